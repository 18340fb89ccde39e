/*
 * Opens the map screen from the toolbar, the station header and the search screen, and taps the
 * map at fractions of its size. It checks the coordinates the confirm dialog proposes and the
 * station that confirming opens. The proposed point is read from the latest dialog's content text,
 * as 'lat, lng'.
 */
package com.evdano

import android.widget.TextView
import com.evdano.activities.HomeActivity
import com.evdano.activities.MapsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MapsTest : AppTest() {

    private val proposed get() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content).text.toString()
    private fun text(id: Int) = app.front().findViewById<TextView>(id).text.toString()

    @Test
    fun mapShowsTheStationAndATappedPointOpensItsStation() {
        app.launch("evdano://share/tides/38.7,-9.14")
        app.act("tap=toolbar_map")
        assertTrue(app.front() is MapsActivity)
        assertEquals("Lisboa (Cais do Sodre)", text(R.id.tidal_station))
        // Coordinates are shown with five decimals.
        assertEquals("38.70500, -9.14400", text(R.id.tidal_coordinates))
        // north of the station, about 3 degrees at the map's zoom
        app.act("tap=map@0.5,0.3")
        // A tap straight above the centre moves only the latitude, so the longitude stays the
        // station's.
        val (latitude, longitude) = proposed.split(", ").map { it.toDouble() }
        assertTrue(latitude in 41.0..42.5)
        assertEquals(-9.144, longitude, 1e-9)
        app.act("tap=confirm")
        val home = app.front() as HomeActivity
        // Confirming returns to the home with the station for the tapped point, and the response's
        // latitude is the tapped latitude itself.
        assertEquals("Leixoes", home.binding.stationTitle.text.toString())
        assertEquals(latitude, home.viewModel.mResponse.value!!.location!!.latitude!!, 1e-9)
    }

    @Test
    fun theMapOpensFromTheHeaderAndTheSearchScreenAndItsCentreIsTheStation() {
        app.launch(null)
        app.act("tap=station_location_icon")
        // The map is centred on the station, so a tap at the centre proposes the station's own
        // coordinates.
        app.act("tap=map@0.5,0.5")
        assertEquals("25.73170, -80.16180", proposed)
        // close dismisses the dialog without opening anything; map_close then returns to the home.
        app.act("tap=close")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        app.act("tap=map_close")
        assertTrue(app.front() is HomeActivity)
        app.act("type=toolbar_search:santa")
        // The search screen's map button opens the map at the current station, not at any search
        // result.
        app.act("tap=btn_select_from_map")
        assertEquals("Virginia Key, Biscayne Bay", text(R.id.tidal_station))
    }
}
