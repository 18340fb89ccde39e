/*
 * Binds the legend_wave_view layout, a LinearLayout root holding three image views and three
 * RelativeLayout rows. inflate builds the view tree and hands its root to bind. bind looks up the
 * six children and either returns a binding or throws a NullPointerException naming the first id
 * it could not find. The root is exposed twice, through getRoot and through the public
 * wavesLegendContainer field, and both refer to the same object.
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

public final class LegendWaveViewBinding implements ViewBinding {
  /**
   * The view given to bind. wavesLegendContainer is the same object, so the two never differ.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView legendIcon;

  @NonNull
  public final ImageView legendSignificantIcon;

  @NonNull
  public final ImageView legendSwellIcon;

  /**
   * Not a child lookup: bind fills it by casting the root, because the container is the layout's
   * top view.
   */
  @NonNull
  public final LinearLayout wavesLegendContainer;

  @NonNull
  public final RelativeLayout wavesLegendSignificantWave;

  @NonNull
  public final RelativeLayout wavesLegendSwellHeight;

  @NonNull
  public final RelativeLayout wavesLegendSwellPeriod;

  /**
   * Private; bind is the only caller, so each argument has already been found or derived from the
   * root.
   */
  private LegendWaveViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView legendIcon,
      @NonNull ImageView legendSignificantIcon, @NonNull ImageView legendSwellIcon,
      @NonNull LinearLayout wavesLegendContainer,
      @NonNull RelativeLayout wavesLegendSignificantWave,
      @NonNull RelativeLayout wavesLegendSwellHeight,
      @NonNull RelativeLayout wavesLegendSwellPeriod) {
    this.rootView = rootView;
    this.legendIcon = legendIcon;
    this.legendSignificantIcon = legendSignificantIcon;
    this.legendSwellIcon = legendSwellIcon;
    this.wavesLegendContainer = wavesLegendContainer;
    this.wavesLegendSignificantWave = wavesLegendSignificantWave;
    this.wavesLegendSwellHeight = wavesLegendSwellHeight;
    this.wavesLegendSwellPeriod = wavesLegendSwellPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendWaveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendWaveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.legend_wave_view, parent, false);
    if (attachToParent) {
      // Manual attach; attachToParent true with a null parent makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendWaveViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out past the return, leaving id set to the id that was missing.
    missingId: {
      id = R.id.legend_icon;
      ImageView legendIcon = ViewBindings.findChildViewById(rootView, id);
      if (legendIcon == null) {
        break missingId;
      }

      id = R.id.legend_significant_icon;
      ImageView legendSignificantIcon = ViewBindings.findChildViewById(rootView, id);
      if (legendSignificantIcon == null) {
        break missingId;
      }

      id = R.id.legend_swell_icon;
      ImageView legendSwellIcon = ViewBindings.findChildViewById(rootView, id);
      if (legendSwellIcon == null) {
        break missingId;
      }

      // The cast runs only after the three icon lookups succeed. A non-LinearLayout root therefore
      // reports a missing icon if one is absent, and otherwise throws a ClassCastException here.
      LinearLayout wavesLegendContainer = (LinearLayout) rootView;

      id = R.id.waves_legend_significant_wave;
      RelativeLayout wavesLegendSignificantWave = ViewBindings.findChildViewById(rootView, id);
      if (wavesLegendSignificantWave == null) {
        break missingId;
      }

      id = R.id.waves_legend_swell_height;
      RelativeLayout wavesLegendSwellHeight = ViewBindings.findChildViewById(rootView, id);
      if (wavesLegendSwellHeight == null) {
        break missingId;
      }

      id = R.id.waves_legend_swell_period;
      RelativeLayout wavesLegendSwellPeriod = ViewBindings.findChildViewById(rootView, id);
      if (wavesLegendSwellPeriod == null) {
        break missingId;
      }

      return new LegendWaveViewBinding((LinearLayout) rootView, legendIcon, legendSignificantIcon,
          legendSwellIcon, wavesLegendContainer, wavesLegendSignificantWave, wavesLegendSwellHeight,
          wavesLegendSwellPeriod);
    }
    // Example: if legend_swell_icon is absent, the break fires before the container cast, and the
    // message names package:id/legend_swell_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
