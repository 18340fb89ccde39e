package com.evdano.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.evdano.databinding.ItemDateLegacyBinding
import com.evdano.pojo.Date
import com.evdano.preferences.UserSettings
import com.evdano.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The old date picker (UserSettings.useOldDatePicker): the days in a spinner, a row of
 * item_date_legacy each. As in the dates row of [DateAdapter], a free user's days after the third
 * are locked: picking one calls [onPremiumClick] and leaves the day as it was.
 */
class DateSpinnerAdapter(
    context: Context,
    private val dates: List<Date>,
    private val isProUser: Boolean,
    private val onDateClick: (Int) -> Unit,
    private val onPremiumClick: () -> Unit,
    private val userSettings: UserSettings,
) : ArrayAdapter<Date>(context, 0, dates) {

    fun populateSpinner(spinner: Spinner, selectedPosition: Int) {
        spinner.onItemSelectedListener = null
        spinner.adapter = this
        if (selectedPosition in dates.indices) spinner.setSelection(selectedPosition)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == selectedPosition) return
                if (isLocked(position)) {
                    spinner.setSelection(selectedPosition)
                    onPremiumClick()
                } else {
                    onDateClick(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun isLocked(position: Int) = !isProUser && position > 2

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = row(position, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = row(position, parent)

    private fun row(position: Int, parent: ViewGroup): View {
        val binding = ItemDateLegacyBinding.inflate(LayoutInflater.from(context), parent, false)
        val date = dates[position]
        // The server's dates are yyyy-MM-dd; padded days are in the user's date format.
        val millis = listOf("yyyy-MM-dd", userSettings.dateFormat).firstNotNullOfOrNull { pattern ->
            runCatching { SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }.parse(date.date) }.getOrNull()
        }?.time
        binding.dateDay.text = millis?.let { DateUtils.getDateString("EEEE", it) } ?: date.day
        binding.dateDate.text = millis?.let { DateUtils.getDateString(userSettings.dateFormat, it) } ?: date.date
        binding.datePro.visibility = if (isLocked(position)) View.VISIBLE else View.GONE
        return binding.root
    }
}
