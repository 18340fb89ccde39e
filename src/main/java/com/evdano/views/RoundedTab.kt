package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evdano.R
import com.evdano.databinding.TabRoundedOutlineBinding

/**
 * A tab of the home screen: its title (app:title) in a pill that shows whether it is selected.
 */
class RoundedTab(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = TabRoundedOutlineBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.RoundedTab)
        binding.itemText.text = a.getString(R.styleable.RoundedTab_title)
        a.recycle()
        isClickable = true
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.itemText.isSelected = selected
    }
}
