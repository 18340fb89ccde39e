package com.evdano.pojo

import com.evdano.network.pojo.geoData.Country

/**
 * A favourite station as the app shows it; [id] is its id in the favourites store (db.Station).
 */
data class StationItem(
    val id: Long = 0,
    val placeName: String? = null,
    val regionName: String? = null,
    val latitude: String = "",
    val longitude: String = "",
    val country: Country = Country()
)
