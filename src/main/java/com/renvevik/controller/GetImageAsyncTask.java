/*
 * Fetches a JSON object with an HTTP GET from a URL passed through ServerSetting.rewrite, and
 * passes it, or null on any failure, to the activity's INetworkListener. While the request runs, a
 * spinner titled with the data loader string is shown. A delayed Handler callback cancels the
 * spinner after four seconds if it is still showing. The request is not stopped with the dialog,
 * so the listener still receives the result later.
 */
package com.renvevik.controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.renvevik.data.remote.ServerSetting;
import com.renvevik.interfaces.INetworkListener;
import com.renvevik.util.StringUtil;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class GetImageAsyncTask extends AsyncTask<Object, Void, Object> {

    private ProgressDialog progressDialog;
    private INetworkListener listener;
    private Context context;
    private Activity activity;

    /**
     * The activity must be non-null and implement INetworkListener, or construction throws.
     */
    public GetImageAsyncTask(Activity s_activity) {
        this.activity = s_activity;
        this.context = s_activity.getBaseContext();
        listener = (INetworkListener) s_activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(context.getString(R.string.data_loader_title));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.show();
        Utils.paintDialog(context ,activity.getResources().getColor(R.color.main_blue_color), progressDialog);
        progressDialog.show();
        Utils.paintDialog(context ,activity.getResources().getColor(R.color.main_blue_color), progressDialog);
        // The Handler is posted on the main looper because onPreExecute runs on the UI thread. The
        // null check covers the case where onPostExecute has already cleared the field before the
        // 4000 ms elapse.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(progressDialog != null && progressDialog.isShowing()){
                    try {
                        progressDialog.cancel();
                    } catch (Exception e) {}
                }
            }
        }, 4000);
    }

    @Override
    protected Object doInBackground(Object... params) {
        // Only params[0] is read. With no arguments the URL is null and no request is made.
        String url = params.length > 0 ? ServerSetting.rewrite((String) params[0]) : null;
        JSONObject response;
        if (url != null && !url.equals("")) {
            try {
                URL urlConn = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlConn.openConnection());
                // The connect attempt may take up to 13 s and each read up to 10 s. A timeout
                // throws and ends in a null result.
                conn.setReadTimeout(10000 /* milliseconds */);
                conn.setConnectTimeout(13000 /* milliseconds */);
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.connect();

                String jsonRes;
                try (InputStream in = conn.getInputStream()) {
                    jsonRes = StringUtil.convertStreamToString(in);
                } finally {
                    conn.disconnect();
                }
                response = new JSONObject(jsonRes);
            } catch (Exception e) {
                response = null;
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
                // The listener gets null for a missing URL, any network or HTTP error, or a body
                // that is not a JSON object.
                listener.onSuccess(result);
            }
        } catch (Exception e) {
        } finally {
            progressDialog = null;
        }

    }
}
