package com.evdano.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.evdano.App
import com.evdano.R
import com.evdano.network.pojo.geoData.Country
import com.evdano.network.pojo.geoData.Forecast
import com.evdano.network.pojo.geoData.Station
import com.evdano.pojo.Date
import com.evdano.pojo.StationItem
import com.evdano.preferences.UserSettings

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

/**
 * Utility functions for common list, preference, formatting and UI helpers.
 */
object Helper {

    /**
     * Verifies that string is valid and does not equal "null".
     * @param string string to be checked
     * @return True if string is valid (not empty or blank), false otherwise
     */
    fun checkIfStringIsValid(string: String?): Boolean {
        if (string == null) {
            return false
        }

        // Trimming every char up to ' ' removes tabs, newlines and other control characters too,
        // so a string made only of them is invalid.
        val trimmed = string.trim { it <= ' ' }
        // Only the exact untrimmed text "null" is rejected here, so " null " counts as valid while
        // a whitespace-only string does not.
        if (trimmed.isEmpty() || "null" == string) {
            return false
        }

        return true
    }

    /**
     * Checks if list is not null and not empty.
     * @param list to be checked
     * @return true if list is not null and not empty, false otherwise.
     */
    fun checkIfListIsValid(list: List<*>?): Boolean = !list.isNullOrEmpty()

    /**
     * Converts boolean value to string.
     * @param proUser true if user is premium, false otherwise.
     * @return String value for proUser parameter.
     */
    fun getUVerValue(proUser: Boolean): String = if (proUser) "pro" else "free"

