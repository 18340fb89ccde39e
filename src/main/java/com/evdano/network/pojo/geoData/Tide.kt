package com.evdano.network.pojo.geoData

/**
 * One high or low water: local time "HH:mm", height in metres, type "HIGH" or "LOW".
 */
data class Tide(
    val time: String? = null,
    val height: Double = 0.0,
    val type: String? = null
)
