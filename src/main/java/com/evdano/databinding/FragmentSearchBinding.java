/*
 * Holds typed references to the views of the search screen layout, so callers skip repeated id
 * lookups. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * each of six required children by id and calls the private constructor only when all six are
 * present. The root and every child reference are final, so one instance stays tied to a single
 * inflated view tree.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;
import com.evdano.views.EmptyView;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; callers reach it through getRoot, and bind casts the
   * supplied root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final Button btnSelectFromMap;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout progressbarRoot;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout banner,
      @NonNull Button btnSelectFromMap, @NonNull EmptyView emptyView,
      @NonNull ExpandableListView expandableListView, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout progressbarRoot) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnSelectFromMap = btnSelectFromMap;
    this.emptyView = emptyView;
    this.expandableListView = expandableListView;
    this.progressbar = progressbar;
    this.progressbarRoot = progressbarRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters and never attaches here; attaching
    // happens in the branch below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup sets id before searching, so after a break id names the first view not found;
    // with both banner and empty_view absent, only banner is reported.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_select_from_map;
      Button btnSelectFromMap = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFromMap == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.expandable_list_view;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progressbar_root;
      RelativeLayout progressbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRoot == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new FragmentSearchBinding((RelativeLayout) rootView, banner, btnSelectFromMap,
          emptyView, expandableListView, progressbar, progressbarRoot);
    }
    // Turns the numeric id into a resource name of the form package:type/entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
