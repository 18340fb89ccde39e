/*
 * Header of the tide table that labels heights in metres or feet, following the metric setting at
 * creation and at each updateUi call.
 */
package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evdano.R
import com.evdano.databinding.TableTideHeaderBinding
import com.evdano.preferences.UserSettings
import org.koin.java.KoinJavaComponent

/**
 * Header row of the tide table. It shows the chosen height unit.
 */
class TideTableView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Resolved from Koin lazily, on first use, which is the updateUi call made during init.
     */
    private val userSettings: UserSettings by KoinJavaComponent.inject(UserSettings::class.java)

    private val binding = TableTideHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        updateUi()
    }

    /**
     * Nothing here watches the setting, so it must be called again after the unit changes.
     */
    fun updateUi() {
        binding.tableHeightMeasure.setText(if (userSettings.isMetricMeter) R.string.meter else R.string.feet)
    }
}
