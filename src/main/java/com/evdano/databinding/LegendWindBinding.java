/*
 * Inflates or wraps the legend_wind layout and holds its LinearLayout root, the gust and speed
 * RelativeLayout rows, and an ImageView icon for each. Both inflate paths end in bind, which finds
 * all four children by id and only then builds the object, so every public field is non-null once
 * a binding exists. The views are final, so one binding stays tied to one view tree.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class LegendWindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout windLegendGust;

  @NonNull
  public final ImageView windLegendGustIcon;

  @NonNull
  public final RelativeLayout windLegendSpeed;

  @NonNull
  public final ImageView windLegendSpeedIcon;

  private LegendWindBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout windLegendGust, @NonNull ImageView windLegendGustIcon,
      @NonNull RelativeLayout windLegendSpeed, @NonNull ImageView windLegendSpeedIcon) {
    this.rootView = rootView;
    this.windLegendGust = windLegendGust;
    this.windLegendGustIcon = windLegendGustIcon;
    this.windLegendSpeed = windLegendSpeed;
    this.windLegendSpeedIcon = windLegendSpeedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendWindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root-level layout_* attributes in legend_wind are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching layout params
    // while leaving the decision to attach to the flag below.
    View root = inflater.inflate(R.layout.legend_wind, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and parent null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendWindBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Children are checked gust, gust icon, speed, speed icon, and the id held when the block
    // breaks is the first one missing in that order.
    missingId: {
      id = R.id.wind_legend_gust;
      RelativeLayout windLegendGust = ViewBindings.findChildViewById(rootView, id);
      if (windLegendGust == null) {
        break missingId;
      }

      id = R.id.wind_legend_gust_icon;
      ImageView windLegendGustIcon = ViewBindings.findChildViewById(rootView, id);
      if (windLegendGustIcon == null) {
        break missingId;
      }

      id = R.id.wind_legend_speed;
      RelativeLayout windLegendSpeed = ViewBindings.findChildViewById(rootView, id);
      if (windLegendSpeed == null) {
        break missingId;
      }

      id = R.id.wind_legend_speed_icon;
      ImageView windLegendSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (windLegendSpeedIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all four
      // children were already found.
      return new LegendWindBinding((LinearLayout) rootView, windLegendGust, windLegendGustIcon,
          windLegendSpeed, windLegendSpeedIcon);
    }
    // If, say, only the speed icon is absent, id still holds R.id.wind_legend_speed_icon, and its
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
