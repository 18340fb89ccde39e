package com.evdano.network.pojo.geoData

/**
 * A country: ISO 3166-1 alpha-2 code and name.
 */
data class Country(
    var code: String? = null,
    var name: String? = null
)
