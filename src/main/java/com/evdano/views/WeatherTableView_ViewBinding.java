/*
 * Finds the air and water temperature TextViews in a WeatherTableView by id and stores them in its
 * fields; unbind nulls both and may run only once per binding.
 */
package com.evdano.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class WeatherTableView_ViewBinding implements Unbinder {
  private WeatherTableView target;

  public WeatherTableView_ViewBinding(WeatherTableView target) {
    this(target, target);
  }

  public WeatherTableView_ViewBinding(WeatherTableView target, View source) {
    this.target = target;

    // A missing id, or a view here that is not a TextView, makes this throw IllegalStateException
    // naming the field.
    target.mAirTemp = Utils.findRequiredViewAsType(source, R.id.weather_air_temp, "field 'mAirTemp'", TextView.class);
    target.mWaterTemp = Utils.findRequiredViewAsType(source, R.id.weather_water_temp, "field 'mWaterTemp'", TextView.class);
  }

  @Override public void unbind() {
    WeatherTableView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAirTemp = null;
    target.mWaterTemp = null;
  }
}
