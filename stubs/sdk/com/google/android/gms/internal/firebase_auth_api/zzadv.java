// Stand-in for Firebase Authentication's reCAPTCHA failure reporting (firebase-auth is not served by
// Maven Central): zzb ends a reCAPTCHA activity whose page could not be opened.
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;
import android.util.Log;

public final class zzadv {
    private zzadv() {
    }

    public static void zzb(Activity activity, String applicationId) {
        Log.e("RecaptchaActivity", "Could not open the reCAPTCHA page for " + applicationId);
        activity.finish();
    }
}
