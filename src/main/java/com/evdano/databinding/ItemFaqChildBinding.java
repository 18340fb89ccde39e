/*
 * Holds typed views for the item_faq_child layout: a question TextView, an answer TextView, an
 * expand/collapse ImageView, and the RelativeLayout root. The root is exposed both through getRoot
 * and as itemRoot. inflate creates the tree and hands it to bind, which looks up the child views
 * by ID in field order and throws a NullPointerException naming the first missing one.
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

public final class ItemFaqChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView expandCollapse;

  /**
   * Same object as rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final TextView question;

  private ItemFaqChildBinding(@NonNull RelativeLayout rootView, @NonNull TextView answer,
      @NonNull ImageView expandCollapse, @NonNull RelativeLayout itemRoot,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.expandCollapse = expandCollapse;
    this.itemRoot = itemRoot;
    this.question = question;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      ImageView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up by ID, since it is the view this field
      // refers to. This step cannot break to the error path; it can only throw ClassCastException.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      return new ItemFaqChildBinding((RelativeLayout) rootView, answer, expandCollapse, itemRoot,
          question);
    }
    // For example, with answer and expand_collapse present but question absent, id holds
    // R.id.question and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
