/*
 * Binds the view_no_internet_connection layout: a ConstraintLayout root with a Button, an
 * ImageView and a TextView. The inflate overloads produce a detached root, attach it on request,
 * and pass it to bind. bind looks up no_connection_button, no_connection_image and
 * no_connection_text, and takes noConnectionRoot directly from the root. A missing child ends the
 * block, and its resource name is thrown as a NullPointerException.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class ViewNoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button noConnectionButton;

  @NonNull
  public final ImageView noConnectionImage;

  /**
   * Same object as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final ConstraintLayout noConnectionRoot;

  @NonNull
  public final TextView noConnectionText;

  private ViewNoInternetConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button noConnectionButton, @NonNull ImageView noConnectionImage,
      @NonNull ConstraintLayout noConnectionRoot, @NonNull TextView noConnectionText) {
    this.rootView = rootView;
    this.noConnectionButton = noConnectionButton;
    this.noConnectionImage = noConnectionImage;
    this.noConnectionRoot = noConnectionRoot;
    this.noConnectionText = noConnectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root itself, which bind casts. A
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoInternetConnectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The button is checked first, so a layout missing both the button and the text reports only
      // no_connection_button.
      id = R.id.no_connection_button;
      Button noConnectionButton = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionButton == null) {
        break missingId;
      }

      id = R.id.no_connection_image;
      ImageView noConnectionImage = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionImage == null) {
        break missingId;
      }

      // The root is the view with this id, so no lookup is needed. id keeps its previous value,
      // since nothing can be missing here.
      ConstraintLayout noConnectionRoot = (ConstraintLayout) rootView;

      id = R.id.no_connection_text;
      TextView noConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionText == null) {
        break missingId;
      }

      // rootView and noConnectionRoot are the same object. The cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ViewNoInternetConnectionBinding((ConstraintLayout) rootView, noConnectionButton,
          noConnectionImage, noConnectionRoot, noConnectionText);
    }
    // Only the three looked-up ids can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
