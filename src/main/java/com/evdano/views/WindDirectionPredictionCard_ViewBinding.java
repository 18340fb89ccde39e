/*
 * Attaches four child views of a WindDirectionPredictionCard to the card's fields and detaches
 * them again in unbind: its RelativeLayout root, a direction image and two TextViews. Lookups
 * start at the source view, which the one-argument constructor sets to the card itself, so the
 * card's layout must be inflated first.
 */
package com.evdano.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class WindDirectionPredictionCard_ViewBinding implements Unbinder {
  private WindDirectionPredictionCard target;

  public WindDirectionPredictionCard_ViewBinding(WindDirectionPredictionCard target) {
    this(target, target);
  }

  public WindDirectionPredictionCard_ViewBinding(WindDirectionPredictionCard target, View source) {
    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.mDirectionImage = Utils.findRequiredViewAsType(source, R.id.wind_direction_image, "field 'mDirectionImage'", ImageView.class);
    target.mDirection16point = Utils.findRequiredViewAsType(source, R.id.wind_direction_16point, "field 'mDirection16point'", TextView.class);
    target.mDirectionDegree = Utils.findRequiredViewAsType(source, R.id.wind_direction_degree, "field 'mDirectionDegree'", TextView.class);
  }

  @Override public void unbind() {
    WindDirectionPredictionCard target = this.target;
    // A second unbind finds target null and throws IllegalStateException rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mDirectionImage = null;
    target.mDirection16point = null;
    target.mDirectionDegree = null;
  }
}
