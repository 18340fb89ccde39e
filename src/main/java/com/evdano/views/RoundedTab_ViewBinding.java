/*
 * Binds a RoundedTab's item_text view as a TextView in its mText field, and unbind clears that
 * field. A second unbind throws.
 */
package com.evdano.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class RoundedTab_ViewBinding implements Unbinder {
  private RoundedTab target;

  @UiThread
  public RoundedTab_ViewBinding(RoundedTab target) {
    this(target, target);
  }

  @UiThread
  public RoundedTab_ViewBinding(RoundedTab target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoundedTab target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
