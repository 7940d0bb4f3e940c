package wrappers

import app.push.RegisterDeviceRequest
import responses.Callback2

/** Hands a request's result on to [callback], keeping the [request] it answers. */
class RequestWrappingCallback(
    @JvmField val callback: Callback2,
    @JvmField val request: RegisterDeviceRequest
) : Callback2 {
    override fun onRequestComplete(result: Any?) {
        callback.onRequestComplete(result)
    }
}
