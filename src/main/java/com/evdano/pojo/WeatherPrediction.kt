package com.evdano.pojo

/**
 * The weather of one hour as the weather card shows it. [code] names the condition ("113", ...)
 * and picks the localised description and image; every value is already formatted text.
 */
data class WeatherPrediction(
    val isDay: Boolean,
    val code: String,
    val airTemp: String,
    val description: String?,
    val pressure: String,
    val waterTemp: String,
    val uvIndex: String,
    val visibility: String,
    val humidity: String,
    val windSpeed: String,
    val rainfall: String,
    val cloudCover: String
)
