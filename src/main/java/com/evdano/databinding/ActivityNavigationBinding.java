/*
 * Finds every required view of the activity_navigation layout once and keeps each under a typed
 * field, so callers never repeat the id lookups. Instances come only from bind. The inflate
 * overloads reach bind after inflating the layout, and callers can also call it directly on a tree
 * they inflated themselves. bind looks up each id under the root in a fixed order and wraps the
 * views found for drawer_layout and parent_toolbar in nested bindings. If an id is absent, it
 * throws with that id's resource name. The root must be a DrawerLayout, and it is exposed both
 * through getRoot and as the public parentDrawer field.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdano.R;
import com.evdano.views.AdDecorView;
import com.evdano.views.EmptyView;
import com.evdano.views.LoadingView;
import com.evdano.views.NoConnectionView;
import com.evdano.views.RoundedTab;

/**
 * Every field is final and assigned once by the private constructor, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class ActivityNavigationBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot; bind casts the same root object for parentDrawer, so
   * both refer to one DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AdDecorView adDecorView;

  @NonNull
  public final View anchorPopupList;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final RelativeLayout dateRoot;

  @NonNull
  public final RelativeLayout dateRootLegacy;

  @NonNull
  public final FrameLayout datesContainer;

  @NonNull
  public final HorizontalScrollView datesScrollView;

  @NonNull
  public final Spinner datesSpinner;

  /**
   * A nested binding, not a view: bind finds the view with id drawer_layout and passes it to
   * DrawerLayoutBinding.bind, so that view's children are reached through this object. It is
   * distinct from parentDrawer, which is the root of this layout.
   */
  @NonNull
  public final DrawerLayoutBinding drawerLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView favoritesSpinnerIcon;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final ConstraintLayout homeContent;

  @NonNull
  public final HorizontalScrollView homeScrollView;

  /**
   * The six RoundedTab fields are separate required views, each found by its own id, so removing
   * any one from the layout makes bind throw even while homeTabRoot is still present.
   */
  @NonNull
  public final RoundedTab homeTabAstronomy;

  @NonNull
  public final RoundedTab homeTabFishing;

  @NonNull
  public final LinearLayout homeTabRoot;

  @NonNull
  public final RoundedTab homeTabTides;

  @NonNull
  public final RoundedTab homeTabWaves;

  @NonNull
  public final RoundedTab homeTabWeather;

  @NonNull
  public final RoundedTab homeTabWind;

  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final NoConnectionView noConnectionView;

  @NonNull
  public final FrameLayout parentContainer;

  /**
   * Holds the same instance as rootView; the root is cast rather than looked up by id, so this
   * field just gives public, typed access to it.
   */
  @NonNull
  public final DrawerLayout parentDrawer;

  /**
   * Like drawerLayout, this holds a nested binding built from the view with id parent_toolbar, not
   * the raw view.
   */
  @NonNull
  public final SearchToolbarBinding parentToolbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout progressbarRoot;

  @NonNull
  public final ImageView spinnerIcon;

  @NonNull
  public final ImageView stationLocationIcon;

  @NonNull
  public final RelativeLayout stationRoot;

  @NonNull
  public final ImageView stationShareIcon;

  @NonNull
  public final ImageView stationStarIcon;

  @NonNull
  public final TextView stationSubtitle;

  @NonNull
  public final TextView stationTitle;

  @NonNull
  public final ImageView stationWarningIcon;

  /**
   * Private, so bind is the only way to create a binding; it stores the arguments without checks
   * because bind has already found every one of them.
   */
  private ActivityNavigationBinding(@NonNull DrawerLayout rootView, @NonNull AdDecorView adDecorView,
      @NonNull View anchorPopupList, @NonNull FrameLayout banner, @NonNull RelativeLayout dateRoot,
      @NonNull RelativeLayout dateRootLegacy, @NonNull FrameLayout datesContainer,
      @NonNull HorizontalScrollView datesScrollView, @NonNull Spinner datesSpinner,
      @NonNull DrawerLayoutBinding drawerLayout, @NonNull EmptyView emptyView,
      @NonNull ImageView favoritesSpinnerIcon, @NonNull LinearLayout holder,
      @NonNull ConstraintLayout homeContent, @NonNull HorizontalScrollView homeScrollView,
      @NonNull RoundedTab homeTabAstronomy, @NonNull RoundedTab homeTabFishing,
      @NonNull LinearLayout homeTabRoot, @NonNull RoundedTab homeTabTides,
      @NonNull RoundedTab homeTabWaves, @NonNull RoundedTab homeTabWeather,
      @NonNull RoundedTab homeTabWind, @NonNull ViewPager homeViewpager,
      @NonNull LoadingView loadingView, @NonNull NoConnectionView noConnectionView,
      @NonNull FrameLayout parentContainer, @NonNull DrawerLayout parentDrawer,
      @NonNull SearchToolbarBinding parentToolbar, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout progressbarRoot, @NonNull ImageView spinnerIcon,
      @NonNull ImageView stationLocationIcon, @NonNull RelativeLayout stationRoot,
      @NonNull ImageView stationShareIcon, @NonNull ImageView stationStarIcon,
      @NonNull TextView stationSubtitle, @NonNull TextView stationTitle,
      @NonNull ImageView stationWarningIcon) {
    this.rootView = rootView;
    this.adDecorView = adDecorView;
    this.anchorPopupList = anchorPopupList;
    this.banner = banner;
    this.dateRoot = dateRoot;
    this.dateRootLegacy = dateRootLegacy;
    this.datesContainer = datesContainer;
    this.datesScrollView = datesScrollView;
    this.datesSpinner = datesSpinner;
    this.drawerLayout = drawerLayout;
    this.emptyView = emptyView;
    this.favoritesSpinnerIcon = favoritesSpinnerIcon;
    this.holder = holder;
    this.homeContent = homeContent;
    this.homeScrollView = homeScrollView;
    this.homeTabAstronomy = homeTabAstronomy;
    this.homeTabFishing = homeTabFishing;
    this.homeTabRoot = homeTabRoot;
    this.homeTabTides = homeTabTides;
    this.homeTabWaves = homeTabWaves;
    this.homeTabWeather = homeTabWeather;
    this.homeTabWind = homeTabWind;
    this.homeViewpager = homeViewpager;
    this.loadingView = loadingView;
    this.noConnectionView = noConnectionView;
    this.parentContainer = parentContainer;
    this.parentDrawer = parentDrawer;
    this.parentToolbar = parentToolbar;
    this.progressbar = progressbar;
    this.progressbarRoot = progressbarRoot;
    this.spinnerIcon = spinnerIcon;
    this.stationLocationIcon = stationLocationIcon;
    this.stationRoot = stationRoot;
    this.stationShareIcon = stationShareIcon;
    this.stationStarIcon = stationStarIcon;
    this.stationSubtitle = stationSubtitle;
    this.stationTitle = stationTitle;
    this.stationWarningIcon = stationWarningIcon;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers get drawer methods without a
   * cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root's layout attributes are therefore not turned
   * into LayoutParams, and the caller must place getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns this layout's own root rather than the parent.
    // The parent still supplies LayoutParams for the root's layout attributes. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    // A true attachToParent requires a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a view is absent, bind throws while the root stays added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one inflated here. It succeeds only if every id below exists
   * under the root and the root is a DrawerLayout.
   */
  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The id is assigned before each lookup so that, on a break, it still holds the id that came
    // back null; only a complete set reaches the return. Lookups run in the order written, so the
    // first absent one is reported. With both banner and empty_view gone, the message names
    // banner, because that check comes third and empty_view's comes much later.
    missingId: {
      id = R.id.ad_decor_view;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // takes the variable's type, so a view with this id but a different class raises
      // ClassCastException here instead of a null.
      AdDecorView adDecorView = ViewBindings.findChildViewById(rootView, id);
      if (adDecorView == null) {
        break missingId;
      }

      id = R.id.anchor_popup_list;
      View anchorPopupList = ViewBindings.findChildViewById(rootView, id);
      if (anchorPopupList == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.date_root;
      RelativeLayout dateRoot = ViewBindings.findChildViewById(rootView, id);
      if (dateRoot == null) {
        break missingId;
      }

      id = R.id.date_root_legacy;
      RelativeLayout dateRootLegacy = ViewBindings.findChildViewById(rootView, id);
      if (dateRootLegacy == null) {
        break missingId;
      }

      id = R.id.dates_container;
      FrameLayout datesContainer = ViewBindings.findChildViewById(rootView, id);
      if (datesContainer == null) {
        break missingId;
      }

      id = R.id.dates_scroll_view;
      HorizontalScrollView datesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (datesScrollView == null) {
        break missingId;
      }

      id = R.id.dates_spinner;
      Spinner datesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (datesSpinner == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      // Looked up as a plain View because it is only handed to DrawerLayoutBinding.bind below; the
      // field keeps the nested binding, not this view.
      View drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws surfaces ahead of an
      // absent empty_view or any later id.
      DrawerLayoutBinding binding_drawerLayout = DrawerLayoutBinding.bind(drawerLayout);

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.favorites_spinner_icon;
      ImageView favoritesSpinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoritesSpinnerIcon == null) {
        break missingId;
      }

      id = R.id.holder;
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.home_content;
      ConstraintLayout homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.home_scroll_view;
      HorizontalScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.home_tab_astronomy;
      RoundedTab homeTabAstronomy = ViewBindings.findChildViewById(rootView, id);
      if (homeTabAstronomy == null) {
        break missingId;
      }

      id = R.id.home_tab_fishing;
      RoundedTab homeTabFishing = ViewBindings.findChildViewById(rootView, id);
      if (homeTabFishing == null) {
        break missingId;
      }

      id = R.id.home_tab_root;
      LinearLayout homeTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeTabRoot == null) {
        break missingId;
      }

      id = R.id.home_tab_tides;
      RoundedTab homeTabTides = ViewBindings.findChildViewById(rootView, id);
      if (homeTabTides == null) {
        break missingId;
      }

      id = R.id.home_tab_waves;
      RoundedTab homeTabWaves = ViewBindings.findChildViewById(rootView, id);
      if (homeTabWaves == null) {
        break missingId;
      }

      id = R.id.home_tab_weather;
      RoundedTab homeTabWeather = ViewBindings.findChildViewById(rootView, id);
      if (homeTabWeather == null) {
        break missingId;
      }

      id = R.id.home_tab_wind;
      RoundedTab homeTabWind = ViewBindings.findChildViewById(rootView, id);
      if (homeTabWind == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      ViewPager homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      NoConnectionView noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }

      id = R.id.parent_container;
      FrameLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById only searches below it. A root that is
      // not a DrawerLayout throws ClassCastException here, but only after every lookup above has
      // found its view.
      DrawerLayout parentDrawer = (DrawerLayout) rootView;

      id = R.id.parent_toolbar;
      View parentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (parentToolbar == null) {
        break missingId;
      }
      // As with drawerLayout, the nested binding, not the view, is what gets stored.
      SearchToolbarBinding binding_parentToolbar = SearchToolbarBinding.bind(parentToolbar);

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progressbar_root;
      RelativeLayout progressbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRoot == null) {
        break missingId;
      }

      id = R.id.spinner_icon;
      ImageView spinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIcon == null) {
        break missingId;
      }

      id = R.id.station_location_icon;
      ImageView stationLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (stationLocationIcon == null) {
        break missingId;
      }

      id = R.id.station_root;
      RelativeLayout stationRoot = ViewBindings.findChildViewById(rootView, id);
      if (stationRoot == null) {
        break missingId;
      }

      id = R.id.station_share_icon;
      ImageView stationShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (stationShareIcon == null) {
        break missingId;
      }

      id = R.id.station_star_icon;
      ImageView stationStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (stationStarIcon == null) {
        break missingId;
      }

      id = R.id.station_subtitle;
      TextView stationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (stationSubtitle == null) {
        break missingId;
      }

      id = R.id.station_title;
      TextView stationTitle = ViewBindings.findChildViewById(rootView, id);
      if (stationTitle == null) {
        break missingId;
      }

      id = R.id.station_warning_icon;
      ImageView stationWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (stationWarningIcon == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView, giving the same object already
      // held in parentDrawer.
      return new ActivityNavigationBinding((DrawerLayout) rootView, adDecorView, anchorPopupList,
          banner, dateRoot, dateRootLegacy, datesContainer, datesScrollView, datesSpinner,
          binding_drawerLayout, emptyView, favoritesSpinnerIcon, holder, homeContent,
          homeScrollView, homeTabAstronomy, homeTabFishing, homeTabRoot, homeTabTides,
          homeTabWaves, homeTabWeather, homeTabWind, homeViewpager, loadingView, noConnectionView,
          parentContainer, parentDrawer, binding_parentToolbar, progressbar, progressbarRoot,
          spinnerIcon, stationLocationIcon, stationRoot, stationShareIcon, stationStarIcon,
          stationSubtitle, stationTitle, stationWarningIcon);
    }
    // Reached only through a break, with id holding the first id not found. getResourceName turns
    // it into the full package:type/entry name, ending in id/banner when banner was the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so bind never yields null, in line with its
    // @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
