package com.evdano.util

import android.content.Context
import com.evdano.R

object AstronomyUtils {

    /**
     * Maps the server's moon phase name (e.g. "Full Moon") to its localized text, in the order of
     * the lunar cycle: "New Moon" is moon_phase_1 and "Waning Crescent" moon_phase_8. An unknown
     * name gives null.
     */
    fun parseMoonPhaseName(context: Context, name: String): String? {
        val resId = when (name) {
            "New Moon" -> R.string.moon_phase_1
            "Waxing Crescent" -> R.string.moon_phase_2
            "First Quarter" -> R.string.moon_phase_3
            "Waxing Gibbous" -> R.string.moon_phase_4
            "Full Moon" -> R.string.moon_phase_5
            "Waning Gibbous" -> R.string.moon_phase_6
            "Last Quarter" -> R.string.moon_phase_7
            "Waning Crescent" -> R.string.moon_phase_8
            else -> return null
        }
        return context.getString(resId)
    }

    /**
     * The image of a server moon phase name; the new moon's for an unknown name.
     */
    fun getMoonPhaseImage(name: String?): Int = when (name) {
        "Waxing Crescent" -> R.drawable.moon_waxing_crescent
        "First Quarter" -> R.drawable.moon_first_quarter
        "Waxing Gibbous" -> R.drawable.moon_waxing_gibbous
        "Full Moon" -> R.drawable.moon_full
        "Waning Gibbous" -> R.drawable.moon_waning_gibbous
        "Last Quarter" -> R.drawable.moon_third_quarter
        "Waning Crescent" -> R.drawable.moon_waning_crescent
        else -> R.drawable.moon_new
    }
}
