/*
 * Fetches a Shabat times XML feed in the background and stores it in MainController as one flat
 * list. The list holds an "Israel" title row and its entries, then a "World" title row and its
 * entries. The same response text is parsed twice, once for each region flag. After storing, the
 * index of the second title row is saved so that the World section can be found. Any failure gives
 * null.
 */
package com.renvevik.controller;

import android.content.Context;
import android.os.AsyncTask;

import com.renvevik.objects.ShabatTimesItem;
import com.renvevik.util.HttpUtil;
import com.renvevik.util.Utils;
import com.renvevik.util.XmlUtil;

import java.util.ArrayList;

public class GetShabatTimesAsyncTask extends AsyncTask<Object, Void, Object> {

    private String url;
    private Context context;

    public GetShabatTimesAsyncTask(Context context) {
        this.context = context;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // params[0] must exist, or an ArrayIndexOutOfBoundsException is thrown before the try.
        url = (String) params[0];

        if (url != null && !url.equals("")) {
            try {
                if (!Utils.isOnline(context))
                    return null;
                String result = HttpUtil.performHttpCall(url, "GET", null, null);
                ArrayList<ShabatTimesItem> israel = XmlUtil.parseShabatTimes(result, true);
                ArrayList<ShabatTimesItem> world = XmlUtil.parseShabatTimes(result, false);
                ArrayList<ShabatTimesItem> list = new ArrayList<ShabatTimesItem>();
                list.add(new ShabatTimesItem("Israel", "Starts", "Ends", true));
                for (ShabatTimesItem iter : israel) {
                    list.add(iter);
                }
                list.add(new ShabatTimesItem("World", "Starts", "Ends", true));
                for (ShabatTimesItem iter : world) {
                    list.add(iter);
                }
                return list;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object object) {
        try {
            ArrayList<ShabatTimesItem> response = (ArrayList<ShabatTimesItem>) object;
            MainController.getInstance().setShabatTimesItems(response);
            // The loop starts at 1 to skip the Israel title at index 0, so the first title it
            // meets is World. For example, with 3 Israel entries the World title sits at index 4.
            // A null result is still stored, and response.size() then throws into the catch, which
            // leaves the title position unchanged.
            for (int i = 1; i < response.size(); i++) {
                ShabatTimesItem iter = response.get(i);
                if (iter.getIsTitle()) {
                    MainController.getInstance().setShabatTimesTitlePosition(i);
                    break;
                }
            }

        } catch (Exception e) {
        }
    }
}
