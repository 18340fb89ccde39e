/*
 * Collects the title, the selected-value text and the SwitchCompat toggle of the
 * item_settings_switch layout under its RelativeLayout root. inflate creates the tree and passes
 * the root to bind. bind resolves the three children in a fixed order and returns a holder whose
 * fields are all final and non-null.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

@SuppressWarnings("UnusedDeclaration")
public final class ItemSettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView settingsSelected;

  /**
   * Typed as SwitchCompat, so the view with ID settings_switch must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat settingsSwitch;

  @NonNull
  public final TextView settingsTitle;

  private ItemSettingsSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView settingsSelected, @NonNull SwitchCompat settingsSwitch,
      @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.settingsSelected = settingsSelected;
    this.settingsSwitch = settingsSwitch;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment is done explicitly
    // below when requested.
    View root = inflater.inflate(R.layout.item_settings_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order settings_selected, settings_switch, settings_title, and the
    // first one that returns null ends the search. For example, a missing switch leaves id at
    // R.id.settings_switch and skips the title lookup.
    missingId: {
      id = R.id.settings_selected;
      TextView settingsSelected = ViewBindings.findChildViewById(rootView, id);
      if (settingsSelected == null) {
        break missingId;
      }

      id = R.id.settings_switch;
      SwitchCompat settingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitch == null) {
        break missingId;
      }

      id = R.id.settings_title;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      return new ItemSettingsSwitchBinding((RelativeLayout) rootView, settingsSelected,
          settingsSwitch, settingsTitle);
    }
    // The numeric ID is turned into its resource name before the NullPointerException is raised,
    // so the message identifies the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
