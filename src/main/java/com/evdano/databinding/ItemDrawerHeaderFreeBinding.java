/*
 * Wraps the item_drawer_header_free layout, a ConstraintLayout root holding a Button and a
 * TextView, in typed fields. Inflation goes through the three-argument inflate, which then calls
 * bind; bind also works on a root inflated elsewhere. Both children must exist, otherwise bind
 * throws before any binding object is built.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class ItemDrawerHeaderFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button headerFreeSubscribe;

  @NonNull
  public final TextView headerFreeText1;

  private ItemDrawerHeaderFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button headerFreeSubscribe, @NonNull TextView headerFreeText1) {
    this.rootView = rootView;
    this.headerFreeSubscribe = headerFreeSubscribe;
    this.headerFreeText1 = headerFreeText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerHeaderFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root keeps default layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerHeaderFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drawer_header_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerHeaderFreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, so the Button is checked first; if both views are missing,
      // only header_free_subscribe is reported.
      id = R.id.header_free_subscribe;
      Button headerFreeSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (headerFreeSubscribe == null) {
        break missingId;
      }

      id = R.id.header_free_text_1;
      TextView headerFreeText1 = ViewBindings.findChildViewById(rootView, id);
      if (headerFreeText1 == null) {
        break missingId;
      }

      return new ItemDrawerHeaderFreeBinding((ConstraintLayout) rootView, headerFreeSubscribe,
          headerFreeText1);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
