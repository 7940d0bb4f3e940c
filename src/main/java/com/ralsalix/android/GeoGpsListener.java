/*
 * Serves as both the success and the failure listener of a Play services task. On success it casts
 * the result to Location and passes it with the stored callback to
 * GeoLocationHelper.onLocationResult. On failure it passes the exception to
 * GeoLocationHelper.onLocationError.
 */
package com.ralsalix.android;

import android.location.Location;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class GeoGpsListener implements OnSuccessListener, OnFailureListener {
    public final GeoLocationHelper.GeoGpsCallback callback;

    public GeoGpsListener(GeoLocationHelper.GeoGpsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exc) {
        GeoLocationHelper.onLocationError(this.callback, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        GeoLocationHelper.onLocationResult(this.callback, (Location) obj);
    }
}
