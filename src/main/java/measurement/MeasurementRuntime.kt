package measurement

import android.content.Context
import app.measurement.MeasurementLogger
import java.util.WeakHashMap

/** The measurement service's running state in this process: its context and logger. */
class MeasurementRuntime private constructor(
    @JvmField val context: Context,
    @JvmField val logger: MeasurementLogger
) {
    companion object {
        private val runtimes = WeakHashMap<Context, MeasurementRuntime>()

        /**
         * The runtime of [context]'s application, made on first use. [params] and [initTime] are
         * the start parameters of the measurement service; the app starts it with none.
         */
        @JvmStatic
        fun obtain(context: Context, params: Any?, initTime: Long?): MeasurementRuntime {
            val app = context.applicationContext ?: context
            return synchronized(runtimes) {
                runtimes.getOrPut(app) { MeasurementRuntime(app, MeasurementLogger()) }
            }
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

/** A measurement client: the runtime it reports through. */
class MeasurementClient(@JvmField val runtime: MeasurementRuntime)
