/*
 * Inflates or wraps the overlay_premium_dates layout and exposes a RelativeLayout root with three
 * children: a plain View background, a CardView and a TextView. Inflation always ends in bind,
 * which finds the three children by id before construction, so none of the public fields is ever
 * null. blurBackground is typed only as View, so callers get no subtype-specific methods on it
 * without a cast.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class OverlayPremiumDatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View blurBackground;

  @NonNull
  public final CardView premiumButtonCard;

  @NonNull
  public final TextView premiumText;

  private OverlayPremiumDatesBinding(@NonNull RelativeLayout rootView,
      @NonNull View blurBackground, @NonNull CardView premiumButtonCard,
      @NonNull TextView premiumText) {
    this.rootView = rootView;
    this.blurBackground = blurBackground;
    this.premiumButtonCard = premiumButtonCard;
    this.premiumText = premiumText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayPremiumDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the overlay's root-level layout_* attributes produce no layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayPremiumDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attaching is controlled separately by
    // attachToParent.
    View root = inflater.inflate(R.layout.overlay_premium_dates, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayPremiumDatesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run blur background, button card, text; the first absent one ends the block and is
    // the only id reported.
    missingId: {
      id = R.id.blur_background;
      View blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.premium_button_card;
      // findChildViewById is generic in its return type, so a view with this id that is not a
      // CardView causes ClassCastException on assignment instead of a null.
      CardView premiumButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumButtonCard == null) {
        break missingId;
      }

      id = R.id.premium_text;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException even though all three
      // children were found.
      return new OverlayPremiumDatesBinding((RelativeLayout) rootView, blurBackground,
          premiumButtonCard, premiumText);
    }
    // If premium_text is missing, id still holds R.id.premium_text, and its package:id/entry name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
