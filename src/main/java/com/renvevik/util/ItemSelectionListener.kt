/*
 * When the first selector changes, refills two spinners from the shared key map: the first with
 * the value fields of the chosen key's JSON entries, the second with the etfCategoryPosition
 * values of one entry. The map and spinners sit in Ref.ObjectRef boxes read at selection time.
 * Errors are logged, and a spinner not yet reassigned keeps its old adapter.
 */
package com.renvevik.util

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.renvevik.fragments.FinanceDataFragment
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class ItemSelectionListener(
    private val dataMap: Ref.ObjectRef<LinkedHashMap<String, ArrayList<String>>>,
    private val fragment: FinanceDataFragment,
    private val firstSpinner: Ref.ObjectRef<Spinner>,
    private val secondSpinner: Ref.ObjectRef<Spinner>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(p0: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            val labelList = ArrayList<String>()
            // Keys follow insertion order, so position picks the key as well as the entry below.
            val labelsData = dataMap.element[dataMap.element.keys.elementAt(position)]
            if (labelsData != null) {
                for (item in labelsData) {
                    val obj = JSONObject(item)
                    labelList.add(obj.getString("value"))
                }
            }
            val firstAdapter = ArrayAdapter(fragment.requireActivity(), 2131558733, labelList)
            firstAdapter.setDropDownViewResource(2131558730)
            firstSpinner.element.adapter = firstAdapter
            val secondLabelList = ArrayList<String>()
            // The same position chooses the key and then an entry in that key's list: position 2
            // reads the third entry of the third key's list, and the second spinner is left alone
            // when that list has two or fewer entries.
            if (labelsData != null && labelsData.size > position) {
                val secondData = JSONObject(labelsData[position])
                val secondArray = secondData.getJSONArray("etfCategoryPosition")
                for (i in 0..(secondArray.length()-1)) {
                    val item = secondArray.get(i) as JSONObject
                    secondLabelList.add(item.getString("value"))
                }
                val secondAdapter = ArrayAdapter(fragment.requireActivity(), 2131558733, secondLabelList)
                secondAdapter.setDropDownViewResource(2131558730)
                secondSpinner.element.adapter = secondAdapter
            }
        }catch (e: Exception){
            Log.e("ItemSelectionListener", "Failed to refill spinners at position $position", e)
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}
}
