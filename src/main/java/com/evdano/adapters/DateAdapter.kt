/*
 * Builds a horizontal strip of date cards directly into a FrameLayout, without a RecyclerView, and
 * styles each card by selection, theme and whether the user is pro. Each call to populateContainer
 * rebuilds the whole strip. For non-pro users only the first three cards stay usable, and a
 * premium overlay is laid over the rest. Date strings go through parseDate, which tries the user's
 * format, then fixed fallbacks, then a manual year-month-day split; if all of these fail,
 * setupDateView shows raw pieces of the string. Clicks are reported through onDateClick with the
 * card's index, and through onPremiumClick.
 */
package com.evdano.adapters

import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.evdano.R
import com.evdano.databinding.ItemDateBinding
import com.evdano.pojo.Date
import com.evdano.preferences.UserSettings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class DateAdapter(
    private val context: Context,
    private val dates: List<Date>,
    private val isProUser: Boolean,
    private val onDateClick: (Int) -> Unit,
    private val onPremiumClick: () -> Unit,
    private val userSettings: UserSettings,
) {
    /**
     * Fallback parsers are tried in this order and the first success wins, so "05/06/2024" is read
     * day-first as 5 June before MM/dd/yyyy is reached. They are strict, so "2024/03/15" is not
     * taken day-first.
     */
    private val dateFormatParsers =
        listOf(
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()),
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()),
            SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()),
            SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()),
            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()),
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault()),
            SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()),
        ).onEach { it.isLenient = false }

    /**
     * Each call starts from removeAllViews, so the freshly inflated cards carry no colours,
     * listeners or blur from an earlier build.
     */
    fun populateContainer(
        container: android.widget.FrameLayout,
        selectedPosition: Int,
    ) {
        container.removeAllViews()

        val horizontalLayout = LinearLayout(context)
        horizontalLayout.layoutParams =
            android.widget.FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        horizontalLayout.orientation = LinearLayout.HORIZONTAL

        dates.forEachIndexed { index, date ->
            val binding = ItemDateBinding.inflate(LayoutInflater.from(context), horizontalLayout, false)
            setupDateView(binding, date, index, selectedPosition)
            horizontalLayout.addView(binding.root)
        }
        container.addView(horizontalLayout)

        // The threshold 3 matches setupDateView, which locks positions above 2; with three or
        // fewer dates no overlay is added.
        if (!isProUser && dates.size > 3) {
            val overlay =
                LayoutInflater.from(context)
                    .inflate(R.layout.overlay_premium_dates, container, false)
            val density = context.resources.displayMetrics.density
            // Sized on the basis of 80dp per card. With 7 dates on a 2.0-density screen, the
            // overlay is (7 - 3) * 80 * 2 = 640px wide and 85 * 2 = 170px tall.
            val totalWidth = ((dates.size - 3) * 80 * density).toInt()
            val overlayHeight = (85 * density).toInt()
            val params =
                FrameLayout.LayoutParams(
                    totalWidth,
                    overlayHeight,
                )
            params.marginStart = (240 * density).toInt() // Start after the first 3 items (3 * 80dp)
            overlay.layoutParams = params

            // The overlay and its premium button card both report onPremiumClick; the ?. call
            // skips the card if the layout lacks one.
            overlay.setOnClickListener {
                this.onPremiumClick()
            }

            overlay.findViewById<View>(R.id.premium_button_card)?.setOnClickListener {
                this.onPremiumClick()
            }

            container.addView(overlay)
        }
    }

    /**
     * Returns null only when every attempt fails. The user's pattern is built on each call and
     * left lenient, unlike the strict fallbacks. It is tried first, so it wins any string it can
     * read.
     */
    private fun parseDate(dateString: String): java.util.Date? {
        val userFormat = SimpleDateFormat(userSettings.dateFormat, Locale.getDefault())
        try {
            val date = userFormat.parse(dateString)
            if (date != null) {
                Timber.d("Successfully parsed date with user format: $dateString")
                return date
            }
        } catch (e: Exception) {
            Timber.w("Failed to parse with user format (${userSettings.dateFormat}): $dateString")
        }

        // A ParseException from one fallback just moves on to the next.
        for (formatter in dateFormatParsers) {
            try {
                val date = formatter.parse(dateString)
                if (date != null) {
                    Timber.d("Successfully parsed date with fallback format: $dateString")
                    return date
                }
            } catch (e: Exception) {
            }
        }

        // Reached when the parsers above reject the string, e.g. "2024-02-30". Calendar is lenient
        // by default, so set(2024, 1, 30) rolls over to 1 March 2024, and the time of day stays at
        // the current clock time because only the date fields are set. A non-numeric part throws
        // NumberFormatException, which is logged.
        val parts = dateString.split("-")
        if (parts.size == 3) {
            try {
                val year = parts[0].toInt()
                val month = parts[1].toInt() - 1
                val day = parts[2].toInt()
                val calendar = Calendar.getInstance()
                calendar.set(year, month, day)
                Timber.d("Successfully parsed date from yyyy-MM-dd parts: $dateString")
                return calendar.time
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse date: $dateString")
            }
        }

        Timber.e("All date parsing attempts failed for: $dateString")
        return null
    }

    /**
     * A null date leaves the text fields as inflated; selection state, locked styling and the
     * click listener are still applied by index.
     */
    private fun setupDateView(
        binding: ItemDateBinding,
        date: Date?,
        position: Int,
        selectedPosition: Int,
    ) {
        date?.let {
            val parsedDate = parseDate(it.date)

            if (parsedDate != null) {
                val dayFormat = SimpleDateFormat("EEE", Locale.getDefault())
                val dateFormat = SimpleDateFormat("d", Locale.getDefault())
                val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())

                // Lowercased and then capitalised, so in an English locale a Tuesday shows as
                // "Tue", and March shows as "mar" below.
                binding.dateDay.text = dayFormat.format(parsedDate).lowercase().replaceFirstChar { c -> c.uppercase() }
                binding.dateNumber.text = dateFormat.format(parsedDate)
                binding.dateMonth.text = monthFormat.format(parsedDate).lowercase()
            } else {
                // Used when parseDate fails: the first three letters of the day name, e.g.
                // "MONDAY" becomes "Mon".
                binding.dateDay.text = date.day.take(3).lowercase().replaceFirstChar { c -> c.uppercase() }

                // For "2024-03-05" the number shows "05" with its leading zero, and the month maps
                // 3 to "mar". A month that is not numeric or is outside 1 to 12 leaves the month
                // blank.
                val parts = date.date.split("-")
                if (parts.size >= 3) {
                    val day = parts[2]
                    val month = parts[1]

                    binding.dateNumber.text = day
                    binding.dateMonth.text =
                        when (month.toIntOrNull()) {
                            1 -> "jan"
                            2 -> "feb"
                            3 -> "mar"
                            4 -> "apr"
                            5 -> "may"
                            6 -> "jun"
                            7 -> "jul"
                            8 -> "aug"
                            9 -> "sep"
                            10 -> "oct"
                            11 -> "nov"
                            12 -> "dec"
                            else -> ""
                        }
                } else {
                    // With fewer than three dash-separated parts, the whole string goes in the
                    // number field.
                    binding.dateNumber.text = date.date
                    binding.dateMonth.text = ""
                }
            }

            Timber.d(
                "DateDay: ${binding.dateDay.text}, DateNumber: ${binding.dateNumber.text}, DateMonth: ${binding.dateMonth.text}",
            )
        }

        val isSelected = position == selectedPosition
        binding.root.isSelected = isSelected

        // Locks the fourth card onward for non-pro users, matching the overlay. The early return
        // skips the selected styling and the click listener, so a locked card at selectedPosition
        // looks locked even though isSelected was set above.
        if (!isProUser && position > 2) {
            binding.dateDay.setTextColor(ContextCompat.getColor(context, R.color.aluminum))
            binding.dateNumber.setTextColor(ContextCompat.getColor(context, R.color.aluminum))
            binding.dateMonth.setTextColor(ContextCompat.getColor(context, R.color.aluminum))
            if (userSettings.isDarkMode) {
                binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.daylightTextLight))
            } else {
                binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.graphLineColor_light))
            }
            binding.root.setOnClickListener(null)

            // RenderEffect exists from API 31, so older devices show the greyed card without blur.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                binding.root.setRenderEffect(android.graphics.RenderEffect.createBlurEffect(20f, 20f, android.graphics.Shader.TileMode.REPEAT))
            }

            return
        }

        // Selected cards turn white in both themes; only light mode also gets a 1px aluminum
        // stroke.
        if (isSelected) {
            binding.dayContainer.setBackgroundResource(R.drawable.date_day_bg_selected)
            binding.dateDay.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            binding.dateNumber.setTextColor(ContextCompat.getColor(context, android.R.color.black))
            binding.dateMonth.setTextColor(ContextCompat.getColor(context, android.R.color.black))
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
            if (!userSettings.isDarkMode) {
                binding.cardView.strokeWidth = 1
                binding.cardView.strokeColor = ContextCompat.getColor(context, R.color.aluminum)
            }
        } else {
            if (userSettings.isDarkMode) {
                binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.iconColorSecondary_dark))
            } else {
                binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.graphLineColor_light))
            }
            binding.dateDay.setTextColor(ContextCompat.getColor(context, R.color.settingsTitleTextColor_dark))
            binding.dateNumber.setTextColor(ContextCompat.getColor(context, R.color.settingsTitleTextColor_dark))
            binding.dateMonth.setTextColor(ContextCompat.getColor(context, R.color.settingsTitleTextColor_dark))
        }

        // Reports the card's index in dates, the same scale as selectedPosition.
        binding.root.setOnClickListener {
            onDateClick(position)
        }
    }
}
