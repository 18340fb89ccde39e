/*
 * Gives typed access to the views of the item_date layout, whose root is a MaterialCardView. The
 * inflate overloads create the layout and pass its root to bind, or a caller can pass an inflated
 * root to bind directly. bind resolves each required child by ID and throws a NullPointerException
 * naming the first ID it cannot find, so a constructed binding has every field set.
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

import com.google.android.material.card.MaterialCardView;
import com.evdano.R;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView dateDay;

  @NonNull
  public final TextView dateMonth;

  @NonNull
  public final TextView dateNumber;

  @NonNull
  public final LinearLayout dayContainer;

  private ItemDateBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull TextView dateDay, @NonNull TextView dateMonth, @NonNull TextView dateNumber,
      @NonNull LinearLayout dayContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dateDay = dateDay;
    this.dateMonth = dateMonth;
    this.dateNumber = dateNumber;
    this.dayContainer = dayContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card is the layout root itself, so it is taken by casting rather than by a child
      // lookup. A root of any other type fails here with a ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.date_day;
      TextView dateDay = ViewBindings.findChildViewById(rootView, id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.date_month;
      TextView dateMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateMonth == null) {
        break missingId;
      }

      id = R.id.date_number;
      TextView dateNumber = ViewBindings.findChildViewById(rootView, id);
      if (dateNumber == null) {
        break missingId;
      }

      id = R.id.day_container;
      LinearLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      return new ItemDateBinding((MaterialCardView) rootView, cardView, dateDay, dateMonth,
          dateNumber, dayContainer);
    }
    // id still holds the last ID tried, which is the first missing one in lookup order. For
    // example, if date_month is absent, the message names date_month and the later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
