package sdk;

import android.content.Context;

import com.renvevik.controller.UserPreferences;

/** The SDK's view of the application. */
public final class SdkContext {
    private SdkContext() {
    }

    /** The application context, set when the app starts. */
    public static Context applicationContext() {
        return UserPreferences.appContext;
    }
}
