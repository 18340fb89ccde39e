/*
 * Displays moon phases as list rows, each with an image, a date, a localised name and a days-left
 * countdown shown as both a progress bar and a number. Data enters through the list property,
 * which forwards to submitList, so DiffUtil works out the row changes using the companion
 * callback. Every other row, by adapter position, gets a shaded background.
 */
package com.evdano.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdano.R
import com.evdano.databinding.ItemMoonPhaseBinding
import com.evdano.pojo.MoonPhase
import com.evdano.util.AstronomyUtils
import timber.log.Timber

class AstronomyAdapter : ListAdapter<MoonPhase, AstronomyAdapter.MoonPhaseViewHolder>(callback) {
    /**
     * Reads come from currentList, and writes log the size before handing the list to submitList.
     */
    var list: List<MoonPhase>
        get() = currentList
        set(value) {
            Timber.d("List loaded items: " + value.size)
            submitList(value)
        }

    init {
        // Goes through the setter, so an empty list is submitted and logged at construction.
        list = listOf()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MoonPhaseViewHolder {
        val binding = ItemMoonPhaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoonPhaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MoonPhaseViewHolder,
        pos: Int,
    ) {
        holder.bindData(getItem(pos), pos)
    }

    inner class MoonPhaseViewHolder(private val binding: ItemMoonPhaseBinding) : RecyclerView.ViewHolder(
        binding.root,
    ) {
        fun bindData(
            moonPhase: MoonPhase,
            position: Int,
        ) {
            with(binding) {
                phaseImage.setImageResource(moonPhase.resId)
                phaseDate.text = moonPhase.date
                phaseName.text = AstronomyUtils.parseMoonPhaseName(phaseName.context, moonPhase.name)
                // The same daysLeft value drives the bar and the label, e.g. 5 sets progress 5 and
                // text "5".
                phaseCountdownProgress.progress = moonPhase.daysLeft
                phaseCountdownText.text = moonPhase.daysLeft.toString()
            }
            // Odd positions (1, 3, 5...) get the alternate row background; even ones clear a
            // recycled one.
            if (position % 2 != 0) {
                drawRowWithDifferentColor()
            } else {
                binding.root.setBackgroundResource(0)
            }
        }

        private fun drawRowWithDifferentColor() {
            binding.root.setBackgroundResource(R.drawable.item_background_primary)
        }
    }

    companion object {
        /**
         * Rows are matched by drawable id, so two phases sharing a resId count as one item that
         * moved or changed; contents are then compared with MoonPhase equality.
         */
        val callback = object : DiffUtil.ItemCallback<MoonPhase>() {
            override fun areItemsTheSame(
                oldItem: MoonPhase,
                newItem: MoonPhase,
            ): Boolean = oldItem.resId == newItem.resId

            override fun areContentsTheSame(
                oldItem: MoonPhase,
                newItem: MoonPhase,
            ): Boolean = oldItem == newItem
        }
    }
}
