/*
 * Serves as the Volley success and error callback for two finance requests of FinanceDataFragment,
 * with variant choosing between them. Variant 0 takes the response's data object, builds the
 * fragment's finance data from it and the fragment's finance-objects array id, then refreshes the
 * fragment. Any other variant flattens the quote response into a string map, stores it on the
 * fragment and its adapter, and, while the fragment is attached, redraws the header and the yield
 * and volume columns. Errors are only logged.
 */
package com.renvevik.fragments

import com.android.volley.Response
import com.renvevik.util.CommonUtils
import com.renvevik.util.FinanceTableUtils
import org.json.JSONObject

class FinanceDataResponseListener(val fragment: FinanceDataFragment, val variant: Int) : Response.Listener<JSONObject>, com.android.volley.Response.ErrorListener {
    override fun onResponse(response: JSONObject?) {
        val json = response
        when (variant) {
            0 -> { // FinanceDataFragment response
                if (json != null) {
                    try {
                        // getJSONObject throws when data is missing or is not an object; the empty
                        // catch then leaves financeData and the screen unchanged.
                        val `object` = json.getJSONObject("data")
                        fragment.financeData = CommonUtils.loadFinanceObjectsFromResources(fragment.activity, `object`, fragment.finObjectsArrayId)
                        fragment.update()
                    } catch (ex: Exception) {
                    }
                }
            }
            else -> { // FinanceQuotesResponse
                if (json != null) {
                    // Flattens string values, including those one level down in nested objects
                    val hashMap = HashMap<String, String>()
                    val keys = json.keys()
                    while (keys.hasNext()) {
                        val key: String = keys.next()
                        // Example: {"a":"1","b":{"c":"2","d":3}} gives a=1 and c=2, while the
                        // number d and anything nested two levels down are dropped.
                        if (json.get(key) is String) {
                            hashMap.put(key, json.get(key) as String)
                        } else if (json.get(key) is JSONObject) {
                            val keys2 = (json.get(key) as JSONObject).keys()
                            while (keys2.hasNext()) {
                                val key2: String = keys2.next()
                                if ((json.get(key) as JSONObject).get(key2) is String) {
                                    val finalTreeMapToSort: String = (json.get(key) as JSONObject).get(key2) as String
                                    // Nested keys are stored without their parent key, so a name
                                    // that appears twice keeps whichever value is put last in
                                    // iteration order.
                                    hashMap.put(key2, finalTreeMapToSort)
                                }
                            }
                        }
                    }
                    fragment.quoteValues = hashMap
                    fragment.adapter?.graphData = fragment.quoteValues
                    // The quote map is stored even when the fragment is detached; only the view
                    // work, which needs requireContext, is skipped.
                    if (fragment.activity != null) {
                        // The header is redrawn before the two column updates, and it uses the
                        // view found under this fixed id in the list view.
                        fragment.initHeader(fragment.listView.findViewById(2131362337))
                        FinanceTableUtils.updateColumn(
                            fragment.requireContext(),
                            fragment.listView,
                            fragment.quoteValues,
                            "yield",
                            fragment.scale
                        )
                        FinanceTableUtils.updateColumn(
                            fragment.requireContext(),
                            fragment.listView,
                            fragment.quoteValues,
                            "volume",
                            fragment.scale
                        )
                    }
                }
            }
        }
    }

    /**
     * A failed finance request leaves the screen as it is: the data already shown stays.
     */
    override fun onErrorResponse(error: com.android.volley.VolleyError?) {
        android.util.Log.e("FinanceData", "finance request $variant failed: ${error?.message}")
    }
}
