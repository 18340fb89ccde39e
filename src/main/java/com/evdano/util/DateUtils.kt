package com.evdano.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * Formats [millis] with a SimpleDateFormat [pattern] in the default locale.
     */
    fun getDateString(pattern: String, millis: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /**
     * The start of hour [hourIndex] of the day, e.g. 14 gives "14:00".
     */
    fun getTime24h(hourIndex: Int): String = formatHour("HH:mm", hourIndex)

    /**
     * The start of hour [hourIndex] of the day, e.g. 14 gives "02:00 PM".
     */
    fun getTime12h(hourIndex: Int): String = formatHour("hh:mm aa", hourIndex)

    private fun formatHour(pattern: String, hourIndex: Int): String {
        val calendar = Calendar.getInstance().apply {
            clear()
            set(Calendar.HOUR_OF_DAY, hourIndex)
        }
        return getDateString(pattern, calendar.timeInMillis)
    }
}
