package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdano.R
import com.evdano.databinding.PredictionCardTideBinding
import com.evdano.util.extensions.makeInvisible
import com.evdano.util.extensions.show

/**
 * The next high water (app:isEvdaNo true) or low water: its time and height, the time left and a
 * bar that fills as it comes nearer.
 */
class TidePredictionCard(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = PredictionCardTideBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TidePredictionCard)
        val isHigh = a.getBoolean(R.styleable.TidePredictionCard_isEvdaNo, true)
        a.recycle()
        binding.tidePredictionNextTide.setText(if (isHigh) R.string.next_high_tide else R.string.next_low_tide)
        binding.tidePredictionBackground.setImageResource(if (isHigh) R.drawable.tide_prediction_high else R.drawable.tide_prediction_low)
        binding.tidePredictionProgress.progressDrawable =
            context.getDrawable(if (isHigh) R.drawable.progress_bar_blue_bg else R.drawable.progress_bar_pink_bg)
    }

    /**
     * Shows or hides (keeping its place) the view, as the other views of the tab pages do.
     */
    override fun setEnabled(enable: Boolean) {
        if (enable) show() else makeInvisible()
    }

    /**
     * [minutesLeft] until the tide; the bar is full when it is due, empty a tidal half-day (745
     * minutes, from one high water to the next) before.
     */
    fun updatePrediction(time: String, height: String, minutesLeft: Int) {
        binding.tidePredictionTime.text = "$time · $height"
        binding.tidePredictionInCounter.text = context.getString(R.string.tide_prediction_counter, minutesLeft / 60, minutesLeft % 60)
        binding.tidePredictionProgress.progress = (TIDE_CYCLE_MINUTES - minutesLeft).coerceIn(0, TIDE_CYCLE_MINUTES) * 100 / TIDE_CYCLE_MINUTES
    }

    companion object {
        const val TIDE_CYCLE_MINUTES = 745
    }
}
