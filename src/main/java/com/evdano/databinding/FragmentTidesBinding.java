/*
 * Ties the fragment_tides layout to typed fields so callers reach its views without lookups of
 * their own. Either inflate overload inflates the layout unattached, optionally adds it to the
 * parent, and hands the new view to bind. bind can also be called on a view inflated elsewhere.
 * bind checks the ids one by one in a fixed order and builds the binding only when every one is
 * found; otherwise it throws. All fields are final and set once in the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;
import com.evdano.views.CurrentTimeView;
import com.evdano.views.DayLightShadowView;
import com.evdano.views.DayLightView;
import com.evdano.views.EmptyView;
import com.evdano.views.TidePredictionCard;
import com.evdano.views.TideTableView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding for fragment_tides: the tide chart with its daylight and current-time views, the next
 * high and low water cards, the day's tide table and the page's empty view.
 */
public final class FragmentTidesBinding implements ViewBinding {
  /**
   * The layout's own root. Only getRoot exposes it, while the public fields point at views found
   * below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field holds the view that bind found for its id in fragment_tides. None is ever
   * reassigned, so each names the same view object for the binding's whole life.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView chartHeight;

  @NonNull
  public final ImageView chartHelp;

  @NonNull
  public final RelativeLayout chartRoot;

  @NonNull
  public final TextView chartTime;

  @NonNull
  public final TextView chartTitle;

  /**
   * tideCurrentTime, tideDaylight and tideDaylightShadow are looked up right after the chart's own
   * views, in the same order as the fields.
   */
  @NonNull
  public final CurrentTimeView tideCurrentTime;

  @NonNull
  public final DayLightView tideDaylight;

  @NonNull
  public final DayLightShadowView tideDaylightShadow;

  @NonNull
  public final EmptyView tideEmptyView;

  @NonNull
  public final FrameLayout tideMrec;

  @NonNull
  public final NestedScrollView tideNestedScroll;

  @NonNull
  public final TidePredictionCard tidePredictionHigh;

  @NonNull
  public final TidePredictionCard tidePredictionLow;

  @NonNull
  public final LinearLayout tidePredictionRoot;

  @NonNull
  public final RecyclerView tideRecyclerView;

  @NonNull
  public final RelativeLayout tideRoot;

  @NonNull
  public final TextView tideTableTitle;

  @NonNull
  public final TideTableView tidesTableHeader;

  @NonNull
  public final ImageView tidesTableIcon;

  @NonNull
  public final RelativeLayout tidesTodayRoot;

