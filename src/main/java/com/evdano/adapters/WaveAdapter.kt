/*
 * Binds wave rows from a list of Wave values. The largest swell is computed once, when the adapter
 * is built, so each row's bar shows its swell as a percentage of that maximum. Heights use the
 * length unit from UserSettings, and the direction arrow is rotated by the degree value. Rows
 * found in selected are marked.
 */
package com.evdano.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdano.R
import com.evdano.databinding.ItemWaveBinding
import com.evdano.pojo.Wave
import com.evdano.preferences.UserSettings
import com.evdano.util.DateUtils
import com.evdano.util.Helper

/**
 * Rows of the day's wave table: time, significant height, swell height (with a bar against the day's
 * highest swell), swell period and direction; the hours in [selected] (those the prediction cards
 * show) are marked.
 */
class WaveAdapter(
    private val waves: List<Wave>,
    private val selected: List<Wave>,
    private val userSettings: UserSettings
) : RecyclerView.Adapter<WaveAdapter.WaveViewHolder>() {

    /**
     * An empty list makes maxOfOrNull return null, which falls back to 0.0. The value is fixed at
     * construction, like the waves list it comes from.
     */
    private val maxSwell = waves.maxOfOrNull { it.swellHeight } ?: 0.0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaveViewHolder =
        WaveViewHolder(ItemWaveBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: WaveViewHolder, position: Int) = holder.bindData(waves[position], position)

    override fun getItemCount() = waves.size

    inner class WaveViewHolder(private val binding: ItemWaveBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(wave: Wave, position: Int) {
            val context = binding.root.context
            with(binding) {
                waveTime.text = DateUtils.formatTime(wave.time, userSettings.timeFormat)
                waveHeightSig.text = Helper.formatHeight(context, wave.sigHeight, userSettings.isMetricMeter)
                waveHeightText.text = Helper.formatHeight(context, wave.swellHeight, userSettings.isMetricMeter)
                // Example: a swell of 1.5 with maxSwell 2.0 gives 75, and the row holding the
                // maximum gives 100. When maxSwell is 0, each bar shows 0 instead of dividing by
                // zero. toInt truncates, so 99.9 becomes 99.
                waveHeightProgress.progress = if (maxSwell > 0) (wave.swellHeight * 100 / maxSwell).toInt() else 0
                // swellPeriod is inserted into the value_seconds format string.
                wavePeriod.text = context.getString(R.string.value_seconds, wave.swellPeriod)
                waveDirectionDegrees.rotation = wave.dirDegree.toFloat()
                waveDirection16PointCompass.text = wave.dir16point
                // Membership uses Wave's equals through List.contains.
                waveSelectedIcon.visibility = if (wave in selected) View.VISIBLE else View.INVISIBLE
            }
            binding.root.setBackgroundResource(if (position % 2 != 0) R.drawable.item_background_primary else 0)
        }
    }
}
