/*
 * Keeps the app code, prefs and kind given at construction; onResult passes Logger.info, under the
 * DeviceRegistrar tag, a line naming the code and whether unregistering succeeded.
 */
package appcoderesult;

import common.Logger;

/** Told when the old registration has been removed. */
public final class UnregisterCallback {
    public final String appCode;
    public final Object prefs;
    public final int kind;

    public UnregisterCallback(String appCode, Object prefs, int kind) {
        this.appCode = appCode;
        this.prefs = prefs;
        this.kind = kind;
    }

    public void onResult(boolean success) {
        Logger.info("DeviceRegistrar", "Unregistered " + appCode + ": " + success);
    }
}
