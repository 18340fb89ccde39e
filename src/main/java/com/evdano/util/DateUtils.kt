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

    /**
     * Minutes since midnight of a server time "HH:mm", e.g. "14:30" gives 870; null when it is not one.
     */
    fun getMinuteOfDay(time: String?): Int? {
        val parts = time?.split(":") ?: return null
        val hours = parts.getOrNull(0)?.toIntOrNull() ?: return null
        val minutes = parts.getOrNull(1)?.toIntOrNull() ?: return null
        return hours * 60 + minutes
    }

    /**
     * A server time "HH:mm" in the [pattern] of the time-format setting, e.g. "14:30" with
     * "hh:mm aa" gives "02:30 PM"; "--" when there is no time.
     */
    fun formatTime(time: String?, pattern: String): String {
        val minutes = getMinuteOfDay(time) ?: return "--"
        val calendar = Calendar.getInstance().apply {
            clear()
            set(Calendar.HOUR_OF_DAY, minutes / 60)
            set(Calendar.MINUTE, minutes % 60)
        }
        return getDateString(pattern, calendar.timeInMillis)
    }

    /**
     * The current time as minutes since midnight.
     */
    fun getCurrentMinuteOfDay(): Int = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }

    private fun formatHour(pattern: String, hourIndex: Int): String {
        val calendar = Calendar.getInstance().apply {
            clear()
            set(Calendar.HOUR_OF_DAY, hourIndex)
        }
        return getDateString(pattern, calendar.timeInMillis)
    }
}
