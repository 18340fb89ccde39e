package com.evdano.network.pojo.geoData

/**
 * Conditions of one local hour (entry i is hour i of the day); time is "HH:mm". Wave heights are in
 * metres, the swell period in seconds.
 */
data class HourlyCondition(
    val time: String? = null,
    val wind: HourlyWind = HourlyWind(),
    val fishing: FishingHourlyNetwork? = null,
    val sigHeight: Double = 0.0,
    val swellHeight: Double = 0.0,
    val swellPeriod: Double = 0.0,
    val swellDir: WindDirection = WindDirection()
)
