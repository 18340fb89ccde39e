/*
 * Turns hourly forecast conditions into Wind values, then derives chart, axis, icon and prediction
 * data from them. formatWindList builds the list once, filling four speed units, parsed direction
 * text and a Beaufort number. The other suspend helpers read that list in a unit chosen by string
 * ("knots", "mph", "ms", anything else meaning km/h). Each suspend helper runs its loop inside
 * withContext on the given context, which defaults to Dispatchers.Default. The object keeps no
 * state between calls.
 */
package com.evdano.util

import android.content.Context
import com.github.mikephil.charting.data.BarEntry
import com.evdano.network.pojo.geoData.HourlyCondition
import com.evdano.pojo.Wind
import com.evdano.pojo.WindDirectionPrediction
import com.evdano.pojo.WindSpeedPrediction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WindUtils {

    /**
     * Converts hourly conditions into a list of wind values
     */
    suspend fun formatWindList(
        coroutineContext: CoroutineContext = Dispatchers.Default,
        context: Context,
        hourlyConditions: List<HourlyCondition>,
        language: String
    ): List<Wind> = withContext(coroutineContext) {
        val result = mutableListOf<Wind>()

        for (hourly in hourlyConditions) {
            // The hour slot comes from indexOf, the first position holding an equal condition,
            // passed to DateUtils. The m/s fallback and the knots value both derive from km/h. For
            // example, 36 km/h gives 10.0 m/s and 19 knots (19.44 truncated), and 19 knots puts
            // the Beaufort number at 5. A missing 16-point string is passed on as an empty string.
            val wind = Wind(
                time24Hour = DateUtils.getTime24h(hourlyConditions.indexOf(hourly)),
                time12Hour = DateUtils.getTime12h(hourlyConditions.indexOf(hourly)),

                speedKmph = hourly.wind.speed.kmph,
                speedMph = hourly.wind.speed.mph,
                speedMs = hourly.wind.speed.ms ?: (hourly.wind.speed.kmph * 0.277778), // km/h to m/s
                speedKnots = convertSpeedToKnot(hourly.wind.speed.kmph),

                gustKmph = hourly.wind.gust.kmph,
                gustMph = hourly.wind.gust.mph,
                gustMs = hourly.wind.gust.ms ?: (hourly.wind.gust.kmph * 0.277778), // km/h to m/s
                gustKnots = convertSpeedToKnot(hourly.wind.gust.kmph),

                dirDegree = hourly.wind.dir.degree.toInt(),
                dir16point = CompassDirectionUtils.getDir16PointParsed(context, hourly.wind.dir._16point ?: "", language),

                beaufortScale = getBeaufortScale(convertSpeedToKnot(hourly.wind.speed.kmph))
            )

            result.add(wind)
        }

        return@withContext result
    }

    /**
     * Returns the list index of the highest sustained speed in the chosen unit. The strict
     * comparison keeps the first of equal maxima. An empty list, or one where no speed is above 0,
     * gives 0.
     */
    suspend fun getGetFastestWindPosition(
        coroutineContext: CoroutineContext = Dispatchers.Default,
        winds: List<Wind>,
        windUnit: String
    ): Int {
        return withContext(coroutineContext) {
            var fastestWind = 0.0
            var windPosition = 0

            for (i in winds.indices) {
                // Any unit string not listed here is read as km/h.
                val currSpeed = when (windUnit) {
                    "knots" -> winds[i].speedKnots.toDouble() // get in Knots
                    "mph" -> winds[i].speedMph // get in Mph
                    "ms" -> winds[i].speedMs // get in M/s
                    "kmph" -> winds[i].speedKmph // get in kph
                    else -> winds[i].speedKmph // get in kph
                }
                if (currSpeed > fastestWind) {
                    fastestWind = currSpeed
                    windPosition = i
                }
            }

            return@withContext windPosition
        }
    }

    /**
     * Returns the largest speed-plus-gust sum, or speed alone for knots, scaled up by 15% and
     * truncated. For example, 20 mph speed with a 30 mph gust gives 50, then 57. An empty list
     * gives 0.
     */
    suspend fun getFastestWind(
        coroutineContext: CoroutineContext = Dispatchers.Default,
        winds: List<Wind>,
        windUnit: String
    ): Int {
        return withContext(coroutineContext) {
            var fastestWind = 0.0

            for (wind in winds) {
                val currSpeed = when (windUnit) {
                    "knots" -> wind.speedKnots.toDouble()
                    "mph" -> (wind.speedMph + wind.gustMph) // get in Mph
                    "ms" -> (wind.speedMs + wind.gustMs) // get in M/s
                    "kmph" -> (wind.speedKmph + wind.gustKmph) // get in kph
                    else -> (wind.speedKmph + wind.gustKmph) // get in kph
                }
                if (currSpeed > fastestWind) {
                    fastestWind = currSpeed
                }
            }

            return@withContext (fastestWind * 1.15).toInt()
        }
    }

    /**
     * Builds stacked bar entries from odd list positions only, keeping the original index as the x
     * value. The lower segment is the speed and the upper one is gust minus speed, so the stack
     * tops out at the gust. For example, index 1 at 10 km/h gusting 25 becomes BarEntry(1f, [10f,
     * 15f]).
     */
    suspend fun getWindChartEntries(
        coroutineContext: CoroutineContext = Dispatchers.Default,
        winds: List<Wind>,
        windUnit: String
    ): List<BarEntry> {
        return withContext(coroutineContext) {
            val windEntries = mutableListOf<BarEntry>()

            try {
                // The loop walks a new list produced by toList.
                val winds = winds.toList()
                for ((index, wind) in winds.withIndex()) {
                    // only every second entry
                    if (index % 2 != 0) {
                        val speed = when (windUnit) {
                            "knots" -> wind.speedKnots
                            "mph" -> wind.speedMph
                            "ms" -> wind.speedMs
                            "kmph" -> wind.speedKmph
                            else -> wind.speedKmph
                        }.toFloat()
                        // In knots the gust segment is always 0, so only the speed bar shows.
                        val gust: Float = when (windUnit) {
                            "knots" -> 0.0
                            "mph" -> (wind.gustMph - wind.speedMph)
                            "ms" -> (wind.gustMs - wind.speedMs)
                            "kmph" -> (wind.gustKmph - wind.speedKmph)
                            else -> (wind.gustKmph - wind.speedKmph)
                        }.toFloat()
                        windEntries.add(BarEntry(index.toFloat(), floatArrayOf(speed, gust)))
                    }
                }
            } catch (e: Exception) {}

            return@withContext windEntries
        }
    }

    /**
     * Maps a knot count to an image name by ascending upper bounds. Any value below 1, negatives
     * included, gives the smallest image. Every value from 63 through 102 returns the 98_102 name,
     * and 103 or more returns the last one.
     */
    fun getDirectionImage(knots: Int): String {
        return if (knots < 1) {
            "wind_speed_less_1"
        } else if (knots < 3) {
            "wind_speed_1_2"
        } else if (knots < 8) {
            "wind_speed_3_7"
        } else if (knots < 13) {
            "wind_speed_8_12"
        } else if (knots < 18) {
            "wind_speed_13_17"
        } else if (knots < 23) {
            "wind_speed_18_22"
        } else if (knots < 28) {
            "wind_speed_23_27"
        } else if (knots < 33) {
            "wind_speed_28_32"
        } else if (knots < 38) {
            "wind_speed_33_37"
        } else if (knots < 43) {
            "wind_speed_38_42"
        } else if (knots < 48) {
            "wind_speed_43_47"
        } else if (knots < 53) {
            "wind_speed_48_52"
        } else if (knots < 58) {
            "wind_speed_53_57"
        } else if (knots < 63) {
            "wind_speed_58_62"
        } else if (knots < 103) {
            "wind_speed_98_102"
        } else {
            "wind_speed_103_107"
        }
    }

    /**
     * Speeds in km/h and mph are truncated to whole numbers, and m/s is narrowed to Float.
     */
    fun getWindSpeedPrediction(wind: Wind): WindSpeedPrediction = WindSpeedPrediction(wind.speedKmph.toInt(), wind.speedMph.toInt(), wind.speedMs.toFloat(), wind.speedKnots, wind.beaufortScale)

    /**
     * The stored 16-point text goes through CompassDirectionUtils again with the given language.
     */
    fun getWindDirectionPrediction(context: Context, wind: Wind, language: String): WindDirectionPrediction =
        WindDirectionPrediction(wind.speedKnots, wind.dirDegree, CompassDirectionUtils.getDir16PointParsed(context, wind.dir16point, language))

    /**
     * Converts a wind speed from kilometers per hour to knots.
     *
     * @param speedKph Wind speed in kilometers per hour
     * @return Wind speed in knots
     */
    internal fun convertSpeedToKnot(speedKph: Double): Int = (speedKph * 0.539957).toInt()

    /**
     * Bounds are inclusive upper limits on whole knots. For example, 16 gives 4 and 17 gives 5.
     * Below 1, negatives included, gives 0, and above 63 gives 12.
     */
    internal fun getBeaufortScale(knots: Int): Int {
        return when {
            knots < 1 -> 0
            knots <= 3 -> 1
            knots <= 6 -> 2
            knots <= 10 -> 3
            knots <= 16 -> 4
            knots <= 21 -> 5
            knots <= 27 -> 6
            knots <= 33 -> 7
            knots <= 40 -> 8
            knots <= 47 -> 9
            knots <= 55 -> 10
            knots <= 63 -> 11
            else -> 12
        }
    }


}
