package com.evdano.network.pojo.geoData

/**
 * Answer of the geo-data call: up to seven days of forecast for the nearest tide station, the
 * station itself and the requested location. forecast is empty (and station absent) when no
 * station is near enough.
 */
data class GeoDataResponse(
    val forecast: List<Forecast>? = null,
    val station: Station? = null,
    val location: Location? = null
)
