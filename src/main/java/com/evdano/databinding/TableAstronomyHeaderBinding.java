/*
 * Gives typed access to the views of the table_astronomy_header layout. inflate creates the tree
 * and passes its root to bind. bind resolves seven children by id, two LinearLayouts, one plain
 * View and four TextViews, and stores them with the LinearLayout root. A missing child stops bind
 * with a NullPointerException naming its id, so no instance is created with an unset view.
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
 * The private constructor is called only by bind after every lookup succeeds, and all fields are
 * final.
 */
public final class TableAstronomyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout astronomyTableHeader;

  @NonNull
  public final LinearLayout astronomyTableSubHeader;

  /**
   * border is typed as a plain View, so bind accepts any view type under that id.
   */
  @NonNull
  public final View border;

  @NonNull
  public final TextView tableCountdown;

  @NonNull
  public final TextView tableCountdownSub;

  @NonNull
  public final TextView tableDate;

  @NonNull
  public final TextView tablePhases;

  private TableAstronomyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout astronomyTableHeader, @NonNull LinearLayout astronomyTableSubHeader,
      @NonNull View border, @NonNull TextView tableCountdown, @NonNull TextView tableCountdownSub,
      @NonNull TextView tableDate, @NonNull TextView tablePhases) {
    this.rootView = rootView;
    this.astronomyTableHeader = astronomyTableHeader;
    this.astronomyTableSubHeader = astronomyTableSubHeader;
    this.border = border;
    this.tableCountdown = tableCountdown;
    this.tableCountdownSub = tableCountdownSub;
    this.tableDate = tableDate;
    this.tablePhases = tablePhases;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableAstronomyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached, leaving the caller to add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableAstronomyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done afterwards so that bind
    // receives the root rather than the parent.
    View root = inflater.inflate(R.layout.table_astronomy_header, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableAstronomyHeaderBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run astronomy_table_header, sub_header, border, table_countdown, countdown_sub,
    // date, phases. The first null breaks out with id set to that view, and the rest are not
    // searched.
    missingId: {
      id = R.id.astronomy_table_header;
      LinearLayout astronomyTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (astronomyTableHeader == null) {
        break missingId;
      }

      id = R.id.astronomy_table_sub_header;
      LinearLayout astronomyTableSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (astronomyTableSubHeader == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.table_countdown;
      TextView tableCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tableCountdown == null) {
        break missingId;
      }

      id = R.id.table_countdown_sub;
      TextView tableCountdownSub = ViewBindings.findChildViewById(rootView, id);
      if (tableCountdownSub == null) {
        break missingId;
      }

      id = R.id.table_date;
      TextView tableDate = ViewBindings.findChildViewById(rootView, id);
      if (tableDate == null) {
        break missingId;
      }

      id = R.id.table_phases;
      TextView tablePhases = ViewBindings.findChildViewById(rootView, id);
      if (tablePhases == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new TableAstronomyHeaderBinding((LinearLayout) rootView, astronomyTableHeader,
          astronomyTableSubHeader, border, tableCountdown, tableCountdownSub, tableDate,
          tablePhases);
    }
    // The resource name, for example "com.evdano:id/table_date", makes the missing entry
    // readable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
