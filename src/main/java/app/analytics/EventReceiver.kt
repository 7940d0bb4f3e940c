package app.analytics

import android.os.Bundle

/** Receives an analytics event: its parameters and name. */
interface EventReceiver {
    fun onEvent(params: Bundle, name: String)
}
