package com.evdano.network.pojo.geoData

/**
 * Conditions of one local hour (entry i is hour i of the day); time is "HH:mm".
 */
data class HourlyCondition(
    val time: String? = null,
    val wind: HourlyWind = HourlyWind(),
    val fishing: FishingHourlyNetwork? = null
)
