package com.evdano.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * App state kept in the "prefs" file: pro status and purchase time, the search bar's text and
 * whether the app was opened through a link.
 */
class Prefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    var isProUser: Boolean
        get() = prefs.getBoolean(KEY_PRO_USER, false)
        set(value) = prefs.edit().putBoolean(KEY_PRO_USER, value).apply()

    /**
     * Milliseconds since the epoch of the purchase that made the user pro, 0 if none.
     */
    var purchaseTime: Long
        get() = prefs.getLong(KEY_PURCHASE_TIME, 0L)
        set(value) = prefs.edit().putLong(KEY_PURCHASE_TIME, value).apply()

    fun setSearchBarText(text: String) {
        prefs.edit().putString(KEY_SEARCH_BAR_TEXT, text).apply()
    }

    fun getSearchBarText(): String = prefs.getString(KEY_SEARCH_BAR_TEXT, "") ?: ""

    fun setOpenedWithDeepLinking(openedWithDeepLinking: Boolean) {
        prefs.edit().putBoolean(KEY_OPENED_WITH_DEEP_LINKING, openedWithDeepLinking).apply()
    }

    companion object {
        private const val PREF_NAME = "prefs"

        private const val KEY_PRO_USER = "pro_user"
        private const val KEY_PURCHASE_TIME = "purchase_time"
        private const val KEY_SEARCH_BAR_TEXT = "search_bar_text"
        private const val KEY_OPENED_WITH_DEEP_LINKING = "opened_with_deep_linking"
    }
}
