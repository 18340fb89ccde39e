/*
 * Binds wind rows. Each Wind and its index go to WindViewHolder.bindData, which formats speed and
 * gust through the private speed helper, so both follow the windSpeedUnit of UserSettings.
 * WindDirectionPredictionCard chooses the direction symbol from the speed in knots, and the symbol
 * is rotated by the degree value. The Beaufort number fills both the force bar and its text.
 */
package com.evdano.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdano.R
import com.evdano.databinding.ItemWindBinding
import com.evdano.pojo.Wind
import com.evdano.preferences.UserSettings
import com.evdano.util.DateUtils
import com.evdano.views.WindDirectionPredictionCard

/**
 * Rows of the day's wind table: time, speed and gust in the wind-speed unit of Settings, direction
 * (image, degrees, compass point) and Beaufort force; the fastest hour, at [fastestPosition], is
 * marked.
 */
class WindAdapter(
    private val winds: List<Wind>,
    private val fastestPosition: Int,
    private val userSettings: UserSettings
) : RecyclerView.Adapter<WindAdapter.WindViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WindViewHolder =
        WindViewHolder(ItemWindBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: WindViewHolder, position: Int) = holder.bindData(winds[position], position)

    override fun getItemCount() = winds.size

    inner class WindViewHolder(private val binding: ItemWindBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(wind: Wind, position: Int) {
            val context = binding.root.context
            with(binding) {
                // time24Hour is reformatted into the user's time format.
                windTime.text = DateUtils.formatTime(wind.time24Hour, userSettings.timeFormat)
                // The wind_value string takes the speed first and the gust second.
                windSpeed.text = context.getString(R.string.wind_value, speed(wind, false), speed(wind, true))
                // The image is chosen from the speed in knots whatever unit is shown, so changing
                // the setting does not change the symbol.
                windDirectionSymbol.setImageResource(WindDirectionPredictionCard.directionImage(context, wind.speedKnots))
                windDirectionSymbol.rotation = wind.dirDegree.toFloat()
                windDirectionInDegrees.text = context.getString(R.string.degrees_value, wind.dirDegree)
                windDirection16PointCompass.text = wind.dir16point
                windForceProgress.progress = wind.beaufortScale
                windForceText.text = wind.beaufortScale.toString()
                windSelectedIcon.visibility = if (position == fastestPosition) View.VISIBLE else View.INVISIBLE
            }
            binding.root.setBackgroundResource(if (position % 2 != 0) R.drawable.item_background_primary else 0)
        }

        /**
         * The speed, or the gust, in the unit of Settings, whole numbers but for m/s.
         */
        private fun speed(wind: Wind, gust: Boolean): String = when (userSettings.windSpeedUnit) {
            "mph" -> (if (gust) wind.gustMph else wind.speedMph).toInt().toString()
            "ms" -> String.format("%.1f", if (gust) wind.gustMs else wind.speedMs)
            "knots" -> (if (gust) wind.gustKnots else wind.speedKnots).toString()
            else -> (if (gust) wind.gustKmph else wind.speedKmph).toInt().toString()
        }
    }
}
