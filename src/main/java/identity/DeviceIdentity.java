package identity;

import java.util.UUID;

import hwidtask.HwidRequest;

/** The device's push id (hwid). */
public final class DeviceIdentity {
    public static final DeviceIdentity holder = new DeviceIdentity();

    /** The device id, once known. */
    public String hwid;

    /** Works the device id out, or hands the request on when it is not known yet. */
    public void requestHwid(HwidRequest request) {
        if (hwid == null) {
            hwid = UUID.randomUUID().toString();
        }
        request.callback.onResult(hwid);
    }
}
