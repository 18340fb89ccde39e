/*
 * Binds the wave forecast screen layout, rooted in a StickyScrollView, to typed fields for its
 * charts, text labels, custom views and a nested table header. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up twenty-six required children in a fixed order
 * and calls the private constructor only if every one is found. The header is held as a
 * TableWavesHeaderBinding built from its root view rather than as a plain view. The first absent
 * id is reported in a NullPointerException.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.evdano.R;
import com.evdano.views.CurrentTimeView;
import com.evdano.views.DayLightShadowView;
import com.evdano.views.DayLightView;
import com.evdano.views.WaveLegendView;
import com.evdano.views.WavePredictionCard;

public final class FragmentWavesBinding implements ViewBinding {
  /**
   * Private and typed as StickyScrollView; getRoot returns it, and bind casts the supplied root to
   * this type.
   */
  @NonNull
  private final StickyScrollView rootView;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View bottomBorder;

  /**
   * A Switch bound to wave_chart_type; distinct from wavesChartType, a LinearLayout bound to the
   * separate id waves_chart_type.
   */
  @NonNull
  public final Switch waveChartType;

  @NonNull
  public final TextView waveChartTypeSignificant;

  @NonNull
  public final TextView waveChartTypeSwell;

  @NonNull
  public final DayLightView waveDaylight;

  @NonNull
  public final DayLightShadowView waveDaylightShadow;

  @NonNull
  public final FrameLayout waveMrec;

  /**
   * Two fields share the WavePredictionCard type, so each depends on its own id; swapping the ids
   * in bind would still compile but put each card's data on the other.
   */
  @NonNull
  public final WavePredictionCard wavePredictionSignificant;

  @NonNull
  public final WavePredictionCard wavePredictionSwellPeriod;

  /**
   * One of two MPAndroidChart views in this layout; wavesLineChart holds the LineChart.
   */
  @NonNull
  public final BarChart wavesBarChart;

  @NonNull
  public final TextView wavesChartHeight;

  @NonNull
  public final ImageView wavesChartHelp;

  @NonNull
  public final RelativeLayout wavesChartRoot;

  @NonNull
  public final TextView wavesChartTime;

  @NonNull
  public final TextView wavesChartTitle;

  /**
   * LinearLayout from waves_chart_type, not the Switch in waveChartType, whose id lacks the s.
   */
  @NonNull
  public final LinearLayout wavesChartType;

  @NonNull
  public final CurrentTimeView wavesCurrentTime;

  @NonNull
  public final WaveLegendView wavesLegendContainer;

  @NonNull
  public final LineChart wavesLineChart;

  @NonNull
  public final LinearLayout wavesPredictionRoot;

  @NonNull
  public final RecyclerView wavesRecyclerView;

  @NonNull
  public final RelativeLayout wavesTableDescription;

  /**
   * Holds a binding object rather than a view, built in bind from the header's root view.
   */
  @NonNull
  public final TableWavesHeaderBinding wavesTableHeader;

  @NonNull
  public final TextView wavesTableTitle;

  @NonNull
  public final ImageView wavesTodayHelp;

  @NonNull
  public final RelativeLayout wavesTodayRoot;

  /**
   * Private so instances come only from bind, after every argument has been found. The argument
   * list in bind must follow this parameter order, and neighbouring parameters of the same type,
   * such as the TextViews, could be swapped there without a compile error.
   */
  private FragmentWavesBinding(@NonNull StickyScrollView rootView, @NonNull View bottomBorder,
      @NonNull Switch waveChartType, @NonNull TextView waveChartTypeSignificant,
      @NonNull TextView waveChartTypeSwell, @NonNull DayLightView waveDaylight,
      @NonNull DayLightShadowView waveDaylightShadow, @NonNull FrameLayout waveMrec,
      @NonNull WavePredictionCard wavePredictionSignificant,
      @NonNull WavePredictionCard wavePredictionSwellPeriod, @NonNull BarChart wavesBarChart,
      @NonNull TextView wavesChartHeight, @NonNull ImageView wavesChartHelp,
      @NonNull RelativeLayout wavesChartRoot, @NonNull TextView wavesChartTime,
      @NonNull TextView wavesChartTitle, @NonNull LinearLayout wavesChartType,
      @NonNull CurrentTimeView wavesCurrentTime, @NonNull WaveLegendView wavesLegendContainer,
      @NonNull LineChart wavesLineChart, @NonNull LinearLayout wavesPredictionRoot,
      @NonNull RecyclerView wavesRecyclerView, @NonNull RelativeLayout wavesTableDescription,
      @NonNull TableWavesHeaderBinding wavesTableHeader, @NonNull TextView wavesTableTitle,
      @NonNull ImageView wavesTodayHelp, @NonNull RelativeLayout wavesTodayRoot) {
    // Assignments only; nothing is checked here because bind has already rejected every null.
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.waveChartType = waveChartType;
    this.waveChartTypeSignificant = waveChartTypeSignificant;
    this.waveChartTypeSwell = waveChartTypeSwell;
    this.waveDaylight = waveDaylight;
    this.waveDaylightShadow = waveDaylightShadow;
    this.waveMrec = waveMrec;
    this.wavePredictionSignificant = wavePredictionSignificant;
    this.wavePredictionSwellPeriod = wavePredictionSwellPeriod;
    this.wavesBarChart = wavesBarChart;
    this.wavesChartHeight = wavesChartHeight;
    this.wavesChartHelp = wavesChartHelp;
    this.wavesChartRoot = wavesChartRoot;
    this.wavesChartTime = wavesChartTime;
    this.wavesChartTitle = wavesChartTitle;
    this.wavesChartType = wavesChartType;
    this.wavesCurrentTime = wavesCurrentTime;
    this.wavesLegendContainer = wavesLegendContainer;
    this.wavesLineChart = wavesLineChart;
    this.wavesPredictionRoot = wavesPredictionRoot;
    this.wavesRecyclerView = wavesRecyclerView;
    this.wavesTableDescription = wavesTableDescription;
    this.wavesTableHeader = wavesTableHeader;
    this.wavesTableTitle = wavesTableTitle;
    this.wavesTodayHelp = wavesTodayHelp;
    this.wavesTodayRoot = wavesTodayRoot;
  }

  /**
   * Returns the StickyScrollView that bind received, the top of the inflated tree.
   */
  @Override
  @NonNull
  public StickyScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes that depend on a parent are not applied and the
   * root stays detached.
   */
  @NonNull
  public static FragmentWavesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and never attaches; adding happens in
    // the branch below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_waves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry the required ids, but the view itself must be a
   * StickyScrollView for the final cast.
   */
  @NonNull
  public static FragmentWavesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is declared outside the label and assigned before each lookup, so after a break it holds
    // the id that failed. Lookups run top to bottom: with both waves_bar_chart and
    // waves_today_root absent, only waves_bar_chart is named.
    missingId: {
      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.wave_chart_type;
      // findChildViewById is generic, so its result type follows the declared variable; a view of
      // another class under this id fails with ClassCastException at this assignment.
      Switch waveChartType = ViewBindings.findChildViewById(rootView, id);
      if (waveChartType == null) {
        break missingId;
      }

      id = R.id.wave_chart_type_significant;
      TextView waveChartTypeSignificant = ViewBindings.findChildViewById(rootView, id);
      if (waveChartTypeSignificant == null) {
        break missingId;
      }

      id = R.id.wave_chart_type_swell;
      TextView waveChartTypeSwell = ViewBindings.findChildViewById(rootView, id);
      if (waveChartTypeSwell == null) {
        break missingId;
      }

      id = R.id.wave_daylight;
      DayLightView waveDaylight = ViewBindings.findChildViewById(rootView, id);
      if (waveDaylight == null) {
        break missingId;
      }

      id = R.id.wave_daylight_shadow;
      DayLightShadowView waveDaylightShadow = ViewBindings.findChildViewById(rootView, id);
      if (waveDaylightShadow == null) {
        break missingId;
      }

      id = R.id.wave_mrec;
      FrameLayout waveMrec = ViewBindings.findChildViewById(rootView, id);
      if (waveMrec == null) {
        break missingId;
      }

      id = R.id.wave_prediction_significant;
      WavePredictionCard wavePredictionSignificant = ViewBindings.findChildViewById(rootView, id);
      if (wavePredictionSignificant == null) {
        break missingId;
      }

      id = R.id.wave_prediction_swell_period;
      WavePredictionCard wavePredictionSwellPeriod = ViewBindings.findChildViewById(rootView, id);
      if (wavePredictionSwellPeriod == null) {
        break missingId;
      }

      id = R.id.waves_bar_chart;
      BarChart wavesBarChart = ViewBindings.findChildViewById(rootView, id);
      if (wavesBarChart == null) {
        break missingId;
      }

      id = R.id.waves_chart_height;
      TextView wavesChartHeight = ViewBindings.findChildViewById(rootView, id);
      if (wavesChartHeight == null) {
        break missingId;
      }

      id = R.id.waves_chart_help;
      ImageView wavesChartHelp = ViewBindings.findChildViewById(rootView, id);
      if (wavesChartHelp == null) {
        break missingId;
      }

      id = R.id.waves_chart_root;
      RelativeLayout wavesChartRoot = ViewBindings.findChildViewById(rootView, id);
      if (wavesChartRoot == null) {
        break missingId;
      }

      id = R.id.waves_chart_time;
      TextView wavesChartTime = ViewBindings.findChildViewById(rootView, id);
      if (wavesChartTime == null) {
        break missingId;
      }

      id = R.id.waves_chart_title;
      TextView wavesChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (wavesChartTitle == null) {
        break missingId;
      }

      id = R.id.waves_chart_type;
      LinearLayout wavesChartType = ViewBindings.findChildViewById(rootView, id);
      if (wavesChartType == null) {
        break missingId;
      }

      id = R.id.waves_current_time;
      CurrentTimeView wavesCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (wavesCurrentTime == null) {
        break missingId;
      }

      id = R.id.waves_legend_container;
      WaveLegendView wavesLegendContainer = ViewBindings.findChildViewById(rootView, id);
      if (wavesLegendContainer == null) {
        break missingId;
      }

      id = R.id.waves_line_chart;
      LineChart wavesLineChart = ViewBindings.findChildViewById(rootView, id);
      if (wavesLineChart == null) {
        break missingId;
      }

      id = R.id.waves_prediction_root;
      LinearLayout wavesPredictionRoot = ViewBindings.findChildViewById(rootView, id);
      if (wavesPredictionRoot == null) {
        break missingId;
      }

      id = R.id.waves_recycler_view;
      RecyclerView wavesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wavesRecyclerView == null) {
        break missingId;
      }

      id = R.id.waves_table_description;
      RelativeLayout wavesTableDescription = ViewBindings.findChildViewById(rootView, id);
      if (wavesTableDescription == null) {
        break missingId;
      }

      id = R.id.waves_table_header;
      // Found as a plain View because its typed wrapper comes from TableWavesHeaderBinding.bind on
      // the next step, not from a cast.
      View wavesTableHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (wavesTableHeaderRoot == null) {
        break missingId;
      }
      // Runs only once the header root is known to be non-null; an exception thrown from this call
      // propagates directly and bypasses the missing-id report below.
      TableWavesHeaderBinding wavesTableHeader = TableWavesHeaderBinding.bind(wavesTableHeaderRoot);

      id = R.id.waves_table_title;
      TextView wavesTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (wavesTableTitle == null) {
        break missingId;
      }

      id = R.id.waves_today_help;
      ImageView wavesTodayHelp = ViewBindings.findChildViewById(rootView, id);
      if (wavesTodayHelp == null) {
        break missingId;
      }

      id = R.id.waves_today_root;
      RelativeLayout wavesTodayRoot = ViewBindings.findChildViewById(rootView, id);
      if (wavesTodayRoot == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups passed; the cast throws ClassCastException if the
      // root is not a StickyScrollView.
      return new FragmentWavesBinding((StickyScrollView) rootView, bottomBorder, waveChartType,
          waveChartTypeSignificant, waveChartTypeSwell, waveDaylight, waveDaylightShadow, waveMrec,
          wavePredictionSignificant, wavePredictionSwellPeriod, wavesBarChart, wavesChartHeight,
          wavesChartHelp, wavesChartRoot, wavesChartTime, wavesChartTitle, wavesChartType,
          wavesCurrentTime, wavesLegendContainer, wavesLineChart, wavesPredictionRoot,
          wavesRecyclerView, wavesTableDescription, wavesTableHeader, wavesTableTitle,
          wavesTodayHelp, wavesTodayRoot);
    }
    // Converts the id left by the break into a resource name of the form package:type/entry, so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
