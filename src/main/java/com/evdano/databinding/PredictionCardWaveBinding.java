/*
 * Gives typed access to the views of the prediction_card_wave layout. The inflate overloads create
 * the tree from that layout, then call bind on its root. bind finds five child views by id and
 * stores them, with the RelativeLayout root, in a new instance. A missing view makes bind throw a
 * NullPointerException carrying that view's resource name.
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

/**
 * Instances come only from bind via the private constructor, so every field refers to a view that
 * was found.
 */
public final class PredictionCardWaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView waveHeight;

  @NonNull
  public final ImageView wavePredictionBackground;

  @NonNull
  public final ProgressBar wavePredictionProgress;

  @NonNull
  public final TextView wavePredictionTime;

  @NonNull
  public final TextView wavePredictionTitle;

  private PredictionCardWaveBinding(@NonNull RelativeLayout rootView, @NonNull TextView waveHeight,
      @NonNull ImageView wavePredictionBackground,
      @NonNull ProgressBar wavePredictionProgress, @NonNull TextView wavePredictionTime,
      @NonNull TextView wavePredictionTitle) {
    this.rootView = rootView;
    this.waveHeight = waveHeight;
    this.wavePredictionBackground = wavePredictionBackground;
    this.wavePredictionProgress = wavePredictionProgress;
    this.wavePredictionTime = wavePredictionTime;
    this.wavePredictionTitle = wavePredictionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionCardWaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent-derived layout params are made, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionCardWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params. Attaching is kept out of
    // inflate so that the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.prediction_card_wave, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionCardWaveBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any null lookup leaves the block early with id naming the view that failed. Checks follow
    // the order wave_height, background, progress, time, title, and stop at the first gap.
    missingId: {
      id = R.id.wave_height;
      TextView waveHeight = ViewBindings.findChildViewById(rootView, id);
      if (waveHeight == null) {
        break missingId;
      }

      id = R.id.wave_prediction_background;
      ImageView wavePredictionBackground = ViewBindings.findChildViewById(rootView, id);
      if (wavePredictionBackground == null) {
        break missingId;
      }

      id = R.id.wave_prediction_progress;
      ProgressBar wavePredictionProgress = ViewBindings.findChildViewById(rootView, id);
      if (wavePredictionProgress == null) {
        break missingId;
      }

      id = R.id.wave_prediction_time;
      TextView wavePredictionTime = ViewBindings.findChildViewById(rootView, id);
      if (wavePredictionTime == null) {
        break missingId;
      }

      id = R.id.wave_prediction_title;
      TextView wavePredictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (wavePredictionTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PredictionCardWaveBinding((RelativeLayout) rootView, waveHeight,
          wavePredictionBackground, wavePredictionProgress, wavePredictionTime, wavePredictionTitle);
    }
    // The resource name turns the int id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
