package com.ralsalix.android.config;

import com.google.gson.annotations.SerializedName;

/**
 * The config's providerSdk section. Only an explicit false turns the Android SDK off, so an absent
 * key reads as enabled.
 */
public class ActivationConfig {
    @SerializedName("isAndroidSdkEnabled")
    private boolean isAndroidSdkEnabled = true;

    public boolean isAndroidSdkEnabled() {
        return isAndroidSdkEnabled;
    }
}
