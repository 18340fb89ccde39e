/*
 * Lists station rows, each a StationItem paired with an optional distance, and routes taps to the
 * communicator. A tap on a row selects the station by id, and a tap on the delete icon removes it
 * by id. The list starts empty and is replaced as a whole through stations.
 */
package com.evdano.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdano.databinding.ItemStationWithDistanceBinding
import com.evdano.pojo.Country
import com.evdano.pojo.StationItem
import com.evdano.util.Helper

/**
 * The favourite stations as given (nearest first), each with its flag and its distance in meters
 * from the user's place, shown in the length unit of the settings; none when the place is unknown.
 */
class StationsByDistanceAdapter(
    private val communicator: FavouritesCountriesAdapter.StationByCountryCommunicator,
    private val isMetricMeter: Boolean
) : RecyclerView.Adapter<StationsByDistanceAdapter.StationViewHolder>() {

    /**
     * Each assignment swaps the whole list and redraws all rows through notifyDataSetChanged; no
     * rows are updated one by one.
     */
    var stations: List<Pair<StationItem, Float?>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StationViewHolder(ItemStationWithDistanceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StationViewHolder, position: Int) {
        val (station, distance) = stations[position]
        with(holder.binding) {
            place.text = station.placeName
            region.text = station.regionName
            // Country.of resolves the station's country code in this context to get its flag
            // resource.
            imgFlag.setImageResource(Country.of(root.context, station.country).flagResId)
            // A null distance sets null text. That shows nothing and clears any distance left over
            // from a recycled row. Otherwise Helper formats the distance in the unit fixed at
            // construction.
            tvDistance.text = distance?.let { Helper.parseMetricDistanceForFavoriteStations(root.context, it, isMetricMeter) }
            root.setOnClickListener { communicator.onStationSelected(station.id) }
            delete.setOnClickListener { communicator.onStationDeleted(station.id) }
        }
    }

    override fun getItemCount() = stations.size

    class StationViewHolder(val binding: ItemStationWithDistanceBinding) : RecyclerView.ViewHolder(binding.root)
}
