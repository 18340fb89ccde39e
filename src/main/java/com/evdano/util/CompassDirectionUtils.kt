package com.evdano.util

import android.content.Context
import android.content.res.Configuration
import com.evdano.R
import java.util.Locale

object CompassDirectionUtils {

    private val cardinals = mapOf(
        'N' to R.string.north,
        'E' to R.string.east,
        'S' to R.string.south,
        'W' to R.string.west
    )

    /**
     * Writes a 16-point compass code ("NNE", "SW", ...) with the initials of the cardinal
     * directions in [language], e.g. "WSW" gives "OSO" in Spanish. Other characters are kept.
     */
    fun getDir16PointParsed(context: Context, dir16: String, language: String): String {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(language))
        val resources = context.createConfigurationContext(configuration).resources
        return dir16.map { letter ->
            cardinals[letter]?.let { resources.getString(it).firstOrNull() } ?: letter
        }.joinToString("")
    }
}
