/*
 * Shows tide and forecast data for one place, found from fragment arguments, the device Locator,
 * an IP lookup or an EventFindStation event. Once starting coordinates are set, findTidalStation
 * asks ProxyService for geo data and keeps the reply in mResponse. populateStationInfo then fills
 * the station header, the date spinner and a five-page ViewPager of child fragments. Those pages
 * read mResponse through the DataProvider getters, indexed by a date position. setupData reads
 * flags that setViewBehaviour sets, so setViewBehaviour has to run first. Callbacks and EventBus
 * handlers share the coordinate, position and response fields.
 */
package com.evdano.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evdano.App;
import com.evdano.R;
import com.evdano.activities.MapsActivity;
import com.evdano.adapters.DateAdapter;
import com.evdano.adapters.SectionPagerAdapter;
import com.evdano.db.DatabaseHelper;
import com.evdano.db.ObjectBox;
import com.evdano.events.EventCheckCalificar;
import com.evdano.events.EventCheckGdpr;
import com.evdano.events.EventCheckSubscription;
import com.evdano.events.EventDateChanged;
import com.evdano.events.EventFindStation;
import com.evdano.events.EventFragmentForeground;
import com.evdano.events.EventHideLoadingView;
import com.evdano.events.EventReloadFragment;
import com.evdano.events.EventShowInterstitial;
import com.evdano.network.ProxyService;
import com.evdano.network.pojo.geoData.Astronomy;
import com.evdano.network.pojo.geoData.Forecast;
import com.evdano.network.pojo.geoData.GeoDataRequest;
import com.evdano.network.pojo.geoData.GeoDataResponse;
import com.evdano.network.pojo.geoData.HourlyCondition;
import com.evdano.network.pojo.geoData.Location;
import com.evdano.network.pojo.geoData.NextMoonPhases;
import com.evdano.network.pojo.geoData.Station;
import com.evdano.network.pojo.geoData.Tide;
import com.evdano.pojo.Date;
import com.evdano.pojo.StationItem;
import com.evdano.preferences.Fomento;
import com.evdano.preferences.Prefs;
import com.evdano.preferences.UserSettings;
import com.evdano.util.Constants;
import com.evdano.util.DataProvider;
import com.evdano.util.DateUtils;
import com.evdano.util.Dialogs;
import com.evdano.util.Helper;
import com.evdano.util.LocationUtils;
import com.evdano.util.Locator;
import com.evdano.util.NetworkUtils;
import com.evdano.util.SLog;
import com.evdano.views.EmptyView;
import com.evdano.views.LoadingView;
import com.evdano.views.NoConnectionView;
import com.evdano.views.RoundedTab;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends ParentFragment implements DataProvider
{
	/**
	 * Used only as a suffix on the inactive-fragment log lines in the DataProvider getters.
	 */
	private static final String    TAG                              = "HomeFragment";
	/**
	 * Request code that onActivityResult matches to pick out the location-settings result.
	 */
	private static final int       REQUEST_CHECK_SETTINGS           = 150;
	/**
	 * When an arguments bundle is present, getArguments() is non-null, and several branches treat
	 * that as an explicitly chosen place rather than the nearest station.
	 */
	private static final String    ARGS_LATITUDE                    = "ARGS_LATITUDE";
	private static final String    ARGS_LONGITUDE                   = "ARGS_LONGITUDE";

	@BindView(R.id.banner) AdView            mBanner;
	@BindView(R.id.loading_view) LoadingView loadingView;
	@BindView(R.id.no_connection_view) NoConnectionView           no_connection_view;
	@BindView(R.id.empty_view) EmptyView               mEmptyView;
	@BindView(R.id.date_root) RelativeLayout          date_root;
	@BindView(R.id.home_tab_root) LinearLayout             home_tab_root;
	@BindView(R.id.station_root) RelativeLayout          station_root;
	@BindView(R.id.home_scroll_view) HorizontalScrollView    home_scroll_view;
	@BindView(R.id.station_title) TextView                station_title;
	@BindView(R.id.station_subtitle) TextView                station_subtitle;
	@BindView(R.id.home_viewpager) ViewPager               home_viewpager;
	@BindView(R.id.station_warning_icon) ImageView               station_warning_icon;
	@BindView(R.id.station_share_icon) ImageView               station_share_icon;
	@BindView(R.id.station_star_icon) ImageView               station_star_icon;
	@BindView(R.id.dates_spinner) Spinner                 dates_spinner;
	@BindView(R.id.home_viewpager2) ViewPager2               home_viewpager2;

	// Tab Views
	@BindView(R.id.home_tab_tides) RoundedTab           home_tab_tides;
	@BindView(R.id.home_tab_waves) RoundedTab           home_tab_waves;
	@BindView(R.id.home_tab_wind) RoundedTab           home_tab_wind;
	@BindView(R.id.home_tab_weather) RoundedTab           home_tab_weather;
	@BindView(R.id.home_tab_astronomy) RoundedTab           home_tab_astronomy;

	/**
	 * The geo lookup most recently started; fetchGeoData cancels it before replacing it, and
	 * onDestroy cancels it.
	 */
	private Call<GeoDataResponse> mGeoDataCall;
	private Call<StationItem>     mUserLocationByIpCall;
	/**
	 * Replaced by an empty response at the start of each lookup and by the reply body on success;
	 * every DataProvider getter reads it.
	 */
	private GeoDataResponse       mResponse;
	private DateAdapter           mAdapter;
	/**
	 * True only when the accepted spinner position equals the FIRST_DAY position.
	 */
	private boolean               mCurrentDate;
	/**
	 * The same list instance is handed to DateAdapter, so formatDate refills it in place instead
	 * of assigning a new list.
	 */
	private List<Date>            mDateList           = new ArrayList<>();
	/**
	 * Last position the spinner accepted; restored when a free user picks a blocked date.
	 */
	private int                   mSpinnerPosition    = 0;
	/**
	 * Page index 0 to 4, in the same order as the tabs and mFragmentList.
	 */
	private int                   mViewPagerPosition  = 0;
	private boolean               mIsFavourite        = false;
	private Date                  mDateSelected;
	private Station               mStation;
	/**
	 * Order fixes the page index: tides, waves, wind, weather, astronomy.
	 */
	private List<ParentFragment>  mFragmentList       = new ArrayList<>();
	private Box<com.evdano.db.Station> mStationBox;
	/**
	 * With no arguments, true makes the header and favourites use the response's station instead
	 * of its searched location.
	 */
	private boolean               mDisplayNearestStation;
	private Locator               mLocator;
	private String                mStartingLatitude;
	private String                mStartingLongitude;
	private boolean               mLocationPermissionGranted = false;
	/**
	 * Suppresses the interstitial for the first accepted date selection after onResume or after a
	 * blocked pick; set true after each accepted one.
	 */
	private boolean               mShowInterstitial   = false;

	/**
	 * Any bundle set here makes getArguments() non-null, even if both strings are null.
	 */
	public static HomeFragment newInstance(String lattitude, String longitude)
	{
		Bundle bundle = new Bundle();
		bundle.putString(ARGS_LATITUDE, lattitude);
		bundle.putString(ARGS_LONGITUDE, longitude);
		HomeFragment fragment = new HomeFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int provideLayoutResourceId()
	{
		return R.layout.fragment_home;
	}

	@Override
	public void setScreenName()
	{

	}

	@Override
	public void extractArguments()
	{
		super.extractArguments();
	}

	@Override
	public void setViewBehaviour()
	{
		// Matches the pager, which starts on page 0.
		home_tab_tides.setSelected(true);
		// mDisplayNearestStation and mLocationPermissionGranted are read later by setupData and
		// the lookup callbacks.
		mStationBox = ObjectBox.get().boxFor(com.evdano.db.Station.class);
		mDisplayNearestStation = UserSettings.get().isNearestStation();
		mLocationPermissionGranted = Helper.isLocationPermissionGranted(fragmentContext);
		mAdapter = new DateAdapter(fragmentContext, mDateList);
		dates_spinner.setAdapter(mAdapter);

		setViewPagerPageChangeListener();
	}

	@Override
	public void setupData(Bundle savedInstanceState)
	{
		// EventReloadFragment also calls this, which runs the network check and location lookup
		// again from the start.
		super.setupData(savedInstanceState);
		if (NetworkUtils.isNetworkAvailable())
		{
			// With a connection, the loading view stays until the geo lookup fails or
			// EventHideLoadingView arrives.
			home_scroll_view.setVisibility(View.VISIBLE);
			loadingView.show();
			no_connection_view.hide();

			if (mLocationPermissionGranted)
			{
				// Obtain user location through the Locator
				mLocator = new Locator(fragmentContext, getArguments());
			}
			else
			{
				//Obtain user location from IP api when location permission is not granted
				getUserLocationByIp();
			}
		}
		else
		{
			no_connection_view.show();
			home_scroll_view.setVisibility(View.GONE);
			loadingView.hide();
		}
		// The banner is requested whether or not the network check passed.
		Fomento.get().loadBannerAd(mBanner);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		EventFragmentForeground.post("HOME_SCREEN");

		if (mBanner != null)
			mBanner.resume();

		// Resetting here means the spinner callback that follows a return to the screen posts no
		// interstitial.
		mShowInterstitial = false;
		EventCheckSubscription.post();
	}

	@Override
	public void onPause()
	{
		if (mBanner != null)
			mBanner.pause();
		super.onPause();
	}

	@Override
	public void onDestroy()
	{
		// Once cancelled, both calls' callbacks return at their isCanceled checks without touching
		// views.
		if (mUserLocationByIpCall != null)
			mUserLocationByIpCall.cancel();
		if (mGeoDataCall != null)
			mGeoDataCall.cancel();
		if (mBanner != null)
			mBanner.destroy();
		if (mLocator != null)
			mLocator.destroy();
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == REQUEST_CHECK_SETTINGS)
		{
			switch (resultCode)
			{
				// Settings accepted: the Locator is asked for a location; cancelled: the IP lookup
				// is used instead.
				case Activity.RESULT_OK:
					mLocator.getLastLocation();
					break;

				case Activity.RESULT_CANCELED:
					getUserLocationByIp();
					break;

				default:
					break;
			}
		}
	}

	/**
	 * Star, share, warning and date go through selectTab too, which deselects every tab; their
	 * handlers then call selectTabByPosition to re-select the tab for mViewPagerPosition.
	 */
	@OnClick ({
			R.id.home_tab_tides,
			R.id.home_tab_waves,
			R.id.home_tab_wind,
			R.id.home_tab_weather,
			R.id.home_tab_astronomy,
			R.id.station_star_icon,
			R.id.station_share_icon,
			R.id.station_warning_icon,
			R.id.date_root,
			R.id.station_location_icon
	})
	public void onClick(View v)
	{
		if (v.getId() != R.id.station_location_icon)
		{
			selectTab(v);
		}
		switch (v.getId())
		{
			case R.id.home_tab_tides:
				// The position is written before setCurrentItem; the page-change listener also
				// writes it when the page actually changes.
				mViewPagerPosition = 0;
				home_viewpager.setCurrentItem(0);
				break;

			case R.id.home_tab_waves:
				mViewPagerPosition = 1;
				home_viewpager.setCurrentItem(1);
				break;

			case R.id.home_tab_wind:
				mViewPagerPosition = 2;
				home_viewpager.setCurrentItem(2);
				break;

			case R.id.home_tab_weather:
				mViewPagerPosition = 3;
				home_viewpager.setCurrentItem(3);
				break;

			case R.id.home_tab_astronomy:
				mViewPagerPosition = 4;
				home_viewpager.setCurrentItem(4);
				break;

			case R.id.station_star_icon:
				onStarClick();
				break;

			case R.id.station_share_icon:
				onShareClick();
				break;

			case R.id.station_warning_icon:
				onWarningClick();
				break;

			case R.id.date_root:
				onDateClick();
				break;

			case R.id.station_location_icon:
				onStationIconClick();
				break;
		}
	}

	/**
	 * Clears all five tabs before selecting the given view, so at most one tab shows as selected.
	 */
	private void selectTab(View view)
	{
		home_tab_tides.setSelected(false);
		home_tab_waves.setSelected(false);
		home_tab_wind.setSelected(false);
		home_tab_weather.setSelected(false);
		home_tab_astronomy.setSelected(false);
		view.setSelected(true);
	}

	/**
	 * Only sets one tab selected and clears none, relying on selectTab having just cleared them; a
	 * position outside 0 to 4 leaves none selected.
	 */
	private void selectTabByPosition()
	{
		switch (mViewPagerPosition)
		{
			case 0:
				home_tab_tides.setSelected(true);
				break;

			case 1:
				home_tab_waves.setSelected(true);
				break;

			case 2:
				home_tab_wind.setSelected(true);
				break;

			case 3:
				home_tab_weather.setSelected(true);
				break;

			case 4:
				home_tab_astronomy.setSelected(true);
				break;
		}
	}

	/**
	 * Installed on each findTidalStation call, replacing the previous listener.
	 */
	private void setSpinnerOnSelectedListener()
	{
		if (dates_spinner == null)
			return;
		dates_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
			{
				mCurrentDate = (position == Constants.DatesSpinnerPositions.FIRST_DAY.getPosition());
				// Free users may pick positions 0 to 2. Example: at position 1, picking 4 shows
				// the dialog and calls setSelection(1); the callback for 1 then takes the else
				// branch without an ad, because mShowInterstitial was just cleared.
				if (!Prefs.get().isProUser() && position > 2)
				{
					// Free users can only select the first three dates
					Dialogs.showFreeUserDialog(fragmentContext, findString(R.string.data_not_available), findString(R.string.subscribe_to_pro));
					mShowInterstitial = false;
					dates_spinner.setSelection(mSpinnerPosition);
				}
				else
				{
					// Show interstitial ad for free user changing date
					if (!Prefs.get().isProUser() && mShowInterstitial)
					{
						EventShowInterstitial.post();
					}
					// The order matters: the position and date are stored before EventDateChanged
					// is posted, so readers of isCurrentDate and getSelectedDate see the new
					// values.
					mSpinnerPosition = position;
					mDateSelected = (Date) parent.getItemAtPosition(position);
					mShowInterstitial = true;
					EventDateChanged.post(mSpinnerPosition);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView)
			{

			}
		});
	}

	/**
	 * Rebuilt on every successful lookup so the pager gets fresh pages for the new response.
	 */
	private void initializeFragmentList()
	{
		mFragmentList.clear();
		mFragmentList.add(TidesFragment.newInstance());
		mFragmentList.add(WavesFragment.newInstance());
		mFragmentList.add(WindFragment.newInstance());
		mFragmentList.add(WeatherFragment.newInstance());
		mFragmentList.add(AstronomyFragment.newInstance());
	}

	/**
	 * Keeps mViewPagerPosition in step with swipes, which onClick's tab cases do not see.
	 */
	private void setViewPagerPageChangeListener()
	{
		home_viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position)
			{
				mViewPagerPosition = position;
			}
		});
	}

	private void setUpAdapterAndTabs()
	{
		SectionPagerAdapter pagerAdapter = new SectionPagerAdapter(getChildFragmentManager(), mFragmentList);

		// A limit equal to the page count (5) keeps every page alive when switching tabs.
		home_viewpager.setOffscreenPageLimit(mFragmentList.size());
		home_viewpager.setAdapter(pagerAdapter);
		// Each load sets the pager up again, so the listeners of the last one are replaced.
		home_viewpager.clearOnPageChangeListeners();
		setViewPagerPageChangeListener();
		// Maps a swiped page back to its tab highlight, the reverse of onClick's tab cases.
		home_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int i, float v, int i1)
			{
			}

			@Override
			public void onPageSelected(int position)
			{
				switch (position)
				{
					case 0:
						selectTab(home_tab_tides);
						break;

					case 1:
						selectTab(home_tab_waves);
						break;

					case 2:
						selectTab(home_tab_wind);
						break;

					case 3:
						selectTab(home_tab_weather);
						break;

					case 4:
						selectTab(home_tab_astronomy);
						break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int i)
			{
			}
		});
	}

	/**
	 * Does nothing unless both starting coordinates pass the validity check.
	 */
	private void findTidalStation()
	{
		if (Helper.checkIfStringIsValid(mStartingLatitude) && Helper.checkIfStringIsValid(mStartingLongitude))
		{
			// Drops the previous place's response so the getters stop serving old data while the
			// new lookup runs.
			mResponse = new GeoDataResponse();

			setSpinnerOnSelectedListener();

			fetchGeoData();
		}
	}

	private void fetchGeoData()
	{
		SLog.d("fetchGeoData");
		// The station interstitial is skipped on the app's first start.
		if (!Prefs.get().isFirstStart())
			Fomento.get().showStationInterstitial(false);
		GeoDataRequest request = GeoDataRequest.newBuilder()
				.withLat(mStartingLatitude)
				.withLon(mStartingLongitude)
				.build();

		// Crashlytics gets the tapped coordinates only when not in nearest-station mode.
		if (!UserSettings.get().isNearestStation())
			FirebaseCrashlytics.getInstance().log("Loading click location: " + mStartingLatitude + " - " + mStartingLongitude);

		// A newer lookup cancels the one still underway, so its late reply is dropped below.
		if (mGeoDataCall != null)
			mGeoDataCall.cancel();
		mGeoDataCall = ProxyService.getGeoData(request);
		mGeoDataCall.enqueue(new Callback<GeoDataResponse>()
		{
			public void onResponse(Call<GeoDataResponse> call, Response<GeoDataResponse> response)
			{
				// onDestroy or a newer lookup cancels this call, and results for a cancelled call or
				// an inactive fragment are dropped before any view is touched.
				if (call.isCanceled() || (mGeoDataCall != null && mGeoDataCall.isCanceled()) || isFragmentInactive())
					return;
				// Stores the response before populateStationInfo, which reads mResponse.
				if (response.isSuccessful() && response.body() != null)
				{
					mResponse = response.body();
					mStation = mResponse.getStation();
					FirebaseCrashlytics.getInstance().log("Loading station location: " + mStation.getLatitude() + " - " + mStation.getLongitude());
					populateStationInfo();
					// The last-viewed and station coordinates saved here are what
					// onStationIconClick later sends to the map.
					LocationUtils.setLastViewedLatitude(mResponse.getLocation().getLatitude());
					LocationUtils.setLastViewedLongitude(mResponse.getLocation().getLongitude());
					LocationUtils.setStationLatitude(mResponse.getStation().getLatitude());
					LocationUtils.setStationLongitude(mResponse.getStation().getLongitude());

					// In nearest-station mode with no arguments, the last-viewed point is
					// overwritten with the station's own coordinates.
					if (mDisplayNearestStation && getArguments() == null)
					{
						LocationUtils.setLastViewedLatitude(mResponse.getStation().getLatitude());
						LocationUtils.setLastViewedLongitude(mResponse.getStation().getLongitude());
					}
				}
				else
				{
					loadingView.hide();
					date_root.setVisibility(View.GONE);
					// Only a 404 changes the empty view's text; other error codes keep its current
					// description.
					if (response.code() == 404)
						mEmptyView.setDescription(findString(R.string.no_station_found));
					mEmptyView.setEnabled(true);
				}
			}

			public void onFailure(Call<GeoDataResponse> call, Throwable t)
			{
				if (call.isCanceled() || (mGeoDataCall != null && mGeoDataCall.isCanceled()) || isFragmentInactive())
					return;
				// Guards against views that are no longer bound.
				if (loadingView == null || date_root == null)
					return;
				loadingView.hide();
				date_root.setVisibility(View.GONE);
			}
		});
	}

	private void onWarningClick()
	{
		// The warning icon is only made visible when handleWarning finds the station more than 100
		// km away.
		selectTabByPosition();
		String placeName = mResponse.getStation().getPlaceName();
		Dialogs.showWarningDialog(fragmentContext, placeName, mResponse.getLocation());
	}

	/**
	 * Opens the date spinner's dropdown; picks then go through the spinner listener and its
	 * free-user limit.
	 */
	private void onDateClick()
	{
		selectTabByPosition();
		dates_spinner.performClick();
	}

	/**
	 * Favourites are keyed by place name, taken from the same source that populateStationInfo
	 * passes to checkIsFavourite, so adding, removing and checking use one key.
	 */
	private void onStarClick()
	{
		selectTabByPosition();
		if (mIsFavourite)
		{
			if (mDisplayNearestStation && getArguments() == null)
			{
				DatabaseHelper.removeStationFromDatabase(mStationBox, mResponse.getStation().getPlaceName());
			}
			else
			{
				DatabaseHelper.removeStationFromDatabase(mStationBox, mResponse.getLocation().getPlaceName());
			}

			station_star_icon.setImageDrawable(ContextCompat.getDrawable(fragmentContext, R.drawable.ic_star));
			mIsFavourite = false;
			Helper.showMessage(fragmentContext, findString(R.string.station_removed));
		}
		else
		{
			if (mDisplayNearestStation && getArguments() == null)
			{
				// A station or location failing its validity check is not saved and the star stays
				// empty.
				if (Helper.checkIsStationValid(mResponse.getStation()))
				{
					DatabaseHelper.insertStationInDatabase(mStationBox, mResponse.getStation());
					station_star_icon.setImageDrawable(findDrawable(R.drawable.ic_star_filled));
					mIsFavourite = true;
					Helper.showMessage(fragmentContext, findString(R.string.station_saved));
				}
				else
					Helper.showMessage(fragmentContext, findString(R.string.invalid_station_data));
			}
			else
			{
				if (Helper.checkIsLocationIsValid(mResponse.getLocation()))
				{
					DatabaseHelper.insertStationInDatabase(mStationBox, mResponse.getLocation());
					station_star_icon.setImageDrawable(findDrawable(R.drawable.ic_star_filled));
					mIsFavourite = true;
					Helper.showMessage(fragmentContext, findString(R.string.station_saved));
				}
				else
					Helper.showMessage(fragmentContext, findString(R.string.invalid_station_data));
			}
		}
	}

	/**
	 * Shares a fixed text through the system chooser; nothing about the current station is
	 * included.
	 */
	private void onShareClick()
	{
		selectTabByPosition();

		Intent sharingIntent = new Intent();
		sharingIntent.setAction(android.content.Intent.ACTION_SEND);
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, findString(R.string.share_text));
		sharingIntent.setType("text/plain");
		startActivity(Intent.createChooser(sharingIntent, findString(R.string.share)));
	}

	/**
	 * Reached without selectTab. Sends the user, last-viewed and station coordinates to
	 * MapsActivity as Gson JSON strings.
	 */
	private void onStationIconClick()
	{
		LatLng mUserLatLng = LocationUtils.getUserLatLng();
		LatLng mLastSearchLatLng = LocationUtils.getLastViewedLatLng();
		LatLng mStationLatLng = LocationUtils.getStationLatLng();

		MapsActivity.start(requireContext(), App.get().gson().toJson(mUserLatLng), App.get().gson().toJson(mLastSearchLatLng), App.get().gson().toJson(mStationLatLng));
	}

	private void getUserLocationByIp()
	{
		mUserLocationByIpCall = ProxyService.getLocationByIp("");
		mUserLocationByIpCall.enqueue(new Callback<StationItem>()
		{
			public void onResponse(Call<StationItem> call, Response<StationItem> response)
			{
				if (call.isCanceled() || (mUserLocationByIpCall != null && mUserLocationByIpCall.isCanceled()) || isFragmentInactive())
					return;

				// On success the IP coordinates become the user location. Starting coordinates are
				// then chosen in priority order: arguments, then the nearest-station setting, then
				// the last searched place.
				if (response.isSuccessful())
				{
					LocationUtils.setUserLatitude(response.body().getLatitude());
					LocationUtils.setUserLongitude(response.body().getLongitude());
					mStartingLatitude = response.body().getLatitude();
					mStartingLongitude = response.body().getLongitude();

					if (getArguments() != null)
					{
						setLocationFromArguments();
					}
					else if (mDisplayNearestStation)
					{
						// In nearest-station mode the user's own point also becomes the
						// last-viewed one before the lookup.
						LocationUtils.setLastViewedLatitude(mStartingLatitude);
						LocationUtils.setLastViewedLongitude(mStartingLongitude);
						setNearestLocation();
					}
					else
					{
						setLastSearchedLocation();
					}

					findTidalStation();
				}
			}

			public void onFailure(Call<StationItem> call, Throwable t)
			{
				if (call.isCanceled() || (mUserLocationByIpCall != null && mUserLocationByIpCall.isCanceled()) || isFragmentInactive())
					return;
				// Without the user's place no station can be looked up, so the no-connection view
				// replaces the loading view, as in setupData.
				no_connection_view.show();
				home_scroll_view.setVisibility(View.GONE);
				loadingView.hide();
			}
		});
	}

	/**
	 * Called only when getArguments() is non-null.
	 */
	private void setLocationFromArguments()
	{
		mStartingLatitude = getArguments().getString(ARGS_LATITUDE);
		mStartingLongitude = getArguments().getString(ARGS_LONGITUDE);
	}

	/**
	 * Reads back the user coordinates just saved to LocationUtils, converted with String.valueOf.
	 */
	private void setNearestLocation()
	{
		mStartingLatitude = String.valueOf(LocationUtils.getUserLatitude());
		mStartingLongitude = String.valueOf(LocationUtils.getUserLongitude());
	}

	private void setLastSearchedLocation()
	{
		mStartingLatitude = LocationUtils.getLastViewedLatitude();
		mStartingLongitude = LocationUtils.getLastViewedLongitude();
	}

	/**
	 * Order matters: the date list is refilled before the adapter is notified, and the pager is
	 * rebuilt before updateUi makes it visible and moves it to page 0.
	 */
	private void populateStationInfo()
	{
		if (isFragmentInactive())
		{
			FirebaseCrashlytics.getInstance().log("populateStationInfo while fragmentContext should be null");
			return;
		}

		Fomento.get().stationLoaded();

		// Set to the same name shown as the title, which checkIsFavourite uses as the favourites
		// key.
		String placeName = "";
		if (mDisplayNearestStation && getArguments() == null)
		{
			Station mStation = mResponse.getStation();

			if (mStation.getPlaceName() != null)
				station_title.setText(mStation.getPlaceName());
			else
				station_title.setText(findString(R.string.not_available));

			if (mStation.getCountry().getName() != null)
				station_subtitle.setText(mStation.getCountry().getName());
			else
				station_subtitle.setText(findString(R.string.not_available));

			placeName = mStation.getPlaceName();
		}
		else
		{
			Location mLocation = mResponse.getLocation();

			if (mLocation.getPlaceName() != null)
				station_title.setText(mLocation.getPlaceName());
			else
				station_title.setText(findString(R.string.not_available));

			if (mLocation.getCountry().getName() != null)
				station_subtitle.setText(mLocation.getCountry().getName());
			else
				station_subtitle.setText(findString(R.string.not_available));

			placeName = mLocation.getPlaceName();
		}

		checkIsFavourite(placeName);
		formatDate();
		mAdapter.notifyDataSetChanged();
		initializeFragmentList();
		setUpAdapterAndTabs();

		handleWarning();

		updateUi();
	}

	private void handleWarning()
	{
		// Strips thousands separators so the value parses. Example: "1,234.5" becomes "1234.5",
		// and 1234.5 > 100 shows the icon.
		mResponse.getLocation().getDistToStation().setKm(mResponse.getLocation().getDistToStation().getKm().replaceAll(",", ""));
		mResponse.getLocation().getDistToStation().setMi(mResponse.getLocation().getDistToStation().getMi().replaceAll(",", ""));

		String distToStation = mResponse.getLocation().getDistToStation().getKm();
		// A "nan" distance returns early and leaves the icon's visibility unchanged.
		if (distToStation.equals("nan")) return;
		// Warn when the station is more than 100 km away
		if (Float.parseFloat(distToStation) > 100.0)
		{
			station_warning_icon.setVisibility(View.VISIBLE);
		}
		else
		{
			station_warning_icon.setVisibility(View.GONE);
		}
	}

	private void updateUi()
	{
		home_tab_root.setVisibility(View.VISIBLE);
		station_root.setVisibility(View.VISIBLE);
		date_root.setVisibility(View.VISIBLE);
		home_viewpager.setVisibility(View.VISIBLE);
		// Always starts the rebuilt pager on the tides page.
		home_viewpager.setCurrentItem(0);
		EventCheckCalificar.post();
		EventCheckGdpr.post();
	}

	/**
	 * Clears and refills the list DateAdapter already holds, one entry per forecast returned by
	 * Helper.getDateList.
	 */
	private void formatDate()
	{
		mDateList.clear();
		mDateList.addAll(Helper.getDateList(mResponse.getForecast()));

		DateUtils.formatDate(fragmentContext, mDateList);
	}

	/**
	 * Sets mIsFavourite on every call, which onStarClick reads to choose between removing and
	 * adding.
	 */
	private void checkIsFavourite(String placeName)
	{
		// mIsFavourite is assigned on every call, and the icon follows it.
		if ((mIsFavourite = DatabaseHelper.checkIsFavourite(mStationBox, placeName)))
			station_star_icon.setImageDrawable(findDrawable(R.drawable.ic_star_filled));
		else
			station_star_icon.setImageDrawable(findDrawable(R.drawable.ic_star));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EventHideLoadingView event)
	{
		if (loadingView != null)
			loadingView.hide();
	}

	/**
	 * Overrides the starting coordinates and runs a new lookup, which cancels any lookup still
	 * pending.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EventFindStation event)
	{
		mStartingLatitude = event.getLatitude();
		mStartingLongitude = event.getLongitude();
		findTidalStation();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EventReloadFragment event)
	{
		setupData(getArguments());
	}

	/**
	 * Null until the first successful geo lookup.
	 */
	@Override
	public Station getStation()
	{
		return mStation;
	}

	/**
	 * The position indexes mResponse's forecast list. Null comes back when the fragment is
	 * inactive or there is no response or entry at that index.
	 */
	@Override
	public List<Tide> getTides(int position)
	{
		if (checkIndividualForecastsDoesntExist(position))
			return null;
		return mResponse.getForecast().get(position).getTides();
	}

	@Override
	public List<HourlyCondition> getHourlyConditions(int position)
	{
		if (checkIndividualForecastsDoesntExist(position))
			return null;
		return mResponse.getForecast().get(position).getHourlyConditions();
	}

	@Override
	public Astronomy getAstronomy(int position)
	{
		if (checkIndividualForecastsDoesntExist(position))
			return null;
		return mResponse.getForecast().get(position).getAstronomy();
	}

	/**
	 * Shared guard for the per-date getters; each true result is logged with TAG.
	 */
	private boolean checkIndividualForecastsDoesntExist(int position)
	{
		if (isFragmentInactive() || mResponse == null || mResponse.getForecast() == null || mResponse.getForecast().get(position) == null)
		{
			SLog.d("FRAGMENT INACTIVE" + TAG);
			return true;
		}
		return false;
	}

	@Override
	public NextMoonPhases getNextMoonPhases()
	{
		if (isFragmentInactive() || mResponse == null)
		{
			SLog.d("FRAGMENT INACTIVE" + TAG);
			return null;
		}
		return mResponse.getNextMoonPhases();
	}

	@Override
	public List<Forecast> getForecast()
	{
		// While a lookup is pending, mResponse is the empty response set in findTidalStation, so
		// its forecast is returned, not null.
		if (isFragmentInactive() || mResponse == null)
		{
			SLog.d("FRAGMENT INACTIVE" + TAG);
			return null;
		}
		return mResponse.getForecast();
	}

	/**
	 * Reflects only the last accepted spinner selection; blocked picks never reach this field.
	 */
	@Override
	public boolean isCurrentDate()
	{
		return mCurrentDate;
	}

	/**
	 * Null until the spinner has accepted a selection.
	 */
	@Override
	public Date getSelectedDate()
	{
		return mDateSelected;
	}
}
