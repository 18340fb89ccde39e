/*
 * Builds the ObjectBox model for the Station entity and gives it, together with Station_'s entity
 * info, to a BoxStoreBuilder that the caller configures and builds. Each entity and property has a
 * fixed local id paired with a uid. The last-id calls record the highest ids in use: 1 for
 * entities, 7 for properties, and 0 for indexes and relations.
 */
package com.evdano.db;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Starting point of the ObjectBox store: its model holds the one entity, Station.
 */
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(Station_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(1, 4094392398545315105L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityStation(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityStation(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Station");
        // lastPropertyId repeats the id and uid of countryName, the highest property.
        entityBuilder.id(1, 4094392398545315105L).lastPropertyId(7, 6551427346270939262L);
        // Only id carries PropertyFlags.ID, making it the key whose value put returns.
        entityBuilder.property("id", PropertyType.Long).id(1, 2353155394519806311L).flags(PropertyFlags.ID);
        entityBuilder.property("placeName", PropertyType.String).id(2, 8137521739361830472L);
        entityBuilder.property("regionName", PropertyType.String).id(3, 1405742193410377612L);
        entityBuilder.property("latitude", PropertyType.String).id(4, 5703612367851950283L);
        entityBuilder.property("longitude", PropertyType.String).id(5, 3118623462850735911L);
        entityBuilder.property("countryCode", PropertyType.String).id(6, 7842345162831904125L);
        entityBuilder.property("countryName", PropertyType.String).id(7, 6551427346270939262L);
        entityBuilder.entityDone();
    }
}
