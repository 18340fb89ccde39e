/*
 * Gives typed access to the views of the prediction_card_wind_speed layout. inflate creates the
 * tree and passes its root to bind. bind resolves seven child views by id, one ImageView, one
 * ProgressBar and five TextViews, and stores them with the RelativeLayout root in an immutable
 * instance. A missing child makes bind throw a NullPointerException that names its id, so no
 * partly bound object escapes.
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
 * Fields are final and set only through the private constructor that bind calls once all lookups
 * succeed.
 */
public final class PredictionCardWindSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView windForceValue;

  @NonNull
  public final ImageView windSpeedBackground;

  @NonNull
  public final TextView windSpeedKnotsValue;

  @NonNull
  public final ProgressBar windSpeedProgress;

  @NonNull
  public final TextView windSpeedProgressValue;

  @NonNull
  public final TextView windSpeedTitle;

  @NonNull
  public final TextView windSpeedValue;

  private PredictionCardWindSpeedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView windForceValue, @NonNull ImageView windSpeedBackground,
      @NonNull TextView windSpeedKnotsValue, @NonNull ProgressBar windSpeedProgress,
      @NonNull TextView windSpeedProgressValue, @NonNull TextView windSpeedTitle,
      @NonNull TextView windSpeedValue) {
    this.rootView = rootView;
    this.windForceValue = windForceValue;
    this.windSpeedBackground = windSpeedBackground;
    this.windSpeedKnotsValue = windSpeedKnotsValue;
    this.windSpeedProgress = windSpeedProgress;
    this.windSpeedProgressValue = windSpeedProgressValue;
    this.windSpeedTitle = windSpeedTitle;
    this.windSpeedValue = windSpeedValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionCardWindSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, so the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionCardWindSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout param creation here. Attaching is done afterwards so that bind
    // gets the layout root; inflating with attach on would return the parent.
    View root = inflater.inflate(R.layout.prediction_card_wind_speed, parent, false);
    // attachToParent being true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionCardWindSpeedBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the view that failed. The checks run
    // wind_force_value, background, knots_value, progress, progress_value, title, value, in that
    // order. For example, a layout without wind_speed_progress is reported under that id even if
    // later views are also missing.
    missingId: {
      id = R.id.wind_force_value;
      TextView windForceValue = ViewBindings.findChildViewById(rootView, id);
      if (windForceValue == null) {
        break missingId;
      }

      id = R.id.wind_speed_background;
      ImageView windSpeedBackground = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedBackground == null) {
        break missingId;
      }

      id = R.id.wind_speed_knots_value;
      TextView windSpeedKnotsValue = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedKnotsValue == null) {
        break missingId;
      }

      id = R.id.wind_speed_progress;
      ProgressBar windSpeedProgress = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedProgress == null) {
        break missingId;
      }

      id = R.id.wind_speed_progress_value;
      TextView windSpeedProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedProgressValue == null) {
        break missingId;
      }

      id = R.id.wind_speed_title;
      TextView windSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedTitle == null) {
        break missingId;
      }

      id = R.id.wind_speed_value;
      TextView windSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedValue == null) {
        break missingId;
      }

      // All seven views were found when this runs, and the cast throws ClassCastException unless
      // the root is a RelativeLayout.
      return new PredictionCardWindSpeedBinding((RelativeLayout) rootView, windForceValue,
          windSpeedBackground, windSpeedKnotsValue, windSpeedProgress, windSpeedProgressValue,
          windSpeedTitle, windSpeedValue);
    }
    // The name of the failing id becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
