/*
 * Gives typed access to the two TextViews of the item_drawer_header_pro layout under its
 * RelativeLayout root. inflate builds the view tree and passes its root to bind. bind finds each
 * TextView by ID and builds the binding only when both are present; otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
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

public final class ItemDrawerHeaderProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerProText1;

  @NonNull
  public final TextView headerProText2;

  private ItemDrawerHeaderProBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerProText1, @NonNull TextView headerProText2) {
    this.rootView = rootView;
    this.headerProText1 = headerProText1;
    this.headerProText2 = headerProText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerHeaderProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerHeaderProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. attachToParent is applied by hand on the next lines and
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_drawer_header_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerHeaderProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header_pro_text_1;
      TextView headerProText1 = ViewBindings.findChildViewById(rootView, id);
      if (headerProText1 == null) {
        break missingId;
      }

      id = R.id.header_pro_text_2;
      TextView headerProText2 = ViewBindings.findChildViewById(rootView, id);
      if (headerProText2 == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes the layout's root has that type; any other root
      // type throws ClassCastException here.
      return new ItemDrawerHeaderProBinding((RelativeLayout) rootView, headerProText1,
          headerProText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
