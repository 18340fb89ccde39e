/*
 * Binds a TidePredictionCard to six views found by id in a source view and loads two progress-bar
 * background drawables from that view's context. Each lookup checks the view's type and throws
 * with the field named if the id is missing. unbind clears the six view fields and marks the
 * binding as cleared. The drawable fields are left unchanged.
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

public class TidePredictionCard_ViewBinding implements Unbinder {
  private TidePredictionCard target;

  @UiThread
  public TidePredictionCard_ViewBinding(TidePredictionCard target) {
    this(target, target);
  }

  @UiThread
  public TidePredictionCard_ViewBinding(TidePredictionCard target, View source) {
    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.mBackgroundImage = Utils.findRequiredViewAsType(source, R.id.tide_prediction_background, "field 'mBackgroundImage'", ImageView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.tide_prediction_progress, "field 'mProgressbar'", ProgressBar.class);
    target.mNextTide = Utils.findRequiredViewAsType(source, R.id.tide_prediction_next_tide, "field 'mNextTide'", TextView.class);
    target.mTideTime = Utils.findRequiredViewAsType(source, R.id.tide_prediction_time, "field 'mTideTime'", TextView.class);
    target.mTideCounter = Utils.findRequiredViewAsType(source, R.id.tide_prediction_in_counter, "field 'mTideCounter'", TextView.class);

    // The blue background is stored as mHighDrawable and the pink one as mLowDrawable. Both are
    // resolved through the source's context, so its theme applies.
    Context context = source.getContext();
    target.mHighDrawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_blue_bg);
    target.mLowDrawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_pink_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    TidePredictionCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The six view references are released here. mHighDrawable and mLowDrawable keep their values.
    target.mRoot = null;
    target.mBackgroundImage = null;
    target.mProgressbar = null;
    target.mNextTide = null;
    target.mTideTime = null;
    target.mTideCounter = null;
  }
}
