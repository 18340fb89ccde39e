/*
 * Binds the item_wind row layout: nine required children under a LinearLayout root, covering
 * direction as text and as an image, a force progress bar in a RelativeLayout, speed, time and a
 * selection icon. inflate produces the view tree and immediately calls bind. bind looks up each
 * child and either constructs the binding or throws a NullPointerException naming the first
 * missing id, so code holding a binding can use every field without null checks.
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

public final class ItemWindBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, kept private behind getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView windDirection16PointCompass;

  @NonNull
  public final TextView windDirectionInDegrees;

  @NonNull
  public final ImageView windDirectionSymbol;

  @NonNull
  public final ProgressBar windForceProgress;

  @NonNull
  public final RelativeLayout windForceRoot;

  @NonNull
  public final TextView windForceText;

  @NonNull
  public final ImageView windSelectedIcon;

  @NonNull
  public final TextView windSpeed;

  @NonNull
  public final TextView windTime;

  /**
   * Private; bind is the only caller, and it passes only views it actually found.
   */
  private ItemWindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView windDirection16PointCompass, @NonNull TextView windDirectionInDegrees,
      @NonNull ImageView windDirectionSymbol, @NonNull ProgressBar windForceProgress,
      @NonNull RelativeLayout windForceRoot, @NonNull TextView windForceText,
      @NonNull ImageView windSelectedIcon, @NonNull TextView windSpeed, @NonNull TextView windTime) {
    this.rootView = rootView;
    this.windDirection16PointCompass = windDirection16PointCompass;
    this.windDirectionInDegrees = windDirectionInDegrees;
    this.windDirectionSymbol = windDirectionSymbol;
    this.windForceProgress = windForceProgress;
    this.windForceRoot = windForceRoot;
    this.windForceText = windForceText;
    this.windSelectedIcon = windSelectedIcon;
    this.windSpeed = windSpeed;
    this.windTime = windTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped. Prefer the three-argument
    // overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so the call returns the item_wind root rather than the
    // parent; bind would otherwise search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_wind, parent, false);
    if (attachToParent) {
      // The only attach path. It requires a non-null parent when attachToParent is true, or
      // addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // The labeled block serves as the break target. Leaving it by a break means id holds the id
    // whose lookup returned null.
    missingId: {
      // The order of checks follows the id names alphabetically, so it decides which missing view
      // is reported.
      id = R.id.wind_direction_16_point_compass;
      TextView windDirection16PointCompass = ViewBindings.findChildViewById(rootView, id);
      if (windDirection16PointCompass == null) {
        break missingId;
      }

      id = R.id.wind_direction_in_degrees;
      TextView windDirectionInDegrees = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionInDegrees == null) {
        break missingId;
      }

      id = R.id.wind_direction_symbol;
      ImageView windDirectionSymbol = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionSymbol == null) {
        break missingId;
      }

      id = R.id.wind_force_progress;
      ProgressBar windForceProgress = ViewBindings.findChildViewById(rootView, id);
      if (windForceProgress == null) {
        break missingId;
      }

      id = R.id.wind_force_root;
      RelativeLayout windForceRoot = ViewBindings.findChildViewById(rootView, id);
      if (windForceRoot == null) {
        break missingId;
      }

      id = R.id.wind_force_text;
      TextView windForceText = ViewBindings.findChildViewById(rootView, id);
      if (windForceText == null) {
        break missingId;
      }

      id = R.id.wind_selected_icon;
      ImageView windSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (windSelectedIcon == null) {
        break missingId;
      }

      id = R.id.wind_speed;
      TextView windSpeed = ViewBindings.findChildViewById(rootView, id);
      if (windSpeed == null) {
        break missingId;
      }

      id = R.id.wind_time;
      TextView windTime = ViewBindings.findChildViewById(rootView, id);
      if (windTime == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemWindBinding((LinearLayout) rootView, windDirection16PointCompass,
          windDirectionInDegrees, windDirectionSymbol, windForceProgress, windForceRoot,
          windForceText, windSelectedIcon, windSpeed, windTime);
    }
    // Example: if wind_force_text and wind_speed are both missing, the break fires at
    // wind_force_text, and the message carries its package:id/wind_force_text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
