package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;

/** Reads the app's version name (SessionTracker.createEventParams' application_version). */
public class AppVersionProvider {
    /** The installed version name, or null when there is no context or the package is unknown. */
    public String getAppVersion() {
        Context context = AppInfo.getContext();
        if (context == null) {
            return null;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }
}
