/*
 * Wind speed in knots with its direction in degrees and 16-point code.
 */
package com.evdano.pojo

data class WindDirectionPrediction(
    val speedKnots: Int,
    val dirDegree: Int,
    val dir16point: String
)
