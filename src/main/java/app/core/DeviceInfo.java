package app.core;

/**
 * The push module's device information for session events (SessionTracker.createEventParams):
 * every session event reports the device type of an Android device (3).
 */
public final class DeviceInfo {
    public static final DeviceInfo instance = new DeviceInfo();

    public static final int DEVICE_TYPE_ANDROID = 3;

    private DeviceInfo() {
    }
}
