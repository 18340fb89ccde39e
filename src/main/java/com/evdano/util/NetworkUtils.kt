/*
 * Checks connectivity through the system ConnectivityManager of the App.get() application, looking
 * only at the active network's transports.
 */
package com.evdano.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.evdano.App

object NetworkUtils {

    /**
     * True if the active network goes over Wi-Fi, mobile data, Ethernet or a VPN.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            App.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no active network, or it has no capabilities, the method returns false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return false
        // Only the transport is tested, not internet reachability; a network with none of these
        // four transports gives false.
        return listOf(
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_VPN
        ).any { capabilities.hasTransport(it) }
    }
}
