/*
 * Reads its points from MapPrefs and the station's name from the extra that start puts in the
 * intent. The map arrives asynchronously through getMapAsync, so the markers and the camera wait
 * for onMapReady. A confirmed point leaves through EventOpenStationFromLatLng, which HomeActivity
 * handles, and then the activity finishes.
 */
package com.evdano.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.evdano.R
import com.evdano.databinding.ActivityMapsBinding
import com.evdano.databinding.PopupMapSearchBinding
import com.evdano.events.EventOpenStationFromLatLng
import com.evdano.preferences.MapPrefs
import com.evdano.preferences.UserSettings
import com.evdano.util.LocaleManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * The map: the user's place, the searched place and the station, with the station's name and
 * coordinates; a tap proposes that point, and confirming opens its station on the home.
 */
class MapsActivity : AppCompatActivity(), OnMapReadyCallback {

    private val mapPrefs: MapPrefs by inject()
    private val userSettings: UserSettings by inject()

    private lateinit var binding: ActivityMapsBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the layout inflates with it.
        setTheme(if (userSettings.isDarkMode) R.style.Theme_App_Dark else R.style.Theme_App_Light)
        super.onCreate(savedInstanceState)
        binding = ActivityMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null when the home had no station name; the station marker takes its title from this
        // text.
        binding.tidalStation.text = intent.getStringExtra(ARGS_STATION_NAME)
        // Stored coordinates that do not parse leave the text null; parsed ones are shown again
        // with five decimals.
        binding.tidalCoordinates.text = mapPrefs.getStationLatLng().toLatLng()?.let { coordinates(it).toList().joinToString(", ") }
        binding.mapClose.setOnClickListener { finish() }
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The raw map style matches the app's dark or light theme.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, if (userSettings.isDarkMode) R.raw.mapstyle_night else R.raw.mapstyle_day))
        val user = Pair<String?, String?>(mapPrefs.getUserLatitude(), mapPrefs.getUserLongitude()).toLatLng()
        val searched = mapPrefs.getLastStationSearchLatLng().toLatLng()
        val station = mapPrefs.getStationLatLng().toLatLng()
        // Each marker appears only when both of its stored values parse.
        user?.let { googleMap.addMarker(MarkerOptions().position(it).title(getString(R.string.your_location))) }
        searched?.let { googleMap.addMarker(MarkerOptions().position(it).title(getString(R.string.searched_location))) }
        station?.let { googleMap.addMarker(MarkerOptions().position(it).title(binding.tidalStation.text.toString())) }
        (station ?: searched ?: user)?.let { googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, ZOOM)) }
        googleMap.setOnMapClickListener { proposePoint(it) }
    }

    /**
     * The popup for a tapped point, with its coordinates; confirm opens the station for them.
     */
    private fun proposePoint(point: LatLng) {
        val latLng = coordinates(point)
        val dialog = MaterialDialog(this).customView(R.layout.popup_map_search, noVerticalPadding = true)
        val popup = PopupMapSearchBinding.bind(dialog.getCustomView())
        popup.content.text = latLng.toList().joinToString(", ")
        popup.close.setOnClickListener { dialog.dismiss() }
        popup.confirm.setOnClickListener {
            dialog.dismiss()
            // The coordinates go out as the same strings the popup shows. HomeActivity then shows
            // its loading view and asks for that point's station.
            EventOpenStationFromLatLng.post(latLng)
            finish()
        }
        dialog.show()
    }

    private fun Pair<String?, String?>.toLatLng(): LatLng? {
        // A missing or non-numeric value on either side gives null, so no marker or camera move
        // uses that pair.
        val latitude = first?.toDoubleOrNull() ?: return null
        val longitude = second?.toDoubleOrNull() ?: return null
        return LatLng(latitude, longitude)
    }

    companion object {
        private const val ARGS_STATION_NAME = "ARGS_STATION_NAME"

        /** The zoom level the map opens at, wide enough to show the stations around. */
        private const val ZOOM = 6f

        /** The map of the station that [home] shows. */
        fun start(home: HomeActivity) {
            // Reads the home's current answer, so the name is null when no station has loaded.
            home.startActivity(Intent(home, MapsActivity::class.java)
                .putExtra(ARGS_STATION_NAME, home.viewModel.mResponse.value?.station?.name))
        }

        /** A point's latitude and longitude, with five decimals (about a metre). */
        fun coordinates(point: LatLng): Pair<String?, String?> = Pair(
            String.format(Locale.US, "%.5f", point.latitude), String.format(Locale.US, "%.5f", point.longitude)
        )
    }
}
