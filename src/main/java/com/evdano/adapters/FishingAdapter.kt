/*
 * Binds a list of hourly fishing values to table rows. onCreateViewHolder inflates one item
 * layout, and onBindViewHolder hands the hour at that position and its index to
 * FishingViewHolder.bindData, which fills the cells from the Fishing value and the shared
 * UserSettings. The time follows the user's time format. The score drives the activity text, the
 * number, the bar's drawable and the bar's fill.
 */
package com.evdano.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdano.R
import com.evdano.databinding.ItemFishingBinding
import com.evdano.pojo.Fishing
import com.evdano.preferences.UserSettings
import com.evdano.util.DateUtils
import com.evdano.util.FishingUtils

/**
 * Rows of the day's fishing table, one an hour: activity level, score, drivers and the conditions;
 * the hour [selected] (the current one on the current day) is marked.
 */
class FishingAdapter(
    private val hours: List<Fishing>,
    private val selected: Int,
    private val userSettings: UserSettings
) : RecyclerView.Adapter<FishingAdapter.FishingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FishingViewHolder =
        FishingViewHolder(ItemFishingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FishingViewHolder, position: Int) = holder.bindData(hours[position], position)

    override fun getItemCount() = hours.size

    inner class FishingViewHolder(private val binding: ItemFishingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(fishing: Fishing, position: Int) {
            val context = binding.root.context
            with(binding) {
                fishingTime.text = DateUtils.formatTime(fishing.time, userSettings.timeFormat)
                fishingActivity.setText(FishingUtils.getActivityLevel(fishing.score))
                fishingScore.text = fishing.score.toString()
                // The drawable that FishingUtils picks for this score is set before the progress
                // value, so the bar is filled with the drawable that belongs to that score.
                fishingScoreProgress.progressDrawable = context.getDrawable(FishingUtils.getProgressDrawable(fishing.score))
                fishingScoreProgress.progress = fishing.score
                // The three icon views are passed to FishingUtils.showDrivers in display order,
                // together with the hour's drivers.
                FishingUtils.showDrivers(context, listOf(fishingConditionsIcon1, fishingConditionsIcon2, fishingConditionsIcon3), fishing.drivers)
                fishingNotes.setText(FishingUtils.getConditionsLevel(fishing.conditions))
                // Only the row whose index equals selected shows the mark. INVISIBLE keeps the
                // icon's space, so the row's layout does not shift. A selected value outside the
                // list's indices marks no row.
                fishingSelectedIcon.visibility = if (position == selected) View.VISIBLE else View.INVISIBLE
            }
            // Odd rows get the striped background and even rows get resource 0, which clears it.
            // Both branches are needed because a recycled row keeps the background of the position
            // it showed before. Example: rows 1 and 3 are striped, while rows 0, 2 and 4 are
            // plain.
            binding.root.setBackgroundResource(if (position % 2 != 0) R.drawable.item_background_primary else 0)
        }
    }
}
