/*
 * Downloads a weather XML feed in the background, parses it with XmlUtil.parseWeather, and stores
 * the list in MainController. The flag given at construction decides whether it becomes the Israel
 * list or the world list. An empty URL, no network or any error gives null.
 */
package com.renvevik.controller;

import android.content.Context;
import android.os.AsyncTask;

import com.renvevik.util.HttpUtil;
import com.renvevik.util.Utils;
import com.renvevik.util.XmlUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class GetWeatherAsyncTask extends AsyncTask<Object, Void, Object> {

    private String url;
    private Context context;
    private boolean israelWeather;

    public GetWeatherAsyncTask(Context context, boolean isIsraelWeather) {
        this.context = context;
        israelWeather = isIsraelWeather;
    }

    @Override
    protected Object doInBackground(Object... params) {
        url = (String) params[0];

        if (url != null && !url.equals("")) {
            try {
                if (!Utils.isOnline(context))
                    return null;

                String result = HttpUtil.performHttpCall(url, "GET", null, null);

                // parseWeather takes a stream, so the response string is turned back into UTF-8
                // bytes.
                InputStream in = new ByteArrayInputStream(result.getBytes(Charset.forName("UTF-8")));
                return XmlUtil.parseWeather(in, context);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object object) {
        try {
            // Casting null succeeds, so a failed fetch stores null and replaces the previous list
            // for that region.
            ArrayList response = (ArrayList) object;
            if (israelWeather)
                MainController.getInstance().setWeatherItemsIs(response);
            else
                MainController.getInstance().setWeatherItemsWo(response);
        } catch (Exception e) {
        }
    }
}
