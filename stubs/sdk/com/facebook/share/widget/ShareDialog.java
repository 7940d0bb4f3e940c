package com.facebook.share.widget;

import android.app.Activity;

/** Stand-in for the Facebook SDK's ShareDialog: there is no Facebook app here, so it can show nothing. */
public class ShareDialog {
    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public static boolean canShow(Class<?> contentType) {
        return false;
    }

    public void show(Object content) {
    }
}
