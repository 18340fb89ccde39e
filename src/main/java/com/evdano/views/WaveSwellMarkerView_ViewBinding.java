/*
 * Binds the tvContent TextView into WaveSwellMarkerView's mContent; unbind clears it and throws if
 * the binding was already cleared.
 */
package com.evdano.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class WaveSwellMarkerView_ViewBinding implements Unbinder {
  private WaveSwellMarkerView target;

  public WaveSwellMarkerView_ViewBinding(WaveSwellMarkerView target) {
    this(target, target);
  }

  public WaveSwellMarkerView_ViewBinding(WaveSwellMarkerView target, View source) {
    this.target = target;

    // Searching from source rather than from the target lets a caller bind against a different
    // root view through the two-argument constructor.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mContent'", TextView.class);
  }

  @Override public void unbind() {
    WaveSwellMarkerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
  }
}
