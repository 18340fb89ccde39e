package com.evdano.db

/**
 * A favourite station as the ObjectBox store keeps it; Station_, StationCursor and MyObjectBox
 * describe it to the store.
 */
class Station(
    var id: Long = 0,
    var placeName: String? = null,
    var regionName: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var countryCode: String? = null,
    var countryName: String? = null
)
