package com.evdano.network.pojo.geoData

/**
 * Conditions of one local hour (entry i is hour i of the day); time is "HH:mm". Wave heights are in
 * metres, the swell period in seconds. Weather: air and water temperature in °C, weatherCode
 * ("113", …) with its English description, isDay, UV index, visibility in km, humidity and cloud
 * cover in %, rain in mm and pressure in hPa.
 */
data class HourlyCondition(
    val time: String? = null,
    val wind: HourlyWind = HourlyWind(),
    val fishing: FishingHourlyNetwork? = null,
    val sigHeight: Double = 0.0,
    val swellHeight: Double = 0.0,
    val swellPeriod: Double = 0.0,
    val swellDir: WindDirection = WindDirection(),
    val airTemp: Double = 0.0,
    val waterTemp: Double = 0.0,
    val weatherCode: String? = null,
    val isDay: Boolean = true,
    val description: String? = null,
    val uvIndex: Int = 0,
    val visibility: Double = 0.0,
    val humidity: Int = 0,
    val rain: Double = 0.0,
    val pressure: Double = 0.0,
    val cloudCover: Int = 0
)
