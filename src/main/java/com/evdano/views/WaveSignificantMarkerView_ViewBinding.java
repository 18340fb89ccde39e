/*
 * Binds the single TextView with id tvContent into a WaveSignificantMarkerView's mContent and
 * nulls it in unbind, which can run only once.
 */
package com.evdano.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class WaveSignificantMarkerView_ViewBinding implements Unbinder {
  private WaveSignificantMarkerView target;

  public WaveSignificantMarkerView_ViewBinding(WaveSignificantMarkerView target) {
    this(target, target);
  }

  public WaveSignificantMarkerView_ViewBinding(WaveSignificantMarkerView target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mContent'", TextView.class);
  }

  @Override public void unbind() {
    WaveSignificantMarkerView target = this.target;
    // Checking and nulling this.target before the field is cleared makes a second unbind fail fast
    // instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
  }
}
