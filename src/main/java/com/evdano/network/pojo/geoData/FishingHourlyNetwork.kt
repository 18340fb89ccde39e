package com.evdano.network.pojo.geoData

/**
 * Fishing outlook of one hour: score 0..100.
 */
data class FishingHourlyNetwork(
    val score: Int = 0
)
