/*
 * Volley error listener that discards every error, so a failure leads to no logging or callback
 * here.
 */
package com.renvevik.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SilentErrorListenerA implements Response.ErrorListener {
   @Override
   public final void onErrorResponse(VolleyError error) {
   }
}
