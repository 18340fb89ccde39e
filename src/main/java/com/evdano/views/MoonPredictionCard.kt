package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.evdano.R
import com.evdano.databinding.PredictionCardMoonBinding
import com.evdano.util.extensions.makeInvisible
import com.evdano.util.extensions.show

/**
 * The next moonrise (app:isMoonRise true) or moonset: its time, the time left and a bar that fills
 * over the day before it.
 */
class MoonPredictionCard(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val binding = PredictionCardMoonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MoonPredictionCard)
        val isMoonRise = a.getBoolean(R.styleable.MoonPredictionCard_isMoonRise, true)
        a.recycle()
        binding.moonPredictionNextMoonrise.setText(if (isMoonRise) R.string.next_moonrise else R.string.next_moonset)
        binding.moonPredictionBackground.setImageResource(if (isMoonRise) R.drawable.ic_moonrise else R.drawable.ic_moonset)
        binding.moonPredictionProgress.progressDrawable =
            context.getDrawable(if (isMoonRise) R.drawable.progress_bar_blue_bg else R.drawable.progress_bar_green_bg)
    }

    /**
     * Shows or hides (keeping its place) the view, as the other views of the tab pages do.
     */
    override fun setEnabled(enable: Boolean) {
        if (enable) show() else makeInvisible()
    }

    /**
     * [minutesLeft] is null when the moon does not rise (or set) in the coming day.
     */
    fun updatePrediction(time: String, minutesLeft: Int?) {
        binding.moonPredictionTime.text = time
        binding.moonPredictionIn.text = minutesLeft?.let { context.getString(R.string.tide_prediction_counter, it / 60, it % 60) }
        binding.moonPredictionProgress.progress = minutesLeft?.let { (1440 - it).coerceIn(0, 1440) * 100 / 1440 } ?: 0
    }
}
