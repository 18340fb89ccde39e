/*
 * One wind speed in km/h, mph, m/s and knots, with its Beaufort force.
 */
package com.evdano.pojo

data class WindSpeedPrediction(
    val speedKmph: Int,
    val speedMph: Int,
    val speedMs: Float,
    val speedKnots: Int,
    val beaufortScale: Int
)
