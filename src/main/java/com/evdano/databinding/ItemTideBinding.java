/*
 * Wraps the item_tide layout, whose root is a LinearLayout, and exposes eight children as final
 * fields. These are a progress bar, four text views, two image views and a RelativeLayout
 * container. Either inflate overload creates the views and hands the root to bind. bind looks up
 * every child by ID in a fixed order and throws a NullPointerException naming the first missing
 * one. The private constructor is reached only from bind, so every holder returned has all eight
 * references set and non-null.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

@SuppressWarnings("UnusedDeclaration")
public final class ItemTideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar tidalCoefficientProgress;

  @NonNull
  public final TextView tidalCoefficientText;

  @NonNull
  public final TextView tideHeight;

  @NonNull
  public final ImageView tideIcon;

  /**
   * A second ImageView, separate from tideIcon. Each one must exist under its own ID for bind to
   * succeed.
   */
  @NonNull
  public final ImageView tideSelectedIcon;

  /**
   * A RelativeLayout that bind resolves by ID like any other child. It is a field in its own right
   * alongside the progress bar and text, which are looked up separately.
   */
  @NonNull
  public final RelativeLayout tideTidalCoefficientRoot;

  @NonNull
  public final TextView tideTime;

  @NonNull
  public final TextView tideType;

  private ItemTideBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar tidalCoefficientProgress, @NonNull TextView tidalCoefficientText,
      @NonNull TextView tideHeight, @NonNull ImageView tideIcon,
      @NonNull ImageView tideSelectedIcon, @NonNull RelativeLayout tideTidalCoefficientRoot,
      @NonNull TextView tideTime, @NonNull TextView tideType) {
    this.rootView = rootView;
    this.tidalCoefficientProgress = tidalCoefficientProgress;
    this.tidalCoefficientText = tidalCoefficientText;
    this.tideHeight = tideHeight;
    this.tideIcon = tideIcon;
    this.tideSelectedIcon = tideSelectedIcon;
    this.tideTidalCoefficientRoot = tideTidalCoefficientRoot;
    this.tideTime = tideTime;
    this.tideType = tideType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params suited to that container. false keeps the
    // inflater from attaching it, leaving attachment to the addView step.
    View root = inflater.inflate(R.layout.item_tide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTideBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are searched in the order tidal_coefficient_progress, tidal_coefficient_text,
    // tide_height, tide_icon, tide_selected_icon, tide_tidal_coefficient_root, tide_time,
    // tide_type. If tide_icon and tide_time are both missing, the block is left at tide_icon, and
    // the message names only that one.
    missingId: {
      id = R.id.tidal_coefficient_progress;
      ProgressBar tidalCoefficientProgress = ViewBindings.findChildViewById(rootView, id);
      if (tidalCoefficientProgress == null) {
        break missingId;
      }

      id = R.id.tidal_coefficient_text;
      TextView tidalCoefficientText = ViewBindings.findChildViewById(rootView, id);
      if (tidalCoefficientText == null) {
        break missingId;
      }

      id = R.id.tide_height;
      TextView tideHeight = ViewBindings.findChildViewById(rootView, id);
      if (tideHeight == null) {
        break missingId;
      }

      id = R.id.tide_icon;
      ImageView tideIcon = ViewBindings.findChildViewById(rootView, id);
      if (tideIcon == null) {
        break missingId;
      }

      id = R.id.tide_selected_icon;
      ImageView tideSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (tideSelectedIcon == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root rather than matching the root itself. This
      // container must therefore be a descendant of the LinearLayout, not the root.
      id = R.id.tide_tidal_coefficient_root;
      RelativeLayout tideTidalCoefficientRoot = ViewBindings.findChildViewById(rootView, id);
      if (tideTidalCoefficientRoot == null) {
        break missingId;
      }

      id = R.id.tide_time;
      TextView tideTime = ViewBindings.findChildViewById(rootView, id);
      if (tideTime == null) {
        break missingId;
      }

      id = R.id.tide_type;
      TextView tideType = ViewBindings.findChildViewById(rootView, id);
      if (tideType == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight lookups succeed. A root of another type
      // therefore throws ClassCastException rather than the missing-view error.
      return new ItemTideBinding((LinearLayout) rootView, tidalCoefficientProgress,
          tidalCoefficientText, tideHeight, tideIcon, tideSelectedIcon, tideTidalCoefficientRoot,
          tideTime, tideType);
    }
    // Reached only through a break, so id holds the first unresolved ID. getResourceName turns it
    // into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
