/*
 * Wraps the dialog_number_picker layout so callers reach its nine child views through typed final
 * fields. Both inflate overloads create the view tree and pass its root to bind. bind looks up
 * every required child by id and builds the instance only when all of them are found. bind also
 * works on a tree inflated elsewhere, as long as its root is a RelativeLayout.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class DialogNumberPickerBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns the same RelativeLayout that
   * bind cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final NumberPicker npHours;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final RelativeLayout topPanel;

  private DialogNumberPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull LinearLayout buttonPanel,
      @NonNull Button cancelButton, @NonNull ImageView closeIcon, @NonNull NumberPicker npHours,
      @NonNull Button okButton, @NonNull TextView popupTitle, @NonNull View titleDivider,
      @NonNull RelativeLayout topPanel) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.buttonPanel = buttonPanel;
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.npHours = npHours;
    this.okButton = okButton;
    this.popupTitle = popupTitle;
    this.titleDivider = titleDivider;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout's own root rather than the parent,
    // which is what bind needs. The parent still supplies matching layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_number_picker, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id always holds the id being looked up, so the first failed lookup breaks out with it set,
      // and later views are never searched.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // If this NumberPicker is absent, id stays R.id.npHours and the message names it, even when
      // ok_button and the views after it are missing too.
      id = R.id.npHours;
      NumberPicker npHours = ViewBindings.findChildViewById(rootView, id);
      if (npHours == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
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

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogNumberPickerBinding((RelativeLayout) rootView, bottomDivider, buttonPanel,
          cancelButton, closeIcon, npHours, okButton, popupTitle, titleDivider, topPanel);
    }
    // Resolves the numeric id to a name of the form package:id/entry, so the exception names the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
