/*
 * Gives typed access to the table_wind_header layout: the root LinearLayout, two nested
 * LinearLayouts, a border typed as plain View, and eight TextViews. inflate creates the view tree
 * and hands it to bind, which resolves eleven IDs in a fixed order. bind either throws a
 * NullPointerException naming the first ID that is absent or passes every view to the private
 * constructor. The instance holds only these final references, so the set of views it exposes is
 * fixed at creation.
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
 * The IDs border, table_16_point_compass, table_degrees, table_direction and table_time are also
 * used by other header bindings in this package. Lookups run under the given root only, so each
 * binding finds its own layout's views.
 */
public final class TableWindHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final TextView table16PointCompass;

  @NonNull
  public final TextView tableDegrees;

  @NonNull
  public final TextView tableDirection;

  @NonNull
  public final TextView tableForce;

  @NonNull
  public final TextView tableSpeed;

  @NonNull
  public final TextView tableSpeedValue;

  @NonNull
  public final TextView tableSymbol;

  @NonNull
  public final TextView tableTime;

  @NonNull
  public final LinearLayout windTableHeader;

  @NonNull
  public final LinearLayout windTableSubHeader;

  /**
   * Argument order must match the call at the end of bind: eight parameters share the TextView
   * type, so a swap would compile and bind the wrong label.
   */
  private TableWindHeaderBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull TextView table16PointCompass, @NonNull TextView tableDegrees,
      @NonNull TextView tableDirection, @NonNull TextView tableForce, @NonNull TextView tableSpeed,
      @NonNull TextView tableSpeedValue, @NonNull TextView tableSymbol,
      @NonNull TextView tableTime, @NonNull LinearLayout windTableHeader,
      @NonNull LinearLayout windTableSubHeader) {
    this.rootView = rootView;
    this.border = border;
    this.table16PointCompass = table16PointCompass;
    this.tableDegrees = tableDegrees;
    this.tableDirection = tableDirection;
    this.tableForce = tableForce;
    this.tableSpeed = tableSpeed;
    this.tableSpeedValue = tableSpeedValue;
    this.tableSymbol = tableSymbol;
    this.tableTime = tableTime;
    this.windTableHeader = windTableHeader;
    this.windTableSubHeader = windTableSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableWindHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container supplies layout parameters and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableWindHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root instead of parent; when
    // attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.table_wind_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableWindHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    // Each step sets id before looking it up, so after a break id is exactly the ID that was not
    // found.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.table_16_point_compass;
      TextView table16PointCompass = ViewBindings.findChildViewById(rootView, id);
      if (table16PointCompass == null) {
        break missingId;
      }

      id = R.id.table_degrees;
      TextView tableDegrees = ViewBindings.findChildViewById(rootView, id);
      if (tableDegrees == null) {
        break missingId;
      }

      id = R.id.table_direction;
      TextView tableDirection = ViewBindings.findChildViewById(rootView, id);
      if (tableDirection == null) {
        break missingId;
      }

      id = R.id.table_force;
      TextView tableForce = ViewBindings.findChildViewById(rootView, id);
      if (tableForce == null) {
        break missingId;
      }

      id = R.id.table_speed;
      TextView tableSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tableSpeed == null) {
        break missingId;
      }

      id = R.id.table_speed_value;
      TextView tableSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tableSpeedValue == null) {
        break missingId;
      }

      id = R.id.table_symbol;
      TextView tableSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tableSymbol == null) {
        break missingId;
      }

      id = R.id.table_time;
      TextView tableTime = ViewBindings.findChildViewById(rootView, id);
      if (tableTime == null) {
        break missingId;
      }

      id = R.id.wind_table_header;
      // Both containers must be LinearLayout instances; a view of another class under these IDs
      // throws ClassCastException here instead of the missing-view message.
      LinearLayout windTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (windTableHeader == null) {
        break missingId;
      }

      id = R.id.wind_table_sub_header;
      LinearLayout windTableSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (windTableSubHeader == null) {
        break missingId;
      }

      return new TableWindHeaderBinding((LinearLayout) rootView, border, table16PointCompass,
          tableDegrees, tableDirection, tableForce, tableSpeed, tableSpeedValue, tableSymbol,
          tableTime, windTableHeader, windTableSubHeader);
    }
    // For example, if only table_force is absent, the four earlier lookups pass, id holds
    // R.id.table_force, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
