/*
 * Replaces the shared reading list in AppState with the readingListIds array from a Volley JSON
 * response, and stores a new empty list when the array is empty.
 */
package com.renvevik.util;

import com.android.volley.Response;
import com.renvevik.controller.AppState;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReadingListResponseListener implements Response.Listener {
   @Override
   public final void onResponse(Object response) {
      JSONObject jsonObject = (JSONObject) response;
      if (jsonObject != null) {
         try {
            ArrayList<String> extraItems = new ArrayList<>();
            // Any parse error, such as a missing key or an id that is not a string, fails the
            // whole response; the outer catch then ends the method and AppState keeps its previous
            // list.
            try {
               JSONArray ids = jsonObject.getJSONArray("readingListIds");
               for (int i = 0; i < ids.length(); i++) {
                  extraItems.add((String) ids.get(i));
               }
            } catch (Exception e) {
               extraItems = null;
            }

            if (extraItems.size() == 0) {
               AppState.instance.extraItems = new ArrayList<>();
            } else {
               AppState.instance.extraItems = extraItems;
            }
         } catch (Exception e) {
         }
      }
   }
}
