package com.taboola.android;

import com.taboola.android.tblweb.TBLWebUnit;

/**
 * Stand-in for the Taboola SDK's classic recommendation unit (not served by Maven Central). It
 * shows nothing; load failures are only recorded.
 */
public class TBLClassicUnit {
    private TBLWebUnit webUnit;
    private String lastLoadFailure;

    public TBLWebUnit getTBLWebUnit() {
        return webUnit;
    }

    public void dispatchLoadFailed(String reason) {
        lastLoadFailure = reason;
    }

    public String getLastLoadFailure() {
        return lastLoadFailure;
    }

    /** Re-dispatches the unit's page events after a same-host page load. */
    public static void a(TBLClassicUnit unit, N_2 handler) {
    }
}
