/*
 * Sends a caller-supplied string as the UTF-8 body of a JSON POST, with the reply parsed as a JSON
 * object and passed to the listener.
 */
package com.renvevik.util

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

/**
 * Custom JsonObjectRequest that allows sending a JSON string body.
 */
class JsonBodyRequest(
    url: String,
    private val body: String,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener) {

    override fun getBody(): ByteArray {
        return body.toByteArray(Charsets.UTF_8)
    }

    /**
     * A fresh map is built on each call and holds only the content type.
     */
    override fun getHeaders(): MutableMap<String, String> {
        return mutableMapOf("Content-Type" to "application/json")
    }
}
