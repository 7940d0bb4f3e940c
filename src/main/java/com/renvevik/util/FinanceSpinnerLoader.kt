/*
 * Handles a Volley JSON response by copying each array under data.metadata named in metadataKeys
 * into the dataHolder map, then filling three spinners with default choices and clicking the
 * submit view so its listener loads the first selection. The first spinner shows the fixed labels,
 * the second shows the "value" of every entry under the map's first key, and the third shows the
 * "value" of each item in the first entry's etfCategoryPosition array. A null response or missing
 * metadata returns quietly; any later error is logged and leaves the remaining spinners unchanged.
 */
package com.renvevik.util

import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.android.volley.Response
import com.jalrevel.obradex.R
import com.renvevik.fragments.FinanceDataFragment
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

class FinanceSpinnerLoader(
    private val metadataKeys: Array<String>,
    private val dataHolder: Ref.ObjectRef<Any?>,
    private val fragment: FinanceDataFragment,
    private val firstSpinnerLabels: Array<String>,
    private val firstSpinner: Ref.ObjectRef<Any?>,
    private val secondSpinner: Ref.ObjectRef<Any?>,
    private val thirdSpinner: Ref.ObjectRef<Any?>,
    private val submitView: Ref.ObjectRef<Any?>
) : Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject?) {
        val json = response ?: return
        val metadata = try {
            json.getJSONObject("data").getJSONObject("metadata")
        } catch (ignored: Exception) {
            return
        }
        try {
            for (key in metadataKeys) {
                // A missing key or a non-array value throws here, which skips all spinner setup.
                val dates = metadata[key] as JSONArray
                val expiryList = ArrayList<String>()
                for (i in 0 until dates.length()) {
                    // Each item is stored as its JSON text so it can be parsed again later with
                    // JSONObject, as the value lookups below do.
                    expiryList.add((dates[i] as JSONObject).toString())
                }
                @Suppress("UNCHECKED_CAST")
                (dataHolder.element as LinkedHashMap<String, java.util.ArrayList<String>>)[key] = expiryList
            }

            val firstAdapter = ArrayAdapter(fragment.requireActivity(), R.layout.spinner_item, firstSpinnerLabels)
            firstAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            (firstSpinner.element as Spinner).adapter = firstAdapter

            val secondValues = ArrayList<String>()
            @Suppress("UNCHECKED_CAST")
            val secondList = (dataHolder.element as LinkedHashMap<String, java.util.ArrayList<String>>)[(dataHolder.element as LinkedHashMap<String, java.util.ArrayList<String>>).keys.elementAt(0)]
            if (secondList != null) {
                for (entry in secondList) {
                    secondValues.add(JSONObject(entry).getString("value"))
                }
            }
            val secondAdapter = ArrayAdapter(fragment.requireActivity(), R.layout.spinner_item, secondValues)
            secondAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            (secondSpinner.element as Spinner).adapter = secondAdapter

            val thirdValues = ArrayList<String>()
            // optJSONArray yields null when the first entry has no etfCategoryPosition, which
            // leaves the third spinner empty; an empty first list throws on get(0) instead.
            val positionArray = JSONObject(secondList?.get(0)).optJSONArray("etfCategoryPosition")
            if (positionArray != null) {
                for (i in 0 until positionArray.length()) {
                    thirdValues.add((positionArray[i] as JSONObject).getString("value"))
                }
            }
            val thirdAdapter = ArrayAdapter(fragment.requireActivity(), R.layout.spinner_item, thirdValues)
            thirdAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            (thirdSpinner.element as Spinner).adapter = thirdAdapter

            (submitView.element as View).performClick()
        } catch (e: Exception) {
            Log.w("FinanceSpinnerLoader", "Could not fill spinners from metadata", e)
        }
    }
}
