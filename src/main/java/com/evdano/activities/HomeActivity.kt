/*
 * Runs the home screen. On first creation it picks a start station from a link, from the IP
 * location, or, when offline, from the cached last search, and asks HomeActivityViewModel for its
 * forecast. The view model's LiveData then drive the header, the dates, the favourite star, the
 * loading view and the error popups. Screens opened from the drawer or the search go onto the
 * fragment back stack. Its listeners hide the six ViewPager pages while a screen is open, and on
 * return they refresh the pages and redraw the dates. EventBus events, registered from onCreate to
 * onDestroy, open the subscription dialog, recreate the activity or load a station picked on the
 * map.
 */
package com.evdano.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.evdano.R
import com.evdano.adapters.DateAdapter
import com.evdano.adapters.DateSpinnerAdapter
import com.evdano.adapters.DrawerAdapter
import com.evdano.adapters.SectionPagerAdapter
import com.evdano.databinding.ActivityNavigationBinding
import com.evdano.databinding.PopupErrorModalBinding
import com.evdano.databinding.PopupPrivacyPolicyBinding
import com.evdano.db.DatabaseHelper
import com.evdano.events.DrawerCommunicator
import com.evdano.events.EventOnSubscribeClick
import com.evdano.events.EventOpenStationFromLatLng
import com.evdano.events.EventRestartApplication
import com.evdano.fragments.AstronomyFragment
import com.evdano.fragments.FAQFragment
import com.evdano.fragments.FavouritesFragment
import com.evdano.fragments.FishingFragment
import com.evdano.fragments.HelpFragment
import com.evdano.fragments.SearchFragment
import com.evdano.fragments.SettingsFragment
import com.evdano.fragments.TabFragment
import com.evdano.fragments.TidesFragment
import com.evdano.fragments.WavesFragment
import com.evdano.fragments.WindFragment
import com.evdano.fragments.WeatherFragment
import com.evdano.pojo.DrawerItem
import com.evdano.preferences.Calificar
import com.evdano.preferences.Fomento
import com.evdano.preferences.GlobalPrefs
import com.evdano.preferences.MapPrefs
import com.evdano.preferences.Prefs
import com.evdano.preferences.UserSettings
import com.evdano.util.AdFrequencyManager
import com.evdano.util.AdsConsentManager
import com.evdano.util.Constants
import com.evdano.util.Dialogs
import com.evdano.util.ExitDialog
import com.evdano.util.Helper
import com.evdano.util.LocaleManager
import com.evdano.util.NetworkUtils
import com.evdano.util.SubscriptionDialog
import com.evdano.util.extensions.hide
import com.evdano.util.extensions.textChanged
import com.evdano.util.extensions.show
import com.evdano.viewmodels.HomeActivityViewModel
import com.evdano.views.FavouritesPopup
import com.evdano.views.NavigationManager
import com.evdano.views.RoundedTab
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home screen: the station of the user's place (or of a link), its dates and the six tabs.
 */
class HomeActivity : AppCompatActivity(), DrawerCommunicator {

    /**
     * Public so that MapsActivity.start can read the shown station's name from mResponse.
     */
    val viewModel: HomeActivityViewModel by viewModel()
    private val userSettings: UserSettings by inject()
    private val prefs: Prefs by inject()
    private val globalPrefs: GlobalPrefs by inject()
    private val fomento: Fomento by inject()
    private val calificar: Calificar by inject()

    lateinit var binding: ActivityNavigationBinding
        private set

    /**
     * True only while selectTab sets the page, so onPageSelected can tell that change apart from a
     * tap or a swipe.
     */
    private var pickingPage = false

