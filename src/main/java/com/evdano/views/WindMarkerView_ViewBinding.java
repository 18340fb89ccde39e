/*
 * Puts the tvContent TextView of a WindMarkerView into mContent and clears it in unbind; a
 * repeated unbind throws.
 */
package com.evdano.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class WindMarkerView_ViewBinding implements Unbinder {
  private WindMarkerView target;

  public WindMarkerView_ViewBinding(WindMarkerView target) {
    this(target, target);
  }

  public WindMarkerView_ViewBinding(WindMarkerView target, View source) {
    this.target = target;

    // The lookup from the source view fails with IllegalStateException if tvContent is absent or
    // is not a TextView.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mContent'", TextView.class);
  }

  @Override public void unbind() {
    WindMarkerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
  }
}
