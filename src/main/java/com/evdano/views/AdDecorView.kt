package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Holder that the home screen keeps around its ads.
 */
class AdDecorView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
