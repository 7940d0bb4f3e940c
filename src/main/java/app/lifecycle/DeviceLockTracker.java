/*
 * Tracks keyguard and screen lock flags and tells each observed ad session's web view when the
 * combined lock state flips. The combined state is locked if either flag is set. updateLockState
 * returns early when that combined value is unchanged, so the flags are not stored then. For
 * example, going from keyguard-only to both locked keeps the stored pair at keyguard-only.
 */
package app.lifecycle;

import java.lang.ref.WeakReference;
import java.util.Collections;

import holder.AdSessionHolder;
import session.AdSession;

public final class DeviceLockTracker {
    public static final DeviceLockTracker instance;
    public WeakReference activityRef;
    public boolean keyguardLocked = false;
    public boolean screenLocked = false;

    static {
        DeviceLockTracker deviceLockTracker = new DeviceLockTracker();
        deviceLockTracker.keyguardLocked = false;
        deviceLockTracker.screenLocked = false;
        instance = deviceLockTracker;
    }

    public final void updateLockState(boolean z, boolean z2) {
        if ((z2 || z) == (this.screenLocked || this.keyguardLocked)) {
            return;
        }
        this.keyguardLocked = z;
        this.screenLocked = z2;
        for (AdSession adSession : Collections.unmodifiableCollection(SessionRegistry.instance.observedSessions)) {
            AdSessionHolder adSessionHolder = adSession.holder;
            boolean z3 = false;
            if (!z2) {
                if (z) {
                    z3 = true;
                }
            } else {
                z3 = true;
            }
            // Sessions whose weak reference has been cleared get no script.
            if (adSessionHolder.sessionRef.get() != null) {
                WebViewBridge.instance.callJs(adSessionHolder.getWebView(), "setDeviceLockState", z3 ? "locked" : "unlocked");
            }
        }
    }
}
