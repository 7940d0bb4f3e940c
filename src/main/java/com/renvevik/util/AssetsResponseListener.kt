/*
 * Turns a JSON response into the finance object's asset list and refreshes the fragment that shows
 * it. The array is taken from data.a0 in either of its two shapes and replaces the previous
 * assets. Only when shouldRetrieveNew is set are the request's key, value, sort and order copied
 * to the fragment, and then its adapter is told the data changed.
 */
package com.renvevik.util

import android.widget.BaseAdapter

import com.android.volley.Response
import com.renvevik.fragments.FinanceDataFragment
import com.renvevik.objects.finance.FinanceAsset
import com.renvevik.objects.finance.FinanceObject

import org.json.JSONArray
import org.json.JSONObject

class AssetsResponseListener(
    val axes: FinanceObject,
    val shouldRetrieveNew: Boolean,
    val fragment: FinanceDataFragment,
    val requestKey: String?,
    val requestValue: String?,
    val requestSort: String?,
    val requestOrder: String?,
) : Response.Listener<JSONObject> {
    override fun onResponse(resultResponse: JSONObject?) {
        val response = resultResponse
        // A null response changes nothing, not even the adapter.
        if (response != null) {
            val data = response.getJSONObject("data")
            var assetsJson: JSONArray? = null
            // "a0" holds either an object with an "assets" array or the array itself
            if (data["a0"] is JSONObject) {
                val container = data.getJSONObject("a0")
                assetsJson = container.getJSONArray("assets")
            } else if (data["a0"] is JSONArray) assetsJson = data.getJSONArray("a0")

            axes.assets = ArrayList<FinanceAsset>()
            // If a0 is neither shape, assetsJson stays null and the !! throws after the assets
            // were already emptied.
            for (index in 0 until assetsJson!!.length()) {
                val obj = assetsJson.get(index) as JSONObject
                val asset: FinanceAsset = FinanceAsset(obj)
                axes.assets.add(asset)
            }
            if (shouldRetrieveNew) {
                fragment.lastRequestKey = requestKey
                fragment.lastRequestValue = requestValue
                fragment.lastRequestSort = requestSort
                fragment.lastRequestOrder = requestOrder
            }
            val adapter: BaseAdapter? = fragment.adapter
            adapter!!.notifyDataSetChanged()
        }
    }
}
