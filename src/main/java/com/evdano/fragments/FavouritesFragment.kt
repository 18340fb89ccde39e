/*
 * Lists the saved stations from DatabaseHelper, re-read on every showStations call. The stored
 * sort choice picks either the country-grouped expandable list or the distance recycler and hides
 * the other, and an empty database shows only the empty view. Taps and deletions come back from
 * the adapters through StationByCountryCommunicator: a deletion redraws the list, and a selection
 * closes the screen and posts the station's coordinates. The location warning icon is re-checked
 * on each resume.
 */
package com.evdano.fragments

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.evdano.adapters.FavouritesCountriesAdapter
import com.evdano.adapters.StationsByDistanceAdapter
import com.evdano.databinding.FragmentFavouritesBinding
import com.evdano.db.DatabaseHelper
import com.evdano.events.EventOpenStationFromLatLng
import com.evdano.pojo.Country
import com.evdano.pojo.StationItem
import com.evdano.preferences.Fomento
import com.evdano.preferences.MapPrefs
import com.evdano.preferences.UserSettings
import com.evdano.util.Dialogs
import com.evdano.util.Helper
import com.evdano.util.extensions.show
import org.koin.android.ext.android.inject

/**
 * The favourite stations, by country or nearest first from the user's place, as the sort spinner
 * says (kept in UserSettings.favoritesSort); a tap opens a station on the home, the bin removes it.
 */
class FavouritesFragment : Fragment(), FavouritesCountriesAdapter.StationByCountryCommunicator {

    private val userSettings: UserSettings by inject()
    private val mapPrefs: MapPrefs by inject()
    private val fomento: Fomento by inject()
    /**
     * Set in onCreateView; showStations, the adapter callbacks and onResume all use it, so they
     * must run after the view is created.
     */
    private lateinit var binding: FragmentFavouritesBinding
    private lateinit var countriesAdapter: FavouritesCountriesAdapter
    private lateinit var distanceAdapter: StationsByDistanceAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavouritesBinding.inflate(inflater, container, false)
        fomento.loadBanner(binding.banner)
        // Starts empty; showStations fills its parents and children.
        countriesAdapter = FavouritesCountriesAdapter(context, this, mutableListOf(), null)
        binding.favouritesExpandableList.setAdapter(countriesAdapter)
        // The metric flag is read once here; a later change shows only in a newly created screen.
        distanceAdapter = StationsByDistanceAdapter(this, userSettings.isMetricMeter)
        binding.rvStationsByDistance.adapter = distanceAdapter
        // The stored choice is set on the spinner before the listener exists, with no animation.
        binding.spinnerSort.setSelection(userSettings.favoritesSort, false)
        binding.spinnerSort.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Stores the new choice first, because showStations reads it back from
                // userSettings.
                userSettings.favoritesSort = position
                showStations()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        binding.permissionWarningIcon.setOnClickListener { Dialogs.showLocationPermission(requireContext()).show() }
        showStations()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Shown when the location permission is missing or location is turned off; checked on
        // every resume, so it updates when the user returns from the system settings.
        binding.permissionWarningIcon.show(!Helper.isLocationPermissionGranted(context) || !Helper.isLocationEnabled(requireContext()))
    }

    private fun showStations() {
        val stations = DatabaseHelper.getStations()
        val byDistance = userSettings.favoritesSort == SORT_BY_DISTANCE
        // With no stations, only the empty view shows and both lists are hidden.
        binding.emptyView.visibility = if (stations.isEmpty()) View.VISIBLE else View.GONE
        binding.favouritesExpandableList.visibility = if (stations.isNotEmpty() && !byDistance) View.VISIBLE else View.GONE
        binding.rvStationsByDistance.visibility = if (stations.isNotEmpty() && byDistance) View.VISIBLE else View.GONE
        if (byDistance) {
            // The user's coordinates come as strings from MapPrefs. If either one fails to parse,
            // the stations stay in database order with no distances.
            distanceAdapter.stations = sortByDistance(stations, mapPrefs.getUserLatitude(), mapPrefs.getUserLongitude())
            return
        }
        val groups = groupByCountry(requireContext(), stations)
        // The parent list holds the countries sorted by name, while the child map is keyed by the
        // same Country objects.
        countriesAdapter.setParent(groups.keys.sortedBy { it.name }.toMutableList())
        countriesAdapter.setChild(groups)
        countriesAdapter.notifyDataSetChanged()
        // Every country group is opened after each redraw.
        for (i in 0 until groups.size) binding.favouritesExpandableList.expandGroup(i)
    }

    override fun onStationSelected(id: Long) {
        // An id no longer in the database does nothing.
        val station = DatabaseHelper.getStation(id) ?: return
        // The favourites screen is closed, and the station's coordinates are posted for the screen
        // below to open.
        parentFragmentManager.popBackStack()
        EventOpenStationFromLatLng.post(Pair(station.latitude, station.longitude))
    }

    override fun onStationDeleted(id: Long) {
        // After removal, the whole list is re-read and redrawn in the current sort.
        DatabaseHelper.removeStation(id)
        showStations()
    }

    companion object {
        /** Position of "By distance" in R.array.sort_by. */
        const val SORT_BY_DISTANCE = 1

        /** The stations of each country, by place name. */
        fun groupByCountry(context: Context, stations: List<StationItem>): MutableMap<Country, MutableList<StationItem>> =
            stations.sortedBy { it.placeName }.groupByTo(mutableMapOf()) { Country.of(context, it.country) }

        /**
         * The stations nearest first, each with its distance in meters from the place, or in the
         * order given with no distance when the place is unknown.
         */
        fun sortByDistance(stations: List<StationItem>, latitude: String, longitude: String): List<Pair<StationItem, Float?>> {
            // Either coordinate failing to parse returns every station paired with null.
            val hereLatitude = latitude.toDoubleOrNull() ?: return stations.map { it to null }
            val hereLongitude = longitude.toDoubleOrNull() ?: return stations.map { it to null }
            return stations.map { item ->
                val station = Helper.convertToStation(item)
                val result = FloatArray(1)
                // Location.distanceBetween writes the distance in meters into result[0]. The !!
                // throws if a converted station has no latitude or longitude.
                Location.distanceBetween(hereLatitude, hereLongitude, station.latitude!!, station.longitude!!, result)
                // The list is sorted by ascending distance; sortedBy is stable, so stations at
                // equal distance keep their input order.
                item to result[0]
            }.sortedBy { it.second }
        }
    }
}
