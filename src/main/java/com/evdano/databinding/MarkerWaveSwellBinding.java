/*
 * Binds the marker_wave_swell layout, a single TextView that serves as both root and content.
 * tvContent and getRoot return the same object, and every inflate path passes the root to bind,
 * which does no lookup by id.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdano.R;

public final class MarkerWaveSwellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private MarkerWaveSwellBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerWaveSwellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerWaveSwellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; whether the view is added depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.marker_wave_swell, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerWaveSwellBinding bind(@NonNull View rootView) {
    // Catches a null root despite the NonNull annotation and reports the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because content and root are the same TextView, a root of another view type fails with
    // ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new MarkerWaveSwellBinding((TextView) rootView, tvContent);
  }
}
