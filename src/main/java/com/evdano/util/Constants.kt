/*
 * Holds shared constant keys, request codes and fixed values used across the app: argument and
 * state keys, subscription plan tags, screen names and spinner positions.
 */
package com.evdano.util

object Constants {

    const val ARGS_STATION_ID = "ARGS_STATION_ID"
    const val ARGS_STATION_TYPE = "ARGS_STATION_TYPE"
    const val ARGS_LATITUDE = "ARGS_LATITUDE"
    const val ARGS_LONGITUDE = "ARGS_LONGITUDE"

    const val KEY_SEARCH_QUERY = "KEY_SEARCH_QUERY"
    const val KEY_MAP_USER_LOCATION_PIN = "KEY_MAP_USER_LOCATION_PIN"
    const val KEY_MAP_WEATHER_STATION_PIN = "KEY_MAP_WEATHER_STATION_PIN"
    const val KEY_MAP_SEARCHED_LOCATION_PIN = "KEY_MAP_SEARCHED_LOCATION_PIN"
    const val KEY_MAP_CUSTOM_GPS = "KEY_MAP_CUSTOM_GPS"

    /**
     * Minutes in a day, 24 × 60 = 1440.
     */
    const val TOTAL_MINUTES_IN_DAY = 1440

    const val REQUEST_CHECK_SETTINGS = 150

    /**
     * Each entry carries a list position; LOADING uses -1, which is not a valid list index, to
     * mark that no date is selectable yet.
     */
    enum class DatesSpinnerPositions(val position: Int) {
        FIRST_DAY(0), THIRD_DAY(2), LOADING(-1)
    }

    const val PREMIUM_MONTHLY_TAG = "premium-monthly"
    const val PREMIUM_QUARTERLY_TAG = "premium-quarterly"
    const val PREMIUM_YEARLY_TAG = "premium-yearly"
    const val PREMIUM_PRODUCT_NAME = "evdano_premium"

    const val FAVOURITES_SCREEN = "FAVOURITES_SCREEN"
    const val FAQ_SCREEN = "FAQ_SCREEN"
    const val HELP_SCREEN = "HELP_SCREEN"
    const val SETTINGS_SCREEN = "SETTINGS_SCREEN"
    const val PRIVACY_SCREEN = "PRIVACY_SCREEN"
    const val HOME_SCREEN = "HOME_SCREEN"

}
