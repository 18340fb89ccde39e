package com.evdano.pojo

/**
 * A country heading the favourites list; a data class because it keys the map of its stations.
 */
data class Country(val name: String?, val flagResId: Int)
