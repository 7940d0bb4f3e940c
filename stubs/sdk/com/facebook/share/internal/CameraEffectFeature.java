package com.facebook.share.internal;

import com.facebook.internal.DialogFeature;

/** Stand-in for the Facebook SDK's CameraEffectFeature. */
public enum CameraEffectFeature implements DialogFeature {
    SHARE_CAMERA_EFFECT(20170417);

    private final int minVersion;

    CameraEffectFeature(int minVersion) {
        this.minVersion = minVersion;
    }

    public String getAction() {
        return "com.facebook.platform.action.request.CAMERA_EFFECT";
    }

    public int getMinVersion() {
        return minVersion;
    }
}
