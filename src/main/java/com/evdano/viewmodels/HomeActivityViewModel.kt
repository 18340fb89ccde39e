/*
 * Holds the home screen's marine forecast state: it picks a starting location, fetches a geo-data
 * forecast for it through ProxyService and exposes the result and any errors as LiveData. In
 * fetchUserLocationByIp a local fallback location is posted at once, then replaced or confirmed
 * from an IP lookup, and each location goes out as an EventOpenStationFromLatLng through
 * postStationEvent, which drops a repeat of the last posted pair. makeGeoDataCall cancels any
 * running lookup, then either serves a five-minute in-memory cache kept in the companion object or
 * launches a request whose reply goes to processGeoDataResponse or handleGeoDataError. The per-day
 * accessors read mResponse and return null or false for any index outside the forecast list.
 */
package com.evdano.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParser
import com.evdano.R
import com.evdano.events.EventOpenStationFromLatLng
import com.evdano.network.ProxyService
import com.evdano.network.pojo.geoData.Astronomy
import com.evdano.network.pojo.geoData.FishingDailyNetwork
import com.evdano.network.pojo.geoData.Forecast
import com.evdano.network.pojo.geoData.GeoDataRequest
import com.evdano.network.pojo.geoData.GeoDataResponse
import com.evdano.network.pojo.geoData.HourlyCondition
import com.evdano.network.pojo.geoData.Tide
import com.evdano.pojo.Date
import com.evdano.pojo.Fishing
import com.evdano.pojo.Wave
import com.evdano.pojo.Wind
import com.evdano.preferences.GlobalPrefs
import com.evdano.preferences.MapPrefs
import com.evdano.preferences.Prefs
import com.evdano.preferences.UserSettings
import com.evdano.util.Constants
import com.evdano.util.NetworkUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber
import java.io.IOException

