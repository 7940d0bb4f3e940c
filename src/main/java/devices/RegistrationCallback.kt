package devices

import databases.DeviceRegistrationStore
import responses.Callback2

/**
 * Ends a device registration: on success the registration time is stored, so the next update
 * within ten minutes is skipped. [kind] 1 is the registration of an existing device id.
 */
class RegistrationCallback(
    @JvmField val deviceId: String,
    @JvmField val store: DeviceRegistrationStore,
    @JvmField val kind: Int
) : Callback2 {
    override fun onRequestComplete(result: Any?) {
        if (result !is Throwable) {
            store.lastRegistration.timestamp = System.currentTimeMillis()
        }
    }
}
