/*
 * Bundles a device-id request's kind, holder and the callback that receives the id.
 */
package hwidtask;

import callbacks.HwidCallback;

/** A request for the device id. */
public final class HwidRequest {
    public final int kind;
    public final Object holder;
    /**
     * DeviceIdentity.requestHwid hands the hwid to this callback's onResult.
     */
    public final HwidCallback callback;

    public HwidRequest(int kind, Object holder, HwidCallback callback) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }
}
