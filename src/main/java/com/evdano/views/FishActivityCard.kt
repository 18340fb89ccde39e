package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.evdano.R
import com.evdano.databinding.PredictionCardFishActivityBinding
import com.evdano.util.FishingUtils
import com.evdano.util.extensions.makeInvisible
import com.evdano.util.extensions.show

/**
 * The day's fish activity: its score out of 100, its level and a note on it.
 */
class FishActivityCard(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val binding = PredictionCardFishActivityBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows or hides (keeping its place) the view, as the other views of the tab pages do.
     */
    override fun setEnabled(enable: Boolean) {
        if (enable) show() else makeInvisible()
    }

    fun updatePrediction(score: Int) {
        binding.fishActivityScore.text = context.getString(R.string.score_100, score)
        binding.fishActivityStatus.setText(FishingUtils.getActivityLevel(score))
        binding.fishActivityNote.setText(FishingUtils.getActivityNote(score))
        binding.fishActivityProgress.progressDrawable = context.getDrawable(FishingUtils.getProgressDrawable(score))
        binding.fishActivityProgress.progress = score
    }
}
