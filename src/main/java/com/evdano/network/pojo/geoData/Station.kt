package com.evdano.network.pojo.geoData

/**
 * A tide station: its name, the place, region and country it is in, and its coordinates.
 */
data class Station(
    var name: String? = null,
    var placeName: String? = null,
    var regionName: String? = null,
    var country: Country? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
)
