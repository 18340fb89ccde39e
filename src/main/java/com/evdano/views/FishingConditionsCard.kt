package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.evdano.R
import com.evdano.databinding.PredictionCardFishingConditionsBinding
import com.evdano.util.FishingUtils
import com.evdano.util.extensions.makeInvisible
import com.evdano.util.extensions.show

/**
 * The day's fishing conditions (wind, rain, pressure): their score out of 100 and its level.
 */
class FishingConditionsCard(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val binding = PredictionCardFishingConditionsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows or hides (keeping its place) the view, as the other views of the tab pages do.
     */
    override fun setEnabled(enable: Boolean) {
        if (enable) show() else makeInvisible()
    }

    fun updatePrediction(score: Int) {
        binding.fishingConditionsScore.text = context.getString(R.string.score_100, score)
        binding.fishingConditionsStatus.setText(FishingUtils.getConditionsLevel(score))
        binding.fishingConditionsProgress.progressDrawable = context.getDrawable(FishingUtils.getProgressDrawable(score))
        binding.fishingConditionsProgress.progress = score
    }
}
