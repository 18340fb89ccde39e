package com.evdano.network.pojo.geoData

/**
 * Fishing outlook of one hour: fish activity score and weather conditions score, 0..100 each, and
 * up to three drivers ("transit", "sunrise", "strong_flood_current", …), strongest first.
 */
data class FishingHourlyNetwork(
    val score: Int = 0,
    val conditions: Int = 0,
    val drivers: List<String>? = null
)
