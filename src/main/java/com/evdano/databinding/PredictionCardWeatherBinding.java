/*
 * Gives typed access to the weather card layout and its eight nested detail bindings. inflate
 * inflates prediction_card_weather unattached, optionally adds it to the parent, then calls bind.
 * bind may also be used on a view inflated elsewhere. bind walks the ids in a fixed order and
 * builds each nested WeatherDetailItemBinding as soon as its included root is found. Only when all
 * thirteen lookups succeed does it construct the binding. The first miss throws with that view's
 * resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

/**
 * Holds the views of the prediction_card_weather layout under its ConstraintLayout root: a main
 * block (description image, air temperature, description text) and a grid of eight included
 * weather_detail_item layouts, each exposed through its own WeatherDetailItemBinding. None of the
 * fields is null after bind.
 */
public final class PredictionCardWeatherBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. bind casts the given view to that type only after
   * every lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight detail fields are nested bindings, not views. Each is built by
   * WeatherDetailItemBinding.bind on the view that carries the include's id.
   */
  @NonNull
  public final WeatherDetailItemBinding detailCloudCover;

  @NonNull
  public final WeatherDetailItemBinding detailHumidity;

  @NonNull
  public final WeatherDetailItemBinding detailPressure;

  @NonNull
  public final WeatherDetailItemBinding detailRainProb;

  @NonNull
  public final WeatherDetailItemBinding detailUvIndex;

  @NonNull
  public final WeatherDetailItemBinding detailVisibility;

  @NonNull
  public final WeatherDetailItemBinding detailWaterTemp;

  @NonNull
  public final WeatherDetailItemBinding detailWindSpeed;

  /**
   * The five remaining fields are plain views, each found under the root by its own id.
   */
  @NonNull
  public final TextView weatherAirTemp;

  @NonNull
  public final ImageView weatherDescriptionImage;

  @NonNull
  public final TextView weatherDescriptionText;

  @NonNull
  public final LinearLayout weatherDetailsGrid;

  @NonNull
  public final LinearLayout weatherMainBlock;

  /**
   * Private, so instances come only from bind, after every view and nested binding was found.
   */
  private PredictionCardWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull WeatherDetailItemBinding detailCloudCover,
      @NonNull WeatherDetailItemBinding detailHumidity,
      @NonNull WeatherDetailItemBinding detailPressure,
      @NonNull WeatherDetailItemBinding detailRainProb,
      @NonNull WeatherDetailItemBinding detailUvIndex,
      @NonNull WeatherDetailItemBinding detailVisibility,
      @NonNull WeatherDetailItemBinding detailWaterTemp,
      @NonNull WeatherDetailItemBinding detailWindSpeed, @NonNull TextView weatherAirTemp,
      @NonNull ImageView weatherDescriptionImage, @NonNull TextView weatherDescriptionText,
      @NonNull LinearLayout weatherDetailsGrid, @NonNull LinearLayout weatherMainBlock) {
    this.rootView = rootView;
    this.detailCloudCover = detailCloudCover;
    this.detailHumidity = detailHumidity;
    this.detailPressure = detailPressure;
    this.detailRainProb = detailRainProb;
    this.detailUvIndex = detailUvIndex;
    this.detailVisibility = detailVisibility;
    this.detailWaterTemp = detailWaterTemp;
    this.detailWindSpeed = detailWindSpeed;
    this.weatherAirTemp = weatherAirTemp;
    this.weatherDescriptionImage = weatherDescriptionImage;
    this.weatherDescriptionText = weatherDescriptionText;
    this.weatherDetailsGrid = weatherDetailsGrid;
    this.weatherMainBlock = weatherMainBlock;
  }

  /**
   * Returns the ConstraintLayout type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the card detached, with no parent to generate its layout params; the caller must add
   * it.
   */
  @NonNull
  public static PredictionCardWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static PredictionCardWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added, so a card that inflates this into itself
    // holds the layout's root as its one child.
    View root = inflater.inflate(R.layout.prediction_card_weather, parent, false);
    // Adding happens before bind, so a missing id throws after the view is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a ConstraintLayout, or the closing cast throws ClassCastException once all
   * ids were found.
   */
  @NonNull
  public static PredictionCardWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated before each lookup so the break leaves it naming the missing view. For
      // example, a missing detail_pressure exits with id set to R.id.detail_pressure, after the
      // cloud-cover and humidity bindings were already built.
      id = R.id.detail_cloud_cover;
      // Typed as a plain View. Only WeatherDetailItemBinding.bind, called next, works with the
      // included layout's contents.
      View detailCloudCover = ViewBindings.findChildViewById(rootView, id);
      if (detailCloudCover == null) {
        break missingId;
      }
      // An <include> with an id gives that id to the included layout's root, so the nested
      // binding is built from the view found under it.
      WeatherDetailItemBinding binding_detailCloudCover = WeatherDetailItemBinding.bind(detailCloudCover);

      id = R.id.detail_humidity;
      View detailHumidity = ViewBindings.findChildViewById(rootView, id);
      if (detailHumidity == null) {
        break missingId;
      }
      WeatherDetailItemBinding binding_detailHumidity = WeatherDetailItemBinding.bind(detailHumidity);

      id = R.id.detail_pressure;
      View detailPressure = ViewBindings.findChildViewById(rootView, id);
      if (detailPressure == null) {
        break missingId;
      }
      WeatherDetailItemBinding binding_detailPressure = WeatherDetailItemBinding.bind(detailPressure);

      id = R.id.detail_rain_prob;
      View detailRainProb = ViewBindings.findChildViewById(rootView, id);
      if (detailRainProb == null) {
        break missingId;
      }
      WeatherDetailItemBinding binding_detailRainProb = WeatherDetailItemBinding.bind(detailRainProb);

      id = R.id.detail_uv_index;
      View detailUvIndex = ViewBindings.findChildViewById(rootView, id);
      if (detailUvIndex == null) {
        break missingId;
      }
      WeatherDetailItemBinding binding_detailUvIndex = WeatherDetailItemBinding.bind(detailUvIndex);

      id = R.id.detail_visibility;
      View detailVisibility = ViewBindings.findChildViewById(rootView, id);
      if (detailVisibility == null) {
        break missingId;
      }
      WeatherDetailItemBinding binding_detailVisibility = WeatherDetailItemBinding.bind(detailVisibility);

      id = R.id.detail_water_temp;
      View detailWaterTemp = ViewBindings.findChildViewById(rootView, id);
      if (detailWaterTemp == null) {
        break missingId;
      }
      WeatherDetailItemBinding binding_detailWaterTemp = WeatherDetailItemBinding.bind(detailWaterTemp);

      id = R.id.detail_wind_speed;
      View detailWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (detailWindSpeed == null) {
        break missingId;
      }
      WeatherDetailItemBinding binding_detailWindSpeed = WeatherDetailItemBinding.bind(detailWindSpeed);

      id = R.id.weather_air_temp;
      // The main-block views are checked after all eight detail items, so a missing detail item is
      // reported first even if these views are absent too.
      TextView weatherAirTemp = ViewBindings.findChildViewById(rootView, id);
      if (weatherAirTemp == null) {
        break missingId;
      }

      id = R.id.weather_description_image;
      ImageView weatherDescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherDescriptionImage == null) {
        break missingId;
      }

      id = R.id.weather_description_text;
      TextView weatherDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (weatherDescriptionText == null) {
        break missingId;
      }

      // The two containers are looked up last, after the views the class comment places inside
      // them.
      id = R.id.weather_details_grid;
      LinearLayout weatherDetailsGrid = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailsGrid == null) {
        break missingId;
      }

      id = R.id.weather_main_block;
      LinearLayout weatherMainBlock = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainBlock == null) {
        break missingId;
      }

      // For the eight detail arguments this passes the nested bindings, not the views that were
      // found.
      return new PredictionCardWeatherBinding((ConstraintLayout) rootView, binding_detailCloudCover,
          binding_detailHumidity, binding_detailPressure, binding_detailRainProb,
          binding_detailUvIndex, binding_detailVisibility, binding_detailWaterTemp,
          binding_detailWindSpeed, weatherAirTemp, weatherDescriptionImage, weatherDescriptionText,
          weatherDetailsGrid, weatherMainBlock);
    }
    // Builds the package:type/entry name for the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never gets a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
