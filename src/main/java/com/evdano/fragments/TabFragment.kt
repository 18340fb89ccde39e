package com.evdano.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.evdano.R
import com.evdano.pojo.DayLight
import com.evdano.preferences.Fomento
import com.evdano.preferences.UserSettings
import com.evdano.util.Dialogs
import com.evdano.util.DateUtils
import com.evdano.util.Helper
import com.evdano.util.extensions.hide
import com.evdano.util.extensions.show
import com.evdano.viewmodels.HomeActivityViewModel
import com.evdano.views.CurrentTimeView
import com.evdano.views.DayLightShadowView
import com.evdano.views.DayLightView
import com.evdano.views.EmptyView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * A page of the home pager: it shows the day selected in the dates row (the view model's
 * mDatePosition) of the loaded station and follows a newly picked day; before a station has loaded,
 * and for a day without data, it shows its empty state. While it is shown, the clock's minute tick
 * moves its current-time marker on the current day.
 */
abstract class TabFragment<B : ViewBinding> : Fragment() {

    protected val viewModel: HomeActivityViewModel by activityViewModel()
    protected val userSettings: UserSettings by inject()
    private val fomento: Fomento by inject()

    protected var binding: B? = null
    private var content: View? = null
    private var emptyView: View? = null

    private var tickRegistered = false
    private val timeTick = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (viewModel.isCurrentDate()) binding?.onTimeTick(DateUtils.getCurrentMinuteOfDay())
        }
    }

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?): B

    /**
     * Shows day [position] of the forecast; false when that day has no data to show.
     */
    abstract fun B.showDay(position: Int): Boolean

    /**
     * The current-time marker moves to [minuteOfDay].
     */
    open fun B.onTimeTick(minuteOfDay: Int) {}

    /**
     * The page's content and its own empty view, where its layout has one; other pages get a plain
     * empty view laid over them.
     */
    open fun B.emptyState(): Pair<View, View>? = null

    /**
     * The text of the plain empty view.
     */
    protected open val emptyDescription = R.string.no_data_to_show

    /**
     * The page's frame for its MREC ad.
     */
    open fun B.mrec(): FrameLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = inflate(inflater, container).also { this.binding = it }
        binding.emptyState()?.let { (content, emptyView) ->
            this.content = content
            this.emptyView = emptyView
            return binding.root
        }
        content = binding.root
        emptyView = EmptyView(requireContext(), null).apply { setDescription(getString(emptyDescription)) }
        return FrameLayout(requireContext()).apply {
            addView(binding.root)
            addView(emptyView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.mrec()?.let { fomento.loadMrec(it) }
        viewModel.mResponse.observe(viewLifecycleOwner) { refresh() }
        viewModel.mDatePosition.observe(viewLifecycleOwner) { refresh() }
    }

    override fun onResume() {
        super.onResume()
        tickRegistered = Helper.registerReceiver(activity, tickRegistered, timeTick)
    }

    override fun onPause() {
        tickRegistered = Helper.unregisterReceiver(activity, tickRegistered, timeTick)
        super.onPause()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Shows the selected day again, e.g. after a setting has changed.
     */
    fun refresh() {
        val binding = binding ?: return
        if (binding.showDay(viewModel.mDatePosition.value!!.second)) {
            emptyView?.hide()
            content?.show()
        } else {
            content?.hide()
            emptyView?.show()
        }
    }

    /**
     * A "?" icon's popup: its text and the FAQ questions it links to.
     */
    protected fun showHelp(title: Int, content: Int, vararg faqs: Int) {
        Dialogs.showAdditionInfoView(requireContext(), getString(title), getString(content), faqs.map { getString(it) })
    }

    /**
     * Under a chart: the day's sunrise and sunset and the night's shade, where the page has them, and
     * the current-time marker on the current day only.
     */
    protected fun showDayTime(position: Int, chart: View, currentTime: CurrentTimeView,
                              dayLightView: DayLightView? = null, shadowView: DayLightShadowView? = null) {
        val astronomy = viewModel.getAstronomy(position)
        val dayLight = getDayLight(astronomy?.sunrise, astronomy?.sunset)
        dayLightView?.isEnabled = dayLight != null
        shadowView?.isEnabled = dayLight != null
        dayLight?.let {
            dayLightView?.updateDayLight(it, DateUtils.formatTime(astronomy?.sunrise, userSettings.timeFormat), DateUtils.formatTime(astronomy?.sunset, userSettings.timeFormat))
            if (chart is BarChart) shadowView?.updateShadow(it, chart) else shadowView?.updateShadow(it, chart as LineChart)
        }
        currentTime.isEnabled = viewModel.isCurrentDate()
        if (viewModel.isCurrentDate()) {
            if (chart is BarChart) currentTime.adjustMargins(chart) else currentTime.adjustMargins(chart as LineChart)
            currentTime.updateUi(DateUtils.getCurrentMinuteOfDay())
        }
    }

    companion object {
        /**
         * Sunrise and sunset of a day as minutes, for the daylight views; null when the sun does
         * not rise or set that day.
         */
        fun getDayLight(sunrise: String?, sunset: String?): DayLight? {
            val rise = DateUtils.getMinuteOfDay(sunrise) ?: return null
            val set = DateUtils.getMinuteOfDay(sunset) ?: return null
            return DayLight(rise, set)
        }
    }
}
