/*
 * Refills a dependent spinner when an item is picked, reading the shared map differently by
 * category: options entries as JSON with a value field, funds entries as text after "&&", and etf
 * entries through a nested etfCategoryPosition array. The map and spinners sit in Ref.ObjectRef
 * boxes and are read when the selection fires, not at construction. The adapter is assigned last
 * in each branch, so any exception leaves the old adapter in place.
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

class CategorySelectionListener(
    private val category: String?,
    private val dataMap: Ref.ObjectRef<LinkedHashMap<String, ArrayList<String>>>,
    private val fragment: FinanceDataFragment,
    private val spinner: Ref.ObjectRef<Spinner>,
    private val categorySpinner: Ref.ObjectRef<Spinner>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(p0: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null category, or any value other than the three handled, leaves the spinner
        // untouched.
        if (category == null) return
        try {
            when (category) {
                "options" -> {
                    val labelList = ArrayList<String>()
                    // Keys are taken in LinkedHashMap insertion order, so position 1 selects the
                    // second key's list.
                    val labelsData = dataMap.element[dataMap.element.keys.elementAt(position)]
                    if (labelsData != null) {
                        for (item in labelsData) {
                            val obj = JSONObject(item)
                            labelList.add(obj.getString("value"))
                        }
                    }
                    val firstAdapter = ArrayAdapter(fragment.requireActivity(), 2131558733, labelList)
                    firstAdapter.setDropDownViewResource(2131558730)
                    spinner.element.adapter = firstAdapter
                }
                "funds" -> {
                    val labelList = ArrayList<String>()
                    val labelsData = dataMap.element[dataMap.element.keys.elementAt(position)]
                    if (labelsData != null) {
                        for (item in labelsData) {
                            // For "7&&Bonds", indexOf gives 1 and substring(3) yields "Bonds";
                            // without "&&" the index is -1 and substring(1) drops only the first
                            // character.
                            val pairList = item.substring(item.indexOf("&&") + 2)
                            labelList.add(pairList)
                        }
                    }
                    val firstAdapter = ArrayAdapter(fragment.requireActivity(), 2131558733, labelList)
                    firstAdapter.setDropDownViewResource(2131558730)
                    spinner.element.adapter = firstAdapter
                }
                "etf" -> {
                    val labelList = ArrayList<String>()
                    // The list comes from the category spinner's current selection, while position
                    // picks one entry inside that list.
                    val labelsData = dataMap.element[dataMap.element.keys.elementAt(categorySpinner.element.selectedItemPosition)]
                    // Positions past the end of the list are skipped, leaving the spinner's old
                    // adapter.
                    if (labelsData != null && labelsData.size > position) {
                        val secondData = JSONObject(labelsData[position])
                        val secondArray = secondData.getJSONArray("etfCategoryPosition")
                        for (i in 0..(secondArray.length()-1)) {
                            val item = secondArray.get(i) as JSONObject
                            labelList.add(item.getString("value"))
                        }
                        val secondAdapter = ArrayAdapter(fragment.requireActivity(), 2131558733, labelList)
                        secondAdapter.setDropDownViewResource(2131558730)
                        spinner.element.adapter = secondAdapter
                    }
                }
            }
        }catch (e: Exception){
            Log.e("CategorySelectionListener", "Failed to refill spinner for category $category at position $position", e)
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}
}
