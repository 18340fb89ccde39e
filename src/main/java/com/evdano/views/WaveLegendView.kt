package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evdano.databinding.LegendWaveViewBinding
import com.evdano.util.extensions.show

/**
 * Legend of the waves chart: the significant wave row for the line chart, the swell row for the bar
 * chart.
 */
class WaveLegendView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = LegendWaveViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun showSignificant(isSignificant: Boolean) {
        binding.wavesLegendSignificantWave.show(isSignificant)
        binding.wavesLegendSwellHeight.show(!isSignificant)
    }
}
