package liveactions

import android.os.Bundle

/** The push payload a live update came with, read by the notification intent builders. */
class PayloadBundle(@JvmField val bundle: Bundle?) {
    fun getString(key: String): String? = bundle?.getString(key)
}
