/*
 * Wires a TidesFragment to its inflated layout. The constructor looks up fifteen views under
 * source and stores each one in a field of the fragment. It then attaches debounced click
 * listeners to two more views, and both listeners forward to the fragment's onClick. unbind
 * reverses all of this: it nulls every bound field and detaches both listeners, and it may run
 * only once per binding instance.
 */
package com.evdano.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.AdView;
import com.evdano.R;
import com.evdano.views.CurrentTimeView;
import com.evdano.views.DayLightShadowView;
import com.evdano.views.DayLightView;
import com.evdano.views.EmptyView;
import com.evdano.views.TidePredictionCard;

public class TidesFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks this binding as already released.
   */
  private TidesFragment target;

  /**
   * Kept only so unbind can detach the listener set on this view, since the fragment has no field
   * for it.
   */
  private View view7f0a007c;

  private View view7f0a0276;

  public TidesFragment_ViewBinding(final TidesFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the view is absent or
    // is not of the requested class. A layout change that drops or retypes an id therefore fails
    // here rather than later as a null field.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.tide_root, "field 'mRoot'", RelativeLayout.class);
    target.mChartLayout = Utils.findRequiredViewAsType(source, R.id.chart_root, "field 'mChartLayout'", RelativeLayout.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.mChartHeight = Utils.findRequiredViewAsType(source, R.id.chart_height, "field 'mChartHeight'", TextView.class);
    target.mDayLightView = Utils.findRequiredViewAsType(source, R.id.tide_daylight, "field 'mDayLightView'", DayLightView.class);
    target.mDayLightShadowView = Utils.findRequiredViewAsType(source, R.id.tide_daylight_shadow, "field 'mDayLightShadowView'", DayLightShadowView.class);
    target.mCurrentTimeView = Utils.findRequiredViewAsType(source, R.id.tide_current_time, "field 'mCurrentTimeView'", CurrentTimeView.class);
    target.mPredictionRoot = Utils.findRequiredViewAsType(source, R.id.tide_prediction_root, "field 'mPredictionRoot'", LinearLayout.class);
    target.mPredictionHigh = Utils.findRequiredViewAsType(source, R.id.tide_prediction_high, "field 'mPredictionHigh'", TidePredictionCard.class);
    target.mPredictionLow = Utils.findRequiredViewAsType(source, R.id.tide_prediction_low, "field 'mPredictionLow'", TidePredictionCard.class);
    target.mMrec = Utils.findRequiredViewAsType(source, R.id.tide_mrec, "field 'mMrec'", AdView.class);
    target.mTidesTodayRoot = Utils.findRequiredViewAsType(source, R.id.tides_today_root, "field 'mTidesTodayRoot'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tide_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.tide_empty_view, "field 'mEmptyView'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.chart_help, "method 'onClick'");
    view7f0a007c = view;
    // The listener captures the constructor's final target parameter rather than the field, so it
    // keeps calling the fragment until unbind removes it. The debouncing base class ignores
    // further clicks until the main thread re-enables it, so rapid taps are not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Shares onClick with the help view above, so the fragment must tell the two apart by the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.tides_table_icon, "method 'onClick'");
    view7f0a0276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TidesFragment target = this.target;
    // Reading and clearing target before anything else makes a second unbind fail fast with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mRoot = null;
    target.mChartLayout = null;
    target.mChart = null;
    target.mChartHeight = null;
    target.mDayLightView = null;
    target.mDayLightShadowView = null;
    target.mCurrentTimeView = null;
    target.mPredictionRoot = null;
    target.mPredictionHigh = null;
    target.mPredictionLow = null;
    target.mMrec = null;
    target.mTidesTodayRoot = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    // Without these removals the views would keep the anonymous listeners, which still hold the
    // fragment through the captured parameter.
    view7f0a007c.setOnClickListener(null);
    view7f0a007c = null;
    view7f0a0276.setOnClickListener(null);
    view7f0a0276 = null;
  }
}
