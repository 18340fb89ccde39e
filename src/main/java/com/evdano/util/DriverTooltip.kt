package com.evdano.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.evdano.databinding.TooltipDriverBinding

object DriverTooltip {

    /**
     * A tap on an icon shows the description at the same position in a small popup under the icon.
     * Icons and descriptions are paired by position; extra items on either side are ignored.
     * Calling this again replaces the click listeners set before.
     */
    fun setupIcons(icons: List<ImageView>, descriptions: List<String>) {
        icons.zip(descriptions).forEach { (icon, description) ->
            icon.setOnClickListener { showTooltip(it, description) }
        }
    }

    /**
     * The popup is focusable, so a touch outside it (or back) dismisses it.
     */
    private fun showTooltip(anchor: View, description: String) {
        val binding = TooltipDriverBinding.inflate(LayoutInflater.from(anchor.context))
        binding.tooltipText.text = description
        PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
            showAsDropDown(anchor)
        }
    }
}
