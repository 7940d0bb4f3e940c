/*
 * Holds one OkHttpClient in a public final field and reads its cache on construction.
 */
package app.http;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {

    public final OkHttpClient client;

    public HttpClientHolder(OkHttpClient client) {
        this.client = client;
        client.cache();
    }
}
