/*
 * Wires the two privacy-policy controls of a GdprDialog to its click handlers. The decline
 * container calls onNegativeClick and the accept view calls onPositiveClick, each through a
 * listener that filters rapid repeat clicks. The views are kept in fields so that unbind can
 * remove both listeners, after which clicks no longer reach the dialog.
 */
package com.evdano.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdano.R;

public class GdprDialog_ViewBinding implements Unbinder {
  private GdprDialog target;

  /**
   * Kept only so unbind can detach the listener; nothing is assigned on the target for this view.
   */
  private View declineView;

  private View acceptView;

  /**
   * Only this two-argument form exists, so the caller must always supply the view to search.
   */
  @UiThread
  public GdprDialog_ViewBinding(final GdprDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.privacy_policy_decline_container, "method 'onNegativeClick'");
    declineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_accept, "method 'onPositiveClick'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The check and reset stop a second unbind. The listener removal below also relies on both
    // view fields still being set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    declineView.setOnClickListener(null);
    declineView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
