/*
 * A card view that shows wind speed in the user's chosen unit, a secondary knots line, and the
 * Beaufort force both as a number and as a progress bar. Construction inflates the layout and
 * styles it once: an orange progress drawable, plus black text when dark mode is off.
 * updatePrediction fills the fields each time data arrives, and a null prediction empties only the
 * bar.
 */
package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.evdano.R
import com.evdano.databinding.PredictionCardWindSpeedBinding
import com.evdano.pojo.WindSpeedPrediction
import com.evdano.preferences.UserSettings
import com.evdano.util.extensions.makeInvisible
import com.evdano.util.extensions.show
import org.koin.java.KoinJavaComponent

class WindSpeedPredictionCard : RelativeLayout {

    private val userSettings: UserSettings by KoinJavaComponent.inject(UserSettings::class.java)

    private var binding: PredictionCardWindSpeedBinding? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        binding = PredictionCardWindSpeedBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        updateUi()
    }

    /**
     * Toggles visibility through the show and makeInvisible extensions without calling super, so
     * the enabled flag itself is unchanged.
     */
    override fun setEnabled(enable: Boolean) {
        if (enable) {
            show()
        } else {
            makeInvisible()
        }
    }

    private fun updateUi() {
        binding?.root?.clipToOutline = true
        binding?.windSpeedTitle?.setText(R.string.wind_speed)
        binding?.windSpeedProgress?.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.progress_bar_orange_bg)

        // Only light mode recolours the text; dark mode keeps the layout's colours. This runs only
        // at construction, so a later theme change is not picked up by this view.
        if (!userSettings.isDarkMode) {
            binding?.windSpeedProgressValue?.setTextColor(
                ContextCompat.getColor(context, android.R.color.black)
            )
            binding?.windSpeedTitle?.setTextColor(
                ContextCompat.getColor(context, android.R.color.black)
            )
        }
    }

    fun updatePrediction(wind: WindSpeedPrediction?) {
        if (wind != null) {
            // Recognised unit keys are "kmh", "mph", "knots" and "ms"; any other value falls back
            // to km/h.
            binding?.windSpeedValue?.text = when (userSettings.windSpeedUnit) {
                "kmh" -> context.getString(
                    R.string.kilometer_per_hour, wind.speedKmph
                )

                "mph" -> context.getString(R.string.mile_per_hour, wind.speedMph)

                "knots" -> context.getString(R.string.knots_value, wind.speedKnots)

                "ms" -> context.getString(R.string.meter_per_second, wind.speedMs)

                else -> context.getString(R.string.kilometer_per_hour, wind.speedKmph)
            }

            binding?.windSpeedProgressValue?.text = context.getString(
                R.string.current_force,
                wind.beaufortScale
            )

            // Blank when the main value is already in knots, so the speed is not shown twice.
            binding?.windSpeedKnotsValue?.text =
                when (userSettings.windSpeedUnit) {
                    "knots" -> ""
                    else -> context.getString(R.string.knots, wind.speedKnots)
                }

            binding?.windForceValue?.text = wind.beaufortScale.toString()
            binding?.windSpeedProgress?.apply {
                // The bar's progress is the Beaufort force number, out of 12.
                max = 12
                progress = wind.beaufortScale
            }
        } else {
            // With no prediction the bar is emptied, but the text fields keep their previous
            // values.
            binding?.windSpeedProgress?.apply {
                max = 0
                progress = 0
            }
        }
    }
}
