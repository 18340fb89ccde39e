/*
 * Binds the item_settings_list_radiobutton layout, rooted in a ConstraintLayout, to a holder with
 * a radio button, a text view and the root itself. The inflate overloads create the tree and defer
 * to bind. bind looks up only the checked and text children and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

@SuppressWarnings("UnusedDeclaration")
public final class ItemSettingsListRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton checked;

  /**
   * This is the same object as rootView, so anything done through itemRoot also affects the view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView text;

  private ItemSettingsListRadiobuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checked, @NonNull ConstraintLayout itemRoot, @NonNull TextView text) {
    this.rootView = rootView;
    this.checked = checked;
    this.itemRoot = itemRoot;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsListRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsListRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added afterwards by addView rather than by the
    // inflater itself.
    View root = inflater.inflate(R.layout.item_settings_list_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsListRadiobuttonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so if both checked and text are missing, the exception names checked.
      id = R.id.checked;
      RadioButton checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      // The root view doubles as the item root.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      // The cast to ConstraintLayout above runs before this lookup. A root of another type
      // therefore fails with ClassCastException even when text is also missing.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemSettingsListRadiobuttonBinding((ConstraintLayout) rootView, checked, itemRoot,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
