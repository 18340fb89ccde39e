/*
 * A wind table header that inflates its layout and sets the speed column label to the wind unit
 * symbol from UserSettings. Both constructors inflate before calling updateUi, because updateUi
 * writes into the binding and would do nothing while the binding is still null.
 */
package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evdano.databinding.TableWindHeaderBinding
import com.evdano.preferences.UserSettings
import org.koin.java.KoinJavaComponent

class WindTableView : LinearLayout {

    /**
     * Resolved lazily from Koin, so each updateUi call reads the current symbol.
     */
    private val userSettings: UserSettings by KoinJavaComponent.inject(UserSettings::class.java)

    private var binding: TableWindHeaderBinding? = null

    constructor(context: Context?) : super(context) {
        init()
        updateUi()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
        updateUi()
    }

    private fun init() {
        binding = TableWindHeaderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Shows the unit symbol of the current setting; the page calls it again after a unit change.
     */
    fun updateUi() {
        binding?.tableSpeedValue?.text = userSettings.windSpeedUnitSymbol
    }
}
