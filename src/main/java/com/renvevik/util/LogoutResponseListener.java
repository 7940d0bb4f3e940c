/*
 * Logs the logout response at info level; the response must be a String, or the cast throws.
 */
package com.renvevik.util;

import android.util.Log;

import com.android.volley.Response;

public final class LogoutResponseListener implements Response.Listener {
   @Override
   public final void onResponse(Object response) {
      Log.i("Logout", "after calling : " + ((String) response));
   }
}
