package app.measurement

import android.util.Log
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import java.util.WeakHashMap

/** The measurement service's running state: its logger. */
class MeasurementHost(@JvmField val logger: MeasurementLogger) {

    companion object {
        private val hosts = WeakHashMap<AppMeasurementDynamiteService, MeasurementHost>()

        /** The host a service was started with, or null before it started. */
        @JvmStatic
        fun of(service: AppMeasurementDynamiteService): MeasurementHost? = synchronized(hosts) { hosts[service] }

        @JvmStatic
        fun register(service: AppMeasurementDynamiteService, host: MeasurementHost) {
            synchronized(hosts) { hosts[service] = host }
        }

        /** Fails when the logger was not set up. */
        @JvmStatic
        fun checkInitialized(logger: MeasurementLogger?) {
            if (logger == null) {
                throw IllegalStateException("Component not created")
            }
        }
    }
}

/** The measurement logger, one channel per level. */
class MeasurementLogger {
    @JvmField
    val warn: Channel = Channel(Log.WARN)

    class Channel(private val priority: Int) {
        fun log(message: String, arg: Any?) {
            Log.println(priority, "FA", if (arg == null) message else "$message: $arg")
        }
    }
}
