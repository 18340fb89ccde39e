/*
 * Inflates or wraps the popup_addition_info layout and exposes its RelativeLayout root, a close
 * ImageView, title and content TextViews and a RecyclerView. Every inflate call ends in bind,
 * which resolves all four children by id and only then calls the private constructor, so each
 * field is non-null in any finished binding. The RecyclerView arrives without an adapter or layout
 * manager from this class; callers configure it after binding.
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

public final class PopupAdditionInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final TextView popupContent;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RecyclerView rvFaqLinks;

  private PopupAdditionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popupClose, @NonNull TextView popupContent, @NonNull TextView popupTitle,
      @NonNull RecyclerView rvFaqLinks) {
    this.rootView = rootView;
    this.popupClose = popupClose;
    this.popupContent = popupContent;
    this.popupTitle = popupTitle;
    this.rvFaqLinks = rvFaqLinks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdditionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the popup's root layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAdditionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching depends on the flag below.
    View root = inflater.inflate(R.layout.popup_addition_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdditionInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // The order close, content, title, RecyclerView decides which id is reported when several
    // children are missing: only the first one found null.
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

      id = R.id.rv_faq_links;
      // A view with this id that is not a RecyclerView throws ClassCastException instead of
      // yielding null.
      RecyclerView rvFaqLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqLinks == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new PopupAdditionInfoBinding((RelativeLayout) rootView, popupClose, popupContent,
          popupTitle, rvFaqLinks);
    }
    // For example, a missing rv_faq_links child leaves id at R.id.rv_faq_links, whose
    // package:id/entry name becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
