package com.evdano.expandablerecyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdano.expandablerecyclerview.models.ExpandableGroup
import com.evdano.expandablerecyclerview.viewholders.ChildViewHolder
import com.evdano.expandablerecyclerview.viewholders.GroupViewHolder

/**
 * Shows each group as a row followed, while the group is expanded, by one row per item. A flat
 * position counts both kinds of row from the top. All groups start collapsed.
 */
abstract class ExpandableRecyclerViewAdapter<GVH : GroupViewHolder, CVH : ChildViewHolder>(
    private val groups: List<ExpandableGroup<*>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val expanded = BooleanArray(groups.size)

    abstract fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GVH

    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CVH

    abstract fun onBindGroupViewHolder(holder: GVH, flatPosition: Int, group: ExpandableGroup<*>)

    abstract fun onBindChildViewHolder(holder: CVH, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int)

    override fun getItemCount(): Int = groups.indices.sumOf { 1 + visibleChildCount(it) }

    override fun getItemViewType(position: Int): Int =
        if (locate(position).second == -1) GROUP else CHILD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == GROUP) {
            onCreateGroupViewHolder(parent, viewType).also { it.onGroupClick = ::toggleGroup }
        } else {
            onCreateChildViewHolder(parent, viewType)
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (groupIndex, childIndex) = locate(position)
        if (childIndex == -1) {
            val groupHolder = holder as GVH
            onBindGroupViewHolder(groupHolder, position, groups[groupIndex])
            if (expanded[groupIndex]) groupHolder.expand() else groupHolder.collapse()
        } else {
            onBindChildViewHolder(holder as CVH, position, groups[groupIndex], childIndex)
        }
    }

    fun isGroupExpanded(flatPos: Int): Boolean = expanded[locate(flatPos).first]

    /**
     * Expands or collapses the group at (or holding the item at) [flatPos].
     */
    fun toggleGroup(flatPos: Int) {
        val groupIndex = locate(flatPos).first
        val groupPosition = (0 until groupIndex).sumOf { 1 + visibleChildCount(it) }
        val itemCount = groups[groupIndex].getItems()?.size ?: 0
        expanded[groupIndex] = !expanded[groupIndex]
        if (expanded[groupIndex]) {
            onGroupExpanded(groupPosition + 1, itemCount)
        } else {
            notifyItemChanged(groupPosition)
            if (itemCount > 0) notifyItemRangeRemoved(groupPosition + 1, itemCount)
        }
    }

    /**
     * Called after a group expanded: its row is at [positionStart] - 1 and its [itemCount] item
     * rows start at [positionStart].
     */
    open fun onGroupExpanded(positionStart: Int, itemCount: Int) {
        notifyItemChanged(positionStart - 1)
        if (itemCount > 0) notifyItemRangeInserted(positionStart, itemCount)
    }

    private fun visibleChildCount(groupIndex: Int): Int =
        if (expanded[groupIndex]) groups[groupIndex].getItems()?.size ?: 0 else 0

    /**
     * The group index and the item index within it (-1 for the group's own row) at [flatPos].
     */
    private fun locate(flatPos: Int): Pair<Int, Int> {
        var remaining = flatPos
        for (groupIndex in groups.indices) {
            if (remaining == 0) return Pair(groupIndex, -1)
            val children = visibleChildCount(groupIndex)
            if (remaining <= children) return Pair(groupIndex, remaining - 1)
            remaining -= children + 1
        }
        throw IndexOutOfBoundsException("No row at flat position $flatPos")
    }

    companion object {
        const val CHILD = 1
        const val GROUP = 2
    }
}