    /**
     * Listed in the same order as the pages given to SectionPagerAdapter. The code uses one index
     * for the tab, the page and the entry of home_view_values.
     */
    private val tabs: List<RoundedTab>
        get() = with(binding) { listOf(homeTabTides, homeTabWaves, homeTabWind, homeTabWeather, homeTabAstronomy, homeTabFishing) }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme and the font-size style go on before super.onCreate and the inflate, so every
        // view built below takes them.
        setTheme(if (userSettings.isDarkMode) R.style.Theme_App_Dark else R.style.Theme_App_Light)
        theme.applyStyle(userSettings.fontSizeStyle, true)
        super.onCreate(savedInstanceState)
        binding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        NavigationManager.attach(this)
        // The pages are visible only when the back stack is empty, so an open screen covers them.
        // The listener also runs once right away, which covers a back stack restored after
        // recreation.
        val showHomeUnderScreens = {
            binding.homeContent.visibility = if (supportFragmentManager.backStackEntryCount == 0) View.VISIBLE else View.GONE
            // back on the home, the pages show the settings that a screen may have changed
            if (supportFragmentManager.backStackEntryCount == 0) {
                supportFragmentManager.fragments.filterIsInstance<TabFragment<*>>().forEach { it.refresh() }
            }
        }
        supportFragmentManager.addOnBackStackChangedListener(showHomeUnderScreens)
        showHomeUnderScreens()
        // a date picker setting applies when the home is shown again
        supportFragmentManager.addOnBackStackChangedListener { if (supportFragmentManager.backStackEntryCount == 0) showDates() }
        binding.parentToolbar.toolbarMenu.setOnClickListener { binding.parentDrawer.openDrawer(GravityCompat.START) }
        setUpSearchAndMap()
        binding.drawerLayout.drawerRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.drawerLayout.drawerRecyclerView.adapter = DrawerAdapter(this, drawerItems(), this)

