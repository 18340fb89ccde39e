/*
 * Gives typed access to the views of the prediction_card_temperature layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up seven
 * child views by id and stores them, with the root, in a new instance through the private
 * constructor. Because only bind creates instances, each one holds all seven views. If any id is
 * absent, bind throws a NullPointerException naming that id instead of returning.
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
 * Every field is final and set once by the private constructor, so the bound views stay the same
 * for the object's whole life.
 */
public final class PredictionCardTemperatureBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView temperaturePredictionBackground;

  @NonNull
  public final TextView temperaturePredictionMax;

  @NonNull
  public final TextView temperaturePredictionMin;

  @NonNull
  public final ProgressBar temperaturePredictionProgress;

  @NonNull
  public final TextView temperaturePredictionProgressText;

  @NonNull
  public final TextView temperaturePredictionTitle;

  @NonNull
  public final TextView temperaturePredictionValue;

  private PredictionCardTemperatureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView temperaturePredictionBackground,
      @NonNull TextView temperaturePredictionMax, @NonNull TextView temperaturePredictionMin,
      @NonNull ProgressBar temperaturePredictionProgress,
      @NonNull TextView temperaturePredictionProgressText,
      @NonNull TextView temperaturePredictionTitle, @NonNull TextView temperaturePredictionValue) {
    this.rootView = rootView;
    this.temperaturePredictionBackground = temperaturePredictionBackground;
    this.temperaturePredictionMax = temperaturePredictionMax;
    this.temperaturePredictionMin = temperaturePredictionMin;
    this.temperaturePredictionProgress = temperaturePredictionProgress;
    this.temperaturePredictionProgressText = temperaturePredictionProgressText;
    this.temperaturePredictionTitle = temperaturePredictionTitle;
    this.temperaturePredictionValue = temperaturePredictionValue;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionCardTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent, and the caller must
    // add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionCardTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the next step because inflating with attach on would return the parent, and bind
    // needs the layout root itself.
    View root = inflater.inflate(R.layout.prediction_card_temperature, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionCardTemperatureBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, and a null result breaks out of the block past the
    // return, landing on the throw below. The lookups run in a fixed order, so only the first
    // missing view is reported. For example, if the min view is absent, the block ends with id
    // equal to R.id.temperature_prediction_min, and the later ids are never checked.
    missingId: {
      id = R.id.temperature_prediction_background;
      ImageView temperaturePredictionBackground = ViewBindings.findChildViewById(rootView, id);
      if (temperaturePredictionBackground == null) {
        break missingId;
      }

      id = R.id.temperature_prediction_max;
      TextView temperaturePredictionMax = ViewBindings.findChildViewById(rootView, id);
      if (temperaturePredictionMax == null) {
        break missingId;
      }

      id = R.id.temperature_prediction_min;
      TextView temperaturePredictionMin = ViewBindings.findChildViewById(rootView, id);
      if (temperaturePredictionMin == null) {
        break missingId;
      }

      id = R.id.temperature_prediction_progress;
      ProgressBar temperaturePredictionProgress = ViewBindings.findChildViewById(rootView, id);
      if (temperaturePredictionProgress == null) {
        break missingId;
      }

      id = R.id.temperature_prediction_progress_text;
      TextView temperaturePredictionProgressText = ViewBindings.findChildViewById(rootView, id);
      if (temperaturePredictionProgressText == null) {
        break missingId;
      }

      id = R.id.temperature_prediction_title;
      TextView temperaturePredictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (temperaturePredictionTitle == null) {
        break missingId;
      }

      id = R.id.temperature_prediction_value;
      TextView temperaturePredictionValue = ViewBindings.findChildViewById(rootView, id);
      if (temperaturePredictionValue == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new PredictionCardTemperatureBinding((RelativeLayout) rootView,
          temperaturePredictionBackground, temperaturePredictionMax, temperaturePredictionMin,
          temperaturePredictionProgress, temperaturePredictionProgressText,
          temperaturePredictionTitle, temperaturePredictionValue);
    }
    // This gives the full resource name, for example "com.evdano:id/temperature_prediction_max",
    // so the message names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
