/*
 * Wraps the views of the map screen's layout so callers reach them as typed fields. Both inflate
 * methods build the layout and pass its root to bind. bind finds each child by id in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. On success the
 * constructor stores the root and the nine children, and getRoot hands back the RelativeLayout
 * root.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

/**
 * Holds the views of R.layout.activity_maps: the map's container, the station's name and
 * coordinates with the close icon, and the search tip.
 */
public final class ActivityMapsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The container view in which a map fragment is hosted.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageView mapClose;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout searchTip;

  @NonNull
  public final ImageView searchTipIcon;

  @NonNull
  public final TextView searchTipText;

  @NonNull
  public final TextView tidalCoordinates;

  @NonNull
  public final TextView tidalStation;

  /**
   * The constructor is private, so instances come only from bind, after each child has been found.
   */
  private ActivityMapsBinding(@NonNull RelativeLayout rootView, @NonNull FragmentContainerView map,
      @NonNull ImageView mapClose, @NonNull FrameLayout mapContainer,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout searchTip,
      @NonNull ImageView searchTipIcon, @NonNull TextView searchTipText,
      @NonNull TextView tidalCoordinates, @NonNull TextView tidalStation) {
    this.rootView = rootView;
    this.map = map;
    this.mapClose = mapClose;
    this.mapContainer = mapContainer;
    this.rlInfo = rlInfo;
    this.searchTip = searchTip;
    this.searchTipIcon = searchTipIcon;
    this.searchTipText = searchTipText;
    this.tidalCoordinates = tidalCoordinates;
    this.tidalStation = tidalStation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, and attaching is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params; the root is then
    // added by hand, and only if asked. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.map;
      // ViewBindings.findChildViewById looks below rootView and skips rootView itself.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_close;
      ImageView mapClose = ViewBindings.findChildViewById(rootView, id);
      if (mapClose == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.search_tip;
      RelativeLayout searchTip = ViewBindings.findChildViewById(rootView, id);
      if (searchTip == null) {
        break missingId;
      }

      id = R.id.search_tip_icon;
      ImageView searchTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchTipIcon == null) {
        break missingId;
      }

      id = R.id.search_tip_text;
      TextView searchTipText = ViewBindings.findChildViewById(rootView, id);
      if (searchTipText == null) {
        break missingId;
      }

      id = R.id.tidal_coordinates;
      TextView tidalCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (tidalCoordinates == null) {
        break missingId;
      }

      id = R.id.tidal_station;
      TextView tidalStation = ViewBindings.findChildViewById(rootView, id);
      if (tidalStation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityMapsBinding((RelativeLayout) rootView, map, mapClose, mapContainer, rlInfo,
          searchTip, searchTipIcon, searchTipText, tidalCoordinates, tidalStation);
    }
    // This is reached only by a break, so id holds the first missing child's id. getResourceName
    // turns that id into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
