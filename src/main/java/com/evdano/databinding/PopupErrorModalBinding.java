/*
 * Inflates or wraps the popup_error_modal layout and exposes its RelativeLayout root, a
 * LinearLayout of buttons and three TextViews for title, content and contact. The inflate
 * overloads inflate the layout and pass the root to bind, which finds all four children by id
 * before the constructor runs. A binding therefore always holds non-null views, and the fields
 * never change afterwards. The button container is exposed as a plain LinearLayout, so the buttons
 * inside it have no fields of their own here.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class PopupErrorModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView errorModalContact;

  @NonNull
  public final TextView errorModalContent;

  @NonNull
  public final TextView errorModalTitle;

  private PopupErrorModalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull TextView errorModalContact,
      @NonNull TextView errorModalContent, @NonNull TextView errorModalTitle) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.errorModalContact = errorModalContact;
    this.errorModalContent = errorModalContent;
    this.errorModalTitle = errorModalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupErrorModalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes in the modal layout are dropped at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupErrorModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives layout params from the parent,
    // leaving attachment to attachToParent.
    View root = inflater.inflate(R.layout.popup_error_modal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupErrorModalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Children are checked buttons container, contact, content, title; when the block breaks, id
    // holds the first one that came back null.
    missingId: {
      id = R.id.buttons_container;
      // If a view with this id exists but is not a LinearLayout, assignment throws
      // ClassCastException instead of breaking out.
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.error_modal_contact;
      TextView errorModalContact = ViewBindings.findChildViewById(rootView, id);
      if (errorModalContact == null) {
        break missingId;
      }

      id = R.id.error_modal_content;
      TextView errorModalContent = ViewBindings.findChildViewById(rootView, id);
      if (errorModalContent == null) {
        break missingId;
      }

      id = R.id.error_modal_title;
      TextView errorModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorModalTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a RelativeLayout, after all children
      // were found.
      return new PopupErrorModalBinding((RelativeLayout) rootView, buttonsContainer,
          errorModalContact, errorModalContent, errorModalTitle);
    }
    // With only error_modal_title missing, the message ends in that entry's
    // package:id/error_modal_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
