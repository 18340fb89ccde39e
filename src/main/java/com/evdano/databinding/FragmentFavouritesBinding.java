/*
 * Gives typed access to eleven required child views of the fragment_favourites layout and to its
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind looks up each id in
 * the order the fields are declared, throws for the first one that is absent, and otherwise passes
 * all views to the private constructor. Code holding the binding then reaches the spinner, both
 * lists and emptyView through final fields, with no further lookups.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;
import com.evdano.views.EmptyView;

public final class FragmentFavouritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final View border;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ExpandableListView favouritesExpandableList;

  @NonNull
  public final TextView favouritesSubtitle;

  @NonNull
  public final TextView favouritesTitle;

  /**
   * Shares the header_container id name with the FAQ binding but is typed ConstraintLayout here.
   * Each binding checks only the view in its own layout.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView permissionWarningIcon;

  @NonNull
  public final RecyclerView rvStationsByDistance;

  @NonNull
  public final Spinner spinnerSort;

  @NonNull
  public final TextView tvSort;

  /**
   * Arguments are positional, and several share a type: three TextViews, and two ConstraintLayouts
   * counting the root. Swapping two of the same type would still compile and bind the wrong view.
   */
  private FragmentFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout banner, @NonNull View border, @NonNull EmptyView emptyView,
      @NonNull ExpandableListView favouritesExpandableList, @NonNull TextView favouritesSubtitle,
      @NonNull TextView favouritesTitle, @NonNull ConstraintLayout headerContainer,
      @NonNull ImageView permissionWarningIcon, @NonNull RecyclerView rvStationsByDistance,
      @NonNull Spinner spinnerSort, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.banner = banner;
    this.border = border;
    this.emptyView = emptyView;
    this.favouritesExpandableList = favouritesExpandableList;
    this.favouritesSubtitle = favouritesSubtitle;
    this.favouritesTitle = favouritesTitle;
    this.headerContainer = headerContainer;
    this.permissionWarningIcon = permissionWarningIcon;
    this.rvStationsByDistance = rvStationsByDistance;
    this.spinnerSort = spinnerSort;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root, which bind
    // needs. Attaching is then done by addView, so a null parent must come with attachToParent
    // false.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so each assignment casts the found view to the local's type.
      // A view with the right id but another class throws ClassCastException instead of being
      // reported as missing.
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // EmptyView is checked like the platform widgets: only its presence under this id and its
      // class matter here.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.favourites_expandable_list;
      ExpandableListView favouritesExpandableList = ViewBindings.findChildViewById(rootView, id);
      if (favouritesExpandableList == null) {
        break missingId;
      }

      id = R.id.favourites_subtitle;
      TextView favouritesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (favouritesSubtitle == null) {
        break missingId;
      }

      id = R.id.favourites_title;
      TextView favouritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (favouritesTitle == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.permission_warning_icon;
      ImageView permissionWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionWarningIcon == null) {
        break missingId;
      }

      id = R.id.rv_stations_by_distance;
      // If every view up to permission_warning_icon is found but rv_stations_by_distance is
      // absent, the block is left with id set to it. spinner_sort and tv_sort are then never
      // searched.
      RecyclerView rvStationsByDistance = ViewBindings.findChildViewById(rootView, id);
      if (rvStationsByDistance == null) {
        break missingId;
      }

      id = R.id.spinner_sort;
      Spinner spinnerSort = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSort == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eleven children are found. It throws
      // ClassCastException if the root is another class.
      return new FragmentFavouritesBinding((ConstraintLayout) rootView, banner, border, emptyView,
          favouritesExpandableList, favouritesSubtitle, favouritesTitle, headerContainer,
          permissionWarningIcon, rvStationsByDistance, spinnerSort, tvSort);
    }
    // The message carries the full resource name of the id recorded last, so it points at the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
