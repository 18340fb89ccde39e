/*
 * A card view that shows one weather prediction: a condition image and text, the air temperature,
 * and eight detail tiles, each with an icon and a value plus unit. The construction path inflates
 * the layout and clips it to its outline. updateWeather is the entry point for each new
 * prediction. It looks up the condition image and text by resource name from the weather code and
 * the day flag, and reads units from UserSettings on every call. It also passes the tile icons and
 * their labels, paired by position, to DriverTooltip.
 */
package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdano.R
import com.evdano.databinding.PredictionCardWeatherBinding
import com.evdano.databinding.WeatherDetailItemBinding
import com.evdano.pojo.WeatherPrediction
import com.evdano.preferences.UserSettings
import com.evdano.util.DriverTooltip
import com.evdano.util.extensions.makeInvisible
import com.evdano.util.extensions.show
import org.koin.java.KoinJavaComponent
import java.util.Locale

class WeatherPredictionCard : ConstraintLayout {

    /**
     * Resolved from Koin on first access and read on every updateWeather, so a unit change shows
     * at the next update.
     */
    private val userSettings: UserSettings by KoinJavaComponent.inject(UserSettings::class.java)

    /**
     * Null until init inflates the layout; updateWeather relies on it being set, through the `!!`
     * accesses.
     */
    private var binding: PredictionCardWeatherBinding? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Passing true attaches the inflated layout as a child of this card.
        binding = PredictionCardWeatherBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        updateUi()
    }

    /**
     * Maps the enabled state to the show and makeInvisible extensions instead of calling super, so
     * the view's own enabled flag is left unchanged.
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
    }

    fun updateWeather(weatherPrediction: WeatherPrediction?) {

        // A null prediction changes nothing, so the card keeps whatever it showed before.
        weatherPrediction?.let { weather ->

            val isDay = weather.isDay

            updateDescriptionImage(isDay, weather.code)

            binding?.weatherAirTemp?.text = "${weather.airTemp}°"
			binding?.weatherDescriptionText?.text = updateDescriptionText(isDay, weather)

            // Used only for water temperature; the air temperature above gets a bare degree sign.
            val metricUnit = if (userSettings.isTemperatureCelsius) "°C" else "°F"

            val windUnitSymbol = userSettings.windSpeedUnitSymbol

            // Pressure arrives as a string; an unparseable value becomes 0. Example: "1013.6" is
            // formatted as "1014".
            val pressureAsFloat = weather.pressure.toFloatOrNull() ?: 0f
            val pressureText = String.format(
                Locale.getDefault(),
                "%.0f",
                pressureAsFloat
            )

                // Follows the wind unit setting, so only "mph" gives miles; "kmh", "knots" and
                // "ms" all give km.
                val visibilityUnit =
                if (userSettings.windSpeedUnit == "mph") "mi" else "km"

                updateDetailItem(
                    binding!!.detailWaterTemp,
                    R.drawable.ic_water_temp,
                    weather.waterTemp,
                    metricUnit
                )
                updateDetailItem(
                    binding!!.detailUvIndex,
                    R.drawable.uv_index,
                    weather.uvIndex
                )
                updateDetailItem(
                    binding!!.detailVisibility,
                    R.drawable.ic_eye,
                    weather.visibility,
                    visibilityUnit
                )
                updateDetailItem(
                    binding!!.detailHumidity,
                    R.drawable.ic_water,
                    weather.humidity,
                    "%"
                )
                updateDetailItem(
                    binding!!.detailWindSpeed,
                    R.drawable.ic_wind,
                    weather.windSpeed,
                    windUnitSymbol
                )
                // Unlike visibility, the rain unit depends on isMetricMeter, not on the wind unit.
                val rainUnit = if (userSettings.isMetricMeter) "mm" else "in"
                updateDetailItem(
                    binding!!.detailRainProb,
                    R.drawable.ic_umbrella,
                    weather.rainfall,
                    rainUnit
                )
                updateDetailItem(
                    binding!!.detailPressure,
                    R.drawable.ic_meter,
                    pressureText,
                    "hPa"
                )
                updateDetailItem(
                    binding!!.detailCloudCover,
                    R.drawable.ic_cloud,
                    weather.cloudCover,
                    "%"
                )
                
                // The order must match descriptions below, because each icon is paired with the
                // label at the same index.
                val icons = listOf(
                    binding!!.detailWaterTemp.weatherDetailIcon,
                    binding!!.detailUvIndex.weatherDetailIcon,
                    binding!!.detailVisibility.weatherDetailIcon,
                    binding!!.detailHumidity.weatherDetailIcon,
                    binding!!.detailWindSpeed.weatherDetailIcon,
                    binding!!.detailRainProb.weatherDetailIcon,
                    binding!!.detailPressure.weatherDetailIcon,
                    binding!!.detailCloudCover.weatherDetailIcon
                )
                
                val descriptions = listOf(
                    context.getString(R.string.water_temperature),
                    context.getString(R.string.uv_index),
                    context.getString(R.string.visibility),
                    context.getString(R.string.humidity),
                    context.getString(R.string.wind_speed),
                    context.getString(R.string.rain),
                    context.getString(R.string.pressure),
                    context.getString(R.string.cloud_cover)
                )
                
                DriverTooltip.setupIcons(icons, descriptions)
        }
    }

    /**
     * Puts the unit on a second line under the value. Example: "12" with "°C" gives "12\n°C",
     * while the UV index, with no unit, shows just "5".
     */
    private fun updateDetailItem(
        binding: WeatherDetailItemBinding,
        iconRes: Int,
        value: String,
        unit: String = ""
    ) {
        binding.weatherDetailIcon.setImageResource(iconRes)
        binding.weatherDetailValue.text =
            if (unit.isNotEmpty()) {
                "$value\n$unit"
            } else {
                value
            }

    }

    /**
     * Builds a string resource name and falls back to the prediction's own description when
     * getIdentifier returns 0. Example: code "113" at night gives "code_113_night", and code "176"
     * gives "code_176".
     */
    private fun updateDescriptionText(
        isDay: Boolean,
        weatherPrediction: WeatherPrediction?
    ): String? {
        val code = weatherPrediction?.code
        val prefix = "code_$code"
        // Only code 113 has separate day and night texts
        val suffix = when (code) {
            "113" -> if (isDay) "_day" else "_night"
            else -> ""
        }

        val stringKey = prefix + suffix
        val id = context.resources.getIdentifier(
            stringKey,
            "string",
            context.packageName
        )

        return if (id != 0) {
            context.getString(id)
        } else {
            weatherPrediction?.description
        }
    }

    private fun updateDescriptionImage(
        isDay: Boolean,
        code: String
    ) {
        // Builds a drawable name from the day flag and code. Example: a daytime code "116" looks
        // up "weather_code_day_116".
        val folder = if (isDay) "day_$code" else "night_$code"
        val stringKey = "weather_code_$folder"
        val id = context.resources
            .getIdentifier(
                stringKey,
                "drawable",
                context.packageName
            )
        binding?.weatherDescriptionImage?.setImageResource(id)
    }
}
