package u12b.ueduec;

import android.app.Activity;

/**
 * Stand-in for the unnamed app-protection library that MainActivity calls first in onCreate
 * (bi.b(activity)): there is nothing to protect here, so the call does nothing.
 */
public final class bi {
    private bi() {
    }

    public static void b(Activity activity) {
    }
}
