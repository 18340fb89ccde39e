package com.evdano.network.pojo.geoData

/**
 * Direction the wind (or the swell) comes from: degrees 0..359 and the 16-point compass code ("N", "NNE", …).
 */
data class WindDirection(
    val degree: Int = 0,
    val _16point: String? = null
)