    /**
     * Helper function to show toast message on the screen
     *
     * @param context Used to reference UI context
     * @param message Message to be shown
     */
    fun showMessage(context: Context?, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Get the corresponding value in a list based on the index of the given key.
     *
     * @param context           App's context
     * @param keyArrayResId     The id of the key's array resource
     * @param valueArrayResId   The id of the value's array resource
     * @param currentKey        The current key to be searched
     * @return                  The corresponding value in valueArrayResId based on the index of currentKey
     * in keyArrayResId, or "N/A" if no match is found.
     */
    fun getItemArrayValue(context: Context, keyArrayResId: Int, valueArrayResId: Int, currentKey: String): String {
        val keys = context.resources.getStringArray(keyArrayResId)

        // The first matching key wins, and the value array must be at least as long as the key
        // array or the lookup throws.
        keys.forEachIndexed { index, key ->
            if (key == currentKey) return context.resources.getStringArray(valueArrayResId)[index]
        }
        return "N/A"
    }

    /**
     * Creates a list of Date objects from a forecast list.
     * If the list contains fewer than 7 items, calculates subsequent dates
     * to fill the list up to 7 entries.
     *
     * @param forecastList The list of forecasts returned by the server.
     * @param userSettings Used to access the correct date format pattern.
     * @return A mutable list of dates representing the forecast timeline, padded to 7 dates when shorter.
     */
    fun getDateList(forecastList: List<Forecast>, userSettings: UserSettings): List<Date> {
        // Padding happens only for 1 to 6 entries: an empty list stays empty and 7 or more are
        // returned untouched. For example, 4 server dates get 3 "Locked" days, each one day after
        // the previous.
        val list = mutableListOf<Date>()

        // Extract real dates from the forecast payload, preserving their original order
        for (forecast in forecastList) {
            // Server dates are labelled "Some day", padded ones "Locked", which keeps the two
            // kinds apart.
            list.add(Date("Some day", forecast.date))
        }

        // If we have dates but fewer than 7 items,
        // build the remaining days after the last known date.
        if (list.isNotEmpty() && list.size < 7) {
            // Extract the last known date string from the existing list
            val lastDateString = list.last().date
            // This pattern must match the server's date strings, otherwise parse throws and the
            // fixed fallback below is used.
            val format = userSettings.dateFormat

            // Initialize the formatter with the device locale
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            try {
                // Parse the raw string back into a Date object
                val parsedDate = sdf.parse(lastDateString)

                // If parse yields null, nothing is added and the list stays shorter than 7.
                if (parsedDate != null) {
                    // Safely initialize a Calendar and attach it to the parsed date
                    val calendar = Calendar.getInstance().apply { time = parsedDate }

                    // Generate dummy days to reach exactly 7 items
                    while (list.size < 7) {
                        // Compound the date: Add exactly 1 day to the last known date
                        calendar.add(Calendar.DAY_OF_YEAR, 1)

                        // Format the newly calculated date back into a string
                        val nextDateStr = sdf.format(calendar.time)
                        list.add(Date("Locked", nextDateStr))
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to generate placeholder dates")
                // Graceful fallback if parsing fails entirely (prevents a crash)
                while (list.size < 7) {
                    // This literal ignores the user's date format, and every padded entry gets the
                    // same value.
                    list.add(Date("Locked", "01-01-2000"))
                }
            }
        }

        return list
    }
    /**
     * Opens the system settings page for this application.
     *
     * Launches the device settings most often used to enable or manage permissions
     * for the app (location, camera, storage, notifications, etc.).
     *
     * Use `requireContext()` from Fragments/Activities or pass a `Context`.
     */
    fun Context.openAppSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        }

        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start this, otherwise
        // the platform may throw.
        startActivity(intent)
    }

    /**
     * Converts density-independent pixel (dp) to physical pixel
     */
    fun dpToPx(value: Int): Int {
        // Uses the system display density, not the context's, and truncates: 3dp at density 2.75
        // is 8.25, giving 8px.
        val density = Resources.getSystem().displayMetrics.density
        val px = value * density
        return px.toInt()
    }

    /**
     * Parses the given number in meters to String in metric or imperial value.
     */
    fun parseMetricDistanceForFavoriteStations(context: Context, distance: Float, isMetricMeter: Boolean): String {
        // metric
        if (isMetricMeter) {
            if (distance < 1000) {
                // Float text, so 850 m shows as "850.0" followed by the meter string.
                return distance.toString() + context.getString(R.string.meter)
            } else {
                // Truncates, so 1999 m shows as 1 km.
                val km = (distance / 1000).toInt()
                return km.toString() + context.getString(R.string.kilometer_symbol)
            }
        } else {
            // imperial
            val milesInMeters = 1609.34
            if (distance < milesInMeters) {
                // below one mile value in feets
                return convertMetersToFeets(distance.toDouble()).toString() + context.getString(R.string.feet)
            } else {
                // show in miles
                val mile = (distance / milesInMeters).toInt()
                // Truncates, so 3218.68 m shows as 2 miles.
                return mile.toString() + context.getString(R.string.mile_symbol)
            }
        }
    }

    /**
     * Checks if station data is valid.
     */
    fun checkIsStationValid(station: Station?): Boolean {
        if(station == null) return false

        // Either name is enough, and blank strings still count as present.
        val isNameValid = station.name != null || station.placeName != null
        if(!isNameValid) return false

        val isLatValid = station.latitude != null
        if(!isLatValid) return false

        val isLonValid = station.longitude != null
        if(!isLonValid) return false

        return true
    }

    /**
     * Converts [StationItem] pojo to [Station] object.
     */
    fun convertToStation(stationItem: StationItem): Station {
        val station = Station()
        station.placeName = stationItem.placeName
        station.regionName = stationItem.regionName
        station.country = Country(stationItem.country.code, stationItem.country.name)
        // Unparseable coordinates become 0.0, so a converted station always passes the latitude
        // and longitude checks in checkIsStationValid.
        station.latitude = stationItem.latitude.toDoubleOrNull() ?: 0.0
        station.longitude = stationItem.longitude.toDoubleOrNull() ?: 0.0
        return station
    }

    /**
     * Resolves the color of the given theme attribute (eg. colorPrimary), or -1 if it is not found.
     */
    fun getAttributeColor(context: Context, attributeId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attributeId, typedValue, true)
        // resourceId is 0 when the attribute holds a literal color rather than a reference, and
        // getColor then throws, giving -1.
        val colorRes = typedValue.resourceId

        try {
            return ContextCompat.getColor(context, colorRes)
        } catch (_: Resources.NotFoundException) {
            Timber.w("Not found color resource by id: $colorRes")
        }

        // -1 is also opaque white (0xFFFFFFFF), so callers cannot tell a failed lookup from a
        // resolved white.
        return -1
    }

    /**
     * The context is force-unwrapped, so null throws NullPointerException. Either fine or coarse
     * location permission is enough.
     */
    fun isLocationPermissionGranted(context: Context?): Boolean {
        // return true if coarse permission is granted or fine permission is granted
        return ContextCompat.checkSelfPermission(context!!, "android.permission.ACCESS_FINE_LOCATION" ) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
    }

