package com.evdano.network.pojo.geoData

/**
 * Fishing outlook of one day: fish activity score and conditions score, 0..100 each, and the day's
 * best times.
 */
data class FishingDailyNetwork(
    val score: Int = 0,
    val conditions: Int = 0,
    val windows: List<FishingWindow>? = null
)
