package com.evdano.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Coordinates kept in the "map_prefs" file as decimal-degree strings, each pair as (latitude,
 * longitude): the user's place, the last loaded station and searched place, the last viewed
 * place and the favourite station. A null coordinate is stored as absent.
 */
class MapPrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Empty when no user location is stored.
     */
    fun getUserLatitude(): String = prefs.getString(KEY_USER_LATITUDE, "") ?: ""

    fun getUserLongitude(): String = prefs.getString(KEY_USER_LONGITUDE, "") ?: ""

    fun setUserLatLng(latitude: String?, longitude: String?) =
        putLatLng(KEY_USER_LATITUDE, KEY_USER_LONGITUDE, latitude, longitude)

    fun setStationLatLng(latitude: String?, longitude: String?) =
        putLatLng(KEY_STATION_LATITUDE, KEY_STATION_LONGITUDE, latitude, longitude)

    fun getStationLatLng(): Pair<String?, String?> = getLatLng(KEY_STATION_LATITUDE, KEY_STATION_LONGITUDE)

    fun getLastStationSearchLatLng(): Pair<String?, String?> =
        getLatLng(KEY_SEARCH_LATITUDE, KEY_SEARCH_LONGITUDE)

    fun setStationSearchLatLng(latitude: String?, longitude: String?) =
        putLatLng(KEY_SEARCH_LATITUDE, KEY_SEARCH_LONGITUDE, latitude, longitude)

    fun getLastViewedLatLng(): Pair<String?, String?> =
        getLatLng(KEY_LAST_VIEWED_LATITUDE, KEY_LAST_VIEWED_LONGITUDE)

    fun setLastViewedLatLng(latLng: Pair<String?, String?>) =
        putLatLng(KEY_LAST_VIEWED_LATITUDE, KEY_LAST_VIEWED_LONGITUDE, latLng.first, latLng.second)

    fun getFavLatLng(): Pair<String?, String?> = getLatLng(KEY_FAV_LATITUDE, KEY_FAV_LONGITUDE)

    /**
     * To be called whenever the favourite station changes; (null, null) when there is none.
     */
    fun setFavLatLng(latitude: String?, longitude: String?) =
        putLatLng(KEY_FAV_LATITUDE, KEY_FAV_LONGITUDE, latitude, longitude)

    private fun getLatLng(latitudeKey: String, longitudeKey: String): Pair<String?, String?> =
        Pair(prefs.getString(latitudeKey, null), prefs.getString(longitudeKey, null))

    private fun putLatLng(latitudeKey: String, longitudeKey: String, latitude: String?, longitude: String?) {
        prefs.edit()
            .putString(latitudeKey, latitude)
            .putString(longitudeKey, longitude)
            .apply()
    }

    companion object {
        private const val PREF_NAME = "map_prefs"

        private const val KEY_USER_LATITUDE = "user_latitude"
        private const val KEY_USER_LONGITUDE = "user_longitude"
        private const val KEY_STATION_LATITUDE = "station_latitude"
        private const val KEY_STATION_LONGITUDE = "station_longitude"
        private const val KEY_SEARCH_LATITUDE = "search_latitude"
        private const val KEY_SEARCH_LONGITUDE = "search_longitude"
        private const val KEY_LAST_VIEWED_LATITUDE = "last_viewed_latitude"
        private const val KEY_LAST_VIEWED_LONGITUDE = "last_viewed_longitude"
        private const val KEY_FAV_LATITUDE = "fav_latitude"
        private const val KEY_FAV_LONGITUDE = "fav_longitude"
    }
}
