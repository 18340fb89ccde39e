package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdano.R
import com.evdano.databinding.PredictionCardWindDirectionBinding
import com.evdano.pojo.WindDirectionPrediction
import com.evdano.util.WindUtils
import com.evdano.util.extensions.makeInvisible
import com.evdano.util.extensions.show

/**
 * Direction of the wind of the fastest hour: the image of its speed turned to where it comes from,
 * the compass point and the degrees.
 */
class WindDirectionPredictionCard(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = PredictionCardWindDirectionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows or hides (keeping its place) the view, as the other views of the tab pages do.
     */
    override fun setEnabled(enable: Boolean) {
        if (enable) show() else makeInvisible()
    }

    fun updatePrediction(wind: WindDirectionPrediction) {
        binding.windDirectionImage.setImageResource(directionImage(context, wind.speedKnots))
        binding.windDirectionImage.rotation = wind.dirDegree.toFloat()
        binding.windDirection16point.text = wind.dir16point
        binding.windDirectionDegree.text = context.getString(R.string.degrees_value, wind.dirDegree)
    }

    companion object {
        /**
         * The drawable that [WindUtils.getDirectionImage] names for a speed in knots.
         */
        fun directionImage(context: Context, knots: Int): Int =
            context.resources.getIdentifier(WindUtils.getDirectionImage(knots), "drawable", context.packageName)
    }
}
