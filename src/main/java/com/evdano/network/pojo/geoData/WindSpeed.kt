package com.evdano.network.pojo.geoData

/**
 * A wind speed in km/h, mph and m/s (ms may be absent).
 */
data class WindSpeed(
    val kmph: Double = 0.0,
    val mph: Double = 0.0,
    val ms: Double? = null
)