    fun isLocationEnabled(context: Context): Boolean {
        // check for sdk version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager // New API
            return locationManager.isLocationEnabled
        } else {
            // Deprecated API to check location availability on older sdk versions
            val locationMode: Int = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
            // Any mode other than OFF counts as enabled, including device-only and battery-saving
            // modes.
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    /**
     * Registers the clock broadcast receiver defined by [BroadcastReceiver] with [Intent.ACTION_TIME_TICK]
     * Returns the resulting registration state: true if the receiver is registered, otherwise false.
     */
    fun registerReceiver(activity: Activity?, isReg: Boolean, receiver: BroadcastReceiver): Boolean {
        // return default value if activity is not specified.
        if(activity == null) return false

        // isReg is state kept by the caller, who must store the returned value. A failed
        // registration leaves it false.
        var registered = isReg

        // if receiver is not already registered, register it.
        if (!registered) {
            val filter = IntentFilter()
            // interval is one minute
            filter.addAction(Intent.ACTION_TIME_TICK)

            try {
                // ACTION_TIME_TICK reaches only receivers registered at runtime, which is why
                // registration goes through the activity.
                activity.registerReceiver(receiver, filter)
                registered = true
            } catch (e: Exception) {
                Timber.d("Exception registering receiver in ${activity::class.java.simpleName}")
                e.printStackTrace()
            }
        }

        return registered
    }

    /**
     * Unregisters the clock broadcast receiver defined by [BroadcastReceiver]
     * Returns the resulting registration state: false if the receiver is no longer registered, otherwise true.
     */
    fun unregisterReceiver(activity: Activity?, isReg: Boolean, receiver: BroadcastReceiver): Boolean {
        // return default value if activity is not specified.
        if(activity == null) return false

        // A null activity has already returned false, which reports "not registered" even when
        // isReg was true.
        var registered = isReg

        if (registered) {
            try {
                activity.unregisterReceiver(receiver)
                // Only reached on success. If unregistering throws, the state stays true.
                registered = false

            } catch (e: Exception) {
                Timber.d("Exception unregistering receiver in ${activity::class.java.simpleName}")
                e.printStackTrace()
            }
        }

        return registered
    }

    /**
     * Computes the MD5 hash of the given text.
     *  @return MD5 hash as a lowercase hex string, or an empty string if MD5 is unavailable
     */
    fun md5(text: String): String {
        //build hex:
        return try {
            val md = MessageDigest.getInstance("MD5")
            val md5Bytes = text.toByteArray(charset("UTF-8"))
            md.update(md5Bytes)
            val md5Digest = md.digest()
            val hexValue = StringBuffer()
            for (i in md5Digest.indices) {
                // Bytes are signed, so masking maps -1 to 255 and keeps the hex at two digits.
                val `val` = 0xff and md5Digest[i].toInt()
                var hexString = Integer.toHexString(`val`)
                // Only a single-digit byte gets here, so the loop adds exactly one '0', e.g. 0x0a
                // becomes "0a" and the result is always 32 hex chars.
                if (hexString.length < 2) {
                    var nullSeq = hexString.length
                    while (nullSeq > 0) {
                        hexValue.append(0)
                        nullSeq--
                    }
                }
                hexValue.append(hexString)
            }
            hexValue.toString()
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }

    /**
     * This function is used for
     * Capitalize the sentence
     */
    fun capitalizeWords(text: String?): String? {
        // Splitting on single spaces keeps empty tokens, so runs of spaces survive. Each word is
        // lowercased first: "hELLO wORLD" becomes "Hello World". Null input returns null.
        return text?.split(" ")?.joinToString(" ") { it ->
            var lowercaseWord = it.lowercase()
            if (lowercaseWord.isNotEmpty()) {
                val firstChar = lowercaseWord[0]
                lowercaseWord = (if (firstChar.isLowerCase()) firstChar.titlecase() else firstChar.toString()) + lowercaseWord.substring(1)
            }
            return@joinToString lowercaseWord
        }
    }


    /**
     * Function is used to open the app's Play Store page
     */
    fun openPlayStore(context: Context) {
        // Initialize Custom tab intent for the Play Store page
        val intent = CustomTabsIntent.Builder()
            .setToolbarColor(
                ContextCompat.getColor(context, R.color.accent)
            )
            .setShowTitle(true)
            .setSecondaryToolbarColor(
                ContextCompat.getColor(
                    context,
                    R.color.accent
                )
            ).build()
        // Prepare the link
        val url =
            "https://play.google.com/store/apps/details?id=" + context.packageName
        intent.launchUrl(context, Uri.parse(url))
    }

    /**
     * Logs a debug message.
     */
    fun displayDebugMessage(context: Context, msg: String) {
        Timber.d(msg)
    }

    /**
     * Gets the device log information.
     * @return device log message
     */
    fun getDeviceLog(userSettings: UserSettings, isProUser: Boolean): String {
        return "\n\n-------------------------------------------------------\n" +
                "App version: " + App.get().versionInformation + "\n" +
                "Android version: " + Build.VERSION.SDK_INT + "\n" +
                "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n" +
                "App language: " + userSettings.language + "\n" +
                "Version: " + (if (isProUser) "Premium" else "Free") + "\n" +
                "Timezone: ${TimeZone.getDefault().id}\n" +
                "-------------------------------------------------------\n"
    }
    fun convertMetersToFeets(meter: Double): Float {
        // One foot is exactly 0.3048 m, so 100 m gives about 328.08 ft.
        return (meter / 0.3048).toFloat()
    }

    /**
     * A height given in metres, in the unit of the length setting: "1.25 m" or "4.10 ft".
     */
    fun formatHeight(context: Context, meter: Double, isMetricMeter: Boolean): String =
        if (isMetricMeter) context.getString(R.string.value_meter, meter)
        else context.getString(R.string.value_feet, convertMetersToFeets(meter))
}
