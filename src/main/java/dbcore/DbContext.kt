package dbcore

import android.util.Log

/** What the database's parts share: where events are raised and the loggers. */
open class DbContext(@JvmField val eventTarget: Any?) {
    /** A logger tagged with [component]. */
    fun logger(component: String): Any = component

    fun log(component: String, message: String) {
        Log.d(component, message)
    }
}
