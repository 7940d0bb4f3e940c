/*
 * Fetches a user's subscriptions and stores the product names as the string-set preference
 * "products". The request body comes from formatting the user id into a resource template, and it
 * is POSTed as XML to a URL that is also taken from resources. The reply is checked for an Error
 * code of "0" and a Subscriptions element. The task's result is always null; its only effect is
 * the stored preference.
 */
package com.renvevik.controller;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.renvevik.util.StringUtil;
import com.renvevik.util.Utils;
import com.renvevik.util.XmlUtil;
import com.jalrevel.obradex.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class GetUserAsyncTask extends AsyncTask<Object, Void, Object> {

    private Context context;

    /**
     * The Application's base context serves the resource lookups and the connectivity check, so no
     * Activity is held by the task.
     */
    public GetUserAsyncTask(Application app) {
        this.context = app.getBaseContext();
    }

    /**
     * Always returns null. The preference changes only when the first Error element's text is "0".
     * In that case, Subscriptions with children stores the set of each child's first text value,
     * and a missing Subscriptions element stores null. An empty Subscriptions element, any other
     * error code, a missing Error element or any exception leaves the preference as it was.
     */
    private Object sendToServerPost(String url, String data) {
        HttpURLConnection conn = null;
        try {
            URL myFeed = new URL(url);

            byte[] postDataBytes = data.toString().getBytes("UTF-8");

            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(myFeed.openConnection());

            conn.setReadTimeout(10000);

            conn.setConnectTimeout(13000);

            conn.setRequestMethod("POST");

            conn.setRequestProperty("Content-Type", "application/xml");

            conn.setRequestProperty("Content-Length",
                    String.valueOf(postDataBytes.length));

            conn.setDoOutput(true);

            try (OutputStream out = conn.getOutputStream()) {
                out.write(postDataBytes);
            }

            conn.connect();

            String response;
            try (InputStream in = conn.getInputStream()) {
                response = StringUtil.convertStreamToString(in);
            }

            if (response != null) {
                Document xmldoc = XmlUtil.convertStringToDocument(response);
                if (xmldoc != null) {
                    NodeList errorList = xmldoc.getElementsByTagName("Error");
                    if (errorList.getLength() > 0) {
                        if (errorList.item(0).getFirstChild().getNodeValue().equals("0")) {
                            NodeList products = xmldoc.getElementsByTagName("Subscriptions");
                            if (products.getLength() > 0) {
                                NodeList subs = products.item(0).getChildNodes();
                                if (subs.getLength() > 0) {
                                    // The HashSet drops repeated names, so two subscriptions that
                                    // both read "A" are stored as the single entry "A".
                                    HashSet<String> set = new HashSet<String>();
                                    for (int i = 0; i < subs.getLength(); i++) {
                                        String product = subs.item(i).getFirstChild().getNodeValue();
                                        set.add(product);
                                    }

                                    Preferences.getInstance().setStringSetPreference("products", set);
                                }
                            } else {
                                Preferences.getInstance().setStringSetPreference("products", null);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    @Override
    protected Object doInBackground(Object... params) {

        String userId = (String) params[0];
        String url = context.getString(R.string.get_user_request_url);
        Object[] object = new Object[]{userId};
        // The user id is the only format argument to the resource template, and it is formatted
        // with the default locale.
        String data = String.format(context.getString(R.string.get_user_request_data), object);

        if (url != null && !url.equals("")) {
            try {
                if (!Utils.isOnline(context))
                    return null;
                // String.format never returns null, so when online the POST is always sent.
                if (data != null) {
                    return sendToServerPost(url, data);
                }

            } catch (Exception ex) {
            }

        }

        return null;
    }

}
