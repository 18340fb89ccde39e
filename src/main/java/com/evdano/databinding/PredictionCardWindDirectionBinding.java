/*
 * Gives typed access to the views of the prediction_card_wind_direction layout. Both inflate paths
 * build the tree and end in bind. bind looks up five children by id, three TextViews and two
 * ImageViews, and keeps them with the ConstraintLayout root. If one lookup fails, bind reports
 * that id through a NullPointerException and creates no instance.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

/**
 * The private constructor is reached only from bind after every lookup has succeeded, so no field
 * is ever null.
 */
public final class PredictionCardWindDirectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView windDirection16point;

  @NonNull
  public final TextView windDirectionDegree;

  @NonNull
  public final ImageView windDirectionImage;

  @NonNull
  public final ImageView windDirectionPredictionBackground;

  @NonNull
  public final TextView windDirectionTitle;

  private PredictionCardWindDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView windDirection16point, @NonNull TextView windDirectionDegree,
      @NonNull ImageView windDirectionImage, @NonNull ImageView windDirectionPredictionBackground,
      @NonNull TextView windDirectionTitle) {
    this.rootView = rootView;
    this.windDirection16point = windDirection16point;
    this.windDirectionDegree = windDirectionDegree;
    this.windDirectionImage = windDirectionImage;
    this.windDirectionPredictionBackground = windDirectionPredictionBackground;
    this.windDirectionTitle = windDirectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionCardWindDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and without parent layout params. Adding it to a view
    // hierarchy is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionCardWindDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to shape layout params. Attaching is a separate step so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.prediction_card_wind_direction, parent, false);
    // With attachToParent set, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionCardWindDirectionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // id is updated before each search, so a break carries the id that came back null. Lookups go
    // wind_direction_16point, degree, image, prediction_background, title, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.wind_direction_16point;
      TextView windDirection16point = ViewBindings.findChildViewById(rootView, id);
      if (windDirection16point == null) {
        break missingId;
      }

      id = R.id.wind_direction_degree;
      TextView windDirectionDegree = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionDegree == null) {
        break missingId;
      }

      id = R.id.wind_direction_image;
      ImageView windDirectionImage = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionImage == null) {
        break missingId;
      }

      id = R.id.wind_direction_prediction_background;
      ImageView windDirectionPredictionBackground = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionPredictionBackground == null) {
        break missingId;
      }

      id = R.id.wind_direction_title;
      TextView windDirectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new PredictionCardWindDirectionBinding((ConstraintLayout) rootView,
          windDirection16point, windDirectionDegree, windDirectionImage,
          windDirectionPredictionBackground, windDirectionTitle);
    }
    // getResourceName converts the failing int id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
