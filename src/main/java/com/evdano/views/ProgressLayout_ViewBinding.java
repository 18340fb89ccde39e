/*
 * Binds a ProgressLayout's progress container and MaterialProgressBar by id from a source view,
 * and clears both on unbind. Each lookup throws with the field named if the id is missing or the
 * view has a different type.
 */
package com.evdano.views;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ProgressLayout_ViewBinding implements Unbinder {
  private ProgressLayout target;

  @UiThread
  public ProgressLayout_ViewBinding(ProgressLayout target) {
    this(target, target);
  }

  @UiThread
  public ProgressLayout_ViewBinding(ProgressLayout target, View source) {
    this.target = target;

    // mContainer is assigned first, so any value it held before, such as the one set in
    // ProgressLayout.init, is replaced by the container view found here.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.app_progress_container, "field 'mContainer'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.app_progressbar, "field 'mProgressBar'", MaterialProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mProgressBar = null;
  }
}