class HomeActivityViewModel(
    private val mapPrefs: MapPrefs,
    private val userSettings: UserSettings,
    private val globalPrefs: GlobalPrefs,
    private val prefs: Prefs
) : ViewModel() {

    /**
     * Session history of location pairs, appended by processGeoDataResponse. Its last entry is the
     * first choice of both fallback paths, and while it is non-empty the IP lookup does not
     * replace mStartingLocation.
     */
    val openedStations: MutableList<Pair<String?, String?>> = mutableListOf()

    val mResponse = MutableLiveData<GeoDataResponse?>(null)
    /**
     * Null until a response with a non-empty forecast is stored, because processGeoDataResponse
     * only sets mResponse in that case.
     */
    val forecast: List<Forecast>? get() = mResponse.value?.forecast
    /**
     * Receives the raw Retrofit response, including unsuccessful ones and null; a cache hit wraps
     * the cached body in Response.success.
     */
    val responseCall = MutableLiveData<Response<GeoDataResponse>?>()

    /**
     * Free-text error from the server or an exception, while mErrorResourceId carries
     * string-resource errors; processGeoDataResponse clears both before checking the data.
     */
    val mErrorMessage = MutableLiveData<String?>(null)
    val mErrorResourceId = MutableLiveData<Int?>(null)

    val mDateList = mutableListOf<Date>()

    var mIsFavourite = MutableLiveData(false)

    var selectedDate: Date? = null
    var mStartingLocation: Pair<String?, String?> = Pair(null, null)
    private var lastPostedLocation: Pair<String?, String?> = Pair(null, null)

    /**
     * Starts at the LOADING position until a date is chosen.
     */
    val mDatePosition = MutableLiveData(Pair(false, Constants.DatesSpinnerPositions.LOADING.position)) //Unsaved Pair<Clicked, Position>
    /**
     * Throws if mDatePosition holds null, and is true only at the FIRST_DAY position.
     */
    fun isCurrentDate(): Boolean = mDatePosition.value!!.second == Constants.DatesSpinnerPositions.FIRST_DAY.position

    val showGdprDialog = MutableLiveData(false)

    /**
     * Set after the first failed request, so the offline retry in makeGeoDataCall happens at most
     * once per ViewModel.
     */
    var failedOnce: Boolean = false

    /** The station lookup underway; a newer one cancels it, so its late reply is dropped. */
    private var geoDataJob: Job? = null

    val mTideList = mutableListOf<Tide>()

    val mHourlyListWaves: MutableList<HourlyCondition> = mutableListOf()
    val mWaveList = mutableListOf<Wave>()
    val mBarEntryWaves = mutableListOf<BarEntry>()
    val mLineEntry = mutableListOf<Entry>()

    val mHourlyListWinds: MutableList<HourlyCondition> = mutableListOf()
    val mWindList = mutableListOf<Wind>()

    val mHourlyListFishing: MutableList<HourlyCondition> = mutableListOf()
    val mFishingList = mutableListOf<Fishing>()

    fun getTides(position: Int): List<Tide>? {
        if (checkIndividualForecastsDoesntExist(position))
            return null
        else
            return mResponse.value?.forecast?.get(position)?.tides
    }

    fun getHourlyConditions(position: Int): List<HourlyCondition>? {
        if (checkIndividualForecastsDoesntExist(position))
            return null
        else
            return mResponse.value?.forecast?.get(position)?.hourlyConditions
    }

    fun getAstronomy(position: Int): Astronomy? {
        if (checkIndividualForecastsDoesntExist(position))
            return null
        else
            return mResponse.value?.forecast?.get(position)?.astronomy
    }

    fun getFishingDaily(position: Int): FishingDailyNetwork? {
        if (checkIndividualForecastsDoesntExist(position))
            return null
        return mResponse.value?.forecast?.get(position)?.fishing
    }

    /**
     * True when the day has daily fishing data or when any hourly condition has it; for example a
     * null daily value with one hourly entry carrying fishing still gives true.
     */
    fun hasFishingData(position: Int): Boolean {
        if (checkIndividualForecastsDoesntExist(position)) return false
        
        if (mResponse.value?.forecast?.get(position)?.fishing != null) return true
        
        return getHourlyConditions(position)?.any { it.fishing != null } ?: false
    }

    /**
     * Guards every per-day accessor. With a 7-day forecast, position 7 or -1 returns true, so
     * getTides(7) yields null rather than throwing IndexOutOfBoundsException.
     */
    private fun checkIndividualForecastsDoesntExist(position: Int): Boolean =
        mResponse.value == null ||
        mResponse.value?.forecast == null ||
        position < 0 ||
        position >= (mResponse.value?.forecast?.size ?: 0) ||
        mResponse.value?.forecast?.get(position) == null

    companion object {
        /**
         * Kept as strings to match the Pair<String?, String?> locations used throughout.
         */
        const val MIAMI_LAT = "25.7617"
        const val MIAMI_LON = "-80.1918"

        /**
         * Companion fields are shared by every instance in the process, so a recreated ViewModel
         * can still hit the cache.
         */
        private var cachedGeoDataResponse: GeoDataResponse? = null
        private var cachedLat: String? = null
        private var cachedLon: String? = null
        private var cachedTime: Long = 0L
    }

    /**
     * An EU country shows the GDPR dialog; any other country marks the check done. An unsuccessful
     * reply or an exception changes nothing.
     */
    fun fetchIpLocation() {
        viewModelScope.launch {
            try {
                val response = ProxyService.getCountry()
                if (response?.isSuccessful == true && response.body() != null) {
                    val country = response.body()!!
                    if (country.EU) {
                        showGdprDialog.value = true
                    } else {
                        globalPrefs.setGDRPChecked()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "IP Country lookup failed")
            }
        }
    }

    /**
     * The default lat and lon are read from mStartingLocation at the moment of the call.
     */
    fun makeGeoDataCall(
        lat: String? = mStartingLocation.first,
        lon: String? = mStartingLocation.second,
        ver: String = "2.1.1",
        uVer: String = if (prefs.isProUser) "pro" else "free"
    ) {
        // Cancelling before the cache check means a cache hit also stops an older request from
        // overwriting its result later.
        geoDataJob?.cancel()
        // In-memory cache (5 min TTL) to avoid redundant calls for the same location
        val currentTime = System.currentTimeMillis()
        // A hit needs the exact same strings, so "25.7617" and "25.76170" miss; 300_000 ms is five
        // minutes. The hit path sets LiveData values directly, so it runs on the caller's thread,
        // which must be the main thread for setValue.
        if (lat == cachedLat && lon == cachedLon && cachedGeoDataResponse != null && (currentTime - cachedTime) < 300_000) {
            Timber.d("API DEBUG: Serving geoData from memory cache for $lat, $lon")
            responseCall.value = Response.success(cachedGeoDataResponse)
            // processGeoDataResponse resets cachedTime, so repeated hits within five minutes keep
            // extending the cache's life.
            processGeoDataResponse(cachedGeoDataResponse!!, lat, lon)
            return
        }

        mErrorMessage.value = null
        geoDataJob = viewModelScope.launch {
            if (userSettings.startupStation != "nearest") {
                FirebaseCrashlytics.getInstance().log("Loading click location: $lat - $lon")
            }
            
            val request = GeoDataRequest(lat, lon)
            try {
                val response = ProxyService.getGeoData(request, ver, uVer)
                Timber.d("API DEBUG: geoData Response received. Code: ${response?.code()}")
                
                // Set before the success check so observers also see failed responses.
                responseCall.value = response

                if (response?.isSuccessful == true && response.body() != null) {
                    processGeoDataResponse(response.body()!!, lat, lon)
                } else {
                    handleGeoDataError(response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "API DEBUG: geoData Request failed")
                // When offline, retries once with the last stored search location. The nested call
                // replaces geoDataJob and cancels this coroutine's job, but the two lines below do
                // not suspend and still run.
                if (!failedOnce && !NetworkUtils.isNetworkAvailable()) {
                    makeGeoDataCall(mapPrefs.getLastStationSearchLatLng().first, mapPrefs.getLastStationSearchLatLng().second)
                }
                failedOnce = true
                mErrorMessage.value = e.message
            }
        }
    }

    /**
     * An empty forecast leaves mResponse and the cache untouched and reports error_no_forecast. An
     * exception later on reports error_wild_sea, though mResponse may already hold the new data.
     */
    private fun processGeoDataResponse(data: GeoDataResponse, lat: String?, lon: String?) {
        try {
            mErrorMessage.value = null
            mErrorResourceId.value = null
            
            if (data.forecast.isNullOrEmpty()) {
                Timber.w("API Warning: Forecast data is empty for this location")
                mErrorResourceId.value = R.string.error_no_forecast
                return
            }

            mResponse.value = data
            
            // Cache the successful response
            cachedGeoDataResponse = data
            cachedLat = lat
            cachedLon = lon
            cachedTime = System.currentTimeMillis()
            
            // Persist location
            FirebaseCrashlytics.getInstance().log("Loading station location: ${data.station?.latitude} - ${data.station?.longitude}")
            // The station's coordinates and the searched location are stored separately.
            mapPrefs.setStationLatLng(data.station?.latitude?.toString(), data.station?.longitude?.toString())
            mapPrefs.setStationSearchLatLng(data.location?.latitude?.toString(), data.location?.longitude?.toString())

            // Under "nearest", the very first lookup of the session records the station's own
            // coordinates; every later one records the searched location.
            val locationPair = if (userSettings.startupStation == "nearest" && openedStations.lastOrNull() == null) {
                Pair(data.station?.latitude?.toString(), data.station?.longitude?.toString())
            } else {
                Pair(data.location?.latitude?.toString(), data.location?.longitude?.toString())
            }
            
            mapPrefs.setLastViewedLatLng(locationPair)
            
            // Only consecutive duplicates are skipped, so visiting A, B, A leaves three entries.
            if (openedStations.lastOrNull() != locationPair) {
                openedStations.add(locationPair)
            }

        } catch (e: Exception) {
            // Wild Sea / Data Processing Crash
            Timber.e(e, "FATAL: Data processing failed for coordinates: $lat, $lon")
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("failing_lat", lat ?: "unknown")
                setCustomKey("failing_lon", lon ?: "unknown")
                log("Wild Sea error at: $lat, $lon")
                recordException(e)
            }
            mErrorResourceId.value = R.string.error_wild_sea
        }
    }

    /**
     * The body is read outside the try, so an IOException there reaches the catch in
     * makeGeoDataCall. A body of {"error":"x"} shows "x"; any other object, non-JSON text or parse
     * failure shows "Server Error".
     */
    @Throws(IOException::class)
    private fun handleGeoDataError(response: Response<GeoDataResponse>?) {
        val errorBody = response?.errorBody()?.string()
        Timber.e("API DEBUG: Response unsuccessful or empty body. Error: $errorBody")
        try {
            val errorJson = JsonParser.parseString(errorBody).asJsonObject
            if (errorJson.has("error")) {
                mErrorMessage.value = errorJson.get("error").asString
            } else {
                mErrorMessage.value = "Server Error"
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse error body")
            mErrorMessage.value = "Server Error"
        }
    }

    /**
     * Each coordinate falls back separately, so a stored latitude with an empty stored longitude
     * pairs that latitude with MIAMI_LON.
     */
    private fun useDefaultLocation() {
        val lat = mapPrefs.getUserLatitude().takeIf { it.isNotEmpty() } ?: MIAMI_LAT
        val lon = mapPrefs.getUserLongitude().takeIf { it.isNotEmpty() } ?: MIAMI_LON
        mStartingLocation = Pair(lat, lon)
        mapPrefs.setLastViewedLatLng(mStartingLocation)
        postStationEvent(mStartingLocation)
    }

    /**
     * Compares with the last posted pair, so a local fallback followed by the same location from
     * the IP path produces only one event.
     */
    private fun postStationEvent(latLng: Pair<String?, String?>) {
        if (latLng.first == lastPostedLocation.first && latLng.second == lastPostedLocation.second) {
            Timber.d("Skipping redundant station event: ${latLng.first}, ${latLng.second}")
            return
        }
        Timber.d("Posting EventOpenStationFromLatLng: ${latLng.first}, ${latLng.second}")
        lastPostedLocation = latLng
        EventOpenStationFromLatLng.post(latLng)
    }

    // --- LOCATION & STARTUP LOGIC ---

    fun fetchUserLocationByIp() {
        Timber.d("fetchUserLocationByIp")
        viewModelScope.launch {
            val lastViewed = mapPrefs.getLastViewedLatLng()
            val favLatLng = mapPrefs.getFavLatLng()
            
            // Immediate local fallback, in priority order:
            // 1. Last opened station in this session
            // 2. Favourite location, when the startup setting is "favorites"
            // 3. Last viewed location (persistent preference)
            // 4. Favourite location
            val localFallback = when {
                // The first matching branch wins; the favourite is chosen ahead of the last viewed
                // location only under the "favorites" setting.
                openedStations.isNotEmpty() -> openedStations.last()
                userSettings.startupStation == "favorites" && favLatLng.first.isNullOrEmpty() == false && favLatLng.second.isNullOrEmpty() == false -> favLatLng
                lastViewed.first.isNullOrEmpty() == false && lastViewed.second.isNullOrEmpty() == false -> lastViewed
                favLatLng.first.isNullOrEmpty() == false && favLatLng.second.isNullOrEmpty() == false -> favLatLng
                else -> null
            }

            // Posted before the network call so a station can open without waiting for the IP
            // lookup.
            if (localFallback != null) {
                Timber.d("Using immediate local fallback: ${localFallback.first}, ${localFallback.second}")
                mStartingLocation = localFallback
                postStationEvent(mStartingLocation)
            }

            try {
                val response = ProxyService.getLocationByIp("")

                if (response?.isSuccessful == true && response.body() != null) {
                    val item = response.body()!!
                    val ipResult = Pair(item.latitude, item.longitude)
                    
                    // Cache the IP coordinates for future use
                    mapPrefs.setUserLatLng(ipResult.first, ipResult.second)

                    // Once a station has been opened this session, mStartingLocation keeps the
                    // local fallback instead of the IP result.
                    if (openedStations.isEmpty()) {
                        resolveStartupStation(ipResult)
                    }
                    
                    if (!mStartingLocation.first.isNullOrEmpty() && !mStartingLocation.second.isNullOrEmpty()) {
                        postStationEvent(mStartingLocation)
                    } else {
                        useDefaultLocation()
                    }
                } else {
                    postFallbackLocation()
                }
            } catch (e: Exception) {
                Timber.e(e, "userLocationByIp failed")
                postFallbackLocation()
            }
        }
    }

    /**
     * "nearest" uses the IP location and also saves it as last viewed; "favorites" tries the
     * favourite, then the last viewed location, then IP; any other value tries the last viewed
     * location, then IP.
     */
    private fun resolveStartupStation(ipLatLng: Pair<String?, String?>) {
        mStartingLocation = when (userSettings.startupStation) {
            "nearest" -> {
                mapPrefs.setLastViewedLatLng(ipLatLng)
                ipLatLng
            }
            "favorites" -> {
                val fav = mapPrefs.getFavLatLng()
                if (fav.first.isNullOrEmpty() || fav.second.isNullOrEmpty()) {
                    val lv = mapPrefs.getLastViewedLatLng()
                    if (lv.first.isNullOrEmpty() || lv.second.isNullOrEmpty()) ipLatLng else lv
                } else fav
            }
            else -> {
                val lv = mapPrefs.getLastViewedLatLng()
                if (lv.first.isNullOrEmpty() || lv.second.isNullOrEmpty()) ipLatLng else lv
            }
        }
    }

    /**
     * Unlike the local fallback, the last viewed location beats the favourite here even under
     * "favorites"; when neither applies, Miami is used.
     */
    private fun postFallbackLocation() {
        mStartingLocation = when {
            openedStations.isNotEmpty() -> openedStations.last()
            mapPrefs.getLastViewedLatLng().first.isNullOrEmpty() == false && mapPrefs.getLastViewedLatLng().second.isNullOrEmpty() == false -> mapPrefs.getLastViewedLatLng()
            userSettings.startupStation == "favorites" -> {
                val fav = mapPrefs.getFavLatLng()
                if (fav.first.isNullOrEmpty() || fav.second.isNullOrEmpty()) Pair(MIAMI_LAT, MIAMI_LON) else fav
            }
            else -> Pair(MIAMI_LAT, MIAMI_LON)
        }
        // Only a last opened station with a null or empty coordinate can fail this check, since
        // the other branches yield stored non-empty pairs or Miami.
        if (!mStartingLocation.first.isNullOrEmpty() && !mStartingLocation.second.isNullOrEmpty()) {
            postStationEvent(mStartingLocation)
        } else {
            useDefaultLocation()
        }
    }
}
