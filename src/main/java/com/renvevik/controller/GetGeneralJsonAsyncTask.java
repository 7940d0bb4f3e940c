/*
 * Performs an HTTP GET on a URL passed through ServerSetting.rewrite, parses the body as a JSON
 * object, and reports the object or null to an INetworkListener. A titled spinner is shown during
 * the request. A Handler posted in onPreExecute cancels the spinner after four seconds if it is
 * still open, so a slow request keeps running without the dialog. The activity constructor uses
 * the default loader title, and the fragment constructor takes a title from the caller.
 */
package com.renvevik.controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import androidx.fragment.app.Fragment;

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

public class GetGeneralJsonAsyncTask extends AsyncTask<Object, Void, Object> {

    private ProgressDialog progressDialog;
    private INetworkListener listener;
    private Context context;
    private Activity activity;
    private String alertTitle;

    public GetGeneralJsonAsyncTask(Activity s_activity) {
        this.activity = s_activity;
        this.context = s_activity.getBaseContext();
        listener = (INetworkListener) s_activity;
        alertTitle = context.getString(R.string.data_loader_title);
    }

    /**
     * The listener is the fragment itself, not its activity. The fragment must be attached,
     * because a null getActivity() makes getBaseContext throw NullPointerException here.
     */
    public GetGeneralJsonAsyncTask(Fragment s_fragment, String s_alertTitle) {
        listener = (INetworkListener) s_fragment;
        activity = s_fragment.getActivity();
        this.context = activity.getBaseContext();
        this.alertTitle = s_alertTitle;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(alertTitle);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.show();
        Utils.paintDialog(context ,activity.getResources().getColor(R.color.main_blue_color), progressDialog);
        // new Handler() binds to the current thread's looper, which in onPreExecute is the main
        // thread. After 4000 ms it cancels the dialog only if the dialog is still showing; the
        // null check covers the case where onPostExecute has already cleared the field.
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
        // Only the first argument is used. A call with no arguments gives null without calling
        // rewrite or making a request.
        String url = params.length > 0 ? ServerSetting.rewrite((String) params[0]) : null;
        JSONObject response;
        if (url != null && !url.equals("")) {
            try {
                URL urlConn = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlConn.openConnection());
                conn.setReadTimeout(10000 /* milliseconds */);
                conn.setConnectTimeout(13000 /* milliseconds */);
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.connect();

                String jsonRes;
                // The body is read fully and the connection is dropped before parsing, so JSON
                // parsing works on the buffered string.
                try (InputStream in = conn.getInputStream()) {
                    jsonRes = StringUtil.convertStreamToString(in);
                } finally {
                    conn.disconnect();
                }
                // A body that is not a JSON object throws JSONException, which the catch turns
                // into a null result.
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
                listener.onSuccess(result);
            }
        } catch (Exception e) {
        } finally {
            progressDialog = null;
        }

    }
}
