/*
 * Binds the table_speed_value TextView of a WindTableView into mSpeedValue and nulls it in unbind,
 * which throws if the binding was already cleared.
 */
package com.evdano.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class WindTableView_ViewBinding implements Unbinder {
  private WindTableView target;

  public WindTableView_ViewBinding(WindTableView target) {
    // The table view is its own search root for the lookup below, so its children must already be
    // inflated.
    this(target, target);
  }

  public WindTableView_ViewBinding(WindTableView target, View source) {
    this.target = target;

    target.mSpeedValue = Utils.findRequiredViewAsType(source, R.id.table_speed_value, "field 'mSpeedValue'", TextView.class);
  }

  @Override public void unbind() {
    WindTableView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpeedValue = null;
  }
}
