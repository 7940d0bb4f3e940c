package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stand-in for AppsFlyer's licence-verification add-on, which the served AppsFlyer SDK links to
 * (the JVM, unlike Android, needs the class to load the SDK). Like every licence-server stand-in
 * here it always refuses: the listener hears a failure.
 */
public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    /** What the SDK passes to {@link #checkLicense}. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server here"));
    }
}
