/*
 * Fetches a JSON object from a URL with a plain HTTP GET while a non-cancelable spinner dialog
 * covers the activity. It then passes the parsed object, or null on any failure, to the activity's
 * INetworkListener. onPreExecute opens the dialog on the UI thread, doInBackground makes the
 * network call, and onPostExecute closes the dialog and reports.
 */
package com.renvevik.controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.renvevik.interfaces.INetworkListener;
import com.renvevik.util.StringUtil;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class GetGalleryAsyncTask extends AsyncTask<Object, Void, Object> {

    private ProgressDialog progressDialog;
    private INetworkListener listener;
    private Context context;
    private Activity activity;

    /**
     * The activity must be non-null and implement INetworkListener; onPreExecute also relies on it
     * to build the dialog.
     */
    public GetGalleryAsyncTask(Activity s_activity) {
        this.activity = s_activity;
        this.context = s_activity.getBaseContext();
        listener = (INetworkListener) s_activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(context.getString(R.string.sso_updating_message));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.show();
        Utils.paintDialog(context ,activity.getResources().getColor(R.color.main_blue_color), progressDialog);
    }

    @Override
    protected Object doInBackground(Object... params) {
        // Only the first argument is read. No arguments or an empty string yield null without any
        // request.
        String url = params.length > 0 ? (String) params[0] : null;
        JSONObject response;
        if (url != null && !url.equals("")) {
            HttpURLConnection conn = null;
            try {
                URL urlConn = new URL(url);
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlConn.openConnection());
                // The connection attempt may wait up to 13 s and each read up to 10 s. Either
                // timeout throws, the catch below handles it, and the result is null.
                conn.setReadTimeout(10000 /* milliseconds */);
                conn.setConnectTimeout(13000 /* milliseconds */);
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.connect();

                // The stream is closed even if reading or parsing fails, and the finally below
                // disconnects on every path once a connection object exists.
                try (InputStream in = conn.getInputStream()) {
                    String jsonRes = StringUtil.convertStreamToString(in);
                    response = new JSONObject(jsonRes);
                }
            } catch (Exception e) {
                response = null;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        } else {
            response = null;
        }
        return response;
    }

    @Override
    protected void onPostExecute(Object result) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (listener != null) {
                // The listener receives null for a missing URL, a network error, an HTTP error
                // status (getInputStream throws on one) or a body that is not a JSON object.
                listener.onSuccess(result);
            }
        } catch (Exception e) {
        } finally {
            progressDialog = null;
        }
    }
}
