package app.core;

import android.content.Context;
import com.pushwoosh.internal.platform.AndroidPlatformModule;

/**
 * The push module's view of the running app for session tracking: its application context (null
 * before the app has started) and the source of its version name.
 */
public final class AppInfo {
    public static final AppInfo instance = new AppInfo();

    public AppVersionProvider delegate = new AppVersionProvider();

    private AppInfo() {
    }

    public static Context getContext() {
        return AndroidPlatformModule.getApplicationContext();
    }
}
