/*
 * Binds a TideTableView's table_height_measure view as a TextView in mHeightMeasure and clears it
 * on unbind. A missing id makes construction throw, and a second unbind throws as well.
 */
package com.evdano.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class TideTableView_ViewBinding implements Unbinder {
  private TideTableView target;

  @UiThread
  public TideTableView_ViewBinding(TideTableView target) {
    this(target, target);
  }

  @UiThread
  public TideTableView_ViewBinding(TideTableView target, View source) {
    this.target = target;

    target.mHeightMeasure = Utils.findRequiredViewAsType(source, R.id.table_height_measure, "field 'mHeightMeasure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TideTableView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeightMeasure = null;
  }
}
