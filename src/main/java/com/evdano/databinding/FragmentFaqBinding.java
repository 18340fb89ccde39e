/*
 * Gives typed access to the six required child views of the fragment_faq layout and to its
 * RelativeLayout root. Either inflate overload builds the view tree and passes it to bind. bind
 * finds each view by id in a fixed order and hands them to the private constructor, and it can
 * also wrap a tree that is already inflated. All fields are final and set once, so a binding
 * always refers to the tree it was built from.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final View border;

  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final TextView faqSubtitle;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private FragmentFaqBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout banner,
      @NonNull View border, @NonNull RecyclerView faqRecyclerView, @NonNull TextView faqSubtitle,
      @NonNull TextView faqTitle, @NonNull LinearLayout headerContainer) {
    this.rootView = rootView;
    this.banner = banner;
    this.border = border;
    this.faqRecyclerView = faqRecyclerView;
    this.faqSubtitle = faqSubtitle;
    this.faqTitle = faqTitle;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and attaching is done by hand below. Passing
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap. For example, if banner and border
      // exist but faq_recycler_view does not, id still holds that id and the last three ids are
      // never searched.
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.faq_recycler_view;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.faq_subtitle;
      TextView faqSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (faqSubtitle == null) {
        break missingId;
      }

      id = R.id.faq_title;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a root of the wrong class.
      // A root of the wrong class throws ClassCastException here.
      return new FragmentFaqBinding((RelativeLayout) rootView, banner, border, faqRecyclerView,
          faqSubtitle, faqTitle, headerContainer);
    }
    // getResourceName gives the full package:type/entry name of the id set last, so the message
    // names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
