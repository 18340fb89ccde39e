package com.evdano.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Decides when to ask for a rating (popup_rate_us): once the app has been launched
 * [LAUNCHES_BEFORE_ASKING] times, until the user has answered the popup. Kept in the
 * "calificar_prefs" file.
 */
class Calificar(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun increaseLaunchCount() {
        prefs.edit().putInt(KEY_LAUNCH_COUNT, prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1).apply()
    }

    fun shouldShowRateDialog(): Boolean =
        !prefs.getBoolean(KEY_ANSWERED, false) && prefs.getInt(KEY_LAUNCH_COUNT, 0) >= LAUNCHES_BEFORE_ASKING

    /**
     * Called once the user rated or declined; the popup is not shown again.
     */
    fun neverAskAgain() {
        prefs.edit().putBoolean(KEY_ANSWERED, true).apply()
    }

    companion object {
        private const val PREF_NAME = "calificar_prefs"

        private const val KEY_LAUNCH_COUNT = "launch_count"
        private const val KEY_ANSWERED = "answered"

        const val LAUNCHES_BEFORE_ASKING = 5
    }
}
