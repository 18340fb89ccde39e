/*
 * Gives typed access to the two text views of the item_settings_standard layout, which has a
 * LinearLayout root. inflate creates the views and calls bind. bind searches for settings_selected
 * and then settings_title, and builds the holder only if both are found.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

@SuppressWarnings("UnusedDeclaration")
public final class ItemSettingsStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingsSelected;

  @NonNull
  public final TextView settingsTitle;

  private ItemSettingsStandardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingsSelected, @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.settingsSelected = settingsSelected;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params. Adding it to the parent
    // stays a separate step controlled by attachToParent.
    View root = inflater.inflate(R.layout.item_settings_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsStandardBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view decides the error. If settings_selected is absent, settings_title is
    // never searched and the message names settings_selected.
    missingId: {
      id = R.id.settings_selected;
      TextView settingsSelected = ViewBindings.findChildViewById(rootView, id);
      if (settingsSelected == null) {
        break missingId;
      }

      id = R.id.settings_title;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type makes this cast throw ClassCastException
      // instead of a missing-view error.
      return new ItemSettingsStandardBinding((LinearLayout) rootView, settingsSelected,
          settingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
