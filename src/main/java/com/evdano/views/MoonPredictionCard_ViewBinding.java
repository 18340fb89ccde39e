/*
 * Binds a MoonPredictionCard to six views found by id in a source view and loads two progress-bar
 * background drawables from that view's context. The views are checked against their declared
 * classes, and a missing id throws with the field named. unbind clears the six view fields and
 * drops the target. The two drawable fields are left as they are.
 */
package com.evdano.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class MoonPredictionCard_ViewBinding implements Unbinder {
  private MoonPredictionCard target;

  @UiThread
  public MoonPredictionCard_ViewBinding(MoonPredictionCard target) {
    this(target, target);
  }

  @UiThread
  public MoonPredictionCard_ViewBinding(MoonPredictionCard target, View source) {
    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.mBackgroundImage = Utils.findRequiredViewAsType(source, R.id.moon_prediction_background, "field 'mBackgroundImage'", ImageView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.moon_prediction_progress, "field 'mProgressbar'", ProgressBar.class);
    target.mNextMoonRise = Utils.findRequiredViewAsType(source, R.id.moon_prediction_next_moonrise, "field 'mNextMoonRise'", TextView.class);
    target.mMoonRiseIn = Utils.findRequiredViewAsType(source, R.id.moon_prediction_in, "field 'mMoonRiseIn'", TextView.class);
    target.mMoonRiseTime = Utils.findRequiredViewAsType(source, R.id.moon_prediction_time, "field 'mMoonRiseTime'", TextView.class);

    // Drawables come from the source's context, so the card's theme and configuration decide which
    // resource variants are loaded. The blue background goes to mMoonRiseDrawable and the green
    // one to mMoonSetDrawable.
    Context context = source.getContext();
    target.mMoonRiseDrawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_blue_bg);
    target.mMoonSetDrawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_green_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoonPredictionCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six view fields are reset here. mMoonRiseDrawable and mMoonSetDrawable keep their
    // values after unbind.
    target.mRoot = null;
    target.mBackgroundImage = null;
    target.mProgressbar = null;
    target.mNextMoonRise = null;
    target.mMoonRiseIn = null;
    target.mMoonRiseTime = null;
  }
}
