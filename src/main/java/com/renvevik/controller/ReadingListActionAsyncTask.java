/*
 * Sends one reading-list operation for an article as a POST, authenticated with the stored
 * "engsso" cookie. doInBackground takes the URL, user id, article id and operation, and the
 * remaining form fields are fixed values. The result is not used, because onPostExecute is empty.
 */
package com.renvevik.controller;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.renvevik.util.HttpUtil;

import java.util.HashMap;

public class ReadingListActionAsyncTask extends AsyncTask<Object, Void, Object> {

    private String action;
    private String articleId, userId;
    private String url;
    private Context context;
    private Activity activity;

    public ReadingListActionAsyncTask(Activity activity) {
        this.activity = activity;
        this.context = activity.getBaseContext();
    }

    /**
     * The fragment must already be attached, since its activity is dereferenced right away.
     */
    public ReadingListActionAsyncTask(Fragment listener) {
        this.activity = listener.getActivity();
        this.context = activity.getBaseContext();
    }

    @Override
    protected Object doInBackground(Object... params) {

        // Four parameters are expected, in the order url, userId, articleId, action.
        url = (String) params[0];
        userId = (String) params[1];
        articleId = (String) params[2];
        action = (String) params[3];
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("userId", userId);
        data.put("articleId", articleId);
        data.put("authorId", "");
        data.put("operation", action);
        data.put("readingListId", "Obradex.Feed.PersonalArea.ReadinglistAsJSON");
        data.put("update", "true");
        data.put("pq", "reading_pq");
        data.put("commentType", "");

        HashMap<String, String> headers = new HashMap<String, String>();
        String ssoCookie = Preferences.getInstance().getSsoCookie();
        // Without a stored SSO cookie no request is sent and "" is returned. For example, with
        // cookie value "abc" the header sent is "Cookie: engsso=abc".
        if (ssoCookie != null) {
            headers.put("Cookie",
                    "engsso=" + ssoCookie);

            return HttpUtil.performHttpCall(url, "POST", data, headers);
        } else {
            return "";
        }
    }

    @Override
    protected void onPostExecute(Object object) {
    }
}
