/*
 * Gives typed access to the table_waves_header layout: the root LinearLayout, two nested
 * LinearLayouts, a border typed as plain View, and nine TextViews. inflate creates the view tree
 * and delegates to bind, which resolves twelve IDs in declaration order. bind either throws,
 * naming the first ID that is absent, or passes every view to the private constructor. The fields
 * are final and public, so the binding is read-only after creation and callers work directly on
 * the views it exposes.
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
 * Several IDs here, such as border, table_time and table_16_point_compass, are also used by the
 * other header bindings in this package. Each lookup is made under the given root, so those shared
 * IDs resolve to this layout's own views.
 */
public final class TableWavesHeaderBinding implements ViewBinding {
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
  public final TextView tableMax;

  @NonNull
  public final TextView tablePeriod;

  @NonNull
  public final TextView tablePeriodSeconds;

  @NonNull
  public final TextView tableSig;

  @NonNull
  public final TextView tableTime;

  @NonNull
  public final TextView tableWaveHeight;

  @NonNull
  public final LinearLayout wavesTableHeader;

  @NonNull
  public final LinearLayout wavesTableSubHeader;

  /**
   * Argument order must match the call at the end of bind: nine parameters share the TextView
   * type, so swapping two would still compile but bind the wrong labels.
   */
  private TableWavesHeaderBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull TextView table16PointCompass, @NonNull TextView tableDegrees,
      @NonNull TextView tableDirection, @NonNull TextView tableMax, @NonNull TextView tablePeriod,
      @NonNull TextView tablePeriodSeconds, @NonNull TextView tableSig, @NonNull TextView tableTime,
      @NonNull TextView tableWaveHeight, @NonNull LinearLayout wavesTableHeader,
      @NonNull LinearLayout wavesTableSubHeader) {
    this.rootView = rootView;
    this.border = border;
    this.table16PointCompass = table16PointCompass;
    this.tableDegrees = tableDegrees;
    this.tableDirection = tableDirection;
    this.tableMax = tableMax;
    this.tablePeriod = tablePeriod;
    this.tablePeriodSeconds = tablePeriodSeconds;
    this.tableSig = tableSig;
    this.tableTime = tableTime;
    this.tableWaveHeight = tableWaveHeight;
    this.wavesTableHeader = wavesTableHeader;
    this.wavesTableSubHeader = wavesTableSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableWavesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container provides layout parameters and the root
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableWavesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that this call returns the inflated root itself rather
    // than parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.table_waves_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableWavesHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    // Each step writes id before its lookup, so at the break id holds exactly the ID that failed,
    // never one checked earlier.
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

      id = R.id.table_max;
      TextView tableMax = ViewBindings.findChildViewById(rootView, id);
      if (tableMax == null) {
        break missingId;
      }

      id = R.id.table_period;
      TextView tablePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tablePeriod == null) {
        break missingId;
      }

      id = R.id.table_period_seconds;
      TextView tablePeriodSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tablePeriodSeconds == null) {
        break missingId;
      }

      id = R.id.table_sig;
      TextView tableSig = ViewBindings.findChildViewById(rootView, id);
      if (tableSig == null) {
        break missingId;
      }

      id = R.id.table_time;
      TextView tableTime = ViewBindings.findChildViewById(rootView, id);
      if (tableTime == null) {
        break missingId;
      }

      id = R.id.table_wave_height;
      TextView tableWaveHeight = ViewBindings.findChildViewById(rootView, id);
      if (tableWaveHeight == null) {
        break missingId;
      }

      id = R.id.waves_table_header;
      // The two containers must be LinearLayout instances; a view of another class under either ID
      // causes ClassCastException at the assignment, not the missing-view message.
      LinearLayout wavesTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (wavesTableHeader == null) {
        break missingId;
      }

      id = R.id.waves_table_sub_header;
      LinearLayout wavesTableSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (wavesTableSubHeader == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast last, so a missing child
      // is reported ahead of a wrong root type.
      return new TableWavesHeaderBinding((LinearLayout) rootView, border, table16PointCompass,
          tableDegrees, tableDirection, tableMax, tablePeriod, tablePeriodSeconds, tableSig,
          tableTime, tableWaveHeight, wavesTableHeader, wavesTableSubHeader);
    }
    // For example, a missing sig label yields "Missing required view with ID:
    // com.evdano:id/table_sig".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
