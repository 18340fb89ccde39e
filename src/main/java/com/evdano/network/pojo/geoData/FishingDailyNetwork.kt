package com.evdano.network.pojo.geoData

/**
 * Fishing outlook of one day: score 0..100.
 */
data class FishingDailyNetwork(
    val score: Int = 0
)
