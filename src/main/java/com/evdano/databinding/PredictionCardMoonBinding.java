/*
 * Binds the prediction_card_moon layout. It exposes a background image, a progress bar and three
 * text views under a RelativeLayout root. Both inflate overloads end in bind. bind resolves the
 * five child IDs in sequence and creates the binding only when none is missing; otherwise it
 * reports the first missing ID through a NullPointerException.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class PredictionCardMoonBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot; bind's cast fixes its type as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView moonPredictionBackground;

  @NonNull
  public final TextView moonPredictionIn;

  @NonNull
  public final TextView moonPredictionNextMoonrise;

  @NonNull
  public final ProgressBar moonPredictionProgress;

  @NonNull
  public final TextView moonPredictionTime;

  /**
   * Only bind calls this, after each of the five lookups returned a view, so no field is ever
   * null.
   */
  private PredictionCardMoonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView moonPredictionBackground, @NonNull TextView moonPredictionIn,
      @NonNull TextView moonPredictionNextMoonrise, @NonNull ProgressBar moonPredictionProgress,
      @NonNull TextView moonPredictionTime) {
    this.rootView = rootView;
    this.moonPredictionBackground = moonPredictionBackground;
    this.moonPredictionIn = moonPredictionIn;
    this.moonPredictionNextMoonrise = moonPredictionNextMoonrise;
    this.moonPredictionProgress = moonPredictionProgress;
    this.moonPredictionTime = moonPredictionTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionCardMoonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionCardMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. Attaching is left to addView below, which
    // requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.prediction_card_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionCardMoonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Lookups stop at the first miss. Suppose moon_prediction_next_moonrise is absent. The
    // background and in views are found, the third lookup breaks out with id set to that ID, and
    // progress and time are never searched.
    missingId: {
      id = R.id.moon_prediction_background;
      ImageView moonPredictionBackground = ViewBindings.findChildViewById(rootView, id);
      if (moonPredictionBackground == null) {
        break missingId;
      }

      id = R.id.moon_prediction_in;
      TextView moonPredictionIn = ViewBindings.findChildViewById(rootView, id);
      if (moonPredictionIn == null) {
        break missingId;
      }

      id = R.id.moon_prediction_next_moonrise;
      TextView moonPredictionNextMoonrise = ViewBindings.findChildViewById(rootView, id);
      if (moonPredictionNextMoonrise == null) {
        break missingId;
      }

      id = R.id.moon_prediction_progress;
      // Requested as a ProgressBar, so the view under this ID must be one or a subclass, or the
      // assignment throws ClassCastException.
      ProgressBar moonPredictionProgress = ViewBindings.findChildViewById(rootView, id);
      if (moonPredictionProgress == null) {
        break missingId;
      }

      id = R.id.moon_prediction_time;
      TextView moonPredictionTime = ViewBindings.findChildViewById(rootView, id);
      if (moonPredictionTime == null) {
        break missingId;
      }

      return new PredictionCardMoonBinding((RelativeLayout) rootView, moonPredictionBackground,
          moonPredictionIn, moonPredictionNextMoonrise, moonPredictionProgress,
          moonPredictionTime);
    }
    // Reached only by a break. The failing ID is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
