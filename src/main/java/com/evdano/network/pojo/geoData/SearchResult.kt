package com.evdano.network.pojo.geoData

/**
 * One country of a place search, with its places that match (name, region and coordinates).
 */
data class SearchResult(
    val country: Country? = null,
    val places: List<Location> = emptyList()
)
