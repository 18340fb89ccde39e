/*
 * Binds the item_station layout, rooted in a RelativeLayout, to a holder with its delete image and
 * its place and region text views. Both inflate overloads end in bind. bind finds the three
 * children by ID in a fixed order and builds the immutable holder only when all of them are
 * present.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

@SuppressWarnings("UnusedDeclaration")
public final class ItemStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so the view with ID delete must be an ImageView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView region;

  private ItemStationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull TextView place, @NonNull TextView region) {
    this.rootView = rootView;
    this.delete = delete;
    this.place = place;
    this.region = region;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The root is attached afterwards through addView if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // delete is searched first, then place and then region. With both place and region missing,
      // the message names place.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      // Casting the root assumes a RelativeLayout. Another root type throws ClassCastException
      // here, after all three lookups have succeeded.
      return new ItemStationBinding((RelativeLayout) rootView, delete, place, region);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
