/*
 * Gives typed access to the 24 required child views of the fragment_fishing layout and to its
 * StickyScrollView root. The child views include a BarChart from the charting library and several
 * of the app's own view classes. inflate builds the tree and hands it to bind. bind searches the
 * ids one by one in alphabetical order, records each id before its search, and leaves the block at
 * the first that is absent so the exception can name it. Only when all are found does bind cast
 * the root and call the private constructor, which stores every reference in a final field.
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
import com.evdano.views.FishActivityCard;
import com.evdano.views.FishingConditionsCard;
import com.evdano.views.FishingTableView;

public final class FragmentFishingBinding implements ViewBinding {
  /**
   * The root is a StickyScrollView, so this binding only accepts a layout whose top element is
   * that class or a subclass. bind casts to it after all the child lookups.
   */
  @NonNull
  private final StickyScrollView rootView;

  @NonNull
  public final FishActivityCard fishActivityCard;

  @NonNull
  public final BarChart fishingActivityChart;

  @NonNull
  public final CurrentTimeView fishingActivityCurrentTime;

  @NonNull
  public final DayLightView fishingActivityDaylight;

  @NonNull
  public final TextView fishingActivityLabel;

  @NonNull
  public final RelativeLayout fishingActivityRoot;

  @NonNull
  public final DayLightShadowView fishingActivityShadow;

  @NonNull
  public final TextView fishingActivityTime;

  @NonNull
  public final TextView fishingActivityTitle;

  @NonNull
  public final LinearLayout fishingBestTimesDataContainer;

  @NonNull
  public final ImageView fishingBestTimesHelp;

  @NonNull
  public final RelativeLayout fishingBestTimesRoot;

  @NonNull
  public final TextView fishingBestTimesTitle;

  /**
   * Typed as plain View, so any view class under this id passes bind.
   */
  @NonNull
  public final View fishingBottomBorder;

  @NonNull
  public final LinearLayout fishingCardsRow;

  @NonNull
  public final ImageView fishingChartHelp;

  @NonNull
  public final FishingConditionsCard fishingConditionsCard;

  @NonNull
  public final FrameLayout fishingMrec;

  @NonNull
  public final RecyclerView fishingRecyclerView;

  @NonNull
  public final RelativeLayout fishingTableDescription;

  @NonNull
  public final FishingTableView fishingTableHeader;

  @NonNull
  public final ImageView fishingTodayHelp;

  @NonNull
  public final RelativeLayout fishingTodayRoot;

  @NonNull
  public final TextView fishingTodayTitle;

  /**
   * Takes the root plus 24 children by position. Five parameters are TextViews, four
   * RelativeLayouts, three ImageViews and two LinearLayouts, so misordering two of the same type
   * compiles and binds the wrong view.
   */
  private FragmentFishingBinding(@NonNull StickyScrollView rootView,
      @NonNull FishActivityCard fishActivityCard, @NonNull BarChart fishingActivityChart,
      @NonNull CurrentTimeView fishingActivityCurrentTime,
      @NonNull DayLightView fishingActivityDaylight, @NonNull TextView fishingActivityLabel,
      @NonNull RelativeLayout fishingActivityRoot,
      @NonNull DayLightShadowView fishingActivityShadow, @NonNull TextView fishingActivityTime,
      @NonNull TextView fishingActivityTitle,
      @NonNull LinearLayout fishingBestTimesDataContainer,
      @NonNull ImageView fishingBestTimesHelp, @NonNull RelativeLayout fishingBestTimesRoot,
      @NonNull TextView fishingBestTimesTitle, @NonNull View fishingBottomBorder,
      @NonNull LinearLayout fishingCardsRow, @NonNull ImageView fishingChartHelp,
      @NonNull FishingConditionsCard fishingConditionsCard, @NonNull FrameLayout fishingMrec,
      @NonNull RecyclerView fishingRecyclerView,
      @NonNull RelativeLayout fishingTableDescription, @NonNull FishingTableView fishingTableHeader,
      @NonNull ImageView fishingTodayHelp, @NonNull RelativeLayout fishingTodayRoot,
      @NonNull TextView fishingTodayTitle) {
    this.rootView = rootView;
    this.fishActivityCard = fishActivityCard;
    this.fishingActivityChart = fishingActivityChart;
    this.fishingActivityCurrentTime = fishingActivityCurrentTime;
    this.fishingActivityDaylight = fishingActivityDaylight;
    this.fishingActivityLabel = fishingActivityLabel;
    this.fishingActivityRoot = fishingActivityRoot;
    this.fishingActivityShadow = fishingActivityShadow;
    this.fishingActivityTime = fishingActivityTime;
    this.fishingActivityTitle = fishingActivityTitle;
    this.fishingBestTimesDataContainer = fishingBestTimesDataContainer;
    this.fishingBestTimesHelp = fishingBestTimesHelp;
    this.fishingBestTimesRoot = fishingBestTimesRoot;
    this.fishingBestTimesTitle = fishingBestTimesTitle;
    this.fishingBottomBorder = fishingBottomBorder;
    this.fishingCardsRow = fishingCardsRow;
    this.fishingChartHelp = fishingChartHelp;
    this.fishingConditionsCard = fishingConditionsCard;
    this.fishingMrec = fishingMrec;
    this.fishingRecyclerView = fishingRecyclerView;
    this.fishingTableDescription = fishingTableDescription;
    this.fishingTableHeader = fishingTableHeader;
    this.fishingTodayHelp = fishingTodayHelp;
    this.fishingTodayRoot = fishingTodayRoot;
    this.fishingTodayTitle = fishingTodayTitle;
  }

  @Override
  @NonNull
  public StickyScrollView getRoot() {
    // Overrides getRoot with a narrower return type, so callers get the StickyScrollView without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentFishingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root, which bind must
    // receive. The parent only supplies layout params, and attaching happens through addView. A
    // null parent must therefore come with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_fishing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFishingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its search. On any break, id holds the view that was not found, and
    // the statement after the block turns it into a readable name.
    missingId: {
      // fish_activity_card sorts first and is searched first. When several views are absent, only
      // the earliest in this order appears in the exception.
      id = R.id.fish_activity_card;
      FishActivityCard fishActivityCard = ViewBindings.findChildViewById(rootView, id);
      if (fishActivityCard == null) {
        break missingId;
      }

      id = R.id.fishing_activity_chart;
      // As with every lookup, the generic return is cast on assignment. A view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      BarChart fishingActivityChart = ViewBindings.findChildViewById(rootView, id);
      if (fishingActivityChart == null) {
        break missingId;
      }

      id = R.id.fishing_activity_current_time;
      CurrentTimeView fishingActivityCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (fishingActivityCurrentTime == null) {
        break missingId;
      }

      id = R.id.fishing_activity_daylight;
      DayLightView fishingActivityDaylight = ViewBindings.findChildViewById(rootView, id);
      if (fishingActivityDaylight == null) {
        break missingId;
      }

      id = R.id.fishing_activity_label;
      TextView fishingActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (fishingActivityLabel == null) {
        break missingId;
      }

      id = R.id.fishing_activity_root;
      // Container views such as this RelativeLayout are searched the same way as single widgets.
      // The order follows the id names alphabetically, not how the views are nested.
      RelativeLayout fishingActivityRoot = ViewBindings.findChildViewById(rootView, id);
      if (fishingActivityRoot == null) {
        break missingId;
      }

      id = R.id.fishing_activity_shadow;
      DayLightShadowView fishingActivityShadow = ViewBindings.findChildViewById(rootView, id);
      if (fishingActivityShadow == null) {
        break missingId;
      }

      id = R.id.fishing_activity_time;
      TextView fishingActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (fishingActivityTime == null) {
        break missingId;
      }

      id = R.id.fishing_activity_title;
      TextView fishingActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (fishingActivityTitle == null) {
        break missingId;
      }

      id = R.id.fishing_best_times_data_container;
      LinearLayout fishingBestTimesDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (fishingBestTimesDataContainer == null) {
        break missingId;
      }

      id = R.id.fishing_best_times_help;
      ImageView fishingBestTimesHelp = ViewBindings.findChildViewById(rootView, id);
      if (fishingBestTimesHelp == null) {
        break missingId;
      }

      id = R.id.fishing_best_times_root;
      RelativeLayout fishingBestTimesRoot = ViewBindings.findChildViewById(rootView, id);
      if (fishingBestTimesRoot == null) {
        break missingId;
      }

      id = R.id.fishing_best_times_title;
      TextView fishingBestTimesTitle = ViewBindings.findChildViewById(rootView, id);
      if (fishingBestTimesTitle == null) {
        break missingId;
      }

      id = R.id.fishing_bottom_border;
      View fishingBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (fishingBottomBorder == null) {
        break missingId;
      }

      id = R.id.fishing_cards_row;
      LinearLayout fishingCardsRow = ViewBindings.findChildViewById(rootView, id);
      if (fishingCardsRow == null) {
        break missingId;
      }

      id = R.id.fishing_chart_help;
      ImageView fishingChartHelp = ViewBindings.findChildViewById(rootView, id);
      if (fishingChartHelp == null) {
        break missingId;
      }

      id = R.id.fishing_conditions_card;
      // Custom view classes get no special handling: the lookup requires only the id and a
      // compatible class.
      FishingConditionsCard fishingConditionsCard = ViewBindings.findChildViewById(rootView, id);
      if (fishingConditionsCard == null) {
        break missingId;
      }

      id = R.id.fishing_mrec;
      FrameLayout fishingMrec = ViewBindings.findChildViewById(rootView, id);
      if (fishingMrec == null) {
        break missingId;
      }

      id = R.id.fishing_recycler_view;
      // For example, a layout holding the first 18 views but lacking fishing_recycler_view leaves
      // the block here with that id. The five lookups after it never run, so their absence is not
      // reported in the same failure.
      RecyclerView fishingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fishingRecyclerView == null) {
        break missingId;
      }

      id = R.id.fishing_table_description;
      RelativeLayout fishingTableDescription = ViewBindings.findChildViewById(rootView, id);
      if (fishingTableDescription == null) {
        break missingId;
      }

      id = R.id.fishing_table_header;
      FishingTableView fishingTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (fishingTableHeader == null) {
        break missingId;
      }

      id = R.id.fishing_today_help;
      ImageView fishingTodayHelp = ViewBindings.findChildViewById(rootView, id);
      if (fishingTodayHelp == null) {
        break missingId;
      }

      id = R.id.fishing_today_root;
      RelativeLayout fishingTodayRoot = ViewBindings.findChildViewById(rootView, id);
      if (fishingTodayRoot == null) {
        break missingId;
      }

      id = R.id.fishing_today_title;
      // fishing_today_title is the last id searched. Passing this check means all 24 children were
      // found.
      TextView fishingTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (fishingTodayTitle == null) {
        break missingId;
      }

      // The StickyScrollView cast is the final check. It throws ClassCastException if the inflated
      // root is another class, even though every child exists.
      return new FragmentFishingBinding((StickyScrollView) rootView, fishActivityCard,
          fishingActivityChart, fishingActivityCurrentTime, fishingActivityDaylight,
          fishingActivityLabel, fishingActivityRoot, fishingActivityShadow, fishingActivityTime,
          fishingActivityTitle, fishingBestTimesDataContainer, fishingBestTimesHelp,
          fishingBestTimesRoot, fishingBestTimesTitle, fishingBottomBorder, fishingCardsRow,
          fishingChartHelp, fishingConditionsCard, fishingMrec, fishingRecyclerView,
          fishingTableDescription, fishingTableHeader, fishingTodayHelp, fishingTodayRoot,
          fishingTodayTitle);
    }
    // id still holds the value set just before the failed lookup, so the resource name in the
    // message identifies exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
