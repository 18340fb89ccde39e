/*
 * Describes the Station entity to ObjectBox: its name, class, seven properties, id property, id
 * getter and cursor factory. The static fields hold these values and the EntityInfo methods return
 * them. StationCursor reads its property ids from here, so the two files must stay in step.
 */
package com.evdano.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Station". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Station_ implements EntityInfo<Station> {

    public static final String __DB_NAME = "Station";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "Station";

    public static final Class<Station> __ENTITY_CLASS = Station.class;

    public static final CursorFactory<Station> __CURSOR_FACTORY = new StationCursor.Factory();

    static final StationIdGetter __ID_GETTER = new StationIdGetter();

    /**
     * Must stay above the Property fields, because Java runs static initialisers in textual order
     * and each Property takes __INSTANCE; placed lower, it would still be null.
     */
    public final static Station_ __INSTANCE = new Station_();

    /**
     * Arguments are ordinal, property id, type and name; true marks this as the id property,
     * stored under the name id.
     */
    public final static Property<Station> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinals run from 0 to 6 and ids from 1 to 7, each id one above its ordinal; put sends these
     * ids, so changing one changes what it writes.
     */
    public final static Property<Station> placeName = new Property<>(__INSTANCE, 1, 2, String.class, "placeName");

    public final static Property<Station> regionName = new Property<>(__INSTANCE, 2, 3, String.class, "regionName");

    public final static Property<Station> latitude = new Property<>(__INSTANCE, 3, 4, String.class, "latitude");

    public final static Property<Station> longitude = new Property<>(__INSTANCE, 4, 5, String.class, "longitude");

    public final static Property<Station> countryCode = new Property<>(__INSTANCE, 5, 6, String.class, "countryCode");

    public final static Property<Station> countryName = new Property<>(__INSTANCE, 6, 7, String.class, "countryName");

    /**
     * Entries are in ordinal order, so each entry's position equals its ordinal.
     */
    public final static Property<Station>[] __ALL_PROPERTIES = new Property[]{
            id,
            placeName,
            regionName,
            latitude,
            longitude,
            countryCode,
            countryName
    };

    public final static Property<Station> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<Station> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Station>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Station> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Station> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Station> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * StationCursor.getId reaches this through __ID_GETTER.
     */
    static final class StationIdGetter implements IdGetter<Station> {
        @Override
        public long getId(Station object) {
            return object.getId();
        }
    }

}
