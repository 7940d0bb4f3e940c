package core;

import android.content.Context;

/** Answers questions about the device for the push SDK. */
public final class PlatformHelper {
    public final Context context;

    public PlatformHelper(Context context) {
        this.context = context.getApplicationContext();
    }
}
