/*
 * Runs one HTTP request for a fragment off the main thread and hands the result back through the
 * fragment's INetworkListener callback. A body string in the parameters makes it a POST; without
 * one it is a GET. While the request runs, a spinner dialog that cannot be cancelled is shown on
 * the fragment's activity, and it is dismissed when the result arrives. Both request paths parse
 * the reply as JSON and store the user fields and the "engsso" cookie in the Preferences
 * singleton. They return the JSON object, or null when the request, the parsing or the status
 * check fails.
 */
package com.renvevik.controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.renvevik.data.remote.ServerSetting;
import com.renvevik.interfaces.INetworkListener;
import com.renvevik.util.StringUtil;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class GetSSOAsyncTask extends AsyncTask<Object, Void, Object> {

    private INetworkListener listener;
    private Context context;
    private ProgressDialog progressDialog;
    private Activity activity;
    /**
     * When true, the GET path accepts a successful reply even without a userId, and it calls
     * upgradeVersion(false) after storing the SSO cookie.
     */
    private boolean fromGetUserCookie;
    /**
     * Chooses the POST Content-Type: JSON when true, form-urlencoded otherwise. The GET path does
     * not read it.
     */
    private boolean isPostJson;

    /**
     * Used as the key into the map returned by getHeaderFields(), so the lookup depends on this
     * exact spelling.
     */
    static final String COOKIES_HEADER = "Set-Cookie";

    /**
     * The fragment must implement INetworkListener, or the cast throws ClassCastException. It must
     * also be attached to an activity, because the base context is read from getActivity()
     * straight away.
     */
    public GetSSOAsyncTask(Fragment fragment, boolean isPostJson) {
        this.listener = (INetworkListener) fragment;
        this.activity = fragment.getActivity();
        this.context = activity.getBaseContext();
        this.isPostJson = isPostJson;
    }

    /**
     * Returns the parsed reply when its status is "success", "failure" or "error", and null for
     * any other status. It also returns null for any exception, because every exception is caught
     * here despite the throws clause.
     */
    private JSONObject sendToServerGet(String url)
            throws Exception {
        HttpURLConnection conn = null;
        try {

            // The Firebase Performance wrapper records timing for the request. Timeouts are in
            // milliseconds: 10 s for reading and 13 s for connecting.
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());

            conn.setReadTimeout(10000);

            conn.setConnectTimeout(13000);

            conn.setRequestMethod("GET");

            conn.setDoInput(true);

            conn.connect();

            // The headers are read before the body so that the Set-Cookie values are available
            // once the JSON is parsed.
            Map<String, List<String>> headers;
            headers = conn.getHeaderFields();
            List<String> cookies = null;
            // collect the Set-Cookie headers
            if (headers != null) {
                cookies = headers.get(COOKIES_HEADER);
            }

            // For HTTP status codes of 400 and above, getInputStream throws an IOException, so
            // error pages end in the catch and return null.
            InputStream stream = conn.getInputStream();

            String responseString = StringUtil.convertStreamToString(stream);

            stream.close();

            JSONObject response = new JSONObject(responseString);
            String responseStatus;

            responseStatus = response.getString("status");
            // Lowercasing with Locale.ENGLISH makes the comparison ignore case the same way on
            // every device locale. For example, "SUCCESS" becomes "success".
            responseStatus = responseStatus.toLowerCase(Locale.ENGLISH);

            if (responseStatus.equals("success")) {
                // Preferences is only touched when the reply carries a userId or the cookie flag
                // is set. A bare success reply is returned with nothing stored.
                if (response.has("userId") || fromGetUserCookie) {
                    if (response.has("userId")) {
                        Preferences.getInstance().setJSONValues(response);
                    }

                    if (cookies != null) {
                        for (String cookie : cookies) {
                            HttpCookie parsedCookie;
                            // HttpCookie.parse returns a list, and only its first cookie is used
                            // for each header. For example, "engsso=abc; Path=/" gives the name
                            // "engsso" and the value "abc". A header that cannot be parsed throws,
                            // and the whole request then yields null.
                            parsedCookie = HttpCookie.parse(cookie).get(0);
                            if (parsedCookie.getName().equals("engsso")) {
                                Preferences.getInstance().setSSOCookieValues(
                                        parsedCookie);
                                if (fromGetUserCookie) {
                                    Preferences.getInstance().upgradeVersion(false);
                                }
                            }
                        }
                    }
                }

            } else if (responseStatus.equals("failure")
                    || responseStatus.equals("error")) {
                // Failure and error replies are returned unchanged, without storing anything, so
                // the listener can read their details. Null is left to mean an unknown status or a
                // failed request.
                return response;
            } else {
                return null;
            }

            return response;
        } catch (Exception ex) {
            return null;
        } finally {
            // The disconnect in finally runs on every return path, including after exceptions.
            if (conn != null) {
                conn.disconnect();
            }
        }

    }

    /**
     * Same flow as the GET path, with three differences. The status is compared case-sensitively,
     * so "Success" counts as an unknown status and gives null. A success reply without a userId
     * returns early with nothing stored. No version upgrade is triggered.
     */
    private Object sendToServerPost(String url, String data) {
        HttpURLConnection conn = null;
        try {
            URL myFeed = new URL(url);

            // Content-Length is taken from the UTF-8 byte count, not the character count. For
            // example, "é" counts as 2.
            byte[] postDataBytes = data.toString().getBytes("UTF-8");

            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(myFeed.openConnection());

            conn.setReadTimeout(10000);

            conn.setConnectTimeout(13000);

            conn.setRequestMethod("POST");

            if (isPostJson)
                conn.setRequestProperty("Content-Type", "application/json; utf-8");
            else
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            conn.setRequestProperty("Content-Length",
                    String.valueOf(postDataBytes.length));

            conn.setDoOutput(true);

            // The body is written and its stream closed before connect(). Opening the output
            // stream has already connected, so the later connect() adds nothing.
            try (OutputStream os = conn.getOutputStream()) {
                os.write(postDataBytes);
            }

            conn.connect();

            Map<String, List<String>> headers;
            headers = conn.getHeaderFields();
            List<String> cookies = null;
            // collect the Set-Cookie headers
            if (headers != null) {
                cookies = headers.get(COOKIES_HEADER);
            }
            InputStream stream = conn.getInputStream();

            String responseString = StringUtil.convertStreamToString(stream);

            stream.close();

            JSONObject response = new JSONObject(responseString);
            String responseStatus;

            responseStatus = response.getString("status");

            if (responseStatus.equals("success")) {
                if (!response.has("userId")) {
                    return response;
                }
                Preferences.getInstance().setJSONValues(response);

                if (cookies != null) {
                    for (String cookie : cookies) {
                        HttpCookie parsedCookie;
                        parsedCookie = HttpCookie.parse(cookie).get(0);
                        if (parsedCookie.getName().equals("engsso")) {
                            Preferences.getInstance().setSSOCookieValues(
                                    parsedCookie);
                        }
                    }
                }

            } else if (responseStatus.equals("failure")
                    || responseStatus.equals("error")) {
                return response;
            } else {
                return null;
            }

            return response;
        } catch (Exception ex) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

    }

    /**
     * params[0] is the URL, rewritten through ServerSetting. The optional params[1] is the request
     * body, and its presence selects POST. A missing or empty URL, or no network, returns null
     * without sending anything.
     */
    @Override
    protected Object doInBackground(Object... params) {

        String url = null;
        String data = null;

        if (params.length > 0)
            url = ServerSetting.rewrite((String) params[0]);

        if (params.length > 1)
            data = (String) params[1];

        if (url != null && !url.equals("")) {
            try {
                if (!Utils.isOnline(context))
                    return null;
                if (data != null) {
                    return sendToServerPost(url, data);
                } else {
                    return sendToServerGet(url);
                }
            } catch (Exception ex) {
                return null;
            }

        }
        return null;
    }

    /**
     * Runs on the UI thread. It dismisses the dialog and passes the result, which may be null, to
     * the listener. Exceptions thrown by the listener are caught here, and the dialog reference is
     * cleared either way.
     */
    @Override
    protected void onPostExecute(Object object) {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
            if (listener != null)
                listener.onSuccess(object);
        } catch (Exception e) {
        } finally {
            progressDialog = null;
        }
    }

    /**
     * Runs on the UI thread before doInBackground. The dialog is indeterminate, so the max and
     * progress values do not drive any visible bar. Because it is not cancelable, it stays up
     * until onPostExecute dismisses it.
     */
    @Override
    protected void onPreExecute() {
        if (activity != null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setTitle(context.getString(R.string.sso_updating_message));// Set
            // Dialog
            // title

            progressDialog.setCancelable(false);

            progressDialog.setIndeterminate(true);

            progressDialog.setMax(100);

            progressDialog.setProgress(0);

            progressDialog.show();

            Utils.paintDialog(context,
                    activity.getResources().getColor(R.color.main_blue_color),
                    progressDialog);
        }
    }

}
