package com.evdano.network.pojo.geoData

/**
 * Great-circle distance from the location to the station, in kilometres and miles.
 */
data class DistToStation(
    val km: Double = 0.0,
    val mi: Double = 0.0
)
