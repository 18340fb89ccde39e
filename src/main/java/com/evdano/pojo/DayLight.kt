package com.evdano.pojo

/**
 * Sunrise and sunset as minutes of the day (0..1440).
 */
data class DayLight(val sunRiseNum: Int, val sunSetNum: Int)
