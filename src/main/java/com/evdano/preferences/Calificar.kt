package com.evdano.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Counts the app's launches, on which asking for a rating (popup_rate_us) rests. Kept in the
 * "calificar_prefs" file.
 */
class Calificar(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun increaseLaunchCount() {
        prefs.edit().putInt(KEY_LAUNCH_COUNT, prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1).apply()
    }

    companion object {
        private const val PREF_NAME = "calificar_prefs"

        private const val KEY_LAUNCH_COUNT = "launch_count"
    }
}
