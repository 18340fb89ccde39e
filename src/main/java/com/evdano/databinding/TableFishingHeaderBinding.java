/*
 * Holds typed references to the root LinearLayout and the six header TextViews of the
 * table_fishing_header layout. Either inflate overload builds the view tree and hands it to bind,
 * which looks up each header by ID in a fixed order. If any header is absent, bind throws a
 * NullPointerException naming the first absent ID; otherwise it passes all views to the private
 * constructor. After that the instance keeps only those references and never looks them up again,
 * so callers read or set header text through the public fields and place getRoot() into their
 * hierarchy.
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
 * Instances are made only inside bind, directly or through inflate, so each field is non-null from
 * construction on.
 */
public final class TableFishingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fishingTableActivityHeader;

  @NonNull
  public final TextView fishingTableConditionsHeader;

  @NonNull
  public final TextView fishingTableNotesHeader;

  @NonNull
  public final TextView fishingTableScoreHeader;

  @NonNull
  public final TextView fishingTableSelectedHeader;

  @NonNull
  public final TextView fishingTableTimeHeader;

  /**
   * Private so that nothing can skip the lookups and the missing-view check in bind; each argument
   * is stored unchanged in the field of the same name.
   */
  private TableFishingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fishingTableActivityHeader,
      @NonNull TextView fishingTableConditionsHeader, @NonNull TextView fishingTableNotesHeader,
      @NonNull TextView fishingTableScoreHeader, @NonNull TextView fishingTableSelectedHeader,
      @NonNull TextView fishingTableTimeHeader) {
    this.rootView = rootView;
    this.fishingTableActivityHeader = fishingTableActivityHeader;
    this.fishingTableConditionsHeader = fishingTableConditionsHeader;
    this.fishingTableNotesHeader = fishingTableNotesHeader;
    this.fishingTableScoreHeader = fishingTableScoreHeader;
    this.fishingTableSelectedHeader = fishingTableSelectedHeader;
    this.fishingTableTimeHeader = fishingTableTimeHeader;
  }

  /**
   * Returns the LinearLayout given to bind, which is the view a caller adds to a container when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableFishingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent reaches the inflater with attachToRoot false, so it can supply layout parameters
   * while the actual adding happens below; a true attachToParent needs a non-null parent for
   * addView.
   */
  @NonNull
  public static TableFishingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_fishing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableFishingHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.fishing_table_activity_header;
      TextView fishingTableActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (fishingTableActivityHeader == null) {
        break missingId;
      }

      id = R.id.fishing_table_conditions_header;
      TextView fishingTableConditionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (fishingTableConditionsHeader == null) {
        break missingId;
      }

      id = R.id.fishing_table_notes_header;
      TextView fishingTableNotesHeader = ViewBindings.findChildViewById(rootView, id);
      if (fishingTableNotesHeader == null) {
        break missingId;
      }

      id = R.id.fishing_table_score_header;
      TextView fishingTableScoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (fishingTableScoreHeader == null) {
        break missingId;
      }

      id = R.id.fishing_table_selected_header;
      TextView fishingTableSelectedHeader = ViewBindings.findChildViewById(rootView, id);
      if (fishingTableSelectedHeader == null) {
        break missingId;
      }

      id = R.id.fishing_table_time_header;
      TextView fishingTableTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (fishingTableTimeHeader == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new TableFishingHeaderBinding((LinearLayout) rootView, fishingTableActivityHeader,
          fishingTableConditionsHeader, fishingTableNotesHeader, fishingTableScoreHeader,
          fishingTableSelectedHeader, fishingTableTimeHeader);
    }
    // Gives the full name for the message, e.g. "com.evdano:id/fishing_table_notes_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
