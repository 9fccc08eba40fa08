/*
 * Reports whether the device has a usable network, reading the ConnectivityManager from the
 * application context on each call. On Android 10 and later it checks the active network's
 * capabilities; on older releases it uses the legacy NetworkInfo connection state.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.alrelio.lyracss.basecomponent.BaseApplication

class NetworkStateChecker {
    fun isNetworkConnected(): Boolean {
        val connectivityManager =
            BaseApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null capabilities and so false. A network with internet access
        // that is not yet validated also yields false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ) {
                return true
            }
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                return true
            }
        }
        return false
    }
}
