/*
 * Runs a place search for the query held in the fragment arguments once the view exists, and again
 * whenever search is called. Each call stores the query, cancels the previous job and starts a
 * coroutine in the view's lifecycle scope; it calls ProxyService and hands the list to
 * showResults. The binding is held only between onCreateView and onDestroyView, so a search
 * without a view does nothing. Picking a place hides the keyboard, posts its coordinates and pops
 * this screen.
 */
package com.evdano.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.evdano.activities.HomeActivity
import com.evdano.activities.MapsActivity
import com.evdano.adapters.SearchAdapter
import com.evdano.databinding.FragmentSearchBinding
import com.evdano.events.EventOpenStationFromLatLng
import com.evdano.network.ProxyService
import com.evdano.network.pojo.geoData.SearchResult
import com.evdano.preferences.Fomento
import com.evdano.util.Constants
import com.evdano.util.extensions.hide
import com.evdano.util.extensions.hideKeyboard
import com.evdano.util.extensions.show
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The places whose name matches the search text, under their countries, from the app's server; a
 * pick opens its station on the home and closes this screen. No match shows the empty view.
 */
class SearchFragment : Fragment() {

    /**
     * Non-null only while the view exists.
     */
    private var binding: FragmentSearchBinding? = null
    /**
     * The running search, kept so a new query can cancel it.
     */
    private var searchJob: Job? = null
    private val fomento: Fomento by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchBinding.inflate(inflater, container, false)
        this.binding = binding
        // The host activity must be a HomeActivity, or this cast throws.
        binding.btnSelectFromMap.setOnClickListener { MapsActivity.start(requireActivity() as HomeActivity) }
        fomento.loadBanner(binding.banner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Searches the stored query, or an empty string when none was given.
        search(requireArguments().getString(Constants.KEY_SEARCH_QUERY).orEmpty())
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Shows the places that match [query]; an answer to an earlier query that comes later is dropped.
     */
    fun search(query: String) {
        val binding = binding ?: return
        // Storing the query means a recreated view searches the latest text again.
        requireArguments().putString(Constants.KEY_SEARCH_QUERY, query)
        // Cancelling the earlier job stops its late answer from replacing the newer results.
        searchJob?.cancel()
        binding.progressbarRoot.show()
        // The view lifecycle scope cancels the job when the view is destroyed.
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            val results = try {
                // A null response, an unsuccessful status or a null body all become an empty list,
                // which shows the empty view.
                ProxyService.searchLocation(query)?.takeIf { it.isSuccessful }?.body().orEmpty()
            } catch (e: Exception) {
                Timber.e(e, "Search failed for $query")
                // A failed call is logged and shown as no results.
                emptyList()
            }
            showResults(binding, results)
        }
    }

    private fun showResults(binding: FragmentSearchBinding, results: List<SearchResult>) {
        binding.progressbarRoot.hide()
        binding.emptyView.show(results.isEmpty())
        binding.expandableListView.show(results.isNotEmpty())
        // A new adapter is built for each result list.
        binding.expandableListView.setAdapter(SearchAdapter(requireContext(), results) { place ->
            binding.root.hideKeyboard()
            // The coordinates are posted as strings, each null when the place lacks it.
            EventOpenStationFromLatLng.post(Pair(place.latitude?.toString(), place.longitude?.toString()))
            parentFragmentManager.popBackStack()
        })
        // Every country group is opened.
        results.indices.forEach { binding.expandableListView.expandGroup(it) }
    }

    companion object {
        /**
         * The query goes into the arguments that onViewCreated and search read.
         */
        fun newInstance(query: String) = SearchFragment().apply { arguments = bundleOf(Constants.KEY_SEARCH_QUERY to query) }
    }
}
