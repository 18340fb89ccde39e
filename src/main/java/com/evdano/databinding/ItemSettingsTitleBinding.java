/*
 * Holds the single title text view of the item_settings_title layout together with its
 * RelativeLayout root. inflate creates the tree and calls bind. bind either finds settings_title
 * and returns the holder, or throws a NullPointerException naming that ID.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

@SuppressWarnings("UnusedDeclaration")
public final class ItemSettingsTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView settingsTitle;

  private ItemSettingsTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent happens only through the addView call that follows, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsTitleBinding bind(@NonNull View rootView) {
    // With only one required child, a plain null check is enough. No labeled block is needed to
    // carry the failing ID to a shared throw.
    int id = R.id.settings_title;
    TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
    if (settingsTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout makes this cast throw ClassCastException after the title
    // has already been found.
    return new ItemSettingsTitleBinding((RelativeLayout) rootView, settingsTitle);
  }
}
