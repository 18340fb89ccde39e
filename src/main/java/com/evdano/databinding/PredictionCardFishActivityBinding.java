/*
 * Binds the prediction_card_fish_activity layout. It exposes a background image, a labels column,
 * a progress bar and four text views under a RelativeLayout root. Instances come only from bind,
 * called directly or through inflate, and bind fills every field or throws. The references are
 * final and never reassigned, so one binding stays tied to a single inflated tree.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class PredictionCardFishActivityBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot. bind casts the incoming view to
   * RelativeLayout, so a layout with a different root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fishActivityBackground;

  @NonNull
  public final LinearLayout fishActivityLabelsColumn;

  @NonNull
  public final TextView fishActivityNote;

  /**
   * bind fetches this view with a generic lookup assigned to a ProgressBar variable. The view
   * under this ID must be a ProgressBar or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar fishActivityProgress;

  @NonNull
  public final TextView fishActivityScore;

  @NonNull
  public final TextView fishActivityStatus;

  @NonNull
  public final TextView fishActivityTitle;

  /**
   * Private, and called only after all seven lookups in bind returned non-null views.
   */
  private PredictionCardFishActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fishActivityBackground,
      @NonNull LinearLayout fishActivityLabelsColumn, @NonNull TextView fishActivityNote,
      @NonNull ProgressBar fishActivityProgress, @NonNull TextView fishActivityScore,
      @NonNull TextView fishActivityStatus, @NonNull TextView fishActivityTitle) {
    this.rootView = rootView;
    this.fishActivityBackground = fishActivityBackground;
    this.fishActivityLabelsColumn = fishActivityLabelsColumn;
    this.fishActivityNote = fishActivityNote;
    this.fishActivityProgress = fishActivityProgress;
    this.fishActivityScore = fishActivityScore;
    this.fishActivityStatus = fishActivityStatus;
    this.fishActivityTitle = fishActivityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionCardFishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionCardFishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. Attachment is handled by the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.prediction_card_fish_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionCardFishActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // The seven lookups run top to bottom. Suppose fish_activity_score is absent but everything
    // before it exists. Four lookups succeed, the fifth breaks out with id set to
    // R.id.fish_activity_score, and status and title are never searched.
    missingId: {
      id = R.id.fish_activity_background;
      ImageView fishActivityBackground = ViewBindings.findChildViewById(rootView, id);
      if (fishActivityBackground == null) {
        break missingId;
      }

      id = R.id.fish_activity_labels_column;
      LinearLayout fishActivityLabelsColumn = ViewBindings.findChildViewById(rootView, id);
      if (fishActivityLabelsColumn == null) {
        break missingId;
      }

      id = R.id.fish_activity_note;
      TextView fishActivityNote = ViewBindings.findChildViewById(rootView, id);
      if (fishActivityNote == null) {
        break missingId;
      }

      id = R.id.fish_activity_progress;
      ProgressBar fishActivityProgress = ViewBindings.findChildViewById(rootView, id);
      if (fishActivityProgress == null) {
        break missingId;
      }

      id = R.id.fish_activity_score;
      TextView fishActivityScore = ViewBindings.findChildViewById(rootView, id);
      if (fishActivityScore == null) {
        break missingId;
      }

      id = R.id.fish_activity_status;
      TextView fishActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (fishActivityStatus == null) {
        break missingId;
      }

      id = R.id.fish_activity_title;
      TextView fishActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (fishActivityTitle == null) {
        break missingId;
      }

      // The final cast can still fail with ClassCastException if the root is not a RelativeLayout,
      // even though every child was found.
      return new PredictionCardFishActivityBinding((RelativeLayout) rootView,
          fishActivityBackground, fishActivityLabelsColumn, fishActivityNote, fishActivityProgress,
          fishActivityScore, fishActivityStatus, fishActivityTitle);
    }
    // Only reached through a break, so id names the first failed lookup; getResourceName turns it
    // into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
