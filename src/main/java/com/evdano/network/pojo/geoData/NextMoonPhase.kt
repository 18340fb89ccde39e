package com.evdano.network.pojo.geoData

/**
 * A coming principal moon phase: name ("New Moon", "First Quarter", "Full Moon" or "Last Quarter")
 * and the station's local date ("yyyy-MM-dd").
 */
data class NextMoonPhase(
    val name: String = "",
    val date: String = ""
)
