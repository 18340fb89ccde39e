/*
 * Extension helpers for Android views and text: visibility switches, dp/px conversion from the
 * system display density, rotation and height animations, RecyclerView caching, listeners for text
 * and insets, and span edits. Each helper acts only on its receiver at call time and keeps no
 * state, apart from the shared lazy interpolator at the end.
 */
package com.evdano.util.extensions

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import timber.log.Timber

fun View.isVisible(): Boolean = this.visibility == View.VISIBLE

fun View.show(): Unit {
    visibility = View.VISIBLE
}

fun View.makeInvisible(): Unit {
    visibility = View.INVISIBLE
}

fun View.hide(): Unit {
    visibility = View.GONE
}

fun View.show(show: Boolean): Unit {
    when (show) {
        true -> show()
        false -> hide()
    }
}

/**
 * Only GONE counts as hidden here: a GONE view becomes VISIBLE, while a VISIBLE or INVISIBLE one
 * becomes GONE.
 */
fun View.toggle(): Unit {
    show(visibility == View.GONE)
}

fun View.getColor(@ColorRes color: Int) : Int = ContextCompat.getColor(context, color)

/**
 * Uses the system density, not a view's; 10 dp at density 2.625 gives 26.25, which is rounded and
 * returned as 26.0f.
 */
fun dpToPx(valueInDp: Int): Float = (valueInDp * Resources.getSystem().displayMetrics.density).roundToInt().toFloat()

/**
 * Truncates instead of rounding: 100 px at density 2.625 gives 38.09, returned as 38.
 */
fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).toInt()

fun View.disableWithAlpha() {
    isEnabled = false
    alpha = 0.38f
}

fun View.enableWithAlpha() {
    isEnabled = true
    alpha = 1.0f
}

/**
 * Always starts from 0 degrees whatever the current rotation; rotate0 continues from 180 to 360,
 * which looks unrotated.
 */
fun View.rotate180(duration: Long = 400) {
    ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 180f).apply {
        this.duration = duration
        interpolator = DecelerateInterpolator()
    }.start()
}

fun View.rotate0(duration: Long = 400) {
    ObjectAnimator.ofFloat(this, View.ROTATION, 180f, 360f).apply {
        this.duration = duration
        interpolator = DecelerateInterpolator()
    }.start()
}

/*
    Extended Expand
 */
fun View.expand(duration : Int = 400, targetHeight: Int = 0) {
    measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val initialHeight = 0
    // Height is forced to 0 and the view made VISIBLE before the animator starts, so it grows to
    // targetHeight; each frame writes the animated value into layoutParams and requests a layout.
    layoutParams.height = initialHeight
    visibility = View.VISIBLE

    val valueAnimator = ValueAnimator.ofInt(initialHeight, targetHeight)
    valueAnimator.addUpdateListener { animation ->
        layoutParams.height = animation.animatedValue as Int
        requestLayout()
    }
    valueAnimator.interpolator = DecelerateInterpolator()
    valueAnimator.duration = duration.toLong()
    valueAnimator.start()
}

fun View.collapse(duration : Int = 400) {
    // This animates from the view's current height down to 0. Visibility is not changed, so the
    // view stays VISIBLE at zero height.
    val initialHeight = height
    // The start height is read once here, so a view that has not been laid out has height 0 and
    // does not visibly change.
    val valueAnimator = ValueAnimator.ofInt(initialHeight, 0)
    valueAnimator.addUpdateListener { animation ->
        layoutParams.height = animation.animatedValue as Int
        requestLayout()
    }
    valueAnimator.interpolator = DecelerateInterpolator()
    valueAnimator.duration = duration.toLong()
    valueAnimator.start()
}

/*
    Extended RecyclerView
**/
fun RecyclerView.dontRecycleItem(viewType: Int) {
    // Keeps up to 100 pooled views of this type and up to 100 cached off-screen items of any type.
    recycledViewPool.setMaxRecycledViews(viewType, 100)
    setItemViewCacheSize(100)
}

fun EditText.textChanged(callback: (CharSequence) -> Unit) {
    // Each call adds another watcher; only onTextChanged forwards, passing the whole current text.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            callback(s)
        }

        override fun afterTextChanged(s: Editable) {
        }

    })
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.getViewInsets(callback: (WindowInsetsCompat) -> Unit) {
    // Replaces any inset listener set earlier on this view and passes the insets on unchanged.
    val listener: OnApplyWindowInsetsListener =
        OnApplyWindowInsetsListener { _, insets ->
            callback(insets)
            insets
        }
    ViewCompat.setOnApplyWindowInsetsListener(this, listener)
}

fun TextView.colorChar(text: String, charLocation: Int, @ColorInt color: Int = Color.BLACK)  {
    val charLength = text.length
    var startPosition: Int
    var endPosition: Int
    // Picks one character: empty text gives 0..0, a location at or below 0 the first character,
    // one at or past the length the character before it, otherwise the one at charLocation; for
    // "abc" and 3 the range is 2..3, colouring c.
    when {
        text.isEmpty() -> {
            startPosition = 0
            endPosition = 0
        }
        charLocation <= 0 -> {
            startPosition = 0
            endPosition = 1
        }
        charLocation >= charLength -> {
            startPosition = charLocation-1
            endPosition = charLocation
        }
        else -> {
            startPosition = charLocation
            endPosition = charLocation+1
        }
    }
    // An IndexOutOfBoundsException from setSpan is logged and the TextView keeps its previous
    // text.
    try {
        val spanText = SpannableString(text)
        spanText.setSpan(ForegroundColorSpan(color), startPosition, endPosition, 0)

        setText(spanText, TextView.BufferType.SPANNABLE)
    } catch (exception: IndexOutOfBoundsException) {
        Timber.e(exception)
    }
}

/**
 * Copies the receiver into a new builder and inserts a one-character placeholder carrying the
 * image span at withImagePosition; the result is one character longer.
 */
fun Spannable.insertImage(withImagePosition: Int, imageSpan: ImageSpan) : Spannable {
    val spannableStringBuilder = SpannableStringBuilder(this)
    val spannableString = SpannableString("•")
    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableStringBuilder.insert(withImagePosition, spannableString)
    return spannableStringBuilder
}

const val short: Long = 300
const val medium: Long = 500
val interpolator: AccelerateDecelerateInterpolator by lazy { AccelerateDecelerateInterpolator() }
