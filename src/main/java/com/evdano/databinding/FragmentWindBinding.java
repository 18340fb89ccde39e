/*
 * Gives typed access to the views of the fragment_wind layout: a chart, its help icon and labels,
 * daylight views, prediction cards, a table with its header, and a legend. Both inflate overloads
 * inflate the layout and pass its root to bind, the only caller of the private constructor. bind
 * checks twenty-one ids one after another, converts the legend container into its own nested
 * binding, and builds the instance only when every view is present. The first absent id ends the
 * search and is reported by name in a NullPointerException. The fields are final, so a binding
 * cannot be repointed at another tree after bind returns.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.github.mikephil.charting.charts.BarChart;
import com.evdano.R;
import com.evdano.views.CurrentTimeView;
import com.evdano.views.DayLightShadowView;
import com.evdano.views.DayLightView;
import com.evdano.views.WindDirectionPredictionCard;
import com.evdano.views.WindSpeedPredictionCard;
import com.evdano.views.WindTableView;

public final class FragmentWindBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reachable only through getRoot; bind casts the incoming
   * view to StickyScrollView once all child lookups have passed.
   */
  @NonNull
  private final StickyScrollView rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final BarChart windChart;

  @NonNull
  public final ImageView windChartHelp;

  @NonNull
  public final RelativeLayout windChartRoot;

  @NonNull
  public final TextView windChartSpeed;

  @NonNull
  public final TextView windChartTime;

  @NonNull
  public final TextView windChartTitle;

  @NonNull
  public final CurrentTimeView windCurrentTime;

  /**
   * Paired with windDaylightShadow below; each has its own id and its own null check, so both must
   * exist in the layout.
   */
  @NonNull
  public final DayLightView windDaylight;

  @NonNull
  public final DayLightShadowView windDaylightShadow;

  @NonNull
  public final WindDirectionPredictionCard windDirectionPrediction;

  /**
   * Stores the nested binding built by LegendWindBinding.bind from the wind_legend_container view,
   * not the container view itself.
   */
  @NonNull
  public final LegendWindBinding windLegendContainer;

  @NonNull
  public final FrameLayout windMrec;

  @NonNull
  public final LinearLayout windPredictionRoot;

  @NonNull
  public final RecyclerView windRecyclerView;

  @NonNull
  public final WindSpeedPredictionCard windSpeedPrediction;

  @NonNull
  public final RelativeLayout windTableDescription;

  @NonNull
  public final WindTableView windTableHeader;

  @NonNull
  public final TextView windTableTitle;

  @NonNull
  public final ImageView windTodayHelp;

  @NonNull
  public final RelativeLayout windTodayRoot;

  /**
   * Assigns references without validating them, which is safe only because bind, its sole caller,
   * has already rejected nulls.
   */
  private FragmentWindBinding(@NonNull StickyScrollView rootView, @NonNull View bottomBorder,
      @NonNull BarChart windChart, @NonNull ImageView windChartHelp,
      @NonNull RelativeLayout windChartRoot, @NonNull TextView windChartSpeed,
      @NonNull TextView windChartTime, @NonNull TextView windChartTitle,
      @NonNull CurrentTimeView windCurrentTime, @NonNull DayLightView windDaylight,
      @NonNull DayLightShadowView windDaylightShadow,
      @NonNull WindDirectionPredictionCard windDirectionPrediction,
      @NonNull LegendWindBinding windLegendContainer, @NonNull FrameLayout windMrec,
      @NonNull LinearLayout windPredictionRoot, @NonNull RecyclerView windRecyclerView,
      @NonNull WindSpeedPredictionCard windSpeedPrediction,
      @NonNull RelativeLayout windTableDescription, @NonNull WindTableView windTableHeader,
      @NonNull TextView windTableTitle, @NonNull ImageView windTodayHelp,
      @NonNull RelativeLayout windTodayRoot) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.windChart = windChart;
    this.windChartHelp = windChartHelp;
    this.windChartRoot = windChartRoot;
    this.windChartSpeed = windChartSpeed;
    this.windChartTime = windChartTime;
    this.windChartTitle = windChartTitle;
    this.windCurrentTime = windCurrentTime;
    this.windDaylight = windDaylight;
    this.windDaylightShadow = windDaylightShadow;
    this.windDirectionPrediction = windDirectionPrediction;
    this.windLegendContainer = windLegendContainer;
    this.windMrec = windMrec;
    this.windPredictionRoot = windPredictionRoot;
    this.windRecyclerView = windRecyclerView;
    this.windSpeedPrediction = windSpeedPrediction;
    this.windTableDescription = windTableDescription;
    this.windTableHeader = windTableHeader;
    this.windTableTitle = windTableTitle;
    this.windTodayHelp = windTodayHelp;
    this.windTodayRoot = windTodayRoot;
  }

  /**
   * Overrides the ViewBinding getter with the concrete StickyScrollView type, so scroll-specific
   * calls need no cast.
   */
  @Override
  @NonNull
  public StickyScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container and without attaching, so no parent-derived layout
   * params are applied to the root.
   */
  @NonNull
  public static FragmentWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater in every case and attaches manually, which keeps the inflater's
   * return value equal to the layout root that bind needs. parent is still used for layout params,
   * and a true attachToParent requires it to be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up twenty-one required children in a fixed order and keeps the current id in a shared
   * variable, so the reported id is always the first one in this order that is missing. For
   * example, if wind_chart_help and wind_today_root are both absent, id equals
   * R.id.wind_chart_help when the block exits.
   */
  @NonNull
  public static FragmentWindBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.wind_chart;
      BarChart windChart = ViewBindings.findChildViewById(rootView, id);
      if (windChart == null) {
        break missingId;
      }

      id = R.id.wind_chart_help;
      ImageView windChartHelp = ViewBindings.findChildViewById(rootView, id);
      if (windChartHelp == null) {
        break missingId;
      }

      id = R.id.wind_chart_root;
      RelativeLayout windChartRoot = ViewBindings.findChildViewById(rootView, id);
      if (windChartRoot == null) {
        break missingId;
      }

      id = R.id.wind_chart_speed;
      TextView windChartSpeed = ViewBindings.findChildViewById(rootView, id);
      if (windChartSpeed == null) {
        break missingId;
      }

      id = R.id.wind_chart_time;
      TextView windChartTime = ViewBindings.findChildViewById(rootView, id);
      if (windChartTime == null) {
        break missingId;
      }

      id = R.id.wind_chart_title;
      TextView windChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (windChartTitle == null) {
        break missingId;
      }

      id = R.id.wind_current_time;
      CurrentTimeView windCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (windCurrentTime == null) {
        break missingId;
      }

      id = R.id.wind_daylight;
      DayLightView windDaylight = ViewBindings.findChildViewById(rootView, id);
      if (windDaylight == null) {
        break missingId;
      }

      id = R.id.wind_daylight_shadow;
      DayLightShadowView windDaylightShadow = ViewBindings.findChildViewById(rootView, id);
      if (windDaylightShadow == null) {
        break missingId;
      }

      id = R.id.wind_direction_prediction;
      WindDirectionPredictionCard windDirectionPrediction = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionPrediction == null) {
        break missingId;
      }

      id = R.id.wind_legend_container;
      // Kept as a plain View because it is immediately converted into a nested binding rather than
      // stored.
      View windLegendContainer = ViewBindings.findChildViewById(rootView, id);
      if (windLegendContainer == null) {
        break missingId;
      }
      // Created before the lookups that follow, so this nested binding exists even if a later id
      // such as wind_mrec is missing and the method then throws.
      LegendWindBinding binding_windLegendContainer = LegendWindBinding.bind(windLegendContainer);

      id = R.id.wind_mrec;
      FrameLayout windMrec = ViewBindings.findChildViewById(rootView, id);
      if (windMrec == null) {
        break missingId;
      }

      id = R.id.wind_prediction_root;
      LinearLayout windPredictionRoot = ViewBindings.findChildViewById(rootView, id);
      if (windPredictionRoot == null) {
        break missingId;
      }

      id = R.id.wind_recycler_view;
      RecyclerView windRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (windRecyclerView == null) {
        break missingId;
      }

      id = R.id.wind_speed_prediction;
      WindSpeedPredictionCard windSpeedPrediction = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedPrediction == null) {
        break missingId;
      }

      id = R.id.wind_table_description;
      RelativeLayout windTableDescription = ViewBindings.findChildViewById(rootView, id);
      if (windTableDescription == null) {
        break missingId;
      }

      id = R.id.wind_table_header;
      WindTableView windTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (windTableHeader == null) {
        break missingId;
      }

      id = R.id.wind_table_title;
      TextView windTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (windTableTitle == null) {
        break missingId;
      }

      id = R.id.wind_today_help;
      ImageView windTodayHelp = ViewBindings.findChildViewById(rootView, id);
      if (windTodayHelp == null) {
        break missingId;
      }

      id = R.id.wind_today_root;
      RelativeLayout windTodayRoot = ViewBindings.findChildViewById(rootView, id);
      if (windTodayRoot == null) {
        break missingId;
      }

      // Only reachable when no break fired; the cast to StickyScrollView assumes that type for the
      // layout's root and throws ClassCastException for any other root class.
      return new FragmentWindBinding((StickyScrollView) rootView, bottomBorder, windChart, windChartHelp,
          windChartRoot, windChartSpeed, windChartTime, windChartTitle, windCurrentTime, windDaylight,
          windDaylightShadow, windDirectionPrediction, binding_windLegendContainer, windMrec,
          windPredictionRoot, windRecyclerView, windSpeedPrediction, windTableDescription,
          windTableHeader, windTableTitle, windTodayHelp, windTodayRoot);
    }
    // getResourceName resolves the integer id to its package:type/entry name, so the error names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
