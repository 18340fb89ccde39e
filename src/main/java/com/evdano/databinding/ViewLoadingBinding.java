/*
 * Binds the view_loading layout, a ConstraintLayout root with an ImageView and a TextView below
 * it. inflate creates the layout detached, optionally adds it to a parent, then calls bind. bind
 * looks up load_image and load_text by id. loadLayout is the root view itself, so rootView and
 * loadLayout hold the same object.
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

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadImage;

  /**
   * Refers to the same object as rootView, so changes through either affect the same view.
   */
  @NonNull
  public final ConstraintLayout loadLayout;

  @NonNull
  public final TextView loadText;

  private ViewLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView loadImage,
      @NonNull ConstraintLayout loadLayout, @NonNull TextView loadText) {
    this.rootView = rootView;
    this.loadImage = loadImage;
    this.loadLayout = loadLayout;
    this.loadText = loadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the ConstraintLayout root is returned. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.load_image;
      ImageView loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      // The layout root itself carries load_layout, so it is taken by cast rather than by lookup.
      // id is not updated here, because this step cannot fail to find a view.
      ConstraintLayout loadLayout = (ConstraintLayout) rootView;

      id = R.id.load_text;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      // Both casts require the root to be a ConstraintLayout, and any other root throws
      // ClassCastException.
      return new ViewLoadingBinding((ConstraintLayout) rootView, loadImage, loadLayout, loadText);
    }
    // Only load_image or load_text can be reported here, since loadLayout has no lookup that can
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
