/*
 * Binds the weather_detail_item layout, a LinearLayout root with an icon ImageView and a value
 * TextView. inflate creates the view detached and optionally adds it to a parent. bind resolves
 * weather_detail_icon, then weather_detail_value, and throws a NullPointerException naming the
 * first missing id, so every returned binding holds both children.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class WeatherDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView weatherDetailIcon;

  @NonNull
  public final TextView weatherDetailValue;

  private WeatherDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView weatherDetailIcon, @NonNull TextView weatherDetailValue) {
    this.rootView = rootView;
    this.weatherDetailIcon = weatherDetailIcon;
    this.weatherDetailValue = weatherDetailValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attaching, so the result is a detached view without
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root for bind. Attaching when requested requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.weather_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If the icon is absent, the value view is not looked up and the error names
      // weather_detail_icon.
      id = R.id.weather_detail_icon;
      ImageView weatherDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailIcon == null) {
        break missingId;
      }

      id = R.id.weather_detail_value;
      TextView weatherDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailValue == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, and any other root passed to bind throws
      // ClassCastException.
      return new WeatherDetailItemBinding((LinearLayout) rootView, weatherDetailIcon,
          weatherDetailValue);
    }
    // id is the resource whose lookup returned null, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
