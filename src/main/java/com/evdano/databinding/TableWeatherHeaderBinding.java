/*
 * Gives typed access to the table_weather_header layout: the root LinearLayout, two nested
 * LinearLayouts, a border typed as plain View, and five TextViews. inflate builds the views and
 * calls bind, which resolves eight IDs one after another. bind throws on the first absent ID and
 * otherwise hands all of the views to the private constructor. The finished binding only stores
 * these references and adds no behaviour of its own.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class TableWeatherHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final TextView weatherAirTemp;

  @NonNull
  public final TextView weatherRainUnit;

  @NonNull
  public final LinearLayout weatherTableHeader;

  @NonNull
  public final LinearLayout weatherTableSubHeader;

  @NonNull
  public final TextView weatherVisibility;

  @NonNull
  public final TextView weatherWaterTemp;

  @NonNull
  public final TextView weatherWindSpeed;

  /**
   * Argument order must match the constructor call in bind; five parameters are TextViews, so a
   * swap would compile and silently bind the wrong label.
   */
  private TableWeatherHeaderBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull TextView weatherAirTemp, @NonNull TextView weatherRainUnit,
      @NonNull LinearLayout weatherTableHeader, @NonNull LinearLayout weatherTableSubHeader,
      @NonNull TextView weatherVisibility, @NonNull TextView weatherWaterTemp,
      @NonNull TextView weatherWindSpeed) {
    this.rootView = rootView;
    this.border = border;
    this.weatherAirTemp = weatherAirTemp;
    this.weatherRainUnit = weatherRainUnit;
    this.weatherTableHeader = weatherTableHeader;
    this.weatherTableSubHeader = weatherTableSubHeader;
    this.weatherVisibility = weatherVisibility;
    this.weatherWaterTemp = weatherWaterTemp;
    this.weatherWindSpeed = weatherWindSpeed;
  }

  /**
   * Returns the root LinearLayout given to bind; a caller adds this to a container when inflate
   * was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableWeatherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no layout parameters from a container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableWeatherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent; addView
    // below does the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.table_weather_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableWeatherHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // A view under the border ID may be of any class, since it is kept as plain View; only its
      // presence is checked.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.weather_air_temp;
      TextView weatherAirTemp = ViewBindings.findChildViewById(rootView, id);
      if (weatherAirTemp == null) {
        break missingId;
      }

      id = R.id.weather_rain_unit;
      TextView weatherRainUnit = ViewBindings.findChildViewById(rootView, id);
      if (weatherRainUnit == null) {
        break missingId;
      }

      id = R.id.weather_table_header;
      // The headers must be LinearLayout instances; another class under these IDs causes
      // ClassCastException at the assignment rather than the missing-view message.
      LinearLayout weatherTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (weatherTableHeader == null) {
        break missingId;
      }

      id = R.id.weather_table_sub_header;
      LinearLayout weatherTableSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (weatherTableSubHeader == null) {
        break missingId;
      }

      id = R.id.weather_visibility;
      TextView weatherVisibility = ViewBindings.findChildViewById(rootView, id);
      if (weatherVisibility == null) {
        break missingId;
      }

      id = R.id.weather_water_temp;
      TextView weatherWaterTemp = ViewBindings.findChildViewById(rootView, id);
      if (weatherWaterTemp == null) {
        break missingId;
      }

      id = R.id.weather_wind_speed;
      TextView weatherWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (weatherWindSpeed == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast comes last, so a missing
      // child is reported before a wrong root type.
      return new TableWeatherHeaderBinding((LinearLayout) rootView, border, weatherAirTemp,
          weatherRainUnit, weatherTableHeader, weatherTableSubHeader, weatherVisibility,
          weatherWaterTemp, weatherWindSpeed);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "com.evdano:id/weather_wind_speed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
