/*
 * Stores and reads the app's user preferences in one private SharedPreferences file, through a
 * single editor created in the constructor and shared by every setter, and each setter commits at
 * once. Display names for stored codes are resolved by passing pairs of array resources to
 * Helper.getItemArrayValue. When the keys are absent, the constructor fills date and time formats
 * from the locale. It applies US unit defaults once, guarded by a first-run flag, and then reports
 * several values as Crashlytics custom keys. Some getters also write: reading language or
 * languageApi when it is unset stores a value.
 */
package com.evdano.preferences

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdano.App
import com.evdano.R
import com.evdano.util.Helper
import com.evdano.util.LocaleManager
import java.text.SimpleDateFormat
import timber.log.Timber

class UserSettings(private val context: Context) {

    /**
     * Opened in init under PREF_NAME with MODE_PRIVATE, and every getter reads from it.
     */
    private val prefs: SharedPreferences
    /**
     * One editor is shared by all writers, so edits build up on the same object and any commit
     * also writes every other put still pending on it.
     */
    private val editor: SharedPreferences.Editor

    /**
     * Stores the ISO code and the API code derived from it through language_codes_iso and
     * language_codes_api. putLanguageApi commits first, and that commit already writes both
     * pending strings.
     */
    fun putLanguage(value: String) {
        editor.putString(KEY_LANGUAGE, value)
        putLanguageApi(
            Helper.getItemArrayValue(
                App.get().applicationContext,
                R.array.language_codes_iso,
                R.array.language_codes_api,
                value
            )
        )
        editor.commit()
    }

    /**
     * Returns the stored code when there is one. Otherwise it takes the locale's language, maps
     * "fil" to "tl", falls back to "en" when the result is not in language_codes_iso, and stores
     * it through putLanguage so later reads take the first branch. For example, a locale reporting
     * "fil" yields "tl" if that code is listed and "en" if it is not.
     */
    val language: String
        get() {
            if (prefs.contains(KEY_LANGUAGE)) {
                // The !! relies on the contains check just above.
                return prefs.getString(KEY_LANGUAGE, "en")!!
            }

            val language = LocaleManager.getLocale(
                App.get().applicationContext.resources
            ).language

            var initLanguage: String
            if (("fil" == language)) initLanguage =
                "tl" else initLanguage = language


            val supportedLanguages = listOf(
                *App.get().applicationContext.resources.getStringArray(R.array.language_codes_iso)
            )
            if (!supportedLanguages.contains(initLanguage)) initLanguage = "en"

            putLanguage(initLanguage)
            // Reads back what putLanguage committed; initLanguage serves only as the default.
            return prefs.getString(KEY_LANGUAGE, initLanguage)!!
        }

    private fun putLanguageApi(value: String) {
        editor.putString(KEY_LANGUAGE_API, value)
        editor.commit()
    }

    /**
     * Read only for the Crashlytics keys. When unset, it derives the API code from language, which
     * may itself store a language first.
     */
    private val languageApi: String
        get() {
            if (!prefs.contains(KEY_LANGUAGE_API)) {
                putLanguageApi(
                    Helper.getItemArrayValue(
                        App.get().applicationContext,
                        R.array.language_codes_iso,
                        R.array.language_codes_api,
                        language
                    )
                )
            }

            val language = prefs.getString(KEY_LANGUAGE_API, "en")
            // Falls back to "en" when getString yields null.
            return language ?: "en"
        }

    /**
     * Reading this can store a language, because it goes through the language getter.
     */
    val languageName: String
        get() = Helper.getItemArrayValue(
            context,
            R.array.language_codes_iso,
            R.array.language_name,
            language
        )

    /**
     * Used only for date_formats in init.
     */
    private fun findStringArray(stringArrayResId: Int): Array<String> {
        return context.resources.getStringArray(stringArrayResId)
    }

    /**
     * Defaults to 0 when unset.
     */
    var fontSize: Int
        get() = prefs.getInt(KEY_FONT_SIZE, 0)
        set(value) {
            editor.putInt(KEY_FONT_SIZE, value)
            editor.commit()
        }

