/*
 * Offline placeholder whose button runs whatever callback was set last.
 */
package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evdano.databinding.ViewNoInternetConnectionBinding

/**
 * Offline state with a "try again" button.
 */
class NoConnectionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ViewNoInternetConnectionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the previous listener; before the first call a tap does nothing.
     */
    fun setOnTryAgainClick(onTryAgainClick: () -> Unit) {
        binding.noConnectionButton.setOnClickListener { onTryAgainClick() }
    }
}
