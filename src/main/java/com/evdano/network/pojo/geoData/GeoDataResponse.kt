package com.evdano.network.pojo.geoData

/**
 * Answer of the geo-data call: up to seven days of forecast for the nearest tide station, the
 * station itself and the requested location. forecast is empty (and station absent) when no
 * station is near enough. nextMoonPhases are the next four principal phases from the first day on.
 */
data class GeoDataResponse(
    val forecast: List<Forecast>? = null,
    val station: Station? = null,
    val location: Location? = null,
    val nextMoonPhases: List<NextMoonPhase>? = null
)
