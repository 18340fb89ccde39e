/*
 * Gives typed access to the table_windows_header layout: a root LinearLayout and four header
 * TextViews. inflate builds the view tree and delegates to bind, which looks up the four IDs in
 * order. bind throws a NullPointerException naming the first missing ID, or otherwise passes all
 * views to the private constructor. The resulting binding is immutable and only exposes the views.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

/**
 * Unlike the tide, waves, weather and wind header bindings, this one has no border view and no
 * nested LinearLayouts, so every child it checks is a TextView.
 */
public final class TableWindowsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView windowsTableDriversHeader;

  @NonNull
  public final TextView windowsTablePeakHeader;

  @NonNull
  public final TextView windowsTableStatusHeader;

  @NonNull
  public final TextView windowsTableWindowsHeader;

  /**
   * All four label parameters are TextViews, so their order must match the call in bind; a swap
   * would compile and attach the wrong header.
   */
  private TableWindowsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView windowsTableDriversHeader, @NonNull TextView windowsTablePeakHeader,
      @NonNull TextView windowsTableStatusHeader, @NonNull TextView windowsTableWindowsHeader) {
    this.rootView = rootView;
    this.windowsTableDriversHeader = windowsTableDriversHeader;
    this.windowsTablePeakHeader = windowsTablePeakHeader;
    this.windowsTableStatusHeader = windowsTableStatusHeader;
    this.windowsTableWindowsHeader = windowsTableWindowsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableWindowsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableWindowsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; addView below attaches it
    // only on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.table_windows_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableWindowsHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.windows_table_drivers_header;
      TextView windowsTableDriversHeader = ViewBindings.findChildViewById(rootView, id);
      if (windowsTableDriversHeader == null) {
        break missingId;
      }

      id = R.id.windows_table_peak_header;
      TextView windowsTablePeakHeader = ViewBindings.findChildViewById(rootView, id);
      if (windowsTablePeakHeader == null) {
        break missingId;
      }

      id = R.id.windows_table_status_header;
      TextView windowsTableStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (windowsTableStatusHeader == null) {
        break missingId;
      }

      id = R.id.windows_table_windows_header;
      TextView windowsTableWindowsHeader = ViewBindings.findChildViewById(rootView, id);
      if (windowsTableWindowsHeader == null) {
        break missingId;
      }

      return new TableWindowsHeaderBinding((LinearLayout) rootView, windowsTableDriversHeader,
          windowsTablePeakHeader, windowsTableStatusHeader, windowsTableWindowsHeader);
    }
    // For example, if only windows_table_peak_header is absent, the drivers lookup passes, the
    // break leaves id at the peak header ID, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
