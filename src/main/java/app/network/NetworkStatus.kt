package app.network

import android.net.ConnectivityManager
import app.sdk.AppContext

/** The connectivity status the event flush checks: 0 unknown, 1 connected, 2 offline. */
object NetworkStatus {
    @JvmStatic
    fun getStatus(): Int = try {
        val manager = AppContext.getContext().getSystemService("connectivity") as ConnectivityManager?
        when {
            manager == null -> 0
            manager.activeNetwork != null -> 1
            else -> 2
        }
    } catch (ex: Exception) {
        0
    }
}
