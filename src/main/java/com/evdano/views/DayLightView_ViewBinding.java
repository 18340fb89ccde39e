/*
 * Binds a DayLightView to six views found by id in a source view: four LinearLayout containers and
 * the sunrise and sunset TextViews. Each lookup both checks that the id exists and casts the view
 * to the declared class, throwing with the field's name if either check fails. unbind releases all
 * six references and marks the binding as cleared.
 */
package com.evdano.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class DayLightView_ViewBinding implements Unbinder {
  private DayLightView target;

  @UiThread
  public DayLightView_ViewBinding(DayLightView target) {
    this(target, target);
  }

  @UiThread
  public DayLightView_ViewBinding(DayLightView target, View source) {
    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    target.mStartRoot = Utils.findRequiredViewAsType(source, R.id.moon_illumination_start_root, "field 'mStartRoot'", LinearLayout.class);
    target.mDayLightRoot = Utils.findRequiredViewAsType(source, R.id.daylight_root, "field 'mDayLightRoot'", LinearLayout.class);
    // Both sunrise and sunset labels must be TextView instances. Any other widget with the same id
    // fails the cast check.
    target.mSunRise = Utils.findRequiredViewAsType(source, R.id.sunrise_text, "field 'mSunRise'", TextView.class);
    target.mSunSet = Utils.findRequiredViewAsType(source, R.id.sunset_text, "field 'mSunSet'", TextView.class);
    target.mEndRoot = Utils.findRequiredViewAsType(source, R.id.moon_illumination_end_root, "field 'mEndRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayLightView target = this.target;
    // A second unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mStartRoot = null;
    target.mDayLightRoot = null;
    target.mSunRise = null;
    target.mSunSet = null;
    target.mEndRoot = null;
  }
}
