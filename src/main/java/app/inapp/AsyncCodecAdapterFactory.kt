package app.inapp

import responses.Callback2

/**
 * A callback or factory chosen by [kind] with two captured objects: the first is the driver a
 * database factory opens with (kind 0), kind 14 is the device registration's callback.
 */
class AsyncCodecAdapterFactory(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Callback2 {
    val driver: Any?
        get() = first

    @Volatile
    var result: Any? = null
        private set

    override fun onRequestComplete(result: Any?) {
        this.result = result
    }
}
