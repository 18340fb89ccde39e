/*
 * Binds tide rows. onBindViewHolder passes each Tide and its index to TideViewHolder.bindData,
 * which decides once whether the tide is high or low and uses that for both the label and the
 * icon. Height is formatted in the length unit of UserSettings. The coefficient fills both the bar
 * and the number beside it.
 */
package com.evdano.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdano.R
import com.evdano.databinding.ItemTideBinding
import com.evdano.network.pojo.geoData.Tide
import com.evdano.preferences.UserSettings
import com.evdano.util.DateUtils
import com.evdano.util.Helper

/**
 * Rows of the day's tide table: time, high or low, height and tidal coefficient; the tides in
 * [nextTides] (those the prediction cards show) are marked.
 */
class TideAdapter(
    private val tides: List<Tide>,
    private val nextTides: List<Tide>,
    private val userSettings: UserSettings
) : RecyclerView.Adapter<TideAdapter.TideViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TideViewHolder =
        TideViewHolder(ItemTideBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TideViewHolder, position: Int) = holder.bindData(tides[position], position)

    override fun getItemCount() = tides.size

    inner class TideViewHolder(private val binding: ItemTideBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(tide: Tide, position: Int) {
            val context = binding.root.context
            // Any type other than Tide.HIGH is shown as low.
            val isHigh = tide.type == Tide.HIGH
            with(binding) {
                tideTime.text = DateUtils.formatTime(tide.time, userSettings.timeFormat)
                tideType.setText(if (isHigh) R.string.high else R.string.low)
                tideIcon.setImageResource(if (isHigh) R.drawable.ic_tide_high else R.drawable.ic_tide_low)
                tideHeight.text = Helper.formatHeight(context, tide.height, userSettings.isMetricMeter)
                // The coefficient is set directly as the progress value. ProgressBar clamps it to
                // the maximum set in the layout, so a larger value shows as a full bar.
                tidalCoefficientProgress.progress = tide.coefficient
                tidalCoefficientText.text = tide.coefficient.toString()
                // Marking uses List.contains, so it depends on Tide's equals: a row is marked only
                // if an equal object is in nextTides.
                tideSelectedIcon.visibility = if (tide in nextTides) View.VISIBLE else View.INVISIBLE
            }
            // Odd rows are striped and even rows are reset to no background, which a recycled row
            // needs.
            binding.root.setBackgroundResource(if (position % 2 != 0) R.drawable.item_background_primary else 0)
        }
    }
}
