package com.facebook.share.internal;

import com.facebook.internal.DialogFeature;

/** Stand-in for the Facebook SDK's ShareDialogFeature: the share dialog's native features. */
public enum ShareDialogFeature implements DialogFeature {
    SHARE_DIALOG(20130618),
    PHOTOS(20140204),
    VIDEO(20141028),
    MULTIMEDIA(20160327),
    HASHTAG(20160327),
    LINK_SHARE_QUOTES(20160327);

    private final int minVersion;

    ShareDialogFeature(int minVersion) {
        this.minVersion = minVersion;
    }

    public String getAction() {
        return "com.facebook.platform.action.request.FEED_DIALOG";
    }

    public int getMinVersion() {
        return minVersion;
    }
}
