package app.messages

/** A message about this device: its type, device name and app label. */
class DeviceMessage(@JvmField val type: Int, @JvmField val deviceName: String, @JvmField val label: String)
