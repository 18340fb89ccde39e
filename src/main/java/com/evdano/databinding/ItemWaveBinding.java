/*
 * Gives typed access to the views of one item_wave row, so calling code can set its texts, icons
 * and progress bar without doing its own id lookups. Every instance comes from bind, either called
 * directly on an already inflated view or reached through inflate, which inflates item_wave and
 * passes the root on. bind resolves nine required children beneath a LinearLayout root and throws
 * on the first absent one, so a returned binding never has a null field. All fields are final, so
 * one binding stays tied to the single view tree it was built from.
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

public final class ItemWaveBinding implements ViewBinding {
  /**
   * The layout's top view. It is the same object that was given to bind, cast to LinearLayout, and
   * getRoot hands it out for placing the row in a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView waveDirection16PointCompass;

  @NonNull
  public final ImageView waveDirectionDegrees;

  @NonNull
  public final ProgressBar waveHeightProgress;

  @NonNull
  public final RelativeLayout waveHeightRoot;

  @NonNull
  public final TextView waveHeightSig;

  @NonNull
  public final TextView waveHeightText;

  @NonNull
  public final TextView wavePeriod;

  @NonNull
  public final ImageView waveSelectedIcon;

  @NonNull
  public final TextView waveTime;

  /**
   * Private, so callers must go through bind, which passes in only views it actually found.
   */
  private ItemWaveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView waveDirection16PointCompass, @NonNull ImageView waveDirectionDegrees,
      @NonNull ProgressBar waveHeightProgress, @NonNull RelativeLayout waveHeightRoot,
      @NonNull TextView waveHeightSig, @NonNull TextView waveHeightText, @NonNull TextView wavePeriod,
      @NonNull ImageView waveSelectedIcon, @NonNull TextView waveTime) {
    this.rootView = rootView;
    this.waveDirection16PointCompass = waveDirection16PointCompass;
    this.waveDirectionDegrees = waveDirectionDegrees;
    this.waveHeightProgress = waveHeightProgress;
    this.waveHeightRoot = waveHeightRoot;
    this.waveHeightSig = waveHeightSig;
    this.waveHeightText = waveHeightText;
    this.wavePeriod = wavePeriod;
    this.waveSelectedIcon = waveSelectedIcon;
    this.waveTime = waveTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params; use the
    // three-argument form when the row goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent still supplies layout params for the root, and
    // the inflater returns the item_wave root itself rather than the parent, which is the view
    // bind must cast and search.
    View root = inflater.inflate(R.layout.item_wave, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; if attachToParent is true while parent is null,
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // The labeled block is only a jump target: a failed lookup breaks past the return to the error
    // path, and id keeps the value set just before that lookup.
    missingId: {
      id = R.id.wave_direction_16_point_compass;
      TextView waveDirection16PointCompass = ViewBindings.findChildViewById(rootView, id);
      if (waveDirection16PointCompass == null) {
        break missingId;
      }

      id = R.id.wave_direction_degrees;
      ImageView waveDirectionDegrees = ViewBindings.findChildViewById(rootView, id);
      if (waveDirectionDegrees == null) {
        break missingId;
      }

      id = R.id.wave_height_progress;
      ProgressBar waveHeightProgress = ViewBindings.findChildViewById(rootView, id);
      if (waveHeightProgress == null) {
        break missingId;
      }

      id = R.id.wave_height_root;
      RelativeLayout waveHeightRoot = ViewBindings.findChildViewById(rootView, id);
      if (waveHeightRoot == null) {
        break missingId;
      }

      id = R.id.wave_height_sig;
      TextView waveHeightSig = ViewBindings.findChildViewById(rootView, id);
      if (waveHeightSig == null) {
        break missingId;
      }

      id = R.id.wave_height_text;
      TextView waveHeightText = ViewBindings.findChildViewById(rootView, id);
      if (waveHeightText == null) {
        break missingId;
      }

      id = R.id.wave_period;
      TextView wavePeriod = ViewBindings.findChildViewById(rootView, id);
      if (wavePeriod == null) {
        break missingId;
      }

      id = R.id.wave_selected_icon;
      ImageView waveSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (waveSelectedIcon == null) {
        break missingId;
      }

      id = R.id.wave_time;
      TextView waveTime = ViewBindings.findChildViewById(rootView, id);
      if (waveTime == null) {
        break missingId;
      }

      return new ItemWaveBinding((LinearLayout) rootView, waveDirection16PointCompass,
          waveDirectionDegrees, waveHeightProgress, waveHeightRoot, waveHeightSig, waveHeightText,
          wavePeriod, waveSelectedIcon, waveTime);
    }
    // Checks run in alphabetical order of id name. For example, if wave_height_root and wave_time
    // are both absent, the break happens at wave_height_root first, so the message names that id
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
