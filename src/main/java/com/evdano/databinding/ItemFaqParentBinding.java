/*
 * Binds the item_faq_parent layout, a RelativeLayout root with expand and icon ImageViews and a
 * title TextView, to typed fields. inflate creates the views and passes the root to bind, which
 * resolves each child by ID in turn. The binding is built only if all three are found; otherwise a
 * NullPointerException names the missing one.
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

public final class ItemFaqParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView faqExpand;

  @NonNull
  public final ImageView faqIcon;

  @NonNull
  public final TextView faqTitle;

  private ItemFaqParentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView faqExpand,
      @NonNull ImageView faqIcon, @NonNull TextView faqTitle) {
    this.rootView = rootView;
    this.faqExpand = faqExpand;
    this.faqIcon = faqIcon;
    this.faqTitle = faqTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root use the parent's layout parameters. The
    // flag is honoured on the next line.
    View root = inflater.inflate(R.layout.item_faq_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters for reporting: faq_expand is checked first, then faq_icon, then faq_title,
      // and the first null ends the search.
      id = R.id.faq_expand;
      ImageView faqExpand = ViewBindings.findChildViewById(rootView, id);
      if (faqExpand == null) {
        break missingId;
      }

      id = R.id.faq_icon;
      ImageView faqIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqIcon == null) {
        break missingId;
      }

      id = R.id.faq_title;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      return new ItemFaqParentBinding((RelativeLayout) rootView, faqExpand, faqIcon, faqTitle);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
