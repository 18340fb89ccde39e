package com.evdano.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Kept in the "global_prefs" file: whether the privacy (GDPR) check is done, i.e. the user is
 * outside the EU or accepted the privacy policy.
 */
class GlobalPrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun setGDRPChecked() {
        prefs.edit().putBoolean(KEY_GDPR_CHECKED, true).apply()
    }

    fun isGDPRChecked(): Boolean = prefs.getBoolean(KEY_GDPR_CHECKED, false)

    companion object {
        private const val PREF_NAME = "global_prefs"

        private const val KEY_GDPR_CHECKED = "gdpr_checked"
    }
}
