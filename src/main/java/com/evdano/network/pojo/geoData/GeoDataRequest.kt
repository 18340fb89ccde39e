package com.evdano.network.pojo.geoData

/**
 * The coordinates of a geo-data request to forecast for, as decimal-degree strings.
 */
data class GeoDataRequest(
    val lat: String?,
    val lon: String?
)
