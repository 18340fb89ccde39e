/*
 * Connects a WeatherPredictionCard to its layout by finding eight views by id and writing them
 * into the card's fields: a ConstraintLayout root, one ImageView and six TextViews. unbind
 * reverses this by nulling each field. Because the binding's own target reference is cleared
 * first, a second call throws.
 */
package com.evdano.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class WeatherPredictionCard_ViewBinding implements Unbinder {
  private WeatherPredictionCard target;

  public WeatherPredictionCard_ViewBinding(WeatherPredictionCard target) {
    // Passing the card as both target and source means ids are resolved inside the card's own view
    // tree.
    this(target, target);
  }

  public WeatherPredictionCard_ViewBinding(WeatherPredictionCard target, View source) {
    this.target = target;

    // The root is expected to be a ConstraintLayout; if the layout used another container type,
    // this lookup would throw.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", ConstraintLayout.class);
    target.mDescriptionImage = Utils.findRequiredViewAsType(source, R.id.weather_description_image, "field 'mDescriptionImage'", ImageView.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.weather_description_text, "field 'mDescriptionText'", TextView.class);
    target.mVisibility = Utils.findRequiredViewAsType(source, R.id.weather_visibility_text, "field 'mVisibility'", TextView.class);
    target.mHumidity = Utils.findRequiredViewAsType(source, R.id.weather_humidity_text, "field 'mHumidity'", TextView.class);
    target.mWind = Utils.findRequiredViewAsType(source, R.id.weather_wind_text, "field 'mWind'", TextView.class);
    target.mPressure = Utils.findRequiredViewAsType(source, R.id.weather_pressure_text, "field 'mPressure'", TextView.class);
    target.mCloudCover = Utils.findRequiredViewAsType(source, R.id.weather_cloud_cover_text, "field 'mCloudCover'", TextView.class);
  }

  @Override public void unbind() {
    WeatherPredictionCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mDescriptionImage = null;
    target.mDescriptionText = null;
    target.mVisibility = null;
    target.mHumidity = null;
    target.mWind = null;
    target.mPressure = null;
    target.mCloudCover = null;
  }
}
