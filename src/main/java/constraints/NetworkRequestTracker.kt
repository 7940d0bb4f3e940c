package constraints

import android.net.ConnectivityManager
import android.net.NetworkRequest

/**
 * The one network callback shared by every tracked network request (WorkManager's internal shared
 * callback): it stays registered while [requests] is not empty; [lock] guards the set.
 */
object NetworkRequestTracker : ConnectivityManager.NetworkCallback() {
    @JvmField
    val lock: Any = Any()

    @JvmField
    val requests: MutableSet<NetworkRequest> = LinkedHashSet()
}
