/*
 * Each read loads the whole ObjectBox box of Station entities and maps every row to a StationItem,
 * so lookups scan every stored row. insertStation turns a geo station into a Station and returns
 * the id that put assigns. removeStation also clears the user's favourite when that favourite was
 * the removed station.
 */
package com.evdano.db

import com.evdano.App
import com.evdano.network.pojo.geoData.Country
import com.evdano.pojo.StationItem
import com.evdano.preferences.MapPrefs
import com.evdano.preferences.UserSettings
import org.koin.java.KoinJavaComponent
import com.evdano.network.pojo.geoData.Station as GeoStation

/**
 * The favourite stations kept in the ObjectBox store, as [StationItem]s; a station is known by
 * its coordinates.
 */
object DatabaseHelper {

    /**
     * Resolved on every access through App.get(), so the store must exist before the first call.
     */
    private val box get() = App.get().boxStore.boxFor(Station::class.java)

    fun getStations(): List<StationItem> = box.all.map { it.toItem() }

    fun getStation(id: Long): StationItem? = getStations().firstOrNull { it.id == id }

    fun findStation(station: GeoStation?): StationItem? =
        getStations().firstOrNull { it.latitude == station?.latitude?.toString() && it.longitude == station.longitude?.toString() }

    fun insertStation(station: GeoStation): Long = box.put(
        Station(
            placeName = station.placeName,
            regionName = station.regionName,
            latitude = station.latitude?.toString(),
            longitude = station.longitude?.toString(),
            countryCode = station.country?.code,
            countryName = station.country?.name
        )
    )

    /**
     * Removing the favourite station (Settings) leaves none chosen.
     */
    fun removeStation(id: Long) {
        box.remove(id)
        val userSettings = KoinJavaComponent.get<UserSettings>(UserSettings::class.java)
        if (userSettings.favoriteStationId == id) {
            // -1 is the no-favourite value, and the saved map coordinates are cleared with it.
            userSettings.favoriteStationId = -1
            KoinJavaComponent.get<MapPrefs>(MapPrefs::class.java).setFavLatLng(null, null)
        }
    }

    private fun Station.toItem() =
        StationItem(id, placeName, regionName, latitude.orEmpty(), longitude.orEmpty(), Country(countryCode, countryName))
}
