/*
 * Reports whether the active network uses Wi-Fi. getInstance builds a new object on every call and
 * holds the application context when one exists.
 */
package us.dorvobex.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkConnectivity private constructor(context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Read afresh on each access. It is false when there is no active network or no capabilities
     * for it.
     */
    val isConnectedWifi: Boolean
        get() = connectivityManager.activeNetwork
            ?.let { connectivityManager.getNetworkCapabilities(it) }
            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = NetworkConnectivity(context.applicationContext ?: context)
    }
}
