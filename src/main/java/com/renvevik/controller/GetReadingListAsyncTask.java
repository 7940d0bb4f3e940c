/*
 * Downloads a reading list with the stored SSO cookie, parses it into articles and stores them in
 * MainController. When asked, it also shows a spinner and notifies the activity's
 * INetworkListener. execute takes the URL and then the array name to parse. Without network
 * access, without a cookie, or on any failure, the result is null, the stored list is left
 * unchanged, and an enabled listener receives null.
 */
package com.renvevik.controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.renvevik.interfaces.INetworkListener;
import com.renvevik.objects.Article;
import com.renvevik.objects.ArticlesList;
import com.renvevik.util.HttpUtil;
import com.renvevik.util.JSONParserUtil;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class GetReadingListAsyncTask extends AsyncTask<Object, Void, Object> {

    private INetworkListener listener;
    private String url;
    private Activity activity;
    private Context context;
    /**
     * activateListenerOnsuccess gates the callback and also the dialog: the dialog appears only
     * when both flags are true.
     */
    private boolean activateListenerOnsuccess = false, showProgressDialog;
    private String arrName;
    private ProgressDialog progressDialog;


    public GetReadingListAsyncTask(Activity s_activity, boolean activateListenerOnsuccess,boolean s_progress_dialog) {
        this.activity = s_activity;
        this.context = s_activity.getBaseContext();
        listener = (INetworkListener) s_activity;
        this.activateListenerOnsuccess = activateListenerOnsuccess;
        this.showProgressDialog = s_progress_dialog;
    }
    /**
     * Even when built from a fragment, the listener is the host activity, which must implement
     * INetworkListener. The fragment must be attached, or getBaseContext throws
     * NullPointerException.
     */
    public GetReadingListAsyncTask(Fragment s_fragment, boolean activateListenerOnsuccess,boolean s_progress_dialog) {
        this.activity = s_fragment.getActivity();
        this.context = activity.getBaseContext();
        listener = (INetworkListener) activity;
        this.activateListenerOnsuccess = activateListenerOnsuccess;
        this.showProgressDialog = s_progress_dialog;
    }

    @Override
    protected void onPreExecute() {
        if (activateListenerOnsuccess && showProgressDialog) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setTitle(context.getString(R.string.data_loader_title));
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.show();
            Utils.paintDialog(context ,activity.getResources().getColor(R.color.main_blue_color), progressDialog);
        }
    }


    @Override
    protected Object doInBackground(Object... params) {
        // Two String arguments are required, in this order. Fewer throws before the try block is
        // reached.
        this.url = (String) params[0];
        this.arrName = (String) params[1];
        String response = null;
        ArrayList<Article> articles= null;
        HashMap<String, Object> data;
        if (url != null && !url.equals("")) {
            try {
                // Returns null early when offline, before any cookie or HTTP work.
                if(!Utils.isOnline(context)){
                    return null;
                }
                Preferences prefs = Preferences.getInstance();
                String ssoCookie = prefs.getSsoCookie();
                // With no saved cookie no request is made and articles stays null, so the stored
                // reading list is not replaced.
                if(!StringUtils.isEmpty(ssoCookie)){
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Cookie", "engsso=" + ssoCookie);
                    response = HttpUtil.performHttpCall(url, "GET", null, headers);
                    data = (HashMap<String, Object>) JSONParserUtil.getObjectFromJson(context.getResources(), response, arrName, false, false);
                    // Only the first ArticlesList under the articles key is used. An empty list
                    // throws IndexOutOfBoundsException and a missing key throws
                    // NullPointerException; both are caught, so the result is null.
                    articles= ((ArrayList<ArticlesList>) data.get(context.getString(R.string.main_page_data_map_articles))).get(0).getArticles();
                }
            } catch (Exception e) {
            }
        }
        return articles;
    }
    @Override
    protected void onPostExecute(Object result) {
        try {
            ArrayList<Article> articles= (ArrayList<Article>)result;
            if(articles !=null){
                // Only non-null results are stored, so a failed fetch keeps the previous reading
                // list.
                MainController.getInstance().setReadingList(articles);
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // When activateListenerOnsuccess is false, the task only updates MainController and
            // calls no listener.
            if(activateListenerOnsuccess){
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

        } catch (Exception e) {
        } finally {
            progressDialog = null;
        }
    }
}
