package com.evdano.network.pojo.geoData

/**
 * JSON body of the geo-data POST: the coordinates to forecast for, as decimal-degree strings.
 */
data class GeoDataRequest(
    val lat: String?,
    val lon: String?
)
