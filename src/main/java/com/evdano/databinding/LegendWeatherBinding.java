/*
 * Inflates or wraps the legend_weather layout and exposes its LinearLayout root, two
 * RelativeLayout rows and their ImageView icons as final fields. Both inflate overloads end in
 * bind, which looks up every child before the constructor runs, so a finished binding never holds
 * a null view. Callers that already have an inflated tree can call bind directly and skip
 * inflation.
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

public final class LegendWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout weatherLegendAir;

  @NonNull
  public final ImageView weatherLegendAirIcon;

  @NonNull
  public final RelativeLayout weatherLegendWater;

  @NonNull
  public final ImageView weatherLegendWaterIcon;

  private LegendWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout weatherLegendAir, @NonNull ImageView weatherLegendAirIcon,
      @NonNull RelativeLayout weatherLegendWater, @NonNull ImageView weatherLegendWaterIcon) {
    this.rootView = rootView;
    this.weatherLegendAir = weatherLegendAir;
    this.weatherLegendAirIcon = weatherLegendAirIcon;
    this.weatherLegendWater = weatherLegendWater;
    this.weatherLegendWaterIcon = weatherLegendWaterIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout_*
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even when attachToParent is false, so the root still gets
    // layout params from it; attaching is done separately below.
    View root = inflater.inflate(R.layout.legend_weather, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendWeatherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run air, air icon, water, water icon; the first null ends the block, so only that
    // one id is reported even if later ones are missing too.
    missingId: {
      id = R.id.weather_legend_air;
      RelativeLayout weatherLegendAir = ViewBindings.findChildViewById(rootView, id);
      if (weatherLegendAir == null) {
        break missingId;
      }

      id = R.id.weather_legend_air_icon;
      ImageView weatherLegendAirIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherLegendAirIcon == null) {
        break missingId;
      }

      id = R.id.weather_legend_water;
      RelativeLayout weatherLegendWater = ViewBindings.findChildViewById(rootView, id);
      if (weatherLegendWater == null) {
        break missingId;
      }

      id = R.id.weather_legend_water_icon;
      ImageView weatherLegendWaterIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherLegendWaterIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LegendWeatherBinding((LinearLayout) rootView, weatherLegendAir,
          weatherLegendAirIcon, weatherLegendWater, weatherLegendWaterIcon);
    }
    // The resource name has the form package:id/entry; for example, a missing water icon gives a
    // message ending in id/weather_legend_water_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
