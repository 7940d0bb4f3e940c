package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

/**
 * Stand-in for play-services-iid's InstanceID (the GCM token API; not served by Maven Central).
 * There is no GCM service here, so getToken fails the way the real client does without Google Play
 * services: with IOException("SERVICE_NOT_AVAILABLE").
 */
public class InstanceID {
    public static final String ERROR_SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";

    private InstanceID() { }

    public static InstanceID getInstance(Context context) {
        return new InstanceID();
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        throw new IOException(ERROR_SERVICE_NOT_AVAILABLE);
    }
}
