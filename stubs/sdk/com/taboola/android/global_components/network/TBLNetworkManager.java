package com.taboola.android.global_components.network;

import com.taboola.lightnetwork.protocols.http.HttpManager;

/** Stand-in for the Taboola SDK's network manager: hands out its HTTP client. */
public class TBLNetworkManager {
    private final HttpManager httpManager = new HttpManager();

    public HttpManager getHttpManager() {
        return httpManager;
    }
}
