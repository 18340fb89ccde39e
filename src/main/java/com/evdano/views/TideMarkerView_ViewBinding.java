/*
 * Binds a TideMarkerView's tvContent view as a TextView in its mContent field, and unbind clears
 * that field. Calling unbind a second time throws.
 */
package com.evdano.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class TideMarkerView_ViewBinding implements Unbinder {
  private TideMarkerView target;

  @UiThread
  public TideMarkerView_ViewBinding(TideMarkerView target) {
    this(target, target);
  }

  @UiThread
  public TideMarkerView_ViewBinding(TideMarkerView target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TideMarkerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
  }
}
