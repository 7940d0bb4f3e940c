/*
 * Posts a fixed GraphQL query named Mtf as a UTF-8 JSON body; the constructor's body is not sent,
 * since getBody always returns this query.
 */
package com.renvevik.util

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class MtfQueryRequest(
    method: Int,
    url: String,
    requestBody: JSONObject?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(method, url, requestBody, listener, errorListener) {

    override fun getBody(): ByteArray {
        // Five metadata groups come back, each a list of value and id pairs.
        val strRequestBody = "{\"query\":\"query Mtf {metadata {mtfBranches { value id }mtfStockExposure { value id }mtfCurrencyExposure { value id }mtfManager { value id }mtfAssets { value id }}}\"}"
        return strRequestBody.toByteArray(Charsets.UTF_8)
    }

    override fun getHeaders(): MutableMap<String, String> {
        return mutableMapOf("Content-Type" to "application/json")
    }
}
