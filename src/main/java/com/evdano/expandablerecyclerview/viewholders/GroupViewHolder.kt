package com.evdano.expandablerecyclerview.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A group row: a tap toggles the group. The adapter calls [expand] or [collapse] each time it
 * binds the row, after the group's state changed.
 */
open class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    internal var onGroupClick: ((flatPosition: Int) -> Unit)? = null

    init {
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onGroupClick?.invoke(position)
        }
    }

    open fun expand() {}

    open fun collapse() {}
}
