/*
 * Binds a DayLightShadowView's root LinearLayout and three more child views found by id in a
 * source view. unbind clears all four and detaches the target. A missing id makes construction
 * throw, with the field named in the message.
 */
package com.evdano.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class DayLightShadowView_ViewBinding implements Unbinder {
  private DayLightShadowView target;

  @UiThread
  public DayLightShadowView_ViewBinding(DayLightShadowView target) {
    this(target, target);
  }

  @UiThread
  public DayLightShadowView_ViewBinding(DayLightShadowView target, View source) {
    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    // These three are fetched as plain View with no type check, so any widget carrying the id is
    // accepted; only mRoot has to be a LinearLayout.
    target.mStart = Utils.findRequiredView(source, R.id.shadow_start, "field 'mStart'");
    target.mShadow = Utils.findRequiredView(source, R.id.shadow, "field 'mShadow'");
    target.mEnd = Utils.findRequiredView(source, R.id.shadow_end, "field 'mEnd'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DayLightShadowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mStart = null;
    target.mShadow = null;
    target.mEnd = null;
  }
}
