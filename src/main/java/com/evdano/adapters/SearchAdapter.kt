/*
 * Feeds an expandable list from search results. Each SearchResult is a group shown by its country
 * name, and its places are the children, each shown as a row with the place and its region. Counts
 * and lookups index straight into results and into each result's places, so the positions passed
 * in must be in range. Group rows reuse the platform's simple one-line layout.
 */
package com.evdano.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.evdano.databinding.ItemSearchResultBinding
import com.evdano.network.pojo.geoData.Location
import com.evdano.network.pojo.geoData.SearchResult

/**
 * The places of a search, under their countries; a tap on a place hands it to [onPlaceClick].
 */
class SearchAdapter(
    private val context: Context,
    private val results: List<SearchResult>,
    private val onPlaceClick: (Location) -> Unit
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = results.size

    override fun getChildrenCount(groupPosition: Int): Int = results[groupPosition].places.size

    override fun getGroup(groupPosition: Int): SearchResult = results[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Location = results[groupPosition].places[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Ids are positions. A group's id is its index, and a child's id is its index within its
     * group, so the second place of any country has id 1.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is; only a null convertView inflates the platform layout.
        // Its text1 then gets the country name, or null, which shows empty text when the result
        // has no country.
        val view = convertView
            ?: LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false)
        view.findViewById<TextView>(android.R.id.text1).text = getGroup(groupPosition).country?.name
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        // A recycled view is bound again rather than inflated anew, so its child views are reused.
        val binding = if (convertView == null) {
            ItemSearchResultBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            ItemSearchResultBinding.bind(convertView)
        }
        val place = getChild(groupPosition, childPosition)
        binding.place.text = place.placeName
        binding.region.text = place.regionName
        // The listener is replaced on every bind, so a recycled row reports the place it now
        // shows, not an earlier one.
        binding.root.setOnClickListener { onPlaceClick(place) }
        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
