/*
 * Backs an ExpandableListView of favourite stations grouped by country: parentItems gives the
 * group rows, and childItems maps each Country to its stations. Group and child ids are plain
 * positions, and ids are declared unstable. setParent and setChild swap the data without notifying
 * the list themselves. Deleting a station edits both collections in place, drops a country left
 * with no stations, invalidates the list and reports the station id through the communicator.
 */
package com.evdano.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.evdano.databinding.ItemCountryBinding
import com.evdano.databinding.ItemStationBinding
import com.evdano.pojo.Country
import com.evdano.pojo.StationItem

class FavouritesCountriesAdapter constructor(private val context: Context?, private val communicator: StationByCountryCommunicator,
    private var parentItems: MutableList<Country>,
    private var childItems: MutableMap<Country, MutableList<StationItem>>?
) : BaseExpandableListAdapter() {

    fun setParent(list: MutableList<Country>) {
        parentItems = list
    }

    fun setChild(list: MutableMap<Country, MutableList<StationItem>>?) {
        childItems = list
    }

    override fun getGroupCount(): Int {
        return parentItems.size
    }

    /**
     * A null map, or a country missing from it, counts as zero children, so that group shows no
     * rows.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return childItems?.get(parentItems[groupPosition])?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return parentItems[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): StationItem? {
        return childItems?.get(parentItems[groupPosition])?.get(childPosition)
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Child ids are unique only within a group; the same id repeats across groups.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup
    ): View {

        // Reuses the recycled row when one is given; otherwise a fresh row is inflated without a
        // parent.
        val binding = if (convertView == null) {
            ItemCountryBinding.inflate(LayoutInflater.from(context))
        } else {
            ItemCountryBinding.bind(convertView)
        }

        binding.name.text = parentItems[groupPosition].name
        binding.flag.setImageResource(parentItems[groupPosition].flagResId)
        binding.expand.isActivated = isExpanded

        return binding.root
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        val binding = if (convertView == null) {
            ItemStationBinding.inflate(LayoutInflater.from(context))
        } else {
            ItemStationBinding.bind(convertView)
        }

        // The click listeners below capture this child and groupPosition as they are at bind time.
        val child = getChild(groupPosition, childPosition) as StationItem
        binding.place.text = child.placeName
        binding.region.text = child.regionName
        binding.root.setOnClickListener {
            communicator.onStationSelected(child.id)
        }

        binding.delete.setOnClickListener {
            // Drop the station and remove its country once no stations are left
            val parentToUpdate = parentItems[groupPosition]
            this.childItems?.get(parentToUpdate)?.remove(child)
            if (this.childItems?.get(parentToUpdate)?.isEmpty() == true) {
                this.parentItems.remove(parentToUpdate)
            }
            notifyDataSetInvalidated()
            communicator.onStationDeleted(child.id)
        }
        return binding.root
    }

    // make this child clickable
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Callbacks to the host, keyed by StationItem.id. onStationDeleted runs after the local lists
     * have already been updated.
     */
    interface StationByCountryCommunicator {
        fun onStationSelected(id: Long)
        fun onStationDeleted(id: Long)
    }

}
