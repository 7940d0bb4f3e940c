package com.taboola.lightnetwork.protocols.http;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Taboola SDK's HTTP client. Taboola's servers are not reached from this build,
 * so every request ends in onError, on the main thread.
 */
public class HttpManager {
    /** The result of one request. */
    public interface NetworkResponse {
        void onResponse(HttpResponse response);

        void onError(HttpError error);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public void get(String url, final NetworkResponse response) {
        if (response == null) {
            return;
        }
        MAIN.post(() -> response.onError(new HttpError("Taboola is not available: " + url)));
    }
}
