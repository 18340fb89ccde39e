/*
 * A plain holder for item rows, created through onCreateChildViewHolder.
 */
package com.evdano.expandablerecyclerview.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
