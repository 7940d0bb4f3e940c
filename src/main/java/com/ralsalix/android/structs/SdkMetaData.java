/*
 * Immutable Gson-mapped record of an SDK's name and version and an app's name and version, all
 * fixed in the constructor. The getters spell out Version while the JSON keys stay sdkVer and
 * appVer.
 */
package com.ralsalix.android.structs;

import com.google.gson.annotations.SerializedName;

public class SdkMetaData {
    @SerializedName("sdkName")
    private final String sdkName;

    @SerializedName("sdkVer")
    private final String sdkVer;

    @SerializedName("appName")
    private final String appName;

    @SerializedName("appVer")
    private final String appVer;

    public SdkMetaData(String sdkName, String sdkVer, String appName, String appVer) {
        this.sdkName = sdkName;
        this.sdkVer = sdkVer;
        this.appName = appName;
        this.appVer = appVer;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVer;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSdkVersion() {
        return sdkVer;
    }
}
