/*
 * Wires a WavePredictionCard to its layout. The constructor finds six child views by id and loads
 * two progress-bar drawables from the source's context into the card's fields. unbind later drops
 * the view references. The lookups need the card's layout already inflated, and unbind throws if
 * it runs a second time.
 */
package com.evdano.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class WavePredictionCard_ViewBinding implements Unbinder {
  private WavePredictionCard target;

  public WavePredictionCard_ViewBinding(WavePredictionCard target) {
    this(target, target);
  }

  public WavePredictionCard_ViewBinding(WavePredictionCard target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // and the quoted field name goes into that message.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.mBackgroundImage = Utils.findRequiredViewAsType(source, R.id.wave_prediction_background, "field 'mBackgroundImage'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.wave_prediction_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.wave_prediction_title, "field 'mTitle'", TextView.class);
    target.mWaveHeight = Utils.findRequiredViewAsType(source, R.id.wave_height, "field 'mWaveHeight'", TextView.class);
    target.mWaveTime = Utils.findRequiredViewAsType(source, R.id.wave_prediction_time, "field 'mWaveTime'", TextView.class);

    Context context = source.getContext();
    // The drawables are fetched once per binding. unbind below does not touch them, so they stay
    // on the card after the views are cleared.
    target.mSignificantDrawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_purple_bg);
    target.mSwellDrawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_pink_bg);
  }

  @Override public void unbind() {
    WavePredictionCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mBackgroundImage = null;
    target.mProgressBar = null;
    target.mTitle = null;
    target.mWaveHeight = null;
    target.mWaveTime = null;
  }
}
