/*
 * Binds the view_graph_current_time layout: a LinearLayout root with two LinearLayouts, a
 * RelativeLayout and a plain View as named children. The inflate overloads produce a detached
 * root, attach it when asked, and delegate to bind. bind checks current_end, current_line,
 * current_root and current_start in that order. The first one absent ends the block and becomes
 * the message of a NullPointerException.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class ViewGraphCurrentTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout currentEnd;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View currentLine;

  @NonNull
  public final RelativeLayout currentRoot;

  @NonNull
  public final LinearLayout currentStart;

  private ViewGraphCurrentTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currentEnd, @NonNull View currentLine,
      @NonNull RelativeLayout currentRoot, @NonNull LinearLayout currentStart) {
    this.rootView = rootView;
    this.currentEnd = currentEnd;
    this.currentLine = currentLine;
    this.currentRoot = currentRoot;
    this.currentStart = currentStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGraphCurrentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphCurrentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned and can be cast in bind.
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_graph_current_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGraphCurrentTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.current_end;
      LinearLayout currentEnd = ViewBindings.findChildViewById(rootView, id);
      if (currentEnd == null) {
        break missingId;
      }

      id = R.id.current_line;
      View currentLine = ViewBindings.findChildViewById(rootView, id);
      if (currentLine == null) {
        break missingId;
      }

      // current_root is a child found by id, not the binding's root. The layout's top-level
      // LinearLayout is held separately in rootView.
      id = R.id.current_root;
      RelativeLayout currentRoot = ViewBindings.findChildViewById(rootView, id);
      if (currentRoot == null) {
        break missingId;
      }

      id = R.id.current_start;
      LinearLayout currentStart = ViewBindings.findChildViewById(rootView, id);
      if (currentStart == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a view whose root is
      // another type.
      return new ViewGraphCurrentTimeBinding((LinearLayout) rootView, currentEnd, currentLine,
          currentRoot, currentStart);
    }
    // id names the failing lookup. For example, if the first three views exist but current_start
    // is absent, current_start is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
