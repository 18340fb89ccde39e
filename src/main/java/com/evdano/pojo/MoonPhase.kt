package com.evdano.pojo

/**
 * One coming moon phase: its image, date, API name and the days left until it.
 */
data class MoonPhase(
    val resId: Int,
    val date: String?,
    val name: String,
    val daysLeft: Int
)
