package databases

/** The push module's stored device registration. */
object Databases {
    @JvmField
    val manager: DeviceRegistrationStore = DeviceRegistrationStore()
}

/**
 * The device id the push service knows this device by, whether a change of device was detected
 * since the last registration, and when the device last registered.
 */
class DeviceRegistrationStore {
    @JvmField
    val deviceIdEntry: StoredValue = StoredValue(null)

    @JvmField
    val registrarState: StoredFlag = StoredFlag()

    @JvmField
    val lastRegistration: StoredTime = StoredTime()
}

class StoredValue(@JvmField @Volatile var value: Any?)

class StoredFlag {
    @JvmField
    @Volatile
    var value: Boolean = false

    fun set(value: Boolean) {
        this.value = value
    }
}

/** A stored time in milliseconds; 0 when nothing was stored. */
class StoredTime {
    @JvmField
    @Volatile
    var timestamp: Long = 0L
}
