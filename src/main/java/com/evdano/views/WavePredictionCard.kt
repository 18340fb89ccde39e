package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.evdano.R
import com.evdano.databinding.PredictionCardWaveBinding
import com.evdano.util.extensions.makeInvisible
import com.evdano.util.extensions.show

/**
 * The day's highest significant wave (app:isSignificantWave true) or longest swell period: its value,
 * its time and a bar of the value against the scale's top.
 */
class WavePredictionCard(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val binding = PredictionCardWaveBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.WavePredictionCard)
        val isSignificant = a.getBoolean(R.styleable.WavePredictionCard_isSignificantWave, true)
        a.recycle()
        binding.wavePredictionTitle.setText(if (isSignificant) R.string.significant_wave else R.string.swell_period)
        binding.wavePredictionProgress.progressDrawable =
            context.getDrawable(if (isSignificant) R.drawable.progress_bar_purple_bg else R.drawable.progress_bar_pink_bg)
    }

    /**
     * Shows or hides (keeping its place) the view, as the other views of the tab pages do.
     */
    override fun setEnabled(enable: Boolean) {
        if (enable) show() else makeInvisible()
    }

    /**
     * [percent] of the scale fills the bar.
     */
    fun updatePrediction(time: String, value: String, percent: Int) {
        binding.wavePredictionTime.text = time
        binding.waveHeight.text = value
        binding.wavePredictionProgress.progress = percent.coerceIn(0, 100)
    }
}