    /**
     * The int is passed as text, so a font size of 1 is looked up as "1" in font_size_values.
     */
    val fontSizeName: String
        get() = Helper.getItemArrayValue(
            context,
            R.array.font_size_values,
            R.array.font_size_names,
            fontSize.toString()
        )

    /**
     * The style that sets the theme's text sizes for [fontSize]: 0 normal, 1 large, 2 small.
     */
    val fontSizeStyle: Int
        get() = when (fontSize) {
            1 -> R.style.AppTextLarge
            2 -> R.style.AppTextSmall
            else -> R.style.AppTextNormal
        }

    /**
     * Defaults to true when never set.
     */
    var isNearestStation: Boolean
        get() = prefs.getBoolean(KEY_NEAREST_STATION, true)
        set(value) {
            editor.putBoolean(KEY_NEAREST_STATION, value)
            editor.commit()
        }

    /**
     * Returns -1 when no favorite has been stored.
     */
    var favoriteStationId: Long
        get() = prefs.getLong(KEY_FAVORITE_STATION, -1L)
        set(value) {
            editor.putLong(KEY_FAVORITE_STATION, value)
            editor.commit()
        }

    /**
     * Defaults to NEAREST.
     */
    var startupStation: String
        get() = prefs.getString(KEY_STARTUP_STATION, NEAREST) ?: NEAREST
        set(value) {
            editor.putString(KEY_STARTUP_STATION, value)
            editor.commit()
        }

    /**
     * Defaults to CURRENT_CACHE_MAX_STALE_HOURS, which is 3.
     */
    var currentCacheMaxStale: Int
        get() = prefs.getInt(KEY_CURRENT_CACHE_MAX_STALE, CURRENT_CACHE_MAX_STALE_HOURS)
        set(value) {
            editor.putInt(KEY_CURRENT_CACHE_MAX_STALE, value)
            editor.commit()
        }

    /**
     * Resolved from startup_station_values to startup_station_names using the stored string.
     */
    val startupStationTypeName: String
        get() = Helper.getItemArrayValue(
            context,
            R.array.startup_station_values,
            R.array.startup_station_names,
            startupStation
        )

    /**
     * Private writer, so dark mode changes only through invertDarkMode.
     */
    private fun putDarkMode(value: Boolean) {
        editor.putBoolean(KEY_DARK_MODE, value)
        editor.commit()
    }

    /**
     * Reads and then writes, so with the default of true the first call stores false.
     */
    fun invertDarkMode() {
        putDarkMode(!this.isDarkMode)
    }

    /**
     * Defaults to true.
     */
    val isDarkMode: Boolean
        get() = prefs.getBoolean(KEY_DARK_MODE, true)

    /**
     * Toggles through the property so that the setter commits; with the default of true, the first
     * call stores false.
     */
    fun invertMetricSystem() {
        this.isMetricSystem = !this.isMetricSystem
    }

    var isMetricSystem: Boolean
        get() = prefs.getBoolean(KEY_METRIC_SYSTEM, true)
        set(value) {
            editor.putBoolean(KEY_METRIC_SYSTEM, value)
            editor.commit()
        }

    /**
     * Defaults to "meter"; the US first-run branch stores length_metric_values[1] instead.
     */
    var lengthMetric: String
        get() = prefs.getString(KEY_LENGTH_METRIC, "meter") ?: "meter"
        set(value) {
            editor.putString(KEY_LENGTH_METRIC, value)
            editor.commit()
        }

    val lengthMetricName: String
        get() = Helper.getItemArrayValue(
            context,
            R.array.length_metric_values,
            R.array.length_metric_names,
            lengthMetric
        )

    /**
     * True for every value except "feet", including values it does not recognize.
     */
    val isMetricMeter: Boolean
        get() = ("feet" != lengthMetric)

    /**
     * Defaults to "celsius".
     */
    var temperature: String
        get() = prefs.getString(KEY_TEMPERATURE_UNIT, "celsius") ?: "celsius"
        set(value) {
            editor.putString(KEY_TEMPERATURE_UNIT, value)
            editor.commit()
        }

