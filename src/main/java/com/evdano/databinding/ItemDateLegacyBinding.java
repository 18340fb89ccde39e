/*
 * Binds the item_date_legacy layout, a LinearLayout root with three required TextViews, to typed
 * fields. The inflate overloads inflate the layout and hand the root to bind. bind looks up each
 * child by ID in a fixed order and throws a NullPointerException naming the first one missing.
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

public final class ItemDateLegacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateDate;

  @NonNull
  public final TextView dateDay;

  @NonNull
  public final TextView datePro;

  private ItemDateLegacyBinding(@NonNull LinearLayout rootView, @NonNull TextView dateDate,
      @NonNull TextView dateDay, @NonNull TextView datePro) {
    this.rootView = rootView;
    this.dateDate = dateDate;
    this.dateDay = dateDay;
    this.datePro = datePro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters from it.
    // If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_date_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateLegacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.date_date;
      TextView dateDate = ViewBindings.findChildViewById(rootView, id);
      if (dateDate == null) {
        break missingId;
      }

      id = R.id.date_day;
      TextView dateDay = ViewBindings.findChildViewById(rootView, id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.date_pro;
      TextView datePro = ViewBindings.findChildViewById(rootView, id);
      if (datePro == null) {
        break missingId;
      }

      // The root is cast without a check. If the layout's root is not a LinearLayout, this throws
      // ClassCastException, even after all three lookups have succeeded.
      return new ItemDateLegacyBinding((LinearLayout) rootView, dateDate, dateDay, datePro);
    }
    // Turns the numeric ID into its package, type and entry name for the error message, for
    // example the name of date_pro when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
