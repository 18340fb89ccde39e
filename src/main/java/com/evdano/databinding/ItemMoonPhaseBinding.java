/*
 * Gives typed, ready-found references to the six child views of the item_moon_phase layout, whose
 * root is a LinearLayout. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also be called directly on a view inflated elsewhere. It resolves each child by
 * ID and creates the single holder instance. Every field is final and set once in the private
 * constructor, so the holder always points at the views that existed when it was bound.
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

@SuppressWarnings("UnusedDeclaration")
public final class ItemMoonPhaseBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar phaseCountdownProgress;

  @NonNull
  public final RelativeLayout phaseCountdownRoot;

  @NonNull
  public final TextView phaseCountdownText;

  @NonNull
  public final TextView phaseDate;

  @NonNull
  public final ImageView phaseImage;

  @NonNull
  public final TextView phaseName;

  /**
   * Only bind calls this, and it does so only after every argument has been found to be non-null.
   */
  private ItemMoonPhaseBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar phaseCountdownProgress, @NonNull RelativeLayout phaseCountdownRoot,
      @NonNull TextView phaseCountdownText, @NonNull TextView phaseDate,
      @NonNull ImageView phaseImage, @NonNull TextView phaseName) {
    this.rootView = rootView;
    this.phaseCountdownProgress = phaseCountdownProgress;
    this.phaseCountdownRoot = phaseCountdownRoot;
    this.phaseCountdownText = phaseCountdownText;
    this.phaseDate = phaseDate;
    this.phaseImage = phaseImage;
    this.phaseName = phaseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoonPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoonPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, and false keeps the root
    // detached. Attaching happens in the next step through addView, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_moon_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoonPhaseBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched. When a lookup fails and the block is left, the
    // message can then name that exact view. For example, if phase_date is absent, id still equals
    // R.id.phase_date at the throw, and phase_image and phase_name are never searched.
    int id;
    missingId: {
      id = R.id.phase_countdown_progress;
      ProgressBar phaseCountdownProgress = ViewBindings.findChildViewById(rootView, id);
      if (phaseCountdownProgress == null) {
        break missingId;
      }

      id = R.id.phase_countdown_root;
      RelativeLayout phaseCountdownRoot = ViewBindings.findChildViewById(rootView, id);
      if (phaseCountdownRoot == null) {
        break missingId;
      }

      id = R.id.phase_countdown_text;
      TextView phaseCountdownText = ViewBindings.findChildViewById(rootView, id);
      if (phaseCountdownText == null) {
        break missingId;
      }

      id = R.id.phase_date;
      TextView phaseDate = ViewBindings.findChildViewById(rootView, id);
      if (phaseDate == null) {
        break missingId;
      }

      id = R.id.phase_image;
      ImageView phaseImage = ViewBindings.findChildViewById(rootView, id);
      if (phaseImage == null) {
        break missingId;
      }

      id = R.id.phase_name;
      TextView phaseName = ViewBindings.findChildViewById(rootView, id);
      if (phaseName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, so bind only suits
      // roots inflated from this layout.
      return new ItemMoonPhaseBinding((LinearLayout) rootView, phaseCountdownProgress,
          phaseCountdownRoot, phaseCountdownText, phaseDate, phaseImage, phaseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
