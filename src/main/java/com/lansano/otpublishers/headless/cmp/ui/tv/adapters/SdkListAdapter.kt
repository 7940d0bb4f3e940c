package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.ItemListener
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvSdkListFragment
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties
import org.json.JSONObject

/**
 * The rows of the TV SDK list. [allItems] holds every SDK row (a JSONObject with at least "Name"
 * and, when tied to purposes, "GroupId"); [items] is what the list shows: the rows whose name
 * starts with a letter of one of the selected alphabet brackets ("A_F", "G_L", "M_R", "S_Z") and,
 * when purposes are selected, whose "GroupId" is one of them. Each row reports its focus to
 * [itemListener].
 */
class SdkListAdapter(
    val context: Context,
    val sdkFilterFragment: TvSdkListFragment,
    selectedPurposesL: ArrayList<String>?,
    val uiProperties: UiProperties?,
    val isBottomLayout: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemListener: ItemListener? = null
    var selectedPosition = 0
    var lastFocusedPosition = 0
    /** The list and its details share one screen in the bottom layout. */
    val isSingleScreen: Boolean get() = isBottomLayout
    val sdkListFragment: TvSdkListFragment get() = sdkFilterFragment

    var allItems: ArrayList<JSONObject> = ArrayList()
        set(value) { field = value; refilter() }
    var alphabetFilters: ArrayList<String> = ArrayList()
        set(value) { field = value; refilter() }
    var purposes: ArrayList<String>? = selectedPurposesL
        set(value) { field = value; refilter() }

    val items: ArrayList<Any> = ArrayList()
    val sdkItems: ArrayList<Any> get() = items

    private fun inBracket(name: String, bracket: String): Boolean {
        val first = name.trim().firstOrNull()?.uppercaseChar() ?: return false
        val parts = bracket.split("_")
        if (parts.size != 2 || parts[0].isEmpty() || parts[1].isEmpty()) return false
        return first in parts[0][0]..parts[1][0]
    }

    private fun refilter() {
        items.clear()
        val selected = purposes?.toSet().orEmpty()
        for (item in allItems) {
            val name = item.optString("Name")
            if (alphabetFilters.isNotEmpty() && alphabetFilters.none { inBracket(name, it) }) continue
            if (selected.isNotEmpty() && item.optString("GroupId") !in selected) continue
            items.add(item)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = LinearLayout(parent.context)
        layout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.isFocusable = true
        val title = TextView(parent.context)
        layout.addView(title)
        return TvSdkViewHolder(layout, title)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder as TvSdkViewHolder
        val item = items[position] as JSONObject
        row.titleView.text = item.optString("Name")
        row.itemLayout.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                selectedPosition = row.adapterPosition
                itemListener?.onItemFocused(row.adapterPosition, item)
            }
        }
    }
}
