/*
 * Registers a purchase receipt with a subscription server and reports the outcome to the calling
 * PurchaseActivity. doInBackground builds an XML AddSubscriptionRequest from seven string
 * parameters and POSTs it. It reads the reply into a buffer and sets the success flag when the
 * reply's first Error element holds 0. onPostExecute, which runs after doInBackground, reads that
 * flag to update the purchase preferences and call the activity's success or failure callback. The
 * returned buffer is not used there.
 */
package com.renvevik.controller;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.renvevik.activities.PurchaseActivity;
import com.renvevik.data.remote.ServerSetting;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class PurchaseTokenConnectAsyncTask extends AsyncTask<Object, Void, Object> {

    private String token;
    private String deviceId;
    private String pushToken;
    private String prodName;
    private Context context;
    private String url;
    private String userId;
    private String orderId;
    /**
     * Written on the background thread and read in onPostExecute. AsyncTask makes writes made in
     * doInBackground visible to onPostExecute.
     */
    private boolean success = false;

    public PurchaseTokenConnectAsyncTask(Context context) {
        this.context = context;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // Exactly seven parameters are expected, in this order: url, userId, token, pushToken,
        // deviceId, prodName, orderId.
        url = ServerSetting.rewrite((String) params[0]);
        userId = (String) params[1];
        token = (String) params[2];
        pushToken = (String) params[3];
        deviceId = (String) params[4];
        prodName = (String) params[5];
        orderId = (String) params[6];

        // A null order id becomes empty, giving <Order_Id></Order_Id>. Any other null parameter is
        // concatenated as the text "null".
        if (orderId == null) {
            orderId = "";
        }

        String data = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
                "<Envelope><AddSubscriptionRequest>" +
                "<GUID>" + userId + "</GUID>" +
                "<SubscriptionType>239</SubscriptionType>" +
                "<Receipt>" + token + "</Receipt>" +
                "<ServiceKey>YOUR_SERVICE_KEY</ServiceKey>" +
                "<Platform>ANDROID</Platform>" +
                "<Package>com.jalrevel.obradex</Package>" +
                "<Prod_Name>" + prodName + "</Prod_Name>" +
                "<Push_Token>" + pushToken + "</Push_Token>" +
                "<Device_Id>" + deviceId + "</Device_Id>" +
                "<Order_Id>" + orderId + "</Order_Id>" +
                "</AddSubscriptionRequest></Envelope>";

        StringBuffer feed = new StringBuffer("");

        String line = "";
        try {
            URL toconnect;
            toconnect = new URL(url);

            HttpURLConnection con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(toconnect.openConnection());

            con.setRequestProperty("User-Agent", "");

            con.setRequestMethod("POST");

            // The timeouts here are shorter than in the other tasks: 3 s to connect and 8 s to
            // read.
            con.setConnectTimeout(3000);

            con.setReadTimeout(8000);

            con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");

            con.setDoInput(true);
            // A body needs doOutput on the JVM's HttpURLConnection (Android's allows a POST body without it).
            con.setDoOutput(true);

            byte[] postDataBytes = data.toString().getBytes("UTF-8");

            // getOutputStream opens the connection, so the later connect() has no further effect.
            con.getOutputStream().write(postDataBytes);

            con.connect();

            InputStream in = con.getInputStream();

            // readLine drops line breaks, so the buffer holds the reply lines joined without
            // newlines. Bytes are decoded with the platform default charset.
            BufferedReader bfr = new BufferedReader(new InputStreamReader(in));

            while ((line = bfr.readLine()) != null)
                feed.append(line);

            Document doc = null;

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Refuse DOCTYPE declarations where the parser supports it
            try {
                // This feature name is recognised only by Xerces-based parsers. Others throw
                // ParserConfigurationException, which is ignored so that parsing goes on with the
                // default settings.
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
            }
            DocumentBuilder db = dbf.newDocumentBuilder();
            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(feed.toString()));
            doc = db.parse(is);

            NodeList nodes = doc.getElementsByTagName("Error");

            if (nodes.getLength() > 0) {
                Node element = nodes.item(0);

                // For example, <Error>0</Error> sets success, and "00" also parses to 0.
                // Non-numeric text throws NumberFormatException, which ends in the catch with
                // success false.
                if (element != null
                        && element.getFirstChild() != null
                        && Integer
                        .parseInt(element.getFirstChild().getNodeValue()) == 0)
                    success = true;
            }

        } catch (Exception e) {
            // Covers network errors, HTTP error statuses raised by getInputStream, malformed XML
            // and bad Error values.
            success = false;
        }

        return feed;
    }

    @Override
    protected void onPostExecute(Object object) {
        // Purchase preferences change only on success. Callbacks reach the screen only when the
        // context is a PurchaseActivity; otherwise nothing is reported.
        if (success) {
            Preferences.getInstance().setBooleanPreference("buyBeforeLoginLock", false);
            Preferences.getInstance().setBooleanPreference("productConnected", true);
            if (context instanceof PurchaseActivity) {
                ((PurchaseActivity) context).tokenConnectSuccess();
            }
        } else {
            if (context instanceof PurchaseActivity) {
                ((PurchaseActivity) context).tokenConnectFailure();
            }
        }
    }
}
