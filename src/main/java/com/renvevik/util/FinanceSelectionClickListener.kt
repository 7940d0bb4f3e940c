/*
 * When clicked, reads the positions of three spinners from shared holders, uses them to pick a
 * label and a stored entry out of the LinkedHashMap in dataHolder, and passes the resulting id to
 * FinanceViews.loadFinanceDetails. The map must keep insertion order, because spinner positions
 * are turned into keys with keys.elementAt. The category string decides which spinner indexes the
 * label array, the map key, the entry in the list and, for "etf", a nested position. Any failure
 * while reading or parsing ends the click without loading anything.
 */
package com.renvevik.util

import android.view.View
import android.widget.Spinner
import com.renvevik.fragments.FinanceDataFragment
import com.renvevik.objects.finance.FinanceObject
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class FinanceSelectionClickListener(
    private val firstSpinnerHolder: Ref.ObjectRef<Any?>,
    private val secondSpinnerHolder: Ref.ObjectRef<Any?>,
    private val thirdSpinnerHolder: Ref.ObjectRef<Any?>,
    private val category: String?,
    private val selectedNameHolder: Ref.ObjectRef<Any?>,
    private val dataHolder: Ref.ObjectRef<Any?>,
    private val fragment: FinanceDataFragment,
    private val arrayResIdHolder: Ref.IntRef,
    private val positionKeyHolder: Ref.ObjectRef<Any?>,
    private val financeObject: FinanceObject
) : View.OnClickListener {

    override fun onClick(view: View) {
        val firstSelection: Int
        val secondSelection: Int
        val thirdSelection: Int
        try {
            // Each holder must already contain a Spinner; if one is still unset the cast fails and
            // the click is ignored.
            firstSelection = (firstSpinnerHolder.element as Spinner).selectedItemPosition
            secondSelection = (secondSpinnerHolder.element as Spinner).selectedItemPosition
            thirdSelection = (thirdSpinnerHolder.element as Spinner).selectedItemPosition
        } catch (ignored: Exception) {
            return
        }

        var symbolOrDate: String? = null
        var expiryDate: String? = null
        try {
            // The spinner roles differ by category: funds uses the second spinner for label and
            // key and the third for the entry; etf uses the first, second and third for key, entry
            // and position; options uses only the second and third.
            when (category) {
                "funds" -> {
                    val labels = fragment.requireActivity().resources.getStringArray(arrayResIdHolder.element)
                    selectedNameHolder.element = labels[secondSelection]
                    @Suppress("UNCHECKED_CAST")
                    val map = dataHolder.element as LinkedHashMap<String, ArrayList<String>>
                    val list = map[map.keys.elementAt(secondSelection)]
                    // For an entry such as "ABC&&Some fund" the id becomes "ABC"; if an entry has
                    // no separator, indexOf returns -1, substring throws and the click ends.
                    val entry = list?.get(thirdSelection)
                    // The id is the part before the "&&" separator
                    symbolOrDate = entry?.substring(0, entry.indexOf("&&"))
                }
                "etf" -> {
                    val labels = fragment.requireActivity().resources.getStringArray(arrayResIdHolder.element)
                    selectedNameHolder.element = labels[firstSelection]
                    @Suppress("UNCHECKED_CAST")
                    val map = dataHolder.element as LinkedHashMap<String, ArrayList<String>>
                    val list = map[map.keys.elementAt(firstSelection)]
                    val entry = list?.get(secondSelection)
                    val json = JSONObject(entry)
                    symbolOrDate = json.getString("id")
                    positionKeyHolder.element = "etfCategoryPosition"
                    val positions = json.getJSONArray("etfCategoryPosition")
                    // The third spinner indexes the entry's etfCategoryPosition array, and the id
                    // of that element is passed on as the expiry date argument.
                    expiryDate = positions?.let { (it[thirdSelection] as JSONObject).getString("id") }
                }
                "options" -> {
                    selectedNameHolder.element = "experationDates"
                    @Suppress("UNCHECKED_CAST")
                    val map = dataHolder.element as LinkedHashMap<String, ArrayList<String>>
                    val list = map[map.keys.elementAt(secondSelection)]
                    val entry = list?.get(thirdSelection)
                    symbolOrDate = JSONObject(entry).getString("id")
                }
            }
        } catch (ignored: Exception) {
            return
        }

        try {
            FinanceFieldLists.expiryDateFields
            // positionKeyHolder is assigned only in the etf branch, so other categories pass
            // whatever value it already held.
            FinanceViews.loadFinanceDetails(
                fragment.requireActivity(),
                fragment,
                financeObject,
                null,
                selectedNameHolder.element as String?,
                symbolOrDate,
                positionKeyHolder.element as String?,
                expiryDate,
                10,
                true
            )
        } catch (ignored: Exception) {
        }
    }
}
