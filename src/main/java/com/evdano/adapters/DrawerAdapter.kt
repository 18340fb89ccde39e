/*
 * Shows a navigation drawer as a RecyclerView list, drawing each DrawerItem with the view holder
 * its integer type selects: 0 title, 1 primary entry, 2 separator header, 3 version, 4 pro header,
 * 5 free header. The adapter copies the given items once, and both getItemViewType and
 * onBindViewHolder read that copy by position, so each holder gets the item it was created for.
 * Clicks on primary entries pass the bound item's key to the DrawerCommunicator. The free header's
 * subscribe button posts EventOnSubscribeClick.
 */
package com.evdano.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdano.App
import com.evdano.R
import com.evdano.databinding.ItemDrawerHeaderFreeBinding
import com.evdano.databinding.ItemDrawerHeaderProBinding
import com.evdano.databinding.ItemDrawerPrimaryBinding
import com.evdano.databinding.ItemDrawerSeparatorHeaderBinding
import com.evdano.databinding.ItemDrawerTitleBinding
import com.evdano.databinding.ItemDrawerVersionBinding
import com.evdano.events.DrawerCommunicator
import com.evdano.events.EventOnSubscribeClick
import com.evdano.pojo.DrawerItem

/**
 * mContext may be null; it is used only for string lookups, which then yield null text or a null
 * exception message.
 */
class DrawerAdapter(private val mContext: Context?, items: List<DrawerItem>, private val mDrawerCommunicator: DrawerCommunicator) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled once in init, so later changes to the caller's list do not reach the adapter; item
     * count and positions come from this list alone.
     */
    private val mItems = ArrayList<DrawerItem>()

    init {
        mItems.addAll(items)
    }

    /**
     * viewType is the DrawerItem.type returned by getItemViewType; any value outside 0 to 5 throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemDrawerTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TitleViewHolder(binding)
            }
            1 -> {
                val binding = ItemDrawerPrimaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PrimaryViewHolder(binding)
            }
            2 -> {
                val binding: ItemDrawerSeparatorHeaderBinding = ItemDrawerSeparatorHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SeparatorHeaderViewHolder(binding)
            }
            3 -> {
                val binding = ItemDrawerVersionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VersionViewHolder(binding)
            }
            4 -> {
                val binding = ItemDrawerHeaderProBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProHeaderViewHolder(binding)
            }
            5 -> {
                val binding = ItemDrawerHeaderFreeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FreeHeaderViewHolder(binding)
            }
            else -> throw IllegalArgumentException(mContext?.getString(R.string.item_type_throwable_message))
        }
    }

    /**
     * Each cast relies on onCreateViewHolder having built this holder for the same type, e.g. type
     * 3 always gets a VersionViewHolder. The two header types ignore the item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as TitleViewHolder).bindData(mItems[position])
            1 -> (holder as PrimaryViewHolder).bindData(mItems[position])
            2 -> (holder as SeparatorHeaderViewHolder).bindData(mItems[position])
            3 -> (holder as VersionViewHolder).bindData(mItems[position])
            4 -> (holder as ProHeaderViewHolder).bindData()
            5 -> (holder as FreeHeaderViewHolder).bindData()
            else -> (holder as ParentViewHolder).bindData(mItems[position])
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * The item's type field serves directly as the view type, so it must be one of the six values
     * handled in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return mItems[position].type
    }


    class TitleViewHolder(binding: ItemDrawerTitleBinding) : ParentViewHolder(binding.root, binding.text)
    class SeparatorHeaderViewHolder(binding: ItemDrawerSeparatorHeaderBinding) : ParentViewHolder(binding.root, binding.text)

    /**
     * Keeps the last bound item so click handlers can read it later; mDrawerItem is null until the
     * first bindData call.
     */
    abstract class ParentViewHolder(itemView: View, private var mText: TextView) : RecyclerView.ViewHolder(itemView) {
        var mDrawerItem: DrawerItem? = null
        open fun bindData(drawerItem: DrawerItem) {
            mDrawerItem = drawerItem
            mText.setText(drawerItem.title)
        }
    }

    /**
     * Inner so it can read the adapter's mContext.
     */
    inner class FreeHeaderViewHolder(private val binding: ItemDrawerHeaderFreeBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.headerFreeSubscribe.setOnClickListener { v -> onClick() }
        }

        fun onClick() {
            EventOnSubscribeClick.post()
        }

        fun bindData() {
            // The string resource is parsed as HTML in compact mode; with no context the text is
            // set to null.
            binding.headerFreeText1.setText(mContext?.getString(R.string.header_free_text)?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) })
        }

    }

    inner class ProHeaderViewHolder(private val binding: ItemDrawerHeaderProBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.headerProText2.setOnClickListener { v -> onClick() }
        }

        fun onClick() {}

        /**
         * For a message "A\nB", A goes to the first view and B to the second, which is made
         * visible; segments after the second are not shown. Otherwise the whole message goes to
         * the first view and the second is hidden.
         */
        fun bindData() {
            val message = mContext?.getString(R.string.welcome_captain)
            // A two-line message is shown across both text views
            message?.let {
                if (it.contains("\n")) {
                    val text = message.split("\n").toTypedArray()
                    binding.headerProText1.setText(HtmlCompat.fromHtml(text[0], HtmlCompat.FROM_HTML_MODE_COMPACT))
                    binding.headerProText2.setText(HtmlCompat.fromHtml(text[1], HtmlCompat.FROM_HTML_MODE_COMPACT))
                    binding.headerProText2.visibility = View.VISIBLE
                    // Returning here skips the single-line path below, which would hide the second
                    // view.
                    return
                }
            }
            binding.headerProText1.setText(message?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) })
            binding.headerProText2.visibility = View.GONE
        }
    }

    inner class PrimaryViewHolder(private val binding: ItemDrawerPrimaryBinding) : ParentViewHolder(binding.root, binding.text) {

        init {
            binding.root.setOnClickListener { view: View -> clickRoot() }
        }

        private fun clickRoot() {
            // Passes null if the holder is clicked before any item has been bound.
            mDrawerCommunicator.onDrawerItemClick(mDrawerItem?.key)
        }

        override fun bindData(drawerItem: DrawerItem) {
            super.bindData(drawerItem)
            binding.text.setText(drawerItem.title)
            binding.icon.setImageResource(drawerItem.icon)
        }
    }

    class VersionViewHolder(private val binding: ItemDrawerVersionBinding) : ParentViewHolder(binding.root, binding.text) {

        init {
            binding.text.setOnClickListener { view -> onVersionTextClick() }
        }

        /**
         * The title set by super is replaced at once, so this row always shows
         * App.get().versionInformation.
         */
        override fun bindData(drawerItem: DrawerItem) {
            super.bindData(drawerItem)
            binding.text.setText(App.get().versionInformation)
        }

        private fun onVersionTextClick() {}
    }
}
