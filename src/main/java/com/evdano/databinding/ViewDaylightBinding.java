/*
 * Inflates the view_daylight layout, or wraps one already inflated, and exposes its root
 * LinearLayout and seven child views as final fields. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order. The private constructor runs only when every lookup
 * succeeds. The first id that finds no view is turned into its resource name and thrown as a
 * NullPointerException, so a caller gets either a fully populated binding or an exception.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class ViewDaylightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout daylightRoot;

  @NonNull
  public final LinearLayout moonIlluminationEndRoot;

  @NonNull
  public final LinearLayout moonIlluminationStartRoot;

  @NonNull
  public final ImageView sunriseImage;

  @NonNull
  public final TextView sunriseText;

  @NonNull
  public final ImageView sunsetImage;

  @NonNull
  public final TextView sunsetText;

  private ViewDaylightBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout daylightRoot, @NonNull LinearLayout moonIlluminationEndRoot,
      @NonNull LinearLayout moonIlluminationStartRoot, @NonNull ImageView sunriseImage,
      @NonNull TextView sunriseText, @NonNull ImageView sunsetImage, @NonNull TextView sunsetText) {
    this.rootView = rootView;
    this.daylightRoot = daylightRoot;
    this.moonIlluminationEndRoot = moonIlluminationEndRoot;
    this.moonIlluminationStartRoot = moonIlluminationStartRoot;
    this.sunriseImage = sunriseImage;
    this.sunriseText = sunriseText;
    this.sunsetImage = sunsetImage;
    this.sunsetText = sunsetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDaylightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params are applied during inflation, and false
    // keeps the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDaylightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the inflated layout root itself and
    // not the parent. bind relies on that to cast it to LinearLayout. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.view_daylight, parent, false);
    // When attachToParent is true, parent must be non-null despite its annotation, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDaylightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.daylight_root;
      RelativeLayout daylightRoot = ViewBindings.findChildViewById(rootView, id);
      if (daylightRoot == null) {
        break missingId;
      }

      id = R.id.moon_illumination_end_root;
      LinearLayout moonIlluminationEndRoot = ViewBindings.findChildViewById(rootView, id);
      if (moonIlluminationEndRoot == null) {
        break missingId;
      }

      id = R.id.moon_illumination_start_root;
      LinearLayout moonIlluminationStartRoot = ViewBindings.findChildViewById(rootView, id);
      if (moonIlluminationStartRoot == null) {
        break missingId;
      }

      id = R.id.sunrise_image;
      ImageView sunriseImage = ViewBindings.findChildViewById(rootView, id);
      if (sunriseImage == null) {
        break missingId;
      }

      id = R.id.sunrise_text;
      TextView sunriseText = ViewBindings.findChildViewById(rootView, id);
      if (sunriseText == null) {
        break missingId;
      }

      id = R.id.sunset_image;
      ImageView sunsetImage = ViewBindings.findChildViewById(rootView, id);
      if (sunsetImage == null) {
        break missingId;
      }

      id = R.id.sunset_text;
      TextView sunsetText = ViewBindings.findChildViewById(rootView, id);
      if (sunsetText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, and any other root
      // passed to bind fails with ClassCastException.
      return new ViewDaylightBinding((LinearLayout) rootView, daylightRoot,
          moonIlluminationEndRoot, moonIlluminationStartRoot, sunriseImage, sunriseText, sunsetImage,
          sunsetText);
    }
    // id still holds the lookup that broke out. For example, if daylight_root exists but
    // moon_illumination_end_root does not, the message names moon_illumination_end_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
