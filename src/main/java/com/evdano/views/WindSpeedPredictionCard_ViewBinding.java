/*
 * Binds a WindSpeedPredictionCard to its layout. Eight views are looked up by id under the source
 * view and assigned to the card's fields, and an orange progress drawable is loaded from the
 * source's context. unbind nulls the eight view fields, leaves the drawable in place, and throws
 * if the binding was already cleared. The card's layout has to be inflated before the constructor
 * runs.
 */
package com.evdano.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class WindSpeedPredictionCard_ViewBinding implements Unbinder {
  private WindSpeedPredictionCard target;

  public WindSpeedPredictionCard_ViewBinding(WindSpeedPredictionCard target) {
    this(target, target);
  }

  public WindSpeedPredictionCard_ViewBinding(WindSpeedPredictionCard target, View source) {
    this.target = target;

    // Lookups run in order, so the first missing or mistyped id throws and leaves every later
    // field unassigned.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.mBackgroundImage = Utils.findRequiredViewAsType(source, R.id.wind_speed_background, "field 'mBackgroundImage'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.wind_speed_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressText = Utils.findRequiredViewAsType(source, R.id.wind_speed_progress_value, "field 'mProgressText'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.wind_speed_title, "field 'mTitle'", TextView.class);
    target.mWindForce = Utils.findRequiredViewAsType(source, R.id.wind_force_value, "field 'mWindForce'", TextView.class);
    target.mWindSpeed = Utils.findRequiredViewAsType(source, R.id.wind_speed_value, "field 'mWindSpeed'", TextView.class);
    target.mWindKnots = Utils.findRequiredViewAsType(source, R.id.wind_speed_knots_value, "field 'mWindKnots'", TextView.class);

    // Unlike the views, this value comes from resources, so it does not depend on the card's view
    // hierarchy.
    target.mProgressDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.progress_bar_orange_bg);
  }

  @Override public void unbind() {
    WindSpeedPredictionCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mBackgroundImage = null;
    target.mProgressBar = null;
    target.mProgressText = null;
    target.mTitle = null;
    target.mWindForce = null;
    target.mWindSpeed = null;
    target.mWindKnots = null;
  }
}
