/*
 * Filters a fixed list of saved stations as the user types and shows the matches under a search
 * row at position 0. The search row's text listener calls filter, which replaces filtered. It then
 * tells the RecyclerView that the old rows below the search row were removed and the new ones
 * inserted. Station rows map to filtered[position - 1], and when nothing matches, one no-results
 * row takes the place of the list.
 */
package com.evdano.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.evdano.databinding.FavoritesPopupItemBinding
import com.evdano.databinding.FavoritesPopupNoResultsItemBinding
import com.evdano.databinding.FavoritesPopupSearchItemBinding
import com.evdano.pojo.StationItem

/**
 * The quick list of favourites: a search field first, then the stations whose place or region
 * holds the typed text (any case), or a no-results row when none does.
 */
class FavouritesPopupAdapter(
    private val stations: List<StationItem>,
    private val onStationSelected: (StationItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var filtered: List<StationItem> = stations
        private set

    fun filter(text: String) {
        // Counted before filtered changes, so it is the number of rows now below the search row,
        // the no-results row included.
        val shownRows = itemCount - 1
        filtered = stations.filter {
            // The text is trimmed and matched ignoring case; empty text matches every station.
            it.placeName.orEmpty().contains(text.trim(), true) || it.regionName.orEmpty().contains(text.trim(), true)
        }
        // The search row stays as it is, so the field keeps its text and focus.
        notifyItemRangeRemoved(1, shownRows)
        // For example, with 5 stations and 2 matching, rows 1 to 5 are removed and rows 1 and 2
        // inserted. With no match, a single no-results row is inserted.
        notifyItemRangeInserted(1, itemCount - 1)
    }

    /**
     * There are at least 2 rows: the search row plus either the stations or the single no-results
     * row.
     */
    override fun getItemCount() = 1 + filtered.size.coerceAtLeast(1)

    override fun getItemViewType(position: Int) = when {
        position == 0 -> SEARCH
        filtered.isEmpty() -> NO_RESULTS
        else -> STATION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SEARCH -> SearchViewHolder(FavoritesPopupSearchItemBinding.inflate(inflater, parent, false))
            NO_RESULTS -> object : RecyclerView.ViewHolder(FavoritesPopupNoResultsItemBinding.inflate(inflater, parent, false).root) {}
            else -> StationViewHolder(FavoritesPopupItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is StationViewHolder) return
        // Only station rows bind. Position 1 is filtered[0] because the search row comes first.
        val station = filtered[position - 1]
        holder.binding.place.text = station.placeName
        holder.binding.region.text = station.regionName
        holder.binding.root.setOnClickListener { onStationSelected(station) }
    }

    /**
     * Inner so that its text listener can call filter on this adapter. The clear icon empties the
     * field, which filters back to all stations.
     */
    inner class SearchViewHolder(binding: FavoritesPopupSearchItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.etSearch.doAfterTextChanged {
                binding.imgClear.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                filter(it?.toString().orEmpty())
            }
            binding.imgClear.setOnClickListener { binding.etSearch.setText("") }
        }
    }

    class StationViewHolder(val binding: FavoritesPopupItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val SEARCH = 0
        private const val STATION = 1
        private const val NO_RESULTS = 2
    }
}
