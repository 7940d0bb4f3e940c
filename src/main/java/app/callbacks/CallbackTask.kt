package app.callbacks

import responses.Callback2

/** A request callback chosen by [kind]; it only keeps the last result. */
class CallbackTask(@JvmField val kind: Int) : Callback2 {
    @Volatile
    var result: Any? = null
        private set

    override fun onRequestComplete(result: Any?) {
        this.result = result
    }
}
