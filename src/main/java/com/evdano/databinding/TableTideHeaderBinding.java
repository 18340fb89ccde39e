/*
 * Gives typed access to the table_tide_header layout: its root LinearLayout, two nested
 * LinearLayouts, a border typed as plain View, and five TextViews. Construction runs inflate, then
 * bind, then the private constructor. bind checks all eight IDs and throws on the first one
 * absent, so a layout missing any of them never yields an instance. The object holds nothing but
 * these final references.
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

public final class TableTideHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class carrying the border ID, and callers get no
   * TextView methods on it.
   */
  @NonNull
  public final View border;

  @NonNull
  public final TextView tableHeight;

  @NonNull
  public final TextView tableHeightMeasure;

  @NonNull
  public final TextView tableTidal;

  @NonNull
  public final TextView tableTime;

  @NonNull
  public final TextView tableType;

  /**
   * Both nested containers are typed LinearLayout; if the view carrying either ID is another
   * class, the assignment in bind throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final LinearLayout tidesTableHeader;

  @NonNull
  public final LinearLayout tidesTableSubHeader;

  private TableTideHeaderBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull TextView tableHeight, @NonNull TextView tableHeightMeasure,
      @NonNull TextView tableTidal, @NonNull TextView tableTime, @NonNull TextView tableType,
      @NonNull LinearLayout tidesTableHeader, @NonNull LinearLayout tidesTableSubHeader) {
    this.rootView = rootView;
    this.border = border;
    this.tableHeight = tableHeight;
    this.tableHeightMeasure = tableHeightMeasure;
    this.tableTidal = tableTidal;
    this.tableTime = tableTime;
    this.tableType = tableType;
    this.tidesTableHeader = tidesTableHeader;
    this.tidesTableSubHeader = tidesTableSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableTideHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent for layout parameters and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableTideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, is done by the addView call
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.table_tide_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableTideHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // border is looked up first, so when several views are missing the message names border
      // before any label.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.table_height;
      TextView tableHeight = ViewBindings.findChildViewById(rootView, id);
      if (tableHeight == null) {
        break missingId;
      }

      id = R.id.table_height_measure;
      TextView tableHeightMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tableHeightMeasure == null) {
        break missingId;
      }

      id = R.id.table_tidal;
      TextView tableTidal = ViewBindings.findChildViewById(rootView, id);
      if (tableTidal == null) {
        break missingId;
      }

      id = R.id.table_time;
      TextView tableTime = ViewBindings.findChildViewById(rootView, id);
      if (tableTime == null) {
        break missingId;
      }

      id = R.id.table_type;
      TextView tableType = ViewBindings.findChildViewById(rootView, id);
      if (tableType == null) {
        break missingId;
      }

      id = R.id.tides_table_header;
      LinearLayout tidesTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tidesTableHeader == null) {
        break missingId;
      }

      id = R.id.tides_table_sub_header;
      LinearLayout tidesTableSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tidesTableSubHeader == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new TableTideHeaderBinding((LinearLayout) rootView, border, tableHeight,
          tableHeightMeasure, tableTidal, tableTime, tableType, tidesTableHeader,
          tidesTableSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