  /**
   * Private, so a binding can only come from bind, which has already found every view. The
   * arguments follow the field order.
   */
  private FragmentTidesBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart, @NonNull
      TextView chartHeight, @NonNull ImageView chartHelp, @NonNull RelativeLayout chartRoot,
      @NonNull TextView chartTime, @NonNull TextView chartTitle, @NonNull CurrentTimeView
      tideCurrentTime, @NonNull DayLightView tideDaylight, @NonNull DayLightShadowView
      tideDaylightShadow, @NonNull EmptyView tideEmptyView, @NonNull FrameLayout tideMrec, @NonNull
      NestedScrollView tideNestedScroll, @NonNull TidePredictionCard tidePredictionHigh, @NonNull
      TidePredictionCard tidePredictionLow, @NonNull LinearLayout tidePredictionRoot, @NonNull
      RecyclerView tideRecyclerView, @NonNull RelativeLayout tideRoot, @NonNull TextView
      tideTableTitle, @NonNull TideTableView tidesTableHeader, @NonNull ImageView tidesTableIcon,
      @NonNull RelativeLayout tidesTodayRoot) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartHeight = chartHeight;
    this.chartHelp = chartHelp;
    this.chartRoot = chartRoot;
    this.chartTime = chartTime;
    this.chartTitle = chartTitle;
    this.tideCurrentTime = tideCurrentTime;
    this.tideDaylight = tideDaylight;
    this.tideDaylightShadow = tideDaylightShadow;
    this.tideEmptyView = tideEmptyView;
    this.tideMrec = tideMrec;
    this.tideNestedScroll = tideNestedScroll;
    this.tidePredictionHigh = tidePredictionHigh;
    this.tidePredictionLow = tidePredictionLow;
    this.tidePredictionRoot = tidePredictionRoot;
    this.tideRecyclerView = tideRecyclerView;
    this.tideRoot = tideRoot;
    this.tideTableTitle = tideTableTitle;
    this.tidesTableHeader = tidesTableHeader;
    this.tidesTableIcon = tidesTableIcon;
    this.tidesTodayRoot = tidesTodayRoot;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind casts the root to, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not generated for any container
   * and the view stays detached; the caller must add it.
   */
  @NonNull
  public static FragmentTidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentTidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes the returned root the layout's own view
    // rather than the parent. A given parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.fragment_tides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if an id is missing, the view is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any inflated view. The view must be a RelativeLayout, or the cast in the final
   * constructor call throws ClassCastException; that cast runs only after every id lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentTidesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that, on the break, it still names the view that was not
      // found. For example, if chart is found but chart_height is not, the block exits with id
      // equal to R.id.chart_height.
      id = R.id.chart;
      // The typed local takes the generic result through a cast, so a view of another class under
      // this id fails here with ClassCastException rather than giving null.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_height;
      TextView chartHeight = ViewBindings.findChildViewById(rootView, id);
      if (chartHeight == null) {
        break missingId;
      }

      id = R.id.chart_help;
      ImageView chartHelp = ViewBindings.findChildViewById(rootView, id);
      if (chartHelp == null) {
        break missingId;
      }

      id = R.id.chart_root;
      RelativeLayout chartRoot = ViewBindings.findChildViewById(rootView, id);
      if (chartRoot == null) {
        break missingId;
      }

      id = R.id.chart_time;
      TextView chartTime = ViewBindings.findChildViewById(rootView, id);
      if (chartTime == null) {
        break missingId;
      }

      id = R.id.chart_title;
      TextView chartTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
        break missingId;
      }

      id = R.id.tide_current_time;
      CurrentTimeView tideCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tideCurrentTime == null) {
        break missingId;
      }

      id = R.id.tide_daylight;
      DayLightView tideDaylight = ViewBindings.findChildViewById(rootView, id);
      if (tideDaylight == null) {
        break missingId;
      }

      id = R.id.tide_daylight_shadow;
      DayLightShadowView tideDaylightShadow = ViewBindings.findChildViewById(rootView, id);
      if (tideDaylightShadow == null) {
        break missingId;
      }

      id = R.id.tide_empty_view;
      EmptyView tideEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tideEmptyView == null) {
        break missingId;
      }

      id = R.id.tide_mrec;
      FrameLayout tideMrec = ViewBindings.findChildViewById(rootView, id);
      if (tideMrec == null) {
        break missingId;
      }

      id = R.id.tide_nested_scroll;
      NestedScrollView tideNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (tideNestedScroll == null) {
        break missingId;
      }

      id = R.id.tide_prediction_high;
      TidePredictionCard tidePredictionHigh = ViewBindings.findChildViewById(rootView, id);
      if (tidePredictionHigh == null) {
        break missingId;
      }

      id = R.id.tide_prediction_low;
      TidePredictionCard tidePredictionLow = ViewBindings.findChildViewById(rootView, id);
      if (tidePredictionLow == null) {
        break missingId;
      }

      id = R.id.tide_prediction_root;
      LinearLayout tidePredictionRoot = ViewBindings.findChildViewById(rootView, id);
      if (tidePredictionRoot == null) {
        break missingId;
      }

      id = R.id.tide_recycler_view;
      RecyclerView tideRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tideRecyclerView == null) {
        break missingId;
      }

      id = R.id.tide_root;
      RelativeLayout tideRoot = ViewBindings.findChildViewById(rootView, id);
      if (tideRoot == null) {
        break missingId;
      }

      id = R.id.tide_table_title;
      TextView tideTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tideTableTitle == null) {
        break missingId;
      }

      id = R.id.tides_table_header;
      TideTableView tidesTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tidesTableHeader == null) {
        break missingId;
      }

      id = R.id.tides_table_icon;
      ImageView tidesTableIcon = ViewBindings.findChildViewById(rootView, id);
      if (tidesTableIcon == null) {
        break missingId;
      }

      id = R.id.tides_today_root;
      RelativeLayout tidesTodayRoot = ViewBindings.findChildViewById(rootView, id);
      if (tidesTodayRoot == null) {
        break missingId;
      }

      // Reached only when all twenty-one child lookups succeeded.
      return new FragmentTidesBinding((RelativeLayout) rootView, chart, chartHeight, chartHelp,
          chartRoot, chartTime, chartTitle, tideCurrentTime, tideDaylight, tideDaylightShadow,
          tideEmptyView, tideMrec, tideNestedScroll, tidePredictionHigh, tidePredictionLow,
          tidePredictionRoot, tideRecyclerView, tideRoot, tideTableTitle, tidesTableHeader,
          tidesTableIcon, tidesTodayRoot);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