    val temperatureName: String
        get() = Helper.getItemArrayValue(
            context,
            R.array.temperature_values,
            R.array.temperature_names,
            temperature
        )

    /**
     * Only "fahrenheit" makes this false.
     */
    val isTemperatureCelsius: Boolean
        get() = ("fahrenheit" != temperature)

    /**
     * Defaults to "kph".
     */
    var speedUnit: String
        get() = prefs.getString(KEY_SPEED_UNIT, "kph") ?: "kph"
        set(value) {
            editor.putString(KEY_SPEED_UNIT, value)
            editor.commit()
        }

    /**
     * Unlike the length and temperature checks, this is true only for an exact "kph".
     */
    val isSpeedUnitKilometer: Boolean
        get() = ("kph" == speedUnit)

    fun getSpeedUnitName(): String {
        return Helper.getItemArrayValue(
            context,
            R.array.speed_unit_values,
            R.array.speed_unit_names,
            speedUnit
        )
    }

    /**
     * Defaults to "kmh", which is a separate code set from speedUnit's "kph".
     */
    var windSpeedUnit: String
        get() = prefs.getString(KEY_WIND_SPEED_UNIT, "kmh") ?: "kmh"
        set(value) {
            editor.putString(KEY_WIND_SPEED_UNIT, value)
            editor.commit()
        }

    fun getWindSpeedUnitName(): String {
        return Helper.getItemArrayValue(
            context,
            R.array.wind_speed_unit_values,
            R.array.wind_speed_unit_names,
            windSpeedUnit
        )
    }

    val isWindSpeedKmh: Boolean
        get() = ("kmh" == windSpeedUnit)

    /**
     * Any value outside the four listed codes gets the km/h symbol, the same as the default.
     */
    val windSpeedUnitSymbol: String
        get() = when (windSpeedUnit) {
            "kmh" -> context.getString(R.string.kilometer_per_hour_symbol)
            "ms" -> context.getString(R.string.meter_per_second_symbol)
            "mph" -> context.getString(R.string.mile_per_hour_symbol)
            "knots" -> context.getString(R.string.knots_symbol)
            else -> context.getString(R.string.kilometer_per_hour_symbol)
        }

    /**
     * The default "dd/MM/yyyy" applies only if init did not already store a format based on the
     * locale.
     */
    var dateFormat: String
        get() = prefs.getString(KEY_DATE_FORMAT, "dd/MM/yyyy") ?: "dd/MM/yyyy"
        set(value) {
            editor.putString(KEY_DATE_FORMAT, value)
            editor.commit()
        }

    /**
     * The default "hh:mm aa" applies only when init has not stored one; isTimeFormat24h compares
     * against this exact string.
     */
    var timeFormat: String
        get() = prefs.getString(KEY_TIME_FORMAT, "hh:mm aa") ?: "hh:mm aa"
        set(value) {
            editor.putString(KEY_TIME_FORMAT, value)
            editor.commit()
        }

    /**
     * Defaults to false.
     */
    var useOldDatePicker: Boolean
        get() = prefs.getBoolean(KEY_USE_OLD_DATE_PICKER, false)
        set(value) {
            editor.putBoolean(KEY_USE_OLD_DATE_PICKER, value)
            editor.commit()
        }

    /**
     * Defaults to "tides".
     */
    fun getHomeView(): String {
        return prefs.getString(KEY_HOME_VIEW, "tides") ?: "tides"
    }

    fun setHomeView(homeView: String) {
        editor.putString(KEY_HOME_VIEW, homeView)
        editor.commit()
    }

    val homeViewName: String
        get() = Helper.getItemArrayValue(
            context,
            R.array.home_view_values,
            R.array.home_view_options,
            getHomeView()
        )

    /**
     * Defaults to 0.
     */
    var favoritesSort: Int
        get() = prefs.getInt(KEY_SORT_BY, 0)
        set(value) {
            editor.putInt(KEY_SORT_BY, value)
            editor.commit()
        }

    val timeFormatName: String
        get() = Helper.getItemArrayValue(
            context,
            R.array.time_formats,
            R.array.time_formats_name,
            timeFormat
        )

