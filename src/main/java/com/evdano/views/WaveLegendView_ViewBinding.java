/*
 * Looks up three RelativeLayout children of a WaveLegendView by id, stores them in its fields, and
 * clears those fields again in unbind. The constructor must run after the legend's layout is
 * inflated, and unbind may be called only once.
 */
package com.evdano.views;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class WaveLegendView_ViewBinding implements Unbinder {
  private WaveLegendView target;

  public WaveLegendView_ViewBinding(WaveLegendView target) {
    // The view is its own lookup root, so its children must already be attached when this runs.
    this(target, target);
  }

  public WaveLegendView_ViewBinding(WaveLegendView target, View source) {
    this.target = target;

    target.mSwellHeight = Utils.findRequiredViewAsType(source, R.id.waves_legend_swell_height, "field 'mSwellHeight'", RelativeLayout.class);
    target.mSignificantWave = Utils.findRequiredViewAsType(source, R.id.waves_legend_significant_wave, "field 'mSignificantWave'", RelativeLayout.class);
    target.mSwellPeriod = Utils.findRequiredViewAsType(source, R.id.waves_legend_swell_period, "field 'mSwellPeriod'", RelativeLayout.class);
  }

  @Override public void unbind() {
    WaveLegendView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwellHeight = null;
    target.mSignificantWave = null;
    target.mSwellPeriod = null;
  }
}
