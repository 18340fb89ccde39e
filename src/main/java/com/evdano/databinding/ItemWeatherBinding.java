/*
 * Binds the item_weather row layout: fourteen required children, made up of text views, two image
 * views, and a humidity progress bar with its RelativeLayout holder, found beneath a LinearLayout
 * root. inflate builds the view tree and delegates to bind, and bind either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 * Callers then read the public final fields to fill in one weather row, and use getRoot to place
 * that row in the screen.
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

public final class ItemWeatherBinding implements ViewBinding {
  /**
   * The root passed to bind. It is kept privately and exposed only through getRoot, so callers
   * cannot swap it out.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is a direct reference captured once at bind time. A child that is later
   * removed from the tree and replaced is not re-resolved, so the field keeps pointing at the old
   * view.
   */
  @NonNull
  public final TextView weatherAir;

  @NonNull
  public final TextView weatherCloud;

  @NonNull
  public final ImageView weatherCodeIcon;

  @NonNull
  public final ProgressBar weatherHumidityProgress;

  @NonNull
  public final RelativeLayout weatherHumidityRoot;

  @NonNull
  public final TextView weatherHumidityText;

  @NonNull
  public final TextView weatherPressure;

  @NonNull
  public final TextView weatherRain;

  @NonNull
  public final ImageView weatherSelectedIcon;

  @NonNull
  public final TextView weatherTime;

  @NonNull
  public final TextView weatherUv;

  @NonNull
  public final TextView weatherVisibility;

  @NonNull
  public final TextView weatherWater;

  @NonNull
  public final TextView weatherWind;

  /**
   * Reachable only from bind, which guarantees that every argument is a view it found under the
   * root.
   */
  private ItemWeatherBinding(@NonNull LinearLayout rootView, @NonNull TextView weatherAir,
      @NonNull TextView weatherCloud, @NonNull ImageView weatherCodeIcon,
      @NonNull ProgressBar weatherHumidityProgress, @NonNull RelativeLayout weatherHumidityRoot,
      @NonNull TextView weatherHumidityText, @NonNull TextView weatherPressure,
      @NonNull TextView weatherRain, @NonNull ImageView weatherSelectedIcon,
      @NonNull TextView weatherTime, @NonNull TextView weatherUv, @NonNull TextView weatherVisibility,
      @NonNull TextView weatherWater, @NonNull TextView weatherWind) {
    this.rootView = rootView;
    this.weatherAir = weatherAir;
    this.weatherCloud = weatherCloud;
    this.weatherCodeIcon = weatherCodeIcon;
    this.weatherHumidityProgress = weatherHumidityProgress;
    this.weatherHumidityRoot = weatherHumidityRoot;
    this.weatherHumidityText = weatherHumidityText;
    this.weatherPressure = weatherPressure;
    this.weatherRain = weatherRain;
    this.weatherSelectedIcon = weatherSelectedIcon;
    this.weatherTime = weatherTime;
    this.weatherUv = weatherUv;
    this.weatherVisibility = weatherVisibility;
    this.weatherWater = weatherWater;
    this.weatherWind = weatherWind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without layout params, so the row's width
    // and height from the layout file are not applied until some parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Passing the parent only lets it generate layout params, and
    // keeping attachToRoot false makes the call return the item_weather root, which bind requires.
    View root = inflater.inflate(R.layout.item_weather, parent, false);
    if (attachToParent) {
      // Manual attach after inflation. It needs a non-null parent whenever attachToParent is true,
      // or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break from any check below skips the return, so control reaches the error path only with
    // id set to the lookup that failed.
    missingId: {
      // Lookups run in alphabetical order of id name, not in the order views appear in the layout,
      // which decides which id is reported when several are missing.
      id = R.id.weather_air;
      TextView weatherAir = ViewBindings.findChildViewById(rootView, id);
      if (weatherAir == null) {
        break missingId;
      }

      id = R.id.weather_cloud;
      TextView weatherCloud = ViewBindings.findChildViewById(rootView, id);
      if (weatherCloud == null) {
        break missingId;
      }

      id = R.id.weather_code_icon;
      ImageView weatherCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherCodeIcon == null) {
        break missingId;
      }

      id = R.id.weather_humidity_progress;
      ProgressBar weatherHumidityProgress = ViewBindings.findChildViewById(rootView, id);
      if (weatherHumidityProgress == null) {
        break missingId;
      }

      id = R.id.weather_humidity_root;
      RelativeLayout weatherHumidityRoot = ViewBindings.findChildViewById(rootView, id);
      if (weatherHumidityRoot == null) {
        break missingId;
      }

      id = R.id.weather_humidity_text;
      TextView weatherHumidityText = ViewBindings.findChildViewById(rootView, id);
      if (weatherHumidityText == null) {
        break missingId;
      }

      id = R.id.weather_pressure;
      TextView weatherPressure = ViewBindings.findChildViewById(rootView, id);
      if (weatherPressure == null) {
        break missingId;
      }

      id = R.id.weather_rain;
      TextView weatherRain = ViewBindings.findChildViewById(rootView, id);
      if (weatherRain == null) {
        break missingId;
      }

      id = R.id.weather_selected_icon;
      ImageView weatherSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherSelectedIcon == null) {
        break missingId;
      }

      id = R.id.weather_time;
      TextView weatherTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherTime == null) {
        break missingId;
      }

      id = R.id.weather_uv;
      TextView weatherUv = ViewBindings.findChildViewById(rootView, id);
      if (weatherUv == null) {
        break missingId;
      }

      id = R.id.weather_visibility;
      TextView weatherVisibility = ViewBindings.findChildViewById(rootView, id);
      if (weatherVisibility == null) {
        break missingId;
      }

      id = R.id.weather_water;
      TextView weatherWater = ViewBindings.findChildViewById(rootView, id);
      if (weatherWater == null) {
        break missingId;
      }

      id = R.id.weather_wind;
      TextView weatherWind = ViewBindings.findChildViewById(rootView, id);
      if (weatherWind == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if bind is handed a view whose top element is
      // not a LinearLayout, even when all fourteen children were found.
      return new ItemWeatherBinding((LinearLayout) rootView, weatherAir, weatherCloud,
          weatherCodeIcon, weatherHumidityProgress, weatherHumidityRoot, weatherHumidityText,
          weatherPressure, weatherRain, weatherSelectedIcon, weatherTime, weatherUv,
          weatherVisibility, weatherWater, weatherWind);
    }
    // Example: with weather_uv and weather_wind both absent, every earlier check passes, the break
    // fires at weather_uv, and getResourceName gives its package:id/weather_uv name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
