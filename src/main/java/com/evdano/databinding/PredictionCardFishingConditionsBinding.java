/*
 * Binds the prediction_card_fishing_conditions layout. It exposes a background image, a labels
 * column, a progress bar and three text views under a RelativeLayout root. inflate produces the
 * view tree and passes it to bind. bind looks up the six child IDs in order and constructs the
 * binding only when all exist. A missing view makes bind throw instead of returning a partial
 * object, so every public field of a created instance is non-null.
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

public final class PredictionCardFishingConditionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same view passed to bind, narrowed to RelativeLayout by the
   * cast there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fishingConditionsBackground;

  @NonNull
  public final LinearLayout fishingConditionsLabelsColumn;

  /**
   * Requested as a ProgressBar in bind, so a view of another type under this ID fails with
   * ClassCastException at that assignment.
   */
  @NonNull
  public final ProgressBar fishingConditionsProgress;

  @NonNull
  public final TextView fishingConditionsScore;

  @NonNull
  public final TextView fishingConditionsStatus;

  @NonNull
  public final TextView fishingConditionsTitle;

  /**
   * Private, so the only path to an instance is bind, after all six lookups succeeded.
   */
  private PredictionCardFishingConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fishingConditionsBackground,
      @NonNull LinearLayout fishingConditionsLabelsColumn,
      @NonNull ProgressBar fishingConditionsProgress, @NonNull TextView fishingConditionsScore,
      @NonNull TextView fishingConditionsStatus, @NonNull TextView fishingConditionsTitle) {
    this.rootView = rootView;
    this.fishingConditionsBackground = fishingConditionsBackground;
    this.fishingConditionsLabelsColumn = fishingConditionsLabelsColumn;
    this.fishingConditionsProgress = fishingConditionsProgress;
    this.fishingConditionsScore = fishingConditionsScore;
    this.fishingConditionsStatus = fishingConditionsStatus;
    this.fishingConditionsTitle = fishingConditionsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionCardFishingConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller is responsible for adding getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionCardFishingConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. attachToParent stays
    // false in this call so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.prediction_card_fishing_conditions, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionCardFishingConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each lookup that returns null breaks out before the constructor call. Suppose only
    // fishing_conditions_labels_column is missing. The first lookup succeeds, the second breaks
    // with id equal to R.id.fishing_conditions_labels_column, and the last four lookups never run.
    missingId: {
      id = R.id.fishing_conditions_background;
      ImageView fishingConditionsBackground = ViewBindings.findChildViewById(rootView, id);
      if (fishingConditionsBackground == null) {
        break missingId;
      }

      id = R.id.fishing_conditions_labels_column;
      LinearLayout fishingConditionsLabelsColumn = ViewBindings.findChildViewById(rootView, id);
      if (fishingConditionsLabelsColumn == null) {
        break missingId;
      }

      id = R.id.fishing_conditions_progress;
      ProgressBar fishingConditionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (fishingConditionsProgress == null) {
        break missingId;
      }

      id = R.id.fishing_conditions_score;
      TextView fishingConditionsScore = ViewBindings.findChildViewById(rootView, id);
      if (fishingConditionsScore == null) {
        break missingId;
      }

      id = R.id.fishing_conditions_status;
      TextView fishingConditionsStatus = ViewBindings.findChildViewById(rootView, id);
      if (fishingConditionsStatus == null) {
        break missingId;
      }

      id = R.id.fishing_conditions_title;
      TextView fishingConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fishingConditionsTitle == null) {
        break missingId;
      }

      // A non-RelativeLayout root makes this cast throw ClassCastException even when all six
      // children were found.
      return new PredictionCardFishingConditionsBinding((RelativeLayout) rootView,
          fishingConditionsBackground, fishingConditionsLabelsColumn, fishingConditionsProgress,
          fishingConditionsScore, fishingConditionsStatus, fishingConditionsTitle);
    }
    // id still holds the first ID that was not found. Its resource name makes the exception
    // message identify the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
