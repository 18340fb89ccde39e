package com.evdano.network.pojo.geoData

/**
 * The requested location: its place name (a known place nearby, else "lat, lon"), region and
 * country when known, its coordinates and its distance to the forecast's station.
 */
data class Location(
    var placeName: String? = null,
    var regionName: String? = null,
    var country: Country? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var distToStation: DistToStation = DistToStation()
)
