/*
 * Binds a WindFragment to its layout. The constructor fills eleven fragment fields from views
 * found under source, then attaches debounced click listeners to the chart help and today help
 * views, and both forward to the fragment's onClick. unbind clears the eleven fields and detaches
 * both listeners, and a second call throws.
 */
package com.evdano.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.ads.AdView;
import com.evdano.R;
import com.evdano.views.CurrentTimeView;
import com.evdano.views.DayLightShadowView;
import com.evdano.views.DayLightView;
import com.evdano.views.WindDirectionPredictionCard;
import com.evdano.views.WindSpeedPredictionCard;

public class WindFragment_ViewBinding implements Unbinder {
  private WindFragment target;

  /**
   * Holds the chart help view only so unbind can remove its listener, since the fragment gets no
   * field for it.
   */
  private View view7f0a02fb;

  private View view7f0a0325;

  public WindFragment_ViewBinding(final WindFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the view is missing or
    // has the wrong class. Because all fields are bound before any listener, a failed lookup
    // leaves no listener attached.
    target.mPredictionRoot = Utils.findRequiredViewAsType(source, R.id.wind_prediction_root, "field 'mPredictionRoot'", LinearLayout.class);
    target.mWindSpeedPrediction = Utils.findRequiredViewAsType(source, R.id.wind_speed_prediction, "field 'mWindSpeedPrediction'", WindSpeedPredictionCard.class);
    target.mWindDirectionPrediction = Utils.findRequiredViewAsType(source, R.id.wind_direction_prediction, "field 'mWindDirectionPrediction'", WindDirectionPredictionCard.class);
    target.mChartRoot = Utils.findRequiredViewAsType(source, R.id.wind_chart_root, "field 'mChartRoot'", RelativeLayout.class);
    target.mDayLightView = Utils.findRequiredViewAsType(source, R.id.wind_daylight, "field 'mDayLightView'", DayLightView.class);
    target.mCurrentTimeView = Utils.findRequiredViewAsType(source, R.id.wind_current_time, "field 'mCurrentTimeView'", CurrentTimeView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.wind_chart, "field 'mBarChart'", BarChart.class);
    target.mDayLightShadow = Utils.findRequiredViewAsType(source, R.id.wind_daylight_shadow, "field 'mDayLightShadow'", DayLightShadowView.class);
    target.mMrec = Utils.findRequiredViewAsType(source, R.id.wind_mrec, "field 'mMrec'", AdView.class);
    target.mWindsTodayRoot = Utils.findRequiredViewAsType(source, R.id.wind_today_root, "field 'mWindsTodayRoot'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wind_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wind_chart_help, "method 'onClick'");
    view7f0a02fb = view;
    // The listener captures the final constructor parameter, so it keeps reaching the fragment
    // until unbind removes it. The debouncing base class ignores repeat clicks until the main
    // thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Routes to the same onClick as the chart help, so the fragment distinguishes the two by the
    // view argument.
    view = Utils.findRequiredView(source, R.id.wind_today_help, "method 'onClick'");
    view7f0a0325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WindFragment target = this.target;
    // Clearing target first turns any repeated unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPredictionRoot = null;
    target.mWindSpeedPrediction = null;
    target.mWindDirectionPrediction = null;
    target.mChartRoot = null;
    target.mDayLightView = null;
    target.mCurrentTimeView = null;
    target.mBarChart = null;
    target.mDayLightShadow = null;
    target.mMrec = null;
    target.mWindsTodayRoot = null;
    target.mRecyclerView = null;

    // Removing the listeners breaks the path from these views back to the fragment through the
    // captured parameter; nulling only the fields would leave that path in place.
    view7f0a02fb.setOnClickListener(null);
    view7f0a02fb = null;
    view7f0a0325.setOnClickListener(null);
    view7f0a0325 = null;
  }
}
