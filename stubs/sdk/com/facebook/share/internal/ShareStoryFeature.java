package com.facebook.share.internal;

import com.facebook.internal.DialogFeature;

/** Stand-in for the Facebook SDK's ShareStoryFeature. */
public enum ShareStoryFeature implements DialogFeature {
    SHARE_STORY_ASSET(20170417);

    private final int minVersion;

    ShareStoryFeature(int minVersion) {
        this.minVersion = minVersion;
    }

    public String getAction() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }

    public int getMinVersion() {
        return minVersion;
    }
}
