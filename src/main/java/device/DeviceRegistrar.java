package device;

/** Registers and unregisters this device for pushes. */
public final class DeviceRegistrar {
}
