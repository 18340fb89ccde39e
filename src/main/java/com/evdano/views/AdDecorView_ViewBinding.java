/*
 * Binds an AdDecorView to its root RelativeLayout. Construction finds the view with id root inside
 * the source, checks that it is a RelativeLayout and stores it in the target's mRoot. unbind
 * clears that field and drops the target, so a second unbind throws.
 */
package com.evdano.views;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class AdDecorView_ViewBinding implements Unbinder {
  private AdDecorView target;

  @UiThread
  public AdDecorView_ViewBinding(AdDecorView target) {
    // The target serves as its own search root, so the id root must sit inside the AdDecorView's
    // own view tree.
    this(target, target);
  }

  @UiThread
  public AdDecorView_ViewBinding(AdDecorView target, View source) {
    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdDecorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
  }
}
