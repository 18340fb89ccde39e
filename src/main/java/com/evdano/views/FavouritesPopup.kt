/*
 * Builds a new dropdown on each call: a list of the saved stations in a popup as wide as its
 * anchor. Picking a row closes the popup and then posts the station's coordinates, so whatever
 * listens for that event opens the station.
 */
package com.evdano.views

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdano.R
import com.evdano.adapters.FavouritesPopupAdapter
import com.evdano.db.DatabaseHelper
import com.evdano.events.EventOpenStationFromLatLng
import com.evdano.util.Helper

/**
 * The quick list of the favourite stations, dropped down under the home header; a pick opens
 * that station.
 */
object FavouritesPopup {

    fun show(anchor: View) {
        val context = anchor.context
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        // Width follows the anchor and height wraps the rows; the last argument makes the popup
        // focusable.
        val popup = PopupWindow(list, anchor.width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Helper.getAttributeColor(context, R.attr.windowBackgroundColorSecondary)))
        // Stations are read from the database each time the popup opens and sorted by place name,
        // so the list always shows the current favourites.
        list.adapter = FavouritesPopupAdapter(DatabaseHelper.getStations().sortedBy { it.placeName }) { station ->
            popup.dismiss()
            EventOpenStationFromLatLng.post(Pair(station.latitude, station.longitude))
        }
        popup.showAsDropDown(anchor)
    }
}
