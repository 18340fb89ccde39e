/*
 * Binds a WavesFragment to its layout. The constructor assigns nineteen view fields on the
 * fragment from lookups under source. Two of those views, the chart help and list help icons, also
 * get debounced click listeners that forward to the fragment's onClick. Both icons are stored in
 * private fields as well, so unbind can still detach their listeners after clearing every fragment
 * field. unbind is valid once per instance, because the target field doubles as the bound flag.
 */
package com.evdano.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.AdView;
import com.evdano.R;
import com.evdano.views.CurrentTimeView;
import com.evdano.views.DayLightShadowView;
import com.evdano.views.DayLightView;
import com.evdano.views.WaveLegendView;
import com.evdano.views.WavePredictionCard;

public class WavesFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and checked there to reject a repeated call.
   */
  private WavesFragment target;

  /**
   * Same view as mChartHelp, held here because unbind nulls the fragment field before it detaches
   * the listener.
   */
  private View view7f0a02b0;

  private View view7f0a02c0;

  public WavesFragment_ViewBinding(final WavesFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup throws IllegalStateException, with the quoted field name in the message, when
    // the id is missing or the view has the wrong class. If that happens partway through, fields
    // assigned earlier stay set.
    target.mPredictionRoot = Utils.findRequiredViewAsType(source, R.id.waves_prediction_root, "field 'mPredictionRoot'", LinearLayout.class);
    target.mPredictionSignificant = Utils.findRequiredViewAsType(source, R.id.wave_prediction_significant, "field 'mPredictionSignificant'", WavePredictionCard.class);
    target.mPredictionSwell = Utils.findRequiredViewAsType(source, R.id.wave_prediction_swell_period, "field 'mPredictionSwell'", WavePredictionCard.class);
    target.mChartRoot = Utils.findRequiredViewAsType(source, R.id.waves_chart_root, "field 'mChartRoot'", RelativeLayout.class);
    target.mLegendView = Utils.findRequiredViewAsType(source, R.id.waves_legend_container, "field 'mLegendView'", WaveLegendView.class);
    target.mChartTypeTextSignifcant = Utils.findRequiredViewAsType(source, R.id.wave_chart_type_significant, "field 'mChartTypeTextSignifcant'", TextView.class);
    target.mChartTypeTextSwell = Utils.findRequiredViewAsType(source, R.id.wave_chart_type_swell, "field 'mChartTypeTextSwell'", TextView.class);
    target.mChartType = Utils.findRequiredViewAsType(source, R.id.wave_chart_type, "field 'mChartType'", Switch.class);
    // One lookup serves both a field and a listener. findRequiredView only checks that the view is
    // present, and castView then throws IllegalStateException if it is not an ImageView, so the
    // field is typed while the listener is set on the plain View.
    view = Utils.findRequiredView(source, R.id.waves_chart_help, "field 'mChartHelp' and method 'onClick'");
    target.mChartHelp = Utils.castView(view, R.id.waves_chart_help, "field 'mChartHelp'", ImageView.class);
    view7f0a02b0 = view;
    // Captures the final constructor parameter, so clearing this.target alone would not stop
    // clicks reaching the fragment. The debouncing base class drops clicks that arrive before the
    // main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mChartHeight = Utils.findRequiredViewAsType(source, R.id.waves_chart_height, "field 'mChartHeight'", TextView.class);
    target.mDayLightView = Utils.findRequiredViewAsType(source, R.id.wave_daylight, "field 'mDayLightView'", DayLightView.class);
    target.mCurrentTimeView = Utils.findRequiredViewAsType(source, R.id.waves_current_time, "field 'mCurrentTimeView'", CurrentTimeView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.waves_bar_chart, "field 'mBarChart'", BarChart.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.waves_line_chart, "field 'mLineChart'", LineChart.class);
    target.mDayLightShadowView = Utils.findRequiredViewAsType(source, R.id.wave_daylight_shadow, "field 'mDayLightShadowView'", DayLightShadowView.class);
    // Same pattern as the chart help. The list help icon goes into mListHelp and a private field,
    // and its clicks reach the same onClick, which must tell the icons apart by the view passed
    // in.
    view = Utils.findRequiredView(source, R.id.waves_today_help, "field 'mListHelp' and method 'onClick'");
    target.mListHelp = Utils.castView(view, R.id.waves_today_help, "field 'mListHelp'", ImageView.class);
    view7f0a02c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMrec = Utils.findRequiredViewAsType(source, R.id.wave_mrec, "field 'mMrec'", AdView.class);
    target.mWavesTodayRoot = Utils.findRequiredViewAsType(source, R.id.waves_today_root, "field 'mWavesTodayRoot'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.waves_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WavesFragment target = this.target;
    // A second call finds target already null and throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPredictionRoot = null;
    target.mPredictionSignificant = null;
    target.mPredictionSwell = null;
    target.mChartRoot = null;
    target.mLegendView = null;
    target.mChartTypeTextSignifcant = null;
    target.mChartTypeTextSwell = null;
    target.mChartType = null;
    target.mChartHelp = null;
    target.mChartHeight = null;
    target.mDayLightView = null;
    target.mCurrentTimeView = null;
    target.mBarChart = null;
    target.mLineChart = null;
    target.mDayLightShadowView = null;
    target.mListHelp = null;
    target.mMrec = null;
    target.mWavesTodayRoot = null;
    target.mRecyclerView = null;

    // These private references survive the nulling above, which is why the listeners can still be
    // removed here. Leaving the listeners in place would keep the fragment reachable from the
    // views.
    view7f0a02b0.setOnClickListener(null);
    view7f0a02b0 = null;
    view7f0a02c0.setOnClickListener(null);
    view7f0a02c0 = null;
  }
}
