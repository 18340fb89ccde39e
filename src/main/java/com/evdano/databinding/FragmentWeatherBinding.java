/*
 * Gives typed access to the views of the fragment_weather layout so callers can reach them without
 * repeated lookups. Both inflate overloads inflate that layout and hand its root to bind, which is
 * the only caller of the private constructor. bind looks up seventeen child views by id in a fixed
 * order, wraps the legend container in its own binding, and then passes everything to the
 * constructor. If any lookup returns null, bind throws with the name of the first missing id, so a
 * partly filled binding is never returned. Every field is final and set once, so one instance
 * always reflects one inflated tree.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.github.mikephil.charting.charts.LineChart;
import com.evdano.R;
import com.evdano.views.CurrentTimeView;
import com.evdano.views.TemperaturePredictionCard;
import com.evdano.views.WeatherPredictionCard;
import com.evdano.views.WeatherTableView;

public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the
   * incoming view to this type only after every lookup has succeeded.
   */
  @NonNull
  private final StickyScrollView rootView;

  @NonNull
  public final TemperaturePredictionCard airTempPrediction;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final LinearLayout temperaturePredictionRoot;

  @NonNull
  public final TemperaturePredictionCard waterTempPrediction;

  @NonNull
  public final LineChart weatherChart;

  @NonNull
  public final TextView weatherChartDegrees;

  @NonNull
  public final RelativeLayout weatherChartRoot;

  @NonNull
  public final TextView weatherChartTitle;

  @NonNull
  public final CurrentTimeView weatherCurrentTime;

  /**
   * Holds a nested binding rather than a view: bind finds the weather_legend_container view and
   * wraps it with LegendWeatherBinding.bind before storing it here.
   */
  @NonNull
  public final LegendWeatherBinding weatherLegendContainer;

  @NonNull
  public final FrameLayout weatherMrec;

  @NonNull
  public final WeatherPredictionCard weatherPredictionCard;

  @NonNull
  public final RecyclerView weatherRecyclerView;

  @NonNull
  public final RelativeLayout weatherTableDescription;

  @NonNull
  public final WeatherTableView weatherTableHeader;

  @NonNull
  public final RelativeLayout weatherTodayRoot;

  @NonNull
  public final TextView weatherTodayTitle;

  /**
   * Performs no checks of its own and relies on bind, its only caller, to have confirmed that each
   * argument is non-null.
   */
  private FragmentWeatherBinding(@NonNull StickyScrollView rootView,
      @NonNull TemperaturePredictionCard airTempPrediction, @NonNull View bottomBorder,
      @NonNull LinearLayout temperaturePredictionRoot,
      @NonNull TemperaturePredictionCard waterTempPrediction, @NonNull LineChart weatherChart,
      @NonNull TextView weatherChartDegrees, @NonNull RelativeLayout weatherChartRoot,
      @NonNull TextView weatherChartTitle, @NonNull CurrentTimeView weatherCurrentTime,
      @NonNull LegendWeatherBinding weatherLegendContainer, @NonNull FrameLayout weatherMrec,
      @NonNull WeatherPredictionCard weatherPredictionCard,
      @NonNull RecyclerView weatherRecyclerView,
      @NonNull RelativeLayout weatherTableDescription, @NonNull WeatherTableView weatherTableHeader,
      @NonNull RelativeLayout weatherTodayRoot, @NonNull TextView weatherTodayTitle) {
    this.rootView = rootView;
    this.airTempPrediction = airTempPrediction;
    this.bottomBorder = bottomBorder;
    this.temperaturePredictionRoot = temperaturePredictionRoot;
    this.waterTempPrediction = waterTempPrediction;
    this.weatherChart = weatherChart;
    this.weatherChartDegrees = weatherChartDegrees;
    this.weatherChartRoot = weatherChartRoot;
    this.weatherChartTitle = weatherChartTitle;
    this.weatherCurrentTime = weatherCurrentTime;
    this.weatherLegendContainer = weatherLegendContainer;
    this.weatherMrec = weatherMrec;
    this.weatherPredictionCard = weatherPredictionCard;
    this.weatherRecyclerView = weatherRecyclerView;
    this.weatherTableDescription = weatherTableDescription;
    this.weatherTableHeader = weatherTableHeader;
    this.weatherTodayRoot = weatherTodayRoot;
    this.weatherTodayTitle = weatherTodayTitle;
  }

  /**
   * Narrows the return type declared by ViewBinding to StickyScrollView, so callers can use the
   * scroll container without casting.
   */
  @Override
  @NonNull
  public StickyScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater creates no layout params from a container; use the
   * three-argument overload when the eventual parent is known.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand afterwards, so parent only supplies
   * layout params during inflation and the returned view is always the layout root that bind
   * expects. Passing true for attachToParent requires a non-null parent, because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all seventeen ids are found. For example, if both weather_chart
   * and weather_today_title are absent, the block is left while id still holds R.id.weather_chart,
   * so only that name appears in the exception.
   */
  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.air_temp_prediction;
      TemperaturePredictionCard airTempPrediction = ViewBindings.findChildViewById(rootView, id);
      if (airTempPrediction == null) {
        break missingId;
      }

      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.temperature_prediction_root;
      LinearLayout temperaturePredictionRoot = ViewBindings.findChildViewById(rootView, id);
      if (temperaturePredictionRoot == null) {
        break missingId;
      }

      id = R.id.water_temp_prediction;
      TemperaturePredictionCard waterTempPrediction = ViewBindings.findChildViewById(rootView, id);
      if (waterTempPrediction == null) {
        break missingId;
      }

      id = R.id.weather_chart;
      LineChart weatherChart = ViewBindings.findChildViewById(rootView, id);
      if (weatherChart == null) {
        break missingId;
      }

      id = R.id.weather_chart_degrees;
      TextView weatherChartDegrees = ViewBindings.findChildViewById(rootView, id);
      if (weatherChartDegrees == null) {
        break missingId;
      }

      id = R.id.weather_chart_root;
      RelativeLayout weatherChartRoot = ViewBindings.findChildViewById(rootView, id);
      if (weatherChartRoot == null) {
        break missingId;
      }

      id = R.id.weather_chart_title;
      TextView weatherChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherChartTitle == null) {
        break missingId;
      }

      id = R.id.weather_current_time;
      CurrentTimeView weatherCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherCurrentTime == null) {
        break missingId;
      }

      id = R.id.weather_legend_container;
      // Looked up as a plain View, because it is wrapped in its own binding below rather than
      // stored directly.
      View weatherLegendContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherLegendContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested binding is created even when a later id
      // is missing and bind goes on to throw.
      LegendWeatherBinding binding_weatherLegendContainer = LegendWeatherBinding.bind(weatherLegendContainer);

      id = R.id.weather_mrec;
      FrameLayout weatherMrec = ViewBindings.findChildViewById(rootView, id);
      if (weatherMrec == null) {
        break missingId;
      }

      id = R.id.weather_prediction_card;
      WeatherPredictionCard weatherPredictionCard = ViewBindings.findChildViewById(rootView, id);
      if (weatherPredictionCard == null) {
        break missingId;
      }

      id = R.id.weather_recycler_view;
      RecyclerView weatherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weatherRecyclerView == null) {
        break missingId;
      }

      id = R.id.weather_table_description;
      RelativeLayout weatherTableDescription = ViewBindings.findChildViewById(rootView, id);
      if (weatherTableDescription == null) {
        break missingId;
      }

      id = R.id.weather_table_header;
      WeatherTableView weatherTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (weatherTableHeader == null) {
        break missingId;
      }

      id = R.id.weather_today_root;
      RelativeLayout weatherTodayRoot = ViewBindings.findChildViewById(rootView, id);
      if (weatherTodayRoot == null) {
        break missingId;
      }

      id = R.id.weather_today_title;
      TextView weatherTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherTodayTitle == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast assumes the layout's root element
      // is a StickyScrollView and would throw ClassCastException otherwise.
      return new FragmentWeatherBinding((StickyScrollView) rootView, airTempPrediction, bottomBorder,
          temperaturePredictionRoot, waterTempPrediction, weatherChart, weatherChartDegrees,
          weatherChartRoot, weatherChartTitle, weatherCurrentTime, binding_weatherLegendContainer,
          weatherMrec, weatherPredictionCard, weatherRecyclerView, weatherTableDescription,
          weatherTableHeader, weatherTodayRoot, weatherTodayTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // identifies the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
