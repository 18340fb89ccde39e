package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evdano.databinding.TableFishingHeaderBinding

/**
 * Header row of the fishing table: time, activity, score, drivers and notes.
 */
class FishingTableView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        TableFishingHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
