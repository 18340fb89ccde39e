/*
 * Gives typed access to the views of the item_fishing layout under its LinearLayout root. These
 * are the activity, notes, score and time texts, three condition icons and their LinearLayout, a
 * score ProgressBar, a RelativeLayout and a selected icon. inflate creates the tree and hands the
 * root to bind, which resolves all eleven children by ID, one after another. The binding is
 * constructed only when every lookup succeeds, so each public field is non-null afterwards. The
 * first missing ID aborts with a NullPointerException naming it.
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

public final class ItemFishingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fishingActivity;

  @NonNull
  public final ImageView fishingConditionsIcon1;

  @NonNull
  public final ImageView fishingConditionsIcon2;

  @NonNull
  public final ImageView fishingConditionsIcon3;

  @NonNull
  public final LinearLayout fishingConditionsLayout;

  @NonNull
  public final TextView fishingNotes;

  @NonNull
  public final TextView fishingScore;

  @NonNull
  public final ProgressBar fishingScoreProgress;

  @NonNull
  public final RelativeLayout fishingScoreRoot;

  @NonNull
  public final ImageView fishingSelectedIcon;

  @NonNull
  public final TextView fishingTime;

  private ItemFishingBinding(@NonNull LinearLayout rootView, @NonNull TextView fishingActivity,
      @NonNull ImageView fishingConditionsIcon1, @NonNull ImageView fishingConditionsIcon2,
      @NonNull ImageView fishingConditionsIcon3, @NonNull LinearLayout fishingConditionsLayout,
      @NonNull TextView fishingNotes, @NonNull TextView fishingScore,
      @NonNull ProgressBar fishingScoreProgress, @NonNull RelativeLayout fishingScoreRoot,
      @NonNull ImageView fishingSelectedIcon, @NonNull TextView fishingTime) {
    this.rootView = rootView;
    this.fishingActivity = fishingActivity;
    this.fishingConditionsIcon1 = fishingConditionsIcon1;
    this.fishingConditionsIcon2 = fishingConditionsIcon2;
    this.fishingConditionsIcon3 = fishingConditionsIcon3;
    this.fishingConditionsLayout = fishingConditionsLayout;
    this.fishingNotes = fishingNotes;
    this.fishingScore = fishingScore;
    this.fishingScoreProgress = fishingScoreProgress;
    this.fishingScoreRoot = fishingScoreRoot;
    this.fishingSelectedIcon = fishingSelectedIcon;
    this.fishingTime = fishingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishingBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so the root is neither attached nor given
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. If attachToParent is true
    // and parent is null, the call fails at addView below.
    View root = inflater.inflate(R.layout.item_fishing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow field order. Each one assigns id first, so a break leaves id naming the
      // failing view.
      id = R.id.fishing_activity;
      TextView fishingActivity = ViewBindings.findChildViewById(rootView, id);
      if (fishingActivity == null) {
        break missingId;
      }

      // The three condition icons have separate IDs, each checked on its own. A missing icon2 is
      // reported even when icon1 and icon3 exist.
      id = R.id.fishing_conditions_icon1;
      ImageView fishingConditionsIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (fishingConditionsIcon1 == null) {
        break missingId;
      }

      id = R.id.fishing_conditions_icon2;
      ImageView fishingConditionsIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (fishingConditionsIcon2 == null) {
        break missingId;
      }

      id = R.id.fishing_conditions_icon3;
      ImageView fishingConditionsIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (fishingConditionsIcon3 == null) {
        break missingId;
      }

      id = R.id.fishing_conditions_layout;
      LinearLayout fishingConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fishingConditionsLayout == null) {
        break missingId;
      }

      id = R.id.fishing_notes;
      TextView fishingNotes = ViewBindings.findChildViewById(rootView, id);
      if (fishingNotes == null) {
        break missingId;
      }

      id = R.id.fishing_score;
      TextView fishingScore = ViewBindings.findChildViewById(rootView, id);
      if (fishingScore == null) {
        break missingId;
      }

      // The progress bar and the score RelativeLayout are resolved independently, so both IDs must
      // be present beneath the root.
      id = R.id.fishing_score_progress;
      ProgressBar fishingScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (fishingScoreProgress == null) {
        break missingId;
      }

      id = R.id.fishing_score_root;
      RelativeLayout fishingScoreRoot = ViewBindings.findChildViewById(rootView, id);
      if (fishingScoreRoot == null) {
        break missingId;
      }

      id = R.id.fishing_selected_icon;
      ImageView fishingSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (fishingSelectedIcon == null) {
        break missingId;
      }

      id = R.id.fishing_time;
      TextView fishingTime = ViewBindings.findChildViewById(rootView, id);
      if (fishingTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups pass. The cast of the root to LinearLayout can still
      // throw ClassCastException if the layout's root type differs.
      return new ItemFishingBinding((LinearLayout) rootView, fishingActivity, fishingConditionsIcon1,
          fishingConditionsIcon2, fishingConditionsIcon3, fishingConditionsLayout, fishingNotes,
          fishingScore, fishingScoreProgress, fishingScoreRoot, fishingSelectedIcon, fishingTime);
    }
    // For example, if only fishing_time is missing, the ten earlier lookups succeed, id holds
    // R.id.fishing_time, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
