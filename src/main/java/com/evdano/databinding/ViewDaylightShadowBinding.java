/*
 * Binds the view_daylight_shadow layout, a LinearLayout root holding three plain View children.
 * inflate creates the layout detached, optionally adds it to a parent, and hands it to bind. bind
 * resolves shadow, shadow_end and shadow_start in that order and throws a NullPointerException
 * naming the first absent id.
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

public final class ViewDaylightShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View shadow;

  @NonNull
  public final View shadowEnd;

  @NonNull
  public final View shadowStart;

  private ViewDaylightShadowBinding(@NonNull LinearLayout rootView, @NonNull View shadow,
      @NonNull View shadowEnd, @NonNull View shadowStart) {
    this.rootView = rootView;
    this.shadow = shadow;
    this.shadowEnd = shadowEnd;
    this.shadowStart = shadowStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDaylightShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDaylightShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the layout root, not the parent, is returned and
    // passed to bind. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_daylight_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDaylightShadowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The children are only looked up as View, so their concrete widget types in the layout can
      // change without affecting this binding.
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shadow_end;
      View shadowEnd = ViewBindings.findChildViewById(rootView, id);
      if (shadowEnd == null) {
        break missingId;
      }

      id = R.id.shadow_start;
      View shadowStart = ViewBindings.findChildViewById(rootView, id);
      if (shadowStart == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view whose root has another type fails here.
      return new ViewDaylightShadowBinding((LinearLayout) rootView, shadow, shadowEnd, shadowStart);
    }
    // The resource name is looked up only on failure. For example, a layout lacking shadow_end
    // yields a message naming shadow_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
