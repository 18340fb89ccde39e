/*
 * Gives typed references to the six children of the item_station_with_distance layout, whose root
 * is a ConstraintLayout. They are a delete icon, a divider, a flag image and three text views. The
 * inflate overloads create the tree and pass its root to bind. bind resolves each child by ID in
 * turn and stops at the first one missing. All references are final and set once, so the holder
 * keeps pointing at the views found at bind time.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

@SuppressWarnings("UnusedDeclaration")
public final class ItemStationWithDistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  /**
   * Typed as plain View, so any view class carrying the divider ID satisfies the lookup. Only its
   * presence is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView tvDistance;

  private ItemStationWithDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull View divider, @NonNull ImageView imgFlag,
      @NonNull TextView place, @NonNull TextView region, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.delete = delete;
    this.divider = divider;
    this.imgFlag = imgFlag;
    this.place = place;
    this.region = region;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationWithDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationWithDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent gives the root its layout params, while false defers attachment to
    // the addView step below.
    View root = inflater.inflate(R.layout.item_station_with_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationWithDistanceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view. For example, if img_flag is missing,
    // delete and divider have already been found, but place, region and tv_distance are never
    // searched.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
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

      // tv_distance is searched last, so its absence is reported only when all five other views
      // exist.
      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A root of another type passes every lookup
      // and then fails with ClassCastException.
      return new ItemStationWithDistanceBinding((ConstraintLayout) rootView, delete, divider,
          imgFlag, place, region, tvDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
