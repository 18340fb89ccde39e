package com.evdano.pojo

/**
 * The waves of one hour: significant and swell height in metres, swell period in seconds and the
 * direction the swell comes from.
 */
data class Wave(
    val time: String,
    val sigHeight: Double,
    val swellHeight: Double,
    val swellPeriod: Double,
    val dirDegree: Int,
    val dir16point: String
)
