/*
 * Sends the fixed Options GraphQL query as the UTF-8 JSON body in place of any constructor body,
 * with the parsed reply handed to the listener.
 */
package com.renvevik.util

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class OptionsQueryRequest(
    method: Int,
    url: String,
    requestBody: JSONObject?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(method, url, requestBody, listener, errorListener) {

    override fun getBody(): ByteArray {
        // Each options asset comes with its own nested experationDates list of id and value.
        val strRequestBody = "{\"query\":\"query Options {metadata {optionsAssets {id value experationDates {id value}}}}\"}"
        return strRequestBody.toByteArray(Charsets.UTF_8)
    }

    override fun getHeaders(): MutableMap<String, String> {
        return mutableMapOf("Content-Type" to "application/json")
    }
}
