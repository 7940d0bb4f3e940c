package listeners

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

/**
 * Answer of the options basket's metadata request. Every metadata key (an expiration date) maps
 * to its entries, each kept as JSON text with "id" and "value" as the category and selection
 * listeners read them; the second spinner lists the keys, the third the values of the first key.
 * Then the submit view is clicked so the default selection loads.
 */
class OptionsResponseListener(
    private val dataMap: Ref.ObjectRef<LinkedHashMap<String, ArrayList<String>>>,
    private val fragment: FinanceDataFragment,
    private val keySpinner: Ref.ObjectRef<Spinner>,
    private val entrySpinner: Ref.ObjectRef<Spinner>,
    private val clickView: Ref.ObjectRef<View>
) : Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject?) {
        if (response == null) return
        try {
            val metadata = response.getJSONObject("data").getJSONObject("metadata")
            for (key in metadata.keys()) {
                val entries = metadata.get(key) as? JSONArray ?: continue
                val list = ArrayList<String>()
                for (i in 0 until entries.length()) {
                    list.add((entries.get(i) as JSONObject).toString())
                }
                dataMap.element[key] = list
            }
            val keyAdapter = ArrayAdapter(fragment.requireActivity(), R.layout.spinner_item, ArrayList(dataMap.element.keys))
            keyAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            keySpinner.element.adapter = keyAdapter

            val values = ArrayList<String>()
            dataMap.element[dataMap.element.keys.elementAt(0)]?.forEach { values.add(JSONObject(it).getString("value")) }
            val entryAdapter = ArrayAdapter(fragment.requireActivity(), R.layout.spinner_item, values)
            entryAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            entrySpinner.element.adapter = entryAdapter

            clickView.element?.performClick()
        } catch (e: Exception) {
            Log.e("OptionsResponseListener", "Failed to read options metadata", e)
        }
    }
}
