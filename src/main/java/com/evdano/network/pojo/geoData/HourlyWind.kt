package com.evdano.network.pojo.geoData

/**
 * Wind of one hour: mean speed, gust and direction.
 */
data class HourlyWind(
    val speed: WindSpeed = WindSpeed(),
    val gust: WindSpeed = WindSpeed(),
    val dir: WindDirection = WindDirection()
)
