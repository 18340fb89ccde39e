/*
 * Binds a WeatherFragment to its layout by looking up thirteen views under source and storing each
 * one in a fragment field; unbind sets all thirteen back to null and may run only once. No click
 * listeners are attached, so the binding keeps no view references of its own and the constructor's
 * target need not be final.
 */
package com.evdano.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.AdView;
import com.evdano.R;
import com.evdano.views.CurrentTimeView;
import com.evdano.views.TemperaturePredictionCard;
import com.evdano.views.WeatherPredictionCard;

public class WeatherFragment_ViewBinding implements Unbinder {
  /**
   * The only state besides the fragment's fields, where null means unbind has already run.
   */
  private WeatherFragment target;

  public WeatherFragment_ViewBinding(WeatherFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException, with the quoted field name in the message, when the id is
    // missing from the inflated view tree or the view is not of the requested class. Every later
    // line can fail the same way, and a failure partway through leaves the fields assigned before
    // it set.
    target.mWeatherPrediction = Utils.findRequiredViewAsType(source, R.id.weather_prediction_card, "field 'mWeatherPrediction'", WeatherPredictionCard.class);
    target.mPredictionRoot = Utils.findRequiredViewAsType(source, R.id.temperature_prediction_root, "field 'mPredictionRoot'", LinearLayout.class);
    target.mWaterTempPrediction = Utils.findRequiredViewAsType(source, R.id.water_temp_prediction, "field 'mWaterTempPrediction'", TemperaturePredictionCard.class);
    target.mAirTempPrediction = Utils.findRequiredViewAsType(source, R.id.air_temp_prediction, "field 'mAirTempPrediction'", TemperaturePredictionCard.class);
    target.mChartRoot = Utils.findRequiredViewAsType(source, R.id.weather_chart_root, "field 'mChartRoot'", RelativeLayout.class);
    target.mCurrentTimeView = Utils.findRequiredViewAsType(source, R.id.weather_current_time, "field 'mCurrentTimeView'", CurrentTimeView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.weather_chart, "field 'mChart'", LineChart.class);
    target.mChartDegrees = Utils.findRequiredViewAsType(source, R.id.weather_chart_degrees, "field 'mChartDegrees'", TextView.class);
    target.mMrec = Utils.findRequiredViewAsType(source, R.id.weather_mrec, "field 'mMrec'", AdView.class);
    target.mWeatherTodayRoot = Utils.findRequiredViewAsType(source, R.id.weather_today_root, "field 'mWeatherTodayRoot'", RelativeLayout.class);
    target.mWindSpeed = Utils.findRequiredViewAsType(source, R.id.weather_wind_speed, "field 'mWindSpeed'", TextView.class);
    target.mVisibility = Utils.findRequiredViewAsType(source, R.id.weather_visibility, "field 'mVisibility'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.weather_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeatherFragment target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer holds any of the views, and fragment code
    // that reads these fields afterwards sees null.
    target.mWeatherPrediction = null;
    target.mPredictionRoot = null;
    target.mWaterTempPrediction = null;
    target.mAirTempPrediction = null;
    target.mChartRoot = null;
    target.mCurrentTimeView = null;
    target.mChart = null;
    target.mChartDegrees = null;
    target.mMrec = null;
    target.mWeatherTodayRoot = null;
    target.mWindSpeed = null;
    target.mVisibility = null;
    target.mRecyclerView = null;
  }
}
