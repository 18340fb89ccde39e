/*
 * Binds the item_windows row layout beneath a LinearLayout root. Its nine required children
 * include three separate icon image views, a nested LinearLayout that holds them, a peak progress
 * bar with its RelativeLayout holder, and three text views. inflate creates the view tree and
 * calls bind. bind either returns a binding with every field set or throws a NullPointerException
 * naming the first id it could not find. Callers then fill one row through the public fields and
 * add getRoot to their container.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class ItemWindowsBinding implements ViewBinding {
  /**
   * The outer row view given to bind. It is a different LinearLayout from windowsRowDriversLayout,
   * which is a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three driver icons are bound as separate required fields, so a layout with fewer than
   * three of these ids fails in bind.
   */
  @NonNull
  public final ImageView windowsRowDriversIcon1;

  @NonNull
  public final ImageView windowsRowDriversIcon2;

  @NonNull
  public final ImageView windowsRowDriversIcon3;

  /**
   * A nested LinearLayout found by id under the root, not the root itself.
   */
  @NonNull
  public final LinearLayout windowsRowDriversLayout;

  @NonNull
  public final TextView windowsRowPeak;

  @NonNull
  public final ProgressBar windowsRowPeakProgress;

  @NonNull
  public final RelativeLayout windowsRowPeakRoot;

  @NonNull
  public final TextView windowsRowStatus;

  @NonNull
  public final TextView windowsRowWindows;

  /**
   * Private, so every instance comes from bind with views it actually found.
   */
  private ItemWindowsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView windowsRowDriversIcon1, @NonNull ImageView windowsRowDriversIcon2,
      @NonNull ImageView windowsRowDriversIcon3, @NonNull LinearLayout windowsRowDriversLayout,
      @NonNull TextView windowsRowPeak, @NonNull ProgressBar windowsRowPeakProgress,
      @NonNull RelativeLayout windowsRowPeakRoot, @NonNull TextView windowsRowStatus,
      @NonNull TextView windowsRowWindows) {
    this.rootView = rootView;
    this.windowsRowDriversIcon1 = windowsRowDriversIcon1;
    this.windowsRowDriversIcon2 = windowsRowDriversIcon2;
    this.windowsRowDriversIcon3 = windowsRowDriversIcon3;
    this.windowsRowDriversLayout = windowsRowDriversLayout;
    this.windowsRowPeak = windowsRowPeak;
    this.windowsRowPeakProgress = windowsRowPeakProgress;
    this.windowsRowPeakRoot = windowsRowPeakRoot;
    this.windowsRowStatus = windowsRowStatus;
    this.windowsRowWindows = windowsRowWindows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is the item_windows root and not the
    // parent. The parent is still passed so it can generate layout params for that root.
    View root = inflater.inflate(R.layout.item_windows, parent, false);
    if (attachToParent) {
      // Attaching happens only here, and it needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindowsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Any failed check breaks out of this block past the return; id still holds the id that was
    // just tried.
    missingId: {
      // Checks run in alphabetical order of id name, so icon1 is tested before icon2, icon3 and
      // the drivers layout.
      id = R.id.windows_row_drivers_icon1;
      ImageView windowsRowDriversIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (windowsRowDriversIcon1 == null) {
        break missingId;
      }

      id = R.id.windows_row_drivers_icon2;
      ImageView windowsRowDriversIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (windowsRowDriversIcon2 == null) {
        break missingId;
      }

      id = R.id.windows_row_drivers_icon3;
      ImageView windowsRowDriversIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (windowsRowDriversIcon3 == null) {
        break missingId;
      }

      id = R.id.windows_row_drivers_layout;
      LinearLayout windowsRowDriversLayout = ViewBindings.findChildViewById(rootView, id);
      if (windowsRowDriversLayout == null) {
        break missingId;
      }

      id = R.id.windows_row_peak;
      TextView windowsRowPeak = ViewBindings.findChildViewById(rootView, id);
      if (windowsRowPeak == null) {
        break missingId;
      }

      id = R.id.windows_row_peak_progress;
      ProgressBar windowsRowPeakProgress = ViewBindings.findChildViewById(rootView, id);
      if (windowsRowPeakProgress == null) {
        break missingId;
      }

      id = R.id.windows_row_peak_root;
      RelativeLayout windowsRowPeakRoot = ViewBindings.findChildViewById(rootView, id);
      if (windowsRowPeakRoot == null) {
        break missingId;
      }

      id = R.id.windows_row_status;
      TextView windowsRowStatus = ViewBindings.findChildViewById(rootView, id);
      if (windowsRowStatus == null) {
        break missingId;
      }

      id = R.id.windows_row_windows;
      TextView windowsRowWindows = ViewBindings.findChildViewById(rootView, id);
      if (windowsRowWindows == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view given to bind is not a LinearLayout, even
      // after all nine lookups succeed.
      return new ItemWindowsBinding((LinearLayout) rootView, windowsRowDriversIcon1,
          windowsRowDriversIcon2, windowsRowDriversIcon3, windowsRowDriversLayout, windowsRowPeak,
          windowsRowPeakProgress, windowsRowPeakRoot, windowsRowStatus, windowsRowWindows);
    }
    // Example: if windows_row_drivers_icon2 and windows_row_drivers_icon3 are both absent, icon1
    // passes and the break fires at icon2, so the message names
    // package:id/windows_row_drivers_icon2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
