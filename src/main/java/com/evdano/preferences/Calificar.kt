/*
 * Both methods share one preferences file. increaseLaunchCount adds one per call, and
 * showRateUsIfDue reads that count together with a stop flag. Once the count reaches the
 * threshold, the prompt returns on every call until either button sets the flag.
 */
package com.evdano.preferences

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.evdano.R
import com.evdano.databinding.PopupRateUsBinding
import com.evdano.util.Helper

/**
 * Counts the app's launches and, from the launch that reaches [LAUNCHES_UNTIL_PROMPT], asks for a
 * rating (popup_rate_us) until the user rates the app in the store or declines. Kept in the
 * "calificar_prefs" file.
 */
class Calificar(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun increaseLaunchCount() {
        // apply() writes to disk in the background, but the in-memory value changes at once, so a
        // check right after this call already sees the new count.
        prefs.edit().putInt(KEY_LAUNCH_COUNT, prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1).apply()
    }

    fun showRateUsIfDue(activity: Activity) {
        // Both values are read on each call. With the threshold of 5, counts 0 to 4 return early,
        // and count 5 or higher shows the dialog. Closing the dialog other than through the two
        // buttons leaves the flag unset, so it shows again on the next call.
        if (prefs.getBoolean(KEY_DONT_ASK, false) || prefs.getInt(KEY_LAUNCH_COUNT, 0) < LAUNCHES_UNTIL_PROMPT) return
        val dialog = MaterialDialog(activity).customView(R.layout.popup_rate_us, noVerticalPadding = true)
        val popup = PopupRateUsBinding.bind(dialog.getCustomView())
        popup.rate.setOnClickListener {
            // The flag is set before the store opens, so the prompt stops even if the user leaves
            // the app there.
            stopAsking()
            dialog.dismiss()
            Helper.openPlayStore(activity)
        }
        popup.deny.setOnClickListener {
            stopAsking()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun stopAsking() {
        prefs.edit().putBoolean(KEY_DONT_ASK, true).apply()
    }

    companion object {
        private const val PREF_NAME = "calificar_prefs"

        private const val KEY_LAUNCH_COUNT = "launch_count"
        private const val KEY_DONT_ASK = "dont_ask"

        const val LAUNCHES_UNTIL_PROMPT = 5
    }
}
