package com.evdano.network.pojo.geoData

/**
 * Sun and moon of one day. Times are local "HH:mm", null when the body does not rise or set that
 * day. moonPhase is one of "New Moon", "Waxing Crescent", "First Quarter", "Waxing Gibbous",
 * "Full Moon", "Waning Gibbous", "Last Quarter", "Waning Crescent"; moonIllumination is 0..100 (%);
 * moonAge is days since new moon.
 */
data class Astronomy(
    val sunrise: String? = null,
    val sunset: String? = null,
    val moonrise: String? = null,
    val moonset: String? = null,
    val moonPhase: String? = null,
    val moonIllumination: Int = 0,
    val moonAge: Double = 0.0
)
