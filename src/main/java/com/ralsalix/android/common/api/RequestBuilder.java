/*
 * Builds and sends one JSON HTTP request. The constructor fixes the method and a URL template,
 * addParameter fills ":name" placeholders in that template, addQuery builds up a query string, and
 * addBody attaches a JSON body for POST only. run() joins the URL and query, passes the result
 * through ServerSetting.rewrite, opens an instrumented HttpURLConnection, writes any body and
 * parses the response as JSON. run(int) repeats that on IOException. Builder methods change the
 * instance and return this, so they belong before run, and one builder can be run more than once.
 */
package com.ralsalix.android.common.api;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.renvevik.data.remote.ServerSetting;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RequestBuilder {

    private JsonElement jsonBody;
    private final String method;
    /**
     * Starts empty so getUrl can tell whether any query was added; it holds "a=1&b=2" style pairs
     * with no leading separator.
     */
    private String query = "";
    private String url;

    public RequestBuilder(String method, String url) {
        this.url = url;
        this.method = method;
    }

    private URL getUrl() throws MalformedURLException {
        var url = new URL(this.url);
        var urlQuery = url.getQuery();

        if (this.query.isEmpty()) {
            return url;
        }

        var separator = urlQuery == null || urlQuery.isEmpty() ? "?" : "&";
        return new URL(this.url + separator + this.query);
    }

    public RequestBuilder addBody(JsonElement json) {
        // The comparison is case-sensitive, so "post" is rejected along with every other method
        // except "POST".
        if (!this.method.equals("POST")) {
            throw new UnsupportedOperationException(this.method + " can't have body");
        }

        this.jsonBody = json;
        return this;
    }

    public RequestBuilder addParameter(String name, String value) {
        // Replaces every occurrence of ":" + name in the URL, so "/users/:id" with ("id", "42")
        // becomes "/users/42"; the value is inserted as given.
        this.url = this.url.replace(":" + name, value);
        return this;
    }

    public RequestBuilder addQuery(String name, String value) {
        // Pairs are joined with "&" and neither name nor value is encoded.
        var separator = this.query.isEmpty() ? "" : "&";
        this.query = this.query + separator + name + "=" + value;
        return this;
    }

    public JsonElement run() throws IOException {
        // The one server setting (obradex.server) may point the request at the local server.
        var url = new URL(ServerSetting.rewrite(this.getUrl().toString()));
        // FirebasePerfUrlConnection.instrument wraps the connection so Firebase Performance
        // records it; the cast assumes an http or https URL.
        var con = (HttpURLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());

        con.setRequestMethod(this.method);
        con.setRequestProperty("Content-Type", "application/json");
        con.setRequestProperty("Accept", "application/json");

        if (this.jsonBody != null) {
            // Set only when a body exists, so requests without a body open no output stream.
            con.setDoOutput(true);

            try (OutputStream os = con.getOutputStream()) {
                byte[] input = this.jsonBody.toString().getBytes(StandardCharsets.UTF_8);

                os.write(input, 0, input.length);
            }
        }

        // For error statuses HttpURLConnection.getInputStream throws an IOException, so a failed
        // response reaches the caller, or run(int), as an exception instead of a parsed body.
        try (InputStream inputStream = con.getInputStream();
             InputStreamReader reader = new InputStreamReader(inputStream)) {
            return JsonParser.parseReader(reader);
        } finally {
            con.disconnect();
        }
    }

    /**
     * Retries recursively with unchanged builder state: run(2) makes at most three attempts and
     * rethrows the last IOException, and 0 or less means a single attempt. Exceptions other than
     * IOException are not retried.
     */
    public JsonElement run(int retries) throws IOException {

        try {
            return this.run();
        } catch (IOException e) {
            if (retries > 0) {
                return this.run(retries - 1);
            }

            throw e;
        }
    }
}