        // A limit as large as the page count keeps all six page fragments alive. Swiping does not
        // rebuild them, and the refresh on return reaches each one.
        binding.homeViewpager.offscreenPageLimit = tabs.size
        binding.homeViewpager.adapter = SectionPagerAdapter(supportFragmentManager,
            listOf(TidesFragment(), WavesFragment(), WindFragment(), WeatherFragment(), AstronomyFragment(), FishingFragment()))
        binding.homeViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Keeps the tab highlight in step with the page, whatever changed the page.
                tabs.forEachIndexed { i, tab -> tab.isSelected = i == position }
                // a tap on a tab or a swipe; not a page picked by the settings or a link
                if (!pickingPage) AdFrequencyManager.onTabSwitch(position)
            }
        })
        // A tab tap only moves the pager; onPageSelected then updates the highlight.
        tabs.forEach { tab ->
            tab.setOnClickListener { binding.homeViewpager.currentItem = tabs.indexOf(tab) }
        }
        // Opens on the page that the home view setting names. A value that is not in
        // home_view_values gives -1, which selectTab ignores, so the first page stays.
        selectTab(resources.getStringArray(R.array.home_view_values).indexOf(userSettings.getHomeView()))
        binding.stationShareIcon.setOnClickListener { onShareClick() }
        binding.stationWarningIcon.setOnClickListener { onWarningClick() }
        binding.noConnectionView.setOnTryAgainClick { loadStartStation() }
        binding.stationStarIcon.setOnClickListener { onStarClick() }
        binding.favoritesSpinnerIcon.setOnClickListener { FavouritesPopup.show(binding.anchorPopupList) }
        // Returning from a screen such as Favourites reads again whether the shown station is
        // saved.
        supportFragmentManager.addOnBackStackChangedListener { showFavourite() }

        // showStation fills the header and the date list and sets mDatePosition; the observer of
        // mDatePosition then draws the dates.
        viewModel.mResponse.observe(this) { showStation() }
        viewModel.mDatePosition.observe(this) { showDates() }
        // A non-null responseCall hides the loading view; a null one leaves the view as it is.
        viewModel.responseCall.observe(this) { if (it != null) binding.loadingView.hide() }
        viewModel.mErrorMessage.observe(this) { message -> message?.let { showError(it) } }
        // Errors arrive either as text or as a string resource; both end in showError.
        viewModel.mErrorResourceId.observe(this) { resId -> resId?.let { showError(getString(it)) } }
        viewModel.showGdprDialog.observe(this) { if (it) showPrivacyPolicy() }
        viewModel.mIsFavourite.observe(this) { binding.stationStarIcon.setImageResource(if (it) R.drawable.ic_star_filled else R.drawable.ic_star) }

        fomento.loadBanner(binding.banner)
        // back from the home itself (no screen open) asks before the app closes
        onBackPressedDispatcher.addCallback(this) {
            // Back closes the drawer first, then pops one screen, and shows the exit dialog only
            // on the bare home.
            when {
                binding.parentDrawer.isDrawerOpen(GravityCompat.START) -> binding.parentDrawer.closeDrawers()
                supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
                else -> ExitDialog.show(this@HomeActivity, prefs.isProUser, fomento)
            }
        }

        // Registered here and unregistered in onDestroy; the handlers below run on the main
        // thread.
        EventBus.getDefault().register(this)
        // Runs only on a fresh start. recreate() and configuration changes pass a saved state, so
        // the session count, the rate prompt and the start station are not repeated then.
        if (savedInstanceState == null) {
            AdFrequencyManager.onSessionStart()
            calificar.showRateUsIfDue(this)
            // A link that opens a station takes the place of the start-station lookup.
            if (!openLink(intent)) loadStartStation()
            // The IP location is fetched only while no privacy choice is stored.
            if (!globalPrefs.isGDPRChecked()) viewModel.fetchIpLocation()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handles a link that reaches the running activity; when either extra is missing, nothing
        // changes.
        openLink(intent)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDrawerItemClick(key: String?) {
        when (key) {
            Constants.HOME_SCREEN -> {
                // A null name with INCLUSIVE pops every entry, so the back stack listeners bring
                // the home pages back.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                binding.parentDrawer.closeDrawers()
            }
            Constants.SETTINGS_SCREEN -> NavigationManager.openFragment(SettingsFragment())
            Constants.FAVOURITES_SCREEN -> NavigationManager.openFragment(FavouritesFragment())
            Constants.FAQ_SCREEN -> NavigationManager.openFragment(FAQFragment())
            Constants.HELP_SCREEN -> NavigationManager.openFragment(HelpFragment())
            Constants.PRIVACY_SCREEN -> {
                binding.parentDrawer.closeDrawers()
                // The view-only popup is cancelable and has no checkbox or buttons.
                showPrivacyPolicy(viewOnly = true)
            }
        }
    }

    /**
     * Built once in onCreate. A change of pro status reaches it through the recreate in
     * onRestartApplication.
     */
    private fun drawerItems() = listOf(
        DrawerItem(if (prefs.isProUser) 4 else 5),
        DrawerItem(2, getString(R.string.general)),
        DrawerItem(1, getString(R.string.home), Constants.HOME_SCREEN, R.drawable.ic_home),
        DrawerItem(1, getString(R.string.favourites), Constants.FAVOURITES_SCREEN, R.drawable.ic_star),
        DrawerItem(1, getString(R.string.settings), Constants.SETTINGS_SCREEN, R.drawable.ic_settings),
        DrawerItem(2, getString(R.string.contact)),
        DrawerItem(1, getString(R.string.faq), Constants.FAQ_SCREEN, R.drawable.ic_question),
        DrawerItem(1, getString(R.string.help_contact), Constants.HELP_SCREEN, R.drawable.ic_help),
        DrawerItem(1, getString(R.string.privacy_policy), Constants.PRIVACY_SCREEN, R.drawable.ic_info),
        DrawerItem(3)
    )

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeClick(event: EventOnSubscribeClick) {
        binding.parentDrawer.closeDrawers()
        SubscriptionDialog(this).show()
    }

    /** The pro status changed: the drawer, the dates and the ads are built again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestartApplication(event: EventRestartApplication) = recreate()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenStation(event: EventOpenStationFromLatLng) {
        // The interstitial is requested before the load starts; the station's answer then reaches
        // showStation through mResponse.
        fomento.showInterstitialForNavigation(this)
        binding.loadingView.show()
        viewModel.makeGeoDataCall(event.latLng.first, event.latLng.second)
    }

    private fun loadStartStation() {
        // Online, the station comes from the IP location. Offline with a cache age above zero, the
        // last searched point is used. Otherwise the no-connection view shows, and its retry calls
        // this method again.
        if (NetworkUtils.isNetworkAvailable()) {
            binding.noConnectionView.hide()
            binding.loadingView.show()
            viewModel.fetchUserLocationByIp()
        } else if (userSettings.currentCacheMaxStale > 0) {
            // offline: the last searched station, from the answers that the cache keeps
            binding.noConnectionView.hide()
            binding.loadingView.show()
            val latLng = get<MapPrefs>().getLastStationSearchLatLng()
            viewModel.makeGeoDataCall(latLng.first, latLng.second)
        } else {
            binding.noConnectionView.show()
            binding.loadingView.hide()
        }
    }

    /**
     * The search field opens the search screen after a pause in typing or on the keyboard's search
     * action, and keeps its text; the map icons open the map.
     */
    private fun setUpSearchAndMap() = with(binding.parentToolbar) {
        // The saved text is restored before the listener is attached, so restoring it starts no
        // search.
        toolbarSearch.setText(prefs.getSearchBarText())
        imgClearSearch.visibility = if (toolbarSearch.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        val search = Runnable { openSearch(toolbarSearch.text.toString().trim()) }
        // Each change cancels the pending search and posts a new one, so only the text left after
        // a 600 ms pause is searched. For example, typing "bre" and then "brest" within that time
        // searches "brest" once. Blank text only cancels.
        toolbarSearch.textChanged { text ->
            prefs.setSearchBarText(text.toString())
            imgClearSearch.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            toolbarSearch.removeCallbacks(search)
            if (text.isNotBlank()) toolbarSearch.postDelayed(search, SEARCH_DELAY_MS)
        }
        toolbarSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH || toolbarSearch.text.isNullOrBlank()) return@setOnEditorActionListener false
            toolbarSearch.removeCallbacks(search)
            search.run()
            true
        }
        // Clearing goes through the text listener, which hides the cross, stores the empty text
        // and cancels any pending search.
        imgClearSearch.setOnClickListener { toolbarSearch.text = null }
        toolbarMap.setOnClickListener { MapsActivity.start(this@HomeActivity) }
        binding.stationLocationIcon.setOnClickListener { MapsActivity.start(this@HomeActivity) }
    }

    private fun openSearch(query: String) {
        // A search screen already on top takes the new query, rather than a second one being
        // stacked on it.
        val shown = supportFragmentManager.findFragmentById(R.id.parent_container) as? SearchFragment
        if (shown != null) shown.search(query) else NavigationManager.openFragment(SearchFragment.newInstance(query))
    }

    /**
     * A link names a tab and a station ("latitude,longitude"), as [onShareClick] builds it.
     */
    private fun openLink(intent: Intent): Boolean {
        // Both extras are needed; without either one, onCreate falls back to the start station.
        val type = intent.getStringExtra(Constants.ARGS_STATION_TYPE) ?: return false
        val id = intent.getStringExtra(Constants.ARGS_STATION_ID) ?: return false
        // The tab is matched by prefix in home_view_values. No match gives -1, and the tab is left
        // as it is. The tab is picked before the coordinates are checked.
        selectTab(resources.getStringArray(R.array.home_view_values).indexOfFirst { it.startsWith(type) })
        // An id that does not split into exactly two parts returns false, and onCreate then loads
        // the start station. The two parts are passed on as strings, without being parsed.
        val latLng = id.split(",")
        if (latLng.size != 2) return false
        viewModel.mStartingLocation = Pair(latLng[0], latLng[1])
        binding.loadingView.show()
        viewModel.makeGeoDataCall(latLng[0], latLng[1])
        return true
    }

    private fun selectTab(position: Int) {
        if (position !in tabs.indices) return
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == position }
        // Setting currentItem fires onPageSelected within the call. The flag is up while that
        // runs, so the change is not counted as a tab switch.
        pickingPage = true
        binding.homeViewpager.currentItem = position
        pickingPage = false
    }

    private fun showStation() {
        val response = viewModel.mResponse.value ?: return
        binding.emptyView.hide()
        binding.noConnectionView.hide()
        binding.stationTitle.text = response.station?.name
        // Only the parts present are joined: a region and a country give "Region, Country", one
        // alone gives just that one, and none gives an empty text.
        binding.stationSubtitle.text = listOfNotNull(response.station?.regionName, response.station?.country?.name).joinToString(", ")
        // A missing distance counts as 0 and hides the icon. 150 km shows it; exactly 100 km does
        // not.
        binding.stationWarningIcon.visibility =
            if ((response.location?.distToStation?.km ?: 0.0) > WARNING_DISTANCE_KM) View.VISIBLE else View.GONE
        // The date list is rebuilt from the new forecast and the position goes back to the first
        // day. Setting mDatePosition makes its observer call showDates. The flag is false here,
        // whereas the date pickers' callbacks send true.
        viewModel.mDateList.clear()
        viewModel.mDateList.addAll(Helper.getDateList(response.forecast.orEmpty(), userSettings))
        viewModel.mDatePosition.value = Pair(false, Constants.DatesSpinnerPositions.FIRST_DAY.position)
        showFavourite()
    }

    private fun showFavourite() {
        // The star shows whether DatabaseHelper finds the shown station among the saved ones.
        viewModel.mIsFavourite.value = DatabaseHelper.findStation(viewModel.mResponse.value?.station) != null
    }

    /**
     * The star saves the shown station in the favourites, or removes it when it is saved.
     */
    private fun onStarClick() {
        val station = viewModel.mResponse.value?.station ?: return
        // A saved station is removed, and an unsaved valid one is inserted. An invalid one gets
        // only a message, with the star left unchanged.
        val saved = DatabaseHelper.findStation(station)
        when {
            saved != null -> DatabaseHelper.removeStation(saved.id)
            Helper.checkIsStationValid(station) -> DatabaseHelper.insertStation(station)
            else -> return Helper.showMessage(this, getString(R.string.invalid_station_data))
        }
        // saved was read before the change, so null here means the station was just inserted.
        Helper.showMessage(this, getString(if (saved == null) R.string.station_saved else R.string.station_removed))
        showFavourite()
    }

    private fun showDates() {
        // Reads the position set by showStation or by a date pick. A position past the end of the
        // list gives a null selectedDate.
        val position = viewModel.mDatePosition.value!!.second
        viewModel.selectedDate = viewModel.mDateList.getOrNull(position)
        // A pick calls back with Pair(true, position), which redraws the dates through the
        // observer. The second callback opens the premium dialog.
        DateAdapter(this, viewModel.mDateList, prefs.isProUser, { viewModel.mDatePosition.value = Pair(true, it) },
            { Dialogs.showFreeUserDialog(this, getString(R.string.go_premium), getString(R.string.go_premium_prompt_text)) },
            userSettings
        ).populateContainer(binding.datesContainer, position)
        binding.dateRoot.visibility = if (userSettings.useOldDatePicker) View.GONE else View.VISIBLE
        binding.dateRootLegacy.visibility = if (userSettings.useOldDatePicker) View.VISIBLE else View.GONE
        // The spinner is filled only when the old picker is chosen; otherwise it stays hidden.
        if (userSettings.useOldDatePicker) DateSpinnerAdapter(this, viewModel.mDateList, prefs.isProUser, { viewModel.mDatePosition.value = Pair(true, it) },
            { Dialogs.showFreeUserDialog(this, getString(R.string.go_premium), getString(R.string.go_premium_prompt_text)) },
            userSettings
        ).populateSpinner(binding.datesSpinner, position)
    }

    private fun onShareClick() {
        val station = viewModel.mResponse.value?.station ?: return
        // The selected tab's index picks its home_view_values entry. With no tab selected, -1 is
        // raised to 0, the first entry.
        val tab = resources.getStringArray(R.array.home_view_values)[tabs.indexOfFirst { it.isSelected }.coerceAtLeast(0)]
        // The coordinates are joined with a comma, the form that openLink splits back into two
        // parts.
        val link = getString(R.string.share_full_url, tab, "${station.latitude},${station.longitude}")
        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + " " + link)
        }
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)))
    }

    private fun onWarningClick() {
        val response = viewModel.mResponse.value ?: return
        Dialogs.showWarningDialog(this, response.station?.name, response.location ?: return, userSettings.isSpeedUnitKilometer)
    }

    private fun showError(message: String) {
        binding.loadingView.hide()
        // offline, and nothing from the cache: the no-connection state
        if (!NetworkUtils.isNetworkAvailable()) {
            binding.noConnectionView.show()
            return
        }
        // The empty view shows only when no station has loaded yet. An error after a station has
        // loaded keeps that station visible behind the popup.
        if (viewModel.mResponse.value == null) binding.emptyView.show()
        val dialog = MaterialDialog(this).customView(R.layout.popup_error_modal, noVerticalPadding = true)
        val popup = PopupErrorModalBinding.bind(dialog.getCustomView())
        popup.errorModalContent.text = message
        popup.buttonsContainer.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The privacy popup: to accept or decline at start, or from the drawer only to read.
     */
    private fun showPrivacyPolicy(viewOnly: Boolean = false) {
        // At start the popup is not cancelable, so it closes only through accept or decline.
        // Opened from the drawer, it closes with back or a tap outside.
        val dialog = MaterialDialog(this).cancelable(viewOnly).customView(R.layout.popup_privacy_policy, scrollable = false, noVerticalPadding = true)
        val popup = PopupPrivacyPolicyBinding.bind(dialog.getCustomView())
        popup.privacyPolicyLink.setOnClickListener { openUrl(R.string.privacy_policy_link) }
        popup.termsOfUseLink.setOnClickListener { openUrl(R.string.terms_of_use) }
        if (viewOnly) {
            popup.privacyPolicyTitle.setText(R.string.gdpr_view_only_title)
            popup.privacyPolicyContent.setText(R.string.gdpr_view_only_message)
            popup.checkboxContainer.hide()
            popup.buttonsContainer.hide()
            dialog.show()
            return
        }
        popup.privacyPolicyAccept.setOnClickListener {
            // Accept does nothing until the box is ticked.
            if (!popup.acceptConditionsCheckbox.isChecked) return@setOnClickListener
            // The stored choice stops the start-up IP fetch on later launches. Setting
            // showGdprDialog to false keeps its observer from showing the popup again.
            globalPrefs.setGDRPChecked()
            viewModel.showGdprDialog.value = false
            dialog.dismiss()
            // Ads consent is checked only after the privacy terms are accepted.
            AdsConsentManager.checkConsent(this)
        }
        // Declining finishes this activity and every one below it in the task.
        popup.privacyPolicyDeclineContainer.setOnClickListener { finishAffinity() }
        dialog.show()
    }

    private fun openUrl(urlRes: Int) {
        CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(getString(urlRes)))
    }

    companion object {
        /** Past this distance from the place, the station gets the warning icon. */
        private const val WARNING_DISTANCE_KM = 100.0

        /** The pause in typing after which the search runs. */
        private const val SEARCH_DELAY_MS = 600L

        fun start(context: Context) {
            context.startActivity(Intent(context, HomeActivity::class.java))
        }
    }
}