    /**
     * True for any format other than "hh:mm aa"; for example, "HH:mm" gives true.
     */
    val isTimeFormat24h: Boolean
        get() = ("hh:mm aa" != timeFormat)

    init {
        // prefs and editor must be assigned first, because the property setters used below write
        // through editor.
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        editor = prefs.edit()

        // Read before any writes, so it shows whether an earlier construction completed the
        // first-run step; the string equals KEY_FIRST_RUN_INITIALIZED.
        val firstRunInitialized = prefs.contains("first_run_initialized_v2")
        var country: String?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            country = context.resources.configuration.locales.get(0).country
        } else {
            country = context.resources.configuration.locale.country
        }

        val isUsa = "US" == country

        // Default date format: the user's Android date format if supported, otherwise chosen by country
        if (!prefs.contains(KEY_DATE_FORMAT)) {
            // Casts the system date format to SimpleDateFormat to get its pattern.
            val sdf =
                (android.text.format.DateFormat.getDateFormat(App.get().applicationContext) as SimpleDateFormat)
                    .toPattern()

            val dateFormats = findStringArray(R.array.date_formats)
            var isMatched = false
            for (s in dateFormats) {
                // The match ignores case, and the first equal entry in date_formats is stored
                // through the dateFormat setter.
                if (s.equals(sdf, ignoreCase = true)) {
                    dateFormat = s
                    isMatched = true
                    break
                }
            }

            if (!isMatched) {
                // Country fallback: "US" and "PH" get month first, "KR" and "JP" get year first
                // with a dot or a slash, and any other country, including a null one, gets day
                // first.
                when (country) {
                    "US", "PH" -> dateFormat = "MM/dd/yyyy"
                    "KR" -> dateFormat = "yyyy.MM.dd"
                    "JP" -> dateFormat = "yyyy/MM/dd"
                    else -> dateFormat = "dd/MM/yyyy"
                }
            }
        }

        // Time format default based on US using the user's Android time format
        if (!prefs.contains(KEY_TIME_FORMAT)) {
            // US always gets time_formats[0]. Elsewhere, a pattern containing "a", the AM/PM
            // marker, picks index 0 and any other pattern picks index 1.
            if (isUsa) {
                timeFormat = context.resources.getStringArray(R.array.time_formats)[0]
            } else {
                val sdf =
                    (android.text.format.DateFormat.getTimeFormat(App.get().applicationContext) as SimpleDateFormat).toPattern()

                if (sdf.contains("a")) {
                    timeFormat = context.resources.getStringArray(R.array.time_formats)[0]
                } else {
                    timeFormat = context.resources.getStringArray(R.array.time_formats)[1]
                }
            }
        }

        // If first time loading settings and locale is USA set default units
        if (!firstRunInitialized) {
            // For US locales, index 1 of each value array is stored, and each setter commits
            // separately. A first run outside the US stores nothing here and relies on the getter
            // defaults.
            if (isUsa) {
                isMetricSystem = false
                lengthMetric =
                    context.resources.getStringArray(R.array.length_metric_values)[1]
                temperature = context.resources.getStringArray(R.array.temperature_values)[1]
                speedUnit = context.resources.getStringArray(R.array.speed_unit_values)[1]
                windSpeedUnit =
                    context.resources.getStringArray(R.array.wind_speed_unit_values)[1]
            }

            // Set last, so a later construction skips this block; the date and time blocks are
            // guarded by their own keys instead.
            editor.putBoolean(KEY_FIRST_RUN_INITIALIZED, true)
            editor.commit()
        }

