package com.evdano.network.pojo.geoData

/**
 * One of a day's best times for fishing: local "HH:mm" start, end and peak hour, the score at the
 * peak and the drivers of the peak hour.
 */
data class FishingWindow(
    val start: String? = null,
    val end: String? = null,
    val peak: String? = null,
    val score: Int = 0,
    val drivers: List<String>? = null
)
