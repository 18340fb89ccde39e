/*
 * Binds the fragment_windows layout, whose LinearLayout root must contain a single required child,
 * the windows table container, which both inflate overloads reach through bind.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class FragmentWindowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout windowsTableContainer;

  private FragmentWindowsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout windowsTableContainer) {
    this.rootView = rootView;
    this.windowsTableContainer = windowsTableContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, so the returned view is always the layout root;
   * attachToParent true requires a non-null parent for the manual addView.
   */
  @NonNull
  public static FragmentWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_windows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWindowsBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the id is checked and reported in
    // place.
    int id = R.id.windows_table_container;
    LinearLayout windowsTableContainer = ViewBindings.findChildViewById(rootView, id);
    if (windowsTableContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a LinearLayout and throws ClassCastException otherwise.
    return new FragmentWindowsBinding((LinearLayout) rootView, windowsTableContainer);
  }
}
