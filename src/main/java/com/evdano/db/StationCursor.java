/*
 * Stores Station objects through ObjectBox: the store builds cursors via Factory, getId reads the
 * key through the getter shared with Station_, and put writes the six string fields in two native
 * calls that must run in order.
 */
package com.evdano.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for Station.
 *
 */
public final class StationCursor extends Cursor<Station> {
	private static final Station_.StationIdGetter ID_GETTER = Station_.__ID_GETTER;

	/**
	 * Property ids come from Station_, so the number sent for each field matches the schema
	 * declared there.
	 */
	private final static int __ID_placeName = Station_.placeName.id;
	private final static int __ID_regionName = Station_.regionName.id;
	private final static int __ID_latitude = Station_.latitude.id;
	private final static int __ID_longitude = Station_.longitude.id;
	private final static int __ID_countryCode = Station_.countryCode.id;
	private final static int __ID_countryName = Station_.countryName.id;

	public StationCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, Station_.__INSTANCE, boxStore);
	}

	@Override
	public final long getId(Station entity) {
		return ID_GETTER.getId(entity);
	}

	/**
	 * Puts the given Station in this box.
	 *
	 * @return The ID of the Station in this box.
	 */
	@Override
	public final long put(Station entity) {
		String placeName = entity.getPlaceName();
		// A null string is sent with id 0, so that slot carries no value; for example, a Station
		// without a regionName sends 0 in place of 3.
		int __id1 = placeName != null ? __ID_placeName : 0;
		String regionName = entity.getRegionName();
		int __id2 = regionName != null ? __ID_regionName : 0;
		String latitude = entity.getLatitude();
		int __id3 = latitude != null ? __ID_latitude : 0;
		String longitude = entity.getLongitude();
		int __id4 = longitude != null ? __ID_longitude : 0;

		// Opens the record with PUT_FLAG_FIRST and a placeholder id of 0; only the closing call
		// supplies the real id.
		collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, placeName, __id2, regionName, __id3, latitude, __id4, longitude);

		String countryCode = entity.getCountryCode();
		int __id5 = countryCode != null ? __ID_countryCode : 0;
		String countryName = entity.getCountryName();
		int __id6 = countryName != null ? __ID_countryName : 0;

		// Passes the entity's own id with PUT_FLAG_COMPLETE to finish the record; the trailing
		// zeros and null fill slots this entity has no fields for.
		long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id5, countryCode, __id6, countryName, 0,
				null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		// Writes the id returned by the store back onto the entity before returning it.
		entity.setId(id);
		return id;
	}

	static final class Factory implements CursorFactory<Station> {
		@Override
		public Cursor<Station> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new StationCursor(tx, cursor, boxStore);
		}
	}
}
