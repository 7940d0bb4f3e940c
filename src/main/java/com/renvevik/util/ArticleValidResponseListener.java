/*
 * Marks the fragment's article as valid when a Volley JSON response has a status field equal to
 * valid in any letter case.
 */
package com.renvevik.util;

import com.android.volley.Response;
import com.renvevik.fragments.OpenArticleFragment;

import org.json.JSONObject;

public final class ArticleValidResponseListener implements Response.Listener {
   public final OpenArticleFragment fragment;

   public ArticleValidResponseListener(OpenArticleFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResponse(Object response) {
      // The cast sits outside the try, so a response that is not a JSONObject throws here instead
      // of being ignored.
      JSONObject jsonObject = (JSONObject) response;
      if (jsonObject != null) {
         try {
            if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("valid")) {
               // This listener only ever sets the flag to true; any other status, or a missing
               // one, leaves the field as it was.
               fragment.articleValid = true;
            }
         } catch (Exception e) {
         }
      }
   }
}
