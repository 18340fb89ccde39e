/*
 * Binds the drawer_layout layout, rooted at a ConstraintLayout, to one TextView, two ImageViews
 * and a RecyclerView. Instances come only from inflate or bind. bind checks the four ids in
 * sequence and throws a NullPointerException naming the first one it cannot find, so a constructed
 * instance never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView drawerAppVersion;

  @NonNull
  public final ImageView drawerBackgroundImage;

  @NonNull
  public final ImageView drawerForegroundImage;

  /**
   * An androidx RecyclerView; bind only finds it, and setting its adapter and layout manager is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView drawerRecyclerView;

  private DrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView drawerAppVersion, @NonNull ImageView drawerBackgroundImage,
      @NonNull ImageView drawerForegroundImage, @NonNull RecyclerView drawerRecyclerView) {
    this.rootView = rootView;
    this.drawerAppVersion = drawerAppVersion;
    this.drawerBackgroundImage = drawerBackgroundImage;
    this.drawerForegroundImage = drawerForegroundImage;
    this.drawerRecyclerView = drawerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's ConstraintLayout root, which bind
    // casts, rather than the parent. addView below attaches it when asked.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This order decides which id is reported when several are missing: if both the text view
      // and the list are absent, drawer_app_version is named.
      id = R.id.drawer_app_version;
      TextView drawerAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (drawerAppVersion == null) {
        break missingId;
      }

      id = R.id.drawer_background_image;
      ImageView drawerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.drawer_foreground_image;
      ImageView drawerForegroundImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerForegroundImage == null) {
        break missingId;
      }

      id = R.id.drawer_recycler_view;
      RecyclerView drawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new DrawerLayoutBinding((ConstraintLayout) rootView, drawerAppVersion,
          drawerBackgroundImage, drawerForegroundImage, drawerRecyclerView);
    }
    // getResourceName needs a valid resource id; here id always holds one of the R.id values
    // assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
