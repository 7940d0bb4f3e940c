/*
 * Volley error listener with an empty body: each request error is dropped without logging or any
 * follow-up.
 */
package com.renvevik.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SilentErrorListenerB implements Response.ErrorListener {
   @Override
   public final void onErrorResponse(VolleyError error) {
   }
}
