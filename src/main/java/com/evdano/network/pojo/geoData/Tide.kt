package com.evdano.network.pojo.geoData

/**
 * One high or low water: local time "HH:mm", height in metres, type "HIGH" or "LOW", and the tidal
 * coefficient (0..100, 100 at the largest spring tide).
 */
data class Tide(
    val time: String? = null,
    val height: Double = 0.0,
    val type: String? = null,
    val coefficient: Int = 0
) {
    companion object {
        const val HIGH = "HIGH"
        const val LOW = "LOW"
    }
}
