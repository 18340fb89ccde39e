/*
 * Binds the popup_warning layout, exposing its close image and its title and content text views
 * alongside the RelativeLayout root. bind checks the three IDs in a fixed order and constructs the
 * binding only if none is missing; otherwise it throws a NullPointerException naming the absent
 * ID.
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

public final class PopupWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final TextView popupContent;

  @NonNull
  public final TextView popupTitle;

  private PopupWarningBinding(@NonNull RelativeLayout rootView, @NonNull ImageView popupClose,
      @NonNull TextView popupContent, @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.popupClose = popupClose;
    this.popupContent = popupContent;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container's layout params are applied and the root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in the inflater call so the returned view is the layout root itself;
    // a true flag attaches it below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Suppose a layout lacks popup_title. It passes the first two checks and then leaves the block
    // with id set to R.id.popup_title, so that is the name in the exception.
    missingId: {
      id = R.id.popup_close;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.popup_content;
      TextView popupContent = ViewBindings.findChildViewById(rootView, id);
      if (popupContent == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      return new PopupWarningBinding((RelativeLayout) rootView, popupClose, popupContent,
          popupTitle);
    }
    // Converts the numeric ID into its resource name so the failure message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
