/*
 * Turns a metadata reply into spinner contents: each requested key's array goes into the shared
 * map, then the first spinner gets the fixed labels and the second the values of the map's first
 * key. It ends by clicking the shared view, so that view's listener runs only after the map is
 * filled. Any failure is logged as a warning and later steps are skipped.
 */
package com.renvevik.util

import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.android.volley.Response
import com.renvevik.fragments.FinanceDataFragment
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

class MetadataResponseListener(
    private val keys: Array<String>,
    private val dataMap: Ref.ObjectRef<LinkedHashMap<String, ArrayList<String>>>,
    private val fragment: FinanceDataFragment,
    private val labels: Array<String>,
    private val firstSpinner: Ref.ObjectRef<Spinner>,
    private val secondSpinner: Ref.ObjectRef<Spinner>,
    private val clickView: Ref.ObjectRef<View>
) : Response.Listener<JSONObject> {

    // Each metadata entry is stored as "id&&value"; the second spinner shows the value part.
    override fun onResponse(response: JSONObject?) {
        if (response == null) return

        try {
            val data = response.getJSONObject("data")
            val metadata = data.getJSONObject("metadata")
            for (key in keys) {
                    // A missing key throws here, so no spinner is filled, yet keys stored before
                    // it stay in the map.
                    val dataArray = metadata.get(key) as JSONArray
                val itemList = ArrayList<String>()
                    for (i in 0..(dataArray.length()-1)) {
                    val item = dataArray.get(i) as JSONObject
                    itemList.add(item.getString("id") + "&&" + item.getString("value"))
                }
                // An existing key is overwritten but keeps its original place in the LinkedHashMap
                // order.
                dataMap.element[key] = itemList
            }
                val firstAdapter = ArrayAdapter(fragment.requireActivity(), 2131558733, labels)
            firstAdapter.setDropDownViewResource(2131558730)
            firstSpinner.element.adapter = firstAdapter
            val secondInitialList = ArrayList<String>()
            // elementAt(0) is the map's oldest key, which may predate this reply if the map
            // already held entries; an empty map throws.
            var firstData = dataMap.element[dataMap.element.keys.elementAt(0)]
            if (firstData != null) {
                for (item in firstData) {
                    val pairList = item.substring(item.indexOf("&&") + 2)
                    secondInitialList.add(pairList)
                }
            }
            val secondAdapter = ArrayAdapter(fragment.requireActivity(), 2131558733, secondInitialList)
            secondAdapter.setDropDownViewResource(2131558730)
            secondSpinner.element.adapter = secondAdapter
            clickView.element.performClick()
        }catch (e: Exception){
            Log.w("MetadataResponseListener", "Could not fill spinners from metadata", e)
        }
    }
}
