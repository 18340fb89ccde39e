/*
 * Binds the popup_privacy_policy layout to typed references: eleven child views plus the
 * RelativeLayout root. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each required ID in a fixed order and calls the private constructor only when every view is
 * found. A missing view ends the lookup with a NullPointerException that names that ID, so a
 * binding object is never half-filled. An instance holds only final references, each set once in
 * the constructor.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class PopupPrivacyPolicyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. Its RelativeLayout
   * type comes from the cast in bind, which throws ClassCastException if the layout's root is any
   * other view type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind throws before
   * reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final CheckBox acceptConditionsCheckbox;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final LinearLayout linksContainer;

  @NonNull
  public final TextView privacyPolicyAccept;

  @NonNull
  public final TextView privacyPolicyContent;

  @NonNull
  public final TextView privacyPolicyDeclineContainer;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final NestedScrollView privacyPolicyScroll;

  @NonNull
  public final TextView privacyPolicyTitle;

  @NonNull
  public final TextView termsOfUseLink;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private PopupPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox acceptConditionsCheckbox, @NonNull LinearLayout buttonsContainer,
      @NonNull LinearLayout checkboxContainer, @NonNull LinearLayout linksContainer,
      @NonNull TextView privacyPolicyAccept, @NonNull TextView privacyPolicyContent,
      @NonNull TextView privacyPolicyDeclineContainer, @NonNull TextView privacyPolicyLink,
      @NonNull NestedScrollView privacyPolicyScroll, @NonNull TextView privacyPolicyTitle,
      @NonNull TextView termsOfUseLink) {
    this.rootView = rootView;
    this.acceptConditionsCheckbox = acceptConditionsCheckbox;
    this.buttonsContainer = buttonsContainer;
    this.checkboxContainer = checkboxContainer;
    this.linksContainer = linksContainer;
    this.privacyPolicyAccept = privacyPolicyAccept;
    this.privacyPolicyContent = privacyPolicyContent;
    this.privacyPolicyDeclineContainer = privacyPolicyDeclineContainer;
    this.privacyPolicyLink = privacyPolicyLink;
    this.privacyPolicyScroll = privacyPolicyScroll;
    this.privacyPolicyTitle = privacyPolicyTitle;
    this.termsOfUseLink = termsOfUseLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params and the root is not attached
    // anywhere; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params suited to that container.
    // attachToParent is always false here, so the call returns the layout's own root rather than
    // the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.popup_privacy_policy, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // The labeled block stands in for nested ifs. Each failed lookup breaks out with id still
    // holding the ID just searched, and only a full pass reaches the return, so the code after the
    // block runs only on failure.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in the
      // sequence is reported. For example, if both buttons_container and terms_of_use_link are
      // missing, the exception names buttons_container and the remaining lookups are skipped.
      id = R.id.accept_conditions_checkbox;
      CheckBox acceptConditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (acceptConditionsCheckbox == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.checkbox_container;
      LinearLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.links_container;
      LinearLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.privacy_policy_accept;
      TextView privacyPolicyAccept = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyAccept == null) {
        break missingId;
      }

      id = R.id.privacy_policy_content;
      TextView privacyPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyContent == null) {
        break missingId;
      }

      id = R.id.privacy_policy_decline_container;
      TextView privacyPolicyDeclineContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyDeclineContainer == null) {
        break missingId;
      }

      id = R.id.privacy_policy_link;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.privacy_policy_scroll;
      NestedScrollView privacyPolicyScroll = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyScroll == null) {
        break missingId;
      }

      id = R.id.privacy_policy_title;
      TextView privacyPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTitle == null) {
        break missingId;
      }

      id = R.id.terms_of_use_link;
      TextView termsOfUseLink = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseLink == null) {
        break missingId;
      }

      return new PopupPrivacyPolicyBinding((RelativeLayout) rootView, acceptConditionsCheckbox,
          buttonsContainer, checkboxContainer, linksContainer, privacyPolicyAccept,
          privacyPolicyContent, privacyPolicyDeclineContainer, privacyPolicyLink,
          privacyPolicyScroll, privacyPolicyTitle, termsOfUseLink);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows a readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of every public
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
