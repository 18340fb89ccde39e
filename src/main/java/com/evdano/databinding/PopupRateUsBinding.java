/*
 * Binds the popup_rate_us layout: two text views, two buttons and a header image under a
 * RelativeLayout root. inflate creates the view tree and hands it to bind. bind resolves the five
 * IDs in turn and builds the binding only when all are present; otherwise it throws, naming the
 * first absent ID.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class PopupRateUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button deny;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Button rate;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind after all five lookups succeed, so every stored reference is non-null.
   */
  private PopupRateUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull Button deny, @NonNull ImageView headerImage, @NonNull Button rate,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.deny = deny;
    this.headerImage = headerImage;
    this.rate = rate;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching, when requested, happens through
    // addView on the next lines, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRateUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      // Suppose content and title resolve but deny is missing. The block exits while id equals
      // R.id.deny, so the message names deny, and header_image, rate and title are never looked
      // up.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deny;
      Button deny = ViewBindings.findChildViewById(rootView, id);
      if (deny == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.rate;
      Button rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type raises
      // ClassCastException here even after all children were found.
      return new PopupRateUsBinding((RelativeLayout) rootView, content, deny, headerImage, rate,
          title);
    }
    // Runs only after a break; id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
