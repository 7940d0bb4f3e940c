package com.taboola.android.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

/** Stand-in for the Taboola SDK's app details: the host app's version name. */
public final class TBLSdkDetailsHelper {
    private TBLSdkDetailsHelper() {
    }

    /** The app's versionName, or "" when it cannot be read. */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            return "";
        }
    }
}
