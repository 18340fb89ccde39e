/*
 * Binds a NavigationManager to a DrawerLayout, the drawer's RecyclerView and an app-version
 * TextView, all found by id in the given source view. unbind clears the three fields. Only the
 * two-argument constructor exists, so the caller must always pass the view tree that holds the
 * drawer.
 */
package com.evdano.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdano.R;

public class NavigationManager_ViewBinding implements Unbinder {
  private NavigationManager target;

  @UiThread
  public NavigationManager_ViewBinding(NavigationManager target, View source) {
    this.target = target;

    // If parent_drawer is missing or is not a DrawerLayout, construction throws before the other
    // two fields are set.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.parent_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mDrawerRecyclerView = Utils.findRequiredViewAsType(source, R.id.drawer_recycler_view, "field 'mDrawerRecyclerView'", RecyclerView.class);
    target.mAppVersion = Utils.findRequiredViewAsType(source, R.id.drawer_app_version, "field 'mAppVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mDrawerRecyclerView = null;
    target.mAppVersion = null;
  }
}
