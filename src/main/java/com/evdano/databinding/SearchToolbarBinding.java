/*
 * Gives typed access to the views of the search_toolbar layout. inflate builds the tree and passes
 * its root to bind. bind finds four children by id, three ImageViews and one AppCompatEditText,
 * and keeps them with the ConstraintLayout root. An absent id makes bind throw a
 * NullPointerException naming it.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

/**
 * Only bind creates instances, so each one holds all four views.
 */
public final class SearchToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClearSearch;

  @NonNull
  public final ImageView toolbarMap;

  @NonNull
  public final ImageView toolbarMenu;

  @NonNull
  public final AppCompatEditText toolbarSearch;

  private SearchToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClearSearch, @NonNull ImageView toolbarMap,
      @NonNull ImageView toolbarMenu, @NonNull AppCompatEditText toolbarSearch) {
    this.rootView = rootView;
    this.imgClearSearch = imgClearSearch;
    this.toolbarMap = toolbarMap;
    this.toolbarMenu = toolbarMenu;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done separately so that bind sees the
    // inflated root.
    View root = inflater.inflate(R.layout.search_toolbar, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id naming that view, so the first missing view in the order
    // img_clear_search, toolbar_map, toolbar_menu, toolbar_search is the one reported.
    missingId: {
      id = R.id.img_clear_search;
      ImageView imgClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgClearSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_map;
      ImageView toolbarMap = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMap == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      ImageView toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      // The found view is assigned as AppCompatEditText, so a view of another type under this id
      // fails with ClassCastException.
      AppCompatEditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      return new SearchToolbarBinding((ConstraintLayout) rootView, imgClearSearch, toolbarMap,
          toolbarMenu, toolbarSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
