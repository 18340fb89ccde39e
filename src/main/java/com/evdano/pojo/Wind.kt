package com.evdano.pojo

/**
 * The wind of one hour, in every unit the settings offer.
 */
data class Wind(
    val time24Hour: String,
    val time12Hour: String,
    val speedKmph: Double,
    val speedMph: Double,
    val speedMs: Double,
    val speedKnots: Int,
    val gustKmph: Double,
    val gustMph: Double,
    val gustMs: Double,
    val gustKnots: Int,
    val dirDegree: Int,
    val dir16point: String,
    val beaufortScale: Int
)
