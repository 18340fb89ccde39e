/*
 * Binds the item_drawer_separator_header layout, whose root is itself a TextView, so the binding's
 * root and its text field are the same view. inflate creates the view and passes it to bind, which
 * only checks for null and casts.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdano.R;

public final class ItemDrawerSeparatorHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemDrawerSeparatorHeaderBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerSeparatorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerSeparatorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drawer_separator_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerSeparatorHeaderBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and be stored in both fields, so it is rejected
    // here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by ID is needed. A root that is not a TextView throws ClassCastException.
    TextView text = (TextView) rootView;
    return new ItemDrawerSeparatorHeaderBinding((TextView) rootView, text);
  }
}
