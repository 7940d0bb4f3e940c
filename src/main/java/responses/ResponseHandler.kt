package responses

import push.PushHelper
import results.ResultListener

/** Hands a request's answer to [listener] (kind 2: the status request). */
class ResponseHandler(
    @JvmField val kind: Int,
    @JvmField val helper: PushHelper,
    @JvmField val listener: ResultListener
) {
    fun onResponse(result: Any?) {
        listener.onResult(result)
    }
}
