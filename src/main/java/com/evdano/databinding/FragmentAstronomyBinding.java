/*
 * Gives typed access to the views of the astronomy layout, which is rooted in a NestedScrollView.
 * Both inflate methods build the layout and pass its root to bind. bind looks up each of the
 * nineteen children by id in a fixed order and wraps the included table header in its own binding
 * object. It then either constructs this binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;
import com.evdano.views.MoonPredictionCard;

/**
 * Binding for fragment_astronomy: the moon of the day, sunrise and sunset, the moonrise and moonset
 * cards and the table of the next moon phases.
 */
public final class FragmentAstronomyBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView astronomyBackground;

  @NonNull
  public final FrameLayout astronomyMrec;

  @NonNull
  public final RecyclerView astronomyRecyclerView;

  /**
   * This is a nested binding for the table header's own children, not a plain view. bind builds it
   * from the header's root view.
   */
  @NonNull
  public final TableAstronomyHeaderBinding astronomyTableHeader;

  @NonNull
  public final ImageView astronomyTableHelp;

  @NonNull
  public final TextView astronomyTableTitle;

  @NonNull
  public final RelativeLayout astronomyTodayRoot;

  @NonNull
  public final TextView daysOld;

  @NonNull
  public final TextView daysOldText;

  @NonNull
  public final ImageView moonImage;

  @NonNull
  public final TextView moonPhase;

  /**
   * This and the next field are views of the same MoonPredictionCard class. Only their ids,
   * moon_prediction_moonrise and moon_prediction_moonset, tell them apart.
   */
  @NonNull
  public final MoonPredictionCard moonPredictionMoonrise;

  @NonNull
  public final MoonPredictionCard moonPredictionMoonset;

  @NonNull
  public final LinearLayout moonPredictionRoot;

  /**
   * The bar and the moonVisibilityPercentage and moonVisibilityText views are separate fields;
   * nothing here keeps them in step.
   */
  @NonNull
  public final ProgressBar moonVisibility;

  @NonNull
  public final TextView moonVisibilityPercentage;

  @NonNull
  public final TextView moonVisibilityText;

  @NonNull
  public final TextView sunriseText;

  @NonNull
  public final TextView sunsetText;

  /**
   * The constructor is private and is reached only from bind, once all children are found.
   */
  private FragmentAstronomyBinding(@NonNull NestedScrollView rootView, @NonNull ImageView
      astronomyBackground, @NonNull FrameLayout astronomyMrec, @NonNull RecyclerView
      astronomyRecyclerView, @NonNull TableAstronomyHeaderBinding astronomyTableHeader, @NonNull
      ImageView astronomyTableHelp, @NonNull TextView astronomyTableTitle, @NonNull RelativeLayout
      astronomyTodayRoot, @NonNull TextView daysOld, @NonNull TextView daysOldText, @NonNull
      ImageView moonImage, @NonNull TextView moonPhase, @NonNull MoonPredictionCard
      moonPredictionMoonrise, @NonNull MoonPredictionCard moonPredictionMoonset, @NonNull
      LinearLayout moonPredictionRoot, @NonNull ProgressBar moonVisibility, @NonNull TextView
      moonVisibilityPercentage, @NonNull TextView moonVisibilityText, @NonNull TextView sunriseText,
      @NonNull TextView sunsetText) {
    this.rootView = rootView;
    this.astronomyBackground = astronomyBackground;
    this.astronomyMrec = astronomyMrec;
    this.astronomyRecyclerView = astronomyRecyclerView;
    this.astronomyTableHeader = astronomyTableHeader;
    this.astronomyTableHelp = astronomyTableHelp;
    this.astronomyTableTitle = astronomyTableTitle;
    this.astronomyTodayRoot = astronomyTodayRoot;
    this.daysOld = daysOld;
    this.daysOldText = daysOldText;
    this.moonImage = moonImage;
    this.moonPhase = moonPhase;
    this.moonPredictionMoonrise = moonPredictionMoonrise;
    this.moonPredictionMoonset = moonPredictionMoonset;
    this.moonPredictionRoot = moonPredictionRoot;
    this.moonVisibility = moonVisibility;
    this.moonVisibilityPercentage = moonVisibilityPercentage;
    this.moonVisibilityText = moonVisibilityText;
    this.sunriseText = sunriseText;
    this.sunsetText = sunsetText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAstronomyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAstronomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflation only borrows the parent's layout params. addView runs
    // only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_astronomy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAstronomyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each id is written before its lookup, so on a break id still holds the id that failed. The
    // checks run top to bottom and stop at the first failure: with both daysOld and moonImage
    // missing, only days_old is reported.
    missingId: {
      id = R.id.astronomy_background;
      ImageView astronomyBackground = ViewBindings.findChildViewById(rootView, id);
      if (astronomyBackground == null) {
        break missingId;
      }

      id = R.id.astronomy_mrec;
      FrameLayout astronomyMrec = ViewBindings.findChildViewById(rootView, id);
      if (astronomyMrec == null) {
        break missingId;
      }

      id = R.id.astronomy_recycler_view;
      RecyclerView astronomyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (astronomyRecyclerView == null) {
        break missingId;
      }

      id = R.id.astronomy_table_header;
      // The header is looked up as a plain View, because this id marks the root of the included
      // layout; only its presence is checked here.
      View astronomyTableHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (astronomyTableHeaderRoot == null) {
        break missingId;
      }
      // TableAstronomyHeaderBinding.bind wraps the header's own children. This block runs no id
      // check on them.
      TableAstronomyHeaderBinding astronomyTableHeader = TableAstronomyHeaderBinding.bind(astronomyTableHeaderRoot);

      id = R.id.astronomy_table_help;
      ImageView astronomyTableHelp = ViewBindings.findChildViewById(rootView, id);
      if (astronomyTableHelp == null) {
        break missingId;
      }

      id = R.id.astronomy_table_title;
      TextView astronomyTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (astronomyTableTitle == null) {
        break missingId;
      }

      id = R.id.astronomy_today_root;
      RelativeLayout astronomyTodayRoot = ViewBindings.findChildViewById(rootView, id);
      if (astronomyTodayRoot == null) {
        break missingId;
      }

      id = R.id.days_old;
      TextView daysOld = ViewBindings.findChildViewById(rootView, id);
      if (daysOld == null) {
        break missingId;
      }

      id = R.id.days_old_text;
      TextView daysOldText = ViewBindings.findChildViewById(rootView, id);
      if (daysOldText == null) {
        break missingId;
      }

      id = R.id.moon_image;
      ImageView moonImage = ViewBindings.findChildViewById(rootView, id);
      if (moonImage == null) {
        break missingId;
      }

      id = R.id.moon_phase;
      TextView moonPhase = ViewBindings.findChildViewById(rootView, id);
      if (moonPhase == null) {
        break missingId;
      }

      id = R.id.moon_prediction_moonrise;
      // The generic result of findChildViewById is assigned directly to MoonPredictionCard, so a
      // view of another class under this id throws ClassCastException.
      MoonPredictionCard moonPredictionMoonrise = ViewBindings.findChildViewById(rootView, id);
      if (moonPredictionMoonrise == null) {
        break missingId;
      }

      id = R.id.moon_prediction_moonset;
      MoonPredictionCard moonPredictionMoonset = ViewBindings.findChildViewById(rootView, id);
      if (moonPredictionMoonset == null) {
        break missingId;
      }

      id = R.id.moon_prediction_root;
      LinearLayout moonPredictionRoot = ViewBindings.findChildViewById(rootView, id);
      if (moonPredictionRoot == null) {
        break missingId;
      }

      id = R.id.moon_visibility;
      ProgressBar moonVisibility = ViewBindings.findChildViewById(rootView, id);
      if (moonVisibility == null) {
        break missingId;
      }

      id = R.id.moon_visibility_percentage;
      TextView moonVisibilityPercentage = ViewBindings.findChildViewById(rootView, id);
      if (moonVisibilityPercentage == null) {
        break missingId;
      }

      id = R.id.moon_visibility_text;
      TextView moonVisibilityText = ViewBindings.findChildViewById(rootView, id);
      if (moonVisibilityText == null) {
        break missingId;
      }

      id = R.id.sunrise_text;
      TextView sunriseText = ViewBindings.findChildViewById(rootView, id);
      if (sunriseText == null) {
        break missingId;
      }

      id = R.id.sunset_text;
      TextView sunsetText = ViewBindings.findChildViewById(rootView, id);
      if (sunsetText == null) {
        break missingId;
      }

      // The root cast assumes a NestedScrollView root; any other root type throws
      // ClassCastException.
      return new FragmentAstronomyBinding((NestedScrollView) rootView, astronomyBackground,
          astronomyMrec, astronomyRecyclerView, astronomyTableHeader, astronomyTableHelp,
          astronomyTableTitle, astronomyTodayRoot, daysOld, daysOldText, moonImage, moonPhase,
          moonPredictionMoonrise, moonPredictionMoonset, moonPredictionRoot, moonVisibility,
          moonVisibilityPercentage, moonVisibilityText, sunriseText, sunsetText);
    }
    // This is reached only after a break. getResourceName turns the saved id into a
    // package:type/name string, so the thrown NullPointerException names the layout id that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

