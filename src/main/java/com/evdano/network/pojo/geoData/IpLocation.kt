package com.evdano.network.pojo.geoData

/**
 * Rough location of an IP address: coordinates as decimal-degree strings, place, region, country.
 */
data class IpLocation(
    val latitude: String? = null,
    val longitude: String? = null,
    val placeName: String? = null,
    val regionName: String? = null,
    val country: Country? = null
)
