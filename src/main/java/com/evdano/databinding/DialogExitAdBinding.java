/*
 * Gives typed access to the ten required views of the dialog_exit_ad layout, whose root is a
 * RelativeLayout. The inflate overloads create the layout and pass it to bind. bind looks each id
 * up under the root in a fixed order and throws with the resource name of the first one absent.
 * Like the other bindings here, a successful result never holds a null view.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class DialogExitAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final RelativeLayout topPanel;

  private DialogExitAdBinding(@NonNull RelativeLayout rootView, @NonNull View bottomDivider,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull LinearLayout buttonPanel,
      @NonNull ImageView closeIcon, @NonNull LinearLayout innerLayout, @NonNull TextView popupTitle,
      @NonNull TextView subscribeText, @NonNull View titleDivider,
      @NonNull RelativeLayout topPanel) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.buttonPanel = buttonPanel;
    this.closeIcon = closeIcon;
    this.innerLayout = innerLayout;
    this.popupTitle = popupTitle;
    this.subscribeText = subscribeText;
    this.titleDivider = titleDivider;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the dialog's own root is returned; attaching,
    // when requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogExitAdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup so the failure path can name it. Order decides which
    // absence is reported: with both buttons gone, the message names btnNo, since it is checked
    // before btnYes.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      // close_icon, popup_title, titleDivider and topPanel are also used by
      // DialogCustomListBinding. Because findChildViewById searches only under the given root,
      // each binding finds them within its own tree.
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.subscribe_text;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.topPanel;
      RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; another root type throws ClassCastException only after all
      // ten views have been found.
      return new DialogExitAdBinding((RelativeLayout) rootView, bottomDivider, btnNo, btnYes,
          buttonPanel, closeIcon, innerLayout, popupTitle, subscribeText, titleDivider, topPanel);
    }
    // Reached only by a break, with id holding the view id that came back null. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so bind never gives back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
