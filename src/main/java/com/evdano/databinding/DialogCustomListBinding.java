/*
 * Gives typed access to the five required views of the dialog_custom_list layout, whose root is a
 * RelativeLayout. inflate creates the layout and passes it to bind. bind finds each id under the
 * root in the order close_icon, popup_title, recycler_view, titleDivider, topPanel, and throws
 * naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class DialogCustomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final RelativeLayout topPanel;

  private DialogCustomListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView popupTitle, @NonNull RecyclerView recyclerView, @NonNull View titleDivider,
      @NonNull RelativeLayout topPanel) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.popupTitle = popupTitle;
    this.recyclerView = recyclerView;
    this.titleDivider = titleDivider;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the layout's own root comes back, then attached by hand
    // when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_custom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // R.id values are shared by every layout in the app, and titleDivider and topPanel also appear
    // in DialogExitAdBinding. If one is renamed in this layout, the code still compiles, but bind
    // then throws here at run time.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.topPanel;
      RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout; any other root throws ClassCastException, but only
      // after all five lookups succeed.
      return new DialogCustomListBinding((RelativeLayout) rootView, closeIcon, popupTitle,
          recyclerView, titleDivider, topPanel);
    }
    // Reached only by a break, with id holding the first view id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
