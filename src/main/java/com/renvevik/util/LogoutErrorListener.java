/*
 * Logs a failed logout request at info level under the Logout tag and takes no other action.
 */
package com.renvevik.util;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LogoutErrorListener implements Response.ErrorListener {
   @Override
   public final void onErrorResponse(VolleyError error) {
      Log.i("Logout", "onErrorResponse : " + error.toString());
   }
}
