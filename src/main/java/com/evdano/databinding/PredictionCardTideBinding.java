/*
 * Gives typed access to the views of the prediction_card_tide layout. inflate creates the tree and
 * hands its root to bind. bind finds five child views by id and keeps them, with the
 * ConstraintLayout root, in an immutable instance. If any of the five is missing, bind throws
 * instead of returning a partly filled object.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

/**
 * Only bind calls the private constructor, and it passes non-null views, so each instance holds
 * all five.
 */
public final class PredictionCardTideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tidePredictionBackground;

  @NonNull
  public final TextView tidePredictionInCounter;

  @NonNull
  public final TextView tidePredictionNextTide;

  @NonNull
  public final ProgressBar tidePredictionProgress;

  @NonNull
  public final TextView tidePredictionTime;

  private PredictionCardTideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tidePredictionBackground, @NonNull TextView tidePredictionInCounter,
      @NonNull TextView tidePredictionNextTide, @NonNull ProgressBar tidePredictionProgress,
      @NonNull TextView tidePredictionTime) {
    this.rootView = rootView;
    this.tidePredictionBackground = tidePredictionBackground;
    this.tidePredictionInCounter = tidePredictionInCounter;
    this.tidePredictionNextTide = tidePredictionNextTide;
    this.tidePredictionProgress = tidePredictionProgress;
    this.tidePredictionTime = tidePredictionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionCardTideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionCardTideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. Attaching happens separately so that bind
    // gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.prediction_card_tide, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionCardTideBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to that lookup's id. The throw then
    // reports the first missing view in the order tide_prediction_background, in_counter,
    // next_tide, progress, time.
    missingId: {
      id = R.id.tide_prediction_background;
      ImageView tidePredictionBackground = ViewBindings.findChildViewById(rootView, id);
      if (tidePredictionBackground == null) {
        break missingId;
      }

      id = R.id.tide_prediction_in_counter;
      TextView tidePredictionInCounter = ViewBindings.findChildViewById(rootView, id);
      if (tidePredictionInCounter == null) {
        break missingId;
      }

      id = R.id.tide_prediction_next_tide;
      TextView tidePredictionNextTide = ViewBindings.findChildViewById(rootView, id);
      if (tidePredictionNextTide == null) {
        break missingId;
      }

      id = R.id.tide_prediction_progress;
      ProgressBar tidePredictionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tidePredictionProgress == null) {
        break missingId;
      }

      id = R.id.tide_prediction_time;
      TextView tidePredictionTime = ViewBindings.findChildViewById(rootView, id);
      if (tidePredictionTime == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new PredictionCardTideBinding((ConstraintLayout) rootView, tidePredictionBackground,
          tidePredictionInCounter, tidePredictionNextTide, tidePredictionProgress,
          tidePredictionTime);
    }
    // The resource name of the failing id is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
