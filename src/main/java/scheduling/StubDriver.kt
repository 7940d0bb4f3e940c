package scheduling

import android.util.Log
import app.dispatch2.SchedulerDriver

/** A driver for devices without a usable Google Play services: every request is dropped. */
class StubDriver(@JvmField val kind: Int) : SchedulerDriver {
    override fun isAvailable(): Boolean = false

    override fun schedule(tag: String, serviceName: String): Boolean {
        Log.w("GcmNetworkManager", "Dropping task $tag for $serviceName: no scheduler available")
        return false
    }

    override fun cancel(tag: String, serviceName: String): Boolean = false
}