        // Runs after the defaults are stored, so the reported values include them.
        createCrashlyticsLogs()
    }

    /**
     * Removes every key, including the first-run flag and the language. The next construction
     * reapplies the defaults, and the next language read derives it again.
     */
    fun clearAllData() {
        editor.clear()
        editor.commit()
    }

    /**
     * Writes each stored key and value to Timber at debug level.
     */
    fun logAllData() {
        val entries: Map<String?, *> = prefs.getAll()

        for (entry in entries.entries) {
            val key = entry.key
            val value = entry.value
            Timber.d("$key: $value")
        }
    }

    /**
     * Reads each getter in order. If one throws, keys already set stay set, the rest are skipped,
     * and the exception goes to App.recordException. On first launch, reading language and
     * languageApi here stores them.
     */
    private fun createCrashlyticsLogs() {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey(KEY_DATE_FORMAT, this.dateFormat)
            FirebaseCrashlytics.getInstance().setCustomKey(KEY_TIME_FORMAT, this.timeFormat)
            FirebaseCrashlytics.getInstance()
                .setCustomKey(KEY_TIME_FORMAT + "_name", this.timeFormatName)
            FirebaseCrashlytics.getInstance()
                .setCustomKey(KEY_TEMPERATURE_UNIT, this.temperature)
            FirebaseCrashlytics.getInstance()
                .setCustomKey(KEY_TEMPERATURE_UNIT + "_name", this.temperatureName)
            FirebaseCrashlytics.getInstance().setCustomKey(KEY_LANGUAGE, this.language)
            FirebaseCrashlytics.getInstance()
                .setCustomKey(KEY_LANGUAGE + "_name", this.languageName)
            // Taken from Resources.getSystem() rather than context, so it can differ from the
            // stored language.
            FirebaseCrashlytics.getInstance()
                .setCustomKey(
                    "device_language",
                    Resources.getSystem().configuration.locale.language
                )
            FirebaseCrashlytics.getInstance().setCustomKey(KEY_LANGUAGE_API, this.languageApi)
            FirebaseCrashlytics.getInstance().setCustomKey(KEY_LENGTH_METRIC, this.lengthMetric)
            FirebaseCrashlytics.getInstance()
                .setCustomKey(KEY_LENGTH_METRIC + "_name", this.lengthMetricName)
            FirebaseCrashlytics.getInstance().setCustomKey(KEY_SPEED_UNIT, this.speedUnit)
            FirebaseCrashlytics.getInstance()
                .setCustomKey(KEY_SPEED_UNIT + "_name", this.getSpeedUnitName())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error while collecting app data")
            App.get().recordException(e)
        }
    }

    /**
     * The key strings are the names stored in the preferences file, so renaming one leaves values
     * saved under the old name unread.
     */
    companion object {
        private const val PREF_NAME = "high_tide_settings_prefs"

        const val KEY_FONT_SIZE: String = "font_size"
        const val KEY_NEAREST_STATION: String = "nearest_station"
        const val KEY_STARTUP_STATION: String = "KEY_STARTUP_STATION"
        const val KEY_FAVORITE_STATION: String = "KEY_FAVORITE_STATION"
        const val KEY_CURRENT_CACHE_MAX_STALE: String = "current_cache_max_stale"
        const val KEY_FIRST_RUN_INITIALIZED: String = "first_run_initialized_v2"
        const val KEY_HOME_VIEW: String = "home_view"
        const val KEY_DARK_MODE: String = "dark_mode"
        const val KEY_LANGUAGE: String = "language"
        const val KEY_LANGUAGE_API: String = "language_api"
        const val KEY_METRIC_SYSTEM: String = "metric_system"
        const val KEY_LENGTH_METRIC: String = "length_metric"
        const val KEY_TEMPERATURE_UNIT: String = "temperature_unit"
        const val KEY_SPEED_UNIT: String = "speed_unit"
        const val KEY_WIND_SPEED_UNIT = "wind_speed_unit"
        const val KEY_DATE_FORMAT: String = "date_format"
        const val KEY_TIME_FORMAT: String = "time_format"
        const val KEY_USE_OLD_DATE_PICKER: String = "use_old_date_picker"
        const val KEY_SORT_BY: String = "KEY_SORT_BY"

        const val NEAREST: String = "nearest"
        const val LAST: String = "last"
        const val FAVORITES: String = "favorites"

        const val CURRENT_CACHE_MAX_STALE_HOURS: Int = 3


        const val DEFAULT_MIN_HOURS: Int = 0
        const val DEFAULT_MAX_HOURS: Int = 11

        private const val TAG: String = "UserSettings"
    }
}
