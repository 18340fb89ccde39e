package com.evdano.network.pojo.geoData

/**
 * One forecast day; date is the station's local date ("yyyy-MM-dd").
 */
data class Forecast(
    val date: String = "",
    val tides: List<Tide>? = null,
    val hourlyConditions: List<HourlyCondition>? = null,
    val astronomy: Astronomy? = null,
    val fishing: FishingDailyNetwork? = null
)
