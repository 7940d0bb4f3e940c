package api

import app.push.RegisterDeviceRequest
import responses.Callback2

/**
 * The push service's device calls. The push SDK is a stand-in in this build, with no service to
 * reach, so every call fails at once with an IllegalStateException given to the callback.
 */
class DeviceApi private constructor() {
    fun register(request: RegisterDeviceRequest, callback: Callback2) {
        callback.onRequestComplete(IllegalStateException("Push service not available: registerDevice"))
    }

    companion object {
        @JvmField
        val instance: DeviceApi = DeviceApi()
    }
}
