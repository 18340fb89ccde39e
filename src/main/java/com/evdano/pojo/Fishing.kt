package com.evdano.pojo

/**
 * One hour of the fishing table: its time ("HH:mm"), fish activity and conditions scores (0..100)
 * and the drivers of the hour.
 */
data class Fishing(
    val time: String?,
    val score: Int,
    val conditions: Int,
    val drivers: List<String>
)
