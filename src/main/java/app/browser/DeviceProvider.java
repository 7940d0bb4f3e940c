package app.browser;

/**
 * The push module's device information for session events (SessionTracker.createEventParams):
 * every session event reports the device type of a phone (3).
 */
public final class DeviceProvider {
    public static final DeviceProvider instance = new DeviceProvider();

    public static final int DEVICE_TYPE_ANDROID = 3;

    private DeviceProvider() {
    }
}
