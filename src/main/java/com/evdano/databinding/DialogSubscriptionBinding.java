/*
 * Binds the dialog_subscription layout, whose root is a LinearLayout, to seventeen typed fields:
 * three CardViews, their price, per-month and trial TextViews, and the surrounding header, close
 * icon, scroll area and text views. inflate builds the tree and passes its root to bind. bind
 * resolves each id in turn and returns an instance only when all seventeen views exist. The fields
 * are final, so a binding always refers to the one tree it was built from.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class DialogSubscriptionBinding implements ViewBinding {
  /**
   * The root LinearLayout, kept private and returned by getRoot; it is the view bind received,
   * cast to LinearLayout, while the public fields point at its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomInfo;

  /**
   * Declared as TextView, so the lookup in bind accepts any TextView subclass at this id, such as
   * a Button, but fails with ClassCastException for other view types.
   */
  @NonNull
  public final TextView btnContinueWithSelection;

  @NonNull
  public final CardView cardMonthly;

  @NonNull
  public final CardView cardQuarterly;

  @NonNull
  public final CardView cardYearly;

  @NonNull
  public final FrameLayout headerRow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final TextView txtBestValueBadge;

  @NonNull
  public final TextView txtMonthlyPrice;

  @NonNull
  public final TextView txtQuarterlyPerMonth;

  @NonNull
  public final TextView txtQuarterlyPrice;

  @NonNull
  public final TextView txtQuarterlyTrial;

  @NonNull
  public final TextView txtYearlyPerMonth;

  @NonNull
  public final TextView txtYearlyPrice;

  @NonNull
  public final TextView txtYearlyTrial;

  private DialogSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomInfo, @NonNull TextView btnContinueWithSelection,
      @NonNull CardView cardMonthly, @NonNull CardView cardQuarterly, @NonNull CardView cardYearly,
      @NonNull FrameLayout headerRow, @NonNull ImageView imgClose,
      @NonNull ScrollView scrollContent, @NonNull TextView subscribeText,
      @NonNull TextView txtBestValueBadge, @NonNull TextView txtMonthlyPrice,
      @NonNull TextView txtQuarterlyPerMonth, @NonNull TextView txtQuarterlyPrice,
      @NonNull TextView txtQuarterlyTrial, @NonNull TextView txtYearlyPerMonth,
      @NonNull TextView txtYearlyPrice, @NonNull TextView txtYearlyTrial) {
    this.rootView = rootView;
    this.bottomInfo = bottomInfo;
    this.btnContinueWithSelection = btnContinueWithSelection;
    this.cardMonthly = cardMonthly;
    this.cardQuarterly = cardQuarterly;
    this.cardYearly = cardYearly;
    this.headerRow = headerRow;
    this.imgClose = imgClose;
    this.scrollContent = scrollContent;
    this.subscribeText = subscribeText;
    this.txtBestValueBadge = txtBestValueBadge;
    this.txtMonthlyPrice = txtMonthlyPrice;
    this.txtQuarterlyPerMonth = txtQuarterlyPerMonth;
    this.txtQuarterlyPrice = txtQuarterlyPrice;
    this.txtQuarterlyTrial = txtQuarterlyTrial;
    this.txtYearlyPerMonth = txtYearlyPerMonth;
    this.txtYearlyPrice = txtYearlyPrice;
    this.txtYearlyTrial = txtYearlyTrial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller gets a detached root whose layout_
    // attributes were not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root for bind rather than the parent.
    // The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_subscription, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Seventeen lookups follow in the order of the fields. Each one overwrites id before
      // searching, so whichever lookup fails first decides the reported name.
      id = R.id.bottom_info;
      LinearLayout bottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.btn_continue_with_selection;
      TextView btnContinueWithSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithSelection == null) {
        break missingId;
      }

      id = R.id.card_monthly;
      CardView cardMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cardMonthly == null) {
        break missingId;
      }

      id = R.id.card_quarterly;
      CardView cardQuarterly = ViewBindings.findChildViewById(rootView, id);
      if (cardQuarterly == null) {
        break missingId;
      }

      id = R.id.card_yearly;
      CardView cardYearly = ViewBindings.findChildViewById(rootView, id);
      if (cardYearly == null) {
        break missingId;
      }

      id = R.id.header_row;
      FrameLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.subscribe_text;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      // A missing badge fails the whole bind just as a missing price does: every view here is
      // required, and no field is optional or nullable.
      id = R.id.txt_best_value_badge;
      TextView txtBestValueBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBestValueBadge == null) {
        break missingId;
      }

      id = R.id.txt_monthly_price;
      TextView txtMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.txt_quarterly_per_month;
      TextView txtQuarterlyPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtQuarterlyPerMonth == null) {
        break missingId;
      }

      id = R.id.txt_quarterly_price;
      TextView txtQuarterlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtQuarterlyPrice == null) {
        break missingId;
      }

      id = R.id.txt_quarterly_trial;
      TextView txtQuarterlyTrial = ViewBindings.findChildViewById(rootView, id);
      if (txtQuarterlyTrial == null) {
        break missingId;
      }

      id = R.id.txt_yearly_per_month;
      TextView txtYearlyPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlyPerMonth == null) {
        break missingId;
      }

      id = R.id.txt_yearly_price;
      TextView txtYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlyPrice == null) {
        break missingId;
      }

      id = R.id.txt_yearly_trial;
      TextView txtYearlyTrial = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlyTrial == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups pass. The cast throws ClassCastException if the
      // view handed to bind is not a LinearLayout, for example if bind is called on one of its
      // children.
      return new DialogSubscriptionBinding((LinearLayout) rootView, bottomInfo,
          btnContinueWithSelection, cardMonthly, cardQuarterly, cardYearly, headerRow, imgClose,
          scrollContent, subscribeText, txtBestValueBadge, txtMonthlyPrice, txtQuarterlyPerMonth,
          txtQuarterlyPrice, txtQuarterlyTrial, txtYearlyPerMonth, txtYearlyPrice, txtYearlyTrial);
    }
    // Example: if txt_yearly_trial is the only absent view, sixteen lookups pass, id is
    // R.id.txt_yearly_trial, and the message ends with id/txt_yearly_trial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
