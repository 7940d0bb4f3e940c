package com.taboola.android.listeners;

import android.net.Uri;

/** Stand-in for the Taboola SDK's native-unit listener. Recommendations never load here. */
public abstract class TBLNativeListener {
    public void onImageLoadFailed(Uri uri, Throwable throwable) { }
}
