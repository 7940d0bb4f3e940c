/*
 * Posts a fixed GraphQL query named Etf as a UTF-8 JSON body; the constructor's body is not sent
 * because getBody always returns this query, and the parsed reply goes to the listener.
 */
package com.renvevik.util

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class EtfQueryRequest(
    method: Int,
    url: String,
    requestBody: JSONObject?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(method, url, requestBody, listener, errorListener) {

    override fun getBody(): ByteArray {
        // Six groups are requested, each with id, value and a nested etfCategoryPosition list of
        // id and value, which both selection listeners read by position.
        val strRequestBody = "{\"query\":\"query Etf {metadata {etfIsraelIndices { id value  etfCategoryPosition{ id value }}etfForeignStocks { id value  etfCategoryPosition{ id value }}etfCPI { id value  etfCategoryPosition{ id value }}etfILS { id value  etfCategoryPosition{ id value }}etfCurrencies { id value  etfCategoryPosition{ id value }}etfCommodities { id value  etfCategoryPosition{ id value }}}}\"}"
        return strRequestBody.toByteArray(Charsets.UTF_8)
    }

    override fun getHeaders(): MutableMap<String, String> {
        return mutableMapOf("Content-Type" to "application/json")
    }
}
