/*
 * Fills four layout fields of a CurrentTimeView by looking up ids in a source view, and clears
 * them again in unbind. Each lookup fails with an exception naming the field if the id is missing
 * or the view is of another type, so construction only succeeds when all four views exist in the
 * inflated layout.
 */
package com.evdano.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class CurrentTimeView_ViewBinding implements Unbinder {
  private CurrentTimeView target;

  @UiThread
  public CurrentTimeView_ViewBinding(CurrentTimeView target) {
    this(target, target);
  }

  @UiThread
  public CurrentTimeView_ViewBinding(CurrentTimeView target, View source) {
    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    target.mStart = Utils.findRequiredViewAsType(source, R.id.current_start, "field 'mStart'", LinearLayout.class);
    target.mCurrentRoot = Utils.findRequiredViewAsType(source, R.id.current_root, "field 'mCurrentRoot'", RelativeLayout.class);
    target.mEnd = Utils.findRequiredViewAsType(source, R.id.current_end, "field 'mEnd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentTimeView target = this.target;
    // this.target is nulled before the fields are cleared, so any later call fails at the null
    // check instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mStart = null;
    target.mCurrentRoot = null;
    target.mEnd = null;
  }
}
