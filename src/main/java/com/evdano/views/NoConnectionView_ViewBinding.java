/*
 * Binds a NoConnectionView's retry button to both a field and a click handler. The found view is
 * cast to Button for mButton, and a listener that filters rapid repeat clicks calls
 * onTryAgainClick. unbind clears the field and removes the listener so the view no longer calls
 * back into the target.
 */
package com.evdano.views;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdano.R;

public class NoConnectionView_ViewBinding implements Unbinder {
  private NoConnectionView target;

  private View tryAgainView;

  @UiThread
  public NoConnectionView_ViewBinding(NoConnectionView target) {
    this(target, target);
  }

  @UiThread
  public NoConnectionView_ViewBinding(final NoConnectionView target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler, so the description string names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.no_connection_button, "field 'mButton' and method 'onTryAgainClick'");
    target.mButton = Utils.castView(view, R.id.no_connection_button, "field 'mButton'", Button.class);
    tryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgainClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoConnectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;

    // The listener has to be removed through tryAgainView, because the target's mButton was
    // already nulled above.
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
