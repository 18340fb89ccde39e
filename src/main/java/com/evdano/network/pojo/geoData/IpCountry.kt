package com.evdano.network.pojo.geoData

/**
 * Country of the caller's IP address; EU is true inside the European Union.
 */
data class IpCountry(
    val EU: Boolean = false,
    val code: String? = null,
    val name: String? = null
)
