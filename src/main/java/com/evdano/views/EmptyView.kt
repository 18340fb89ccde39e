/*
 * Empty state whose icon and text come from the layout's styled attributes when it is inflated;
 * afterwards only the text can change, through setDescription.
 */
package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evdano.R
import com.evdano.databinding.ViewEmptyBinding

/**
 * Empty state: an icon over a text, both set from the layout (app:icon, app:description).
 */
class EmptyView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Property initializers and init blocks run in order of declaration, so the binding already
     * exists when the init block below fills it.
     */
    private val binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.EmptyView)
        // With no app:description the string is null and the text stays empty; with no app:icon
        // the layout's own image is kept.
        binding.text.text = a.getString(R.styleable.EmptyView_description)
        a.getDrawable(R.styleable.EmptyView_icon)?.let { binding.icon.setImageDrawable(it) }
        a.recycle()
    }

    /**
     * Replaces the text from app:description, and null clears it.
     */
    fun setDescription(description: String?) {
        binding.text.text = description
    }
}
