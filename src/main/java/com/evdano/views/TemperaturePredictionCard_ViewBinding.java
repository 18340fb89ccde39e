/*
 * Binds a TemperaturePredictionCard to seven views found by id in a source view and loads two
 * progress-bar background drawables from that view's context. Each view is checked against its
 * declared class, and a missing id makes construction throw with the field named. unbind clears
 * the seven view fields and drops the target. The drawable fields keep their values.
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

public class TemperaturePredictionCard_ViewBinding implements Unbinder {
  private TemperaturePredictionCard target;

  @UiThread
  public TemperaturePredictionCard_ViewBinding(TemperaturePredictionCard target) {
    this(target, target);
  }

  @UiThread
  public TemperaturePredictionCard_ViewBinding(TemperaturePredictionCard target, View source) {
    this.target = target;

    // The lookups run in the order shown. A failure part-way leaves the later fields of the target
    // unassigned.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.mBackgroundImage = Utils.findRequiredViewAsType(source, R.id.temperature_prediction_background, "field 'mBackgroundImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.temperature_prediction_title, "field 'mTitle'", TextView.class);
    target.mTempValue = Utils.findRequiredViewAsType(source, R.id.temperature_prediction_value, "field 'mTempValue'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.temperature_prediction_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mTempMin = Utils.findRequiredViewAsType(source, R.id.temperature_prediction_min, "field 'mTempMin'", TextView.class);
    target.mTempMax = Utils.findRequiredViewAsType(source, R.id.temperature_prediction_max, "field 'mTempMax'", TextView.class);

    // The drawables are resolved with the source's context, so theme-dependent resources follow
    // that view. The blue background is stored as mWaterDrawable and the pink one as mAirDrawable.
    Context context = source.getContext();
    target.mWaterDrawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_blue_bg);
    target.mAirDrawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_pink_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperaturePredictionCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven view fields are reset. mWaterDrawable and mAirDrawable are not touched here.
    target.mRoot = null;
    target.mBackgroundImage = null;
    target.mTitle = null;
    target.mTempValue = null;
    target.mProgressBar = null;
    target.mTempMin = null;
    target.mTempMax = null;
  }
}
