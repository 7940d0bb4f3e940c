/*
 * Rows are built in code, not inflated: onCreateViewHolder makes a bare focusable TextView and
 * onBindViewHolder fills it and hooks its focus, so moving the D-pad through rows is what updates
 * the fragment; no click handling is set.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.PreferenceCenterFragment
import org.json.JSONArray
import org.json.JSONObject

/**
 * The TV Preference Center's list of purpose groups ([groups], JSON objects with "groupName"):
 * each row is focusable, and the focused row's group goes to [preferenceCenterFragment].focusItem.
 */
class TvItemAdapter(
    @JvmField val preferenceCenterFragment: PreferenceCenterFragment,
    @JvmField val groups: JSONArray,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = groups.length()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = TextView(parent.context).apply {
            isFocusable = true
            isFocusableInTouchMode = true
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // ViewHolder is abstract, so an empty anonymous subclass is enough; onBindViewHolder casts
        // itemView back to TextView.
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A missing or non-object entry binds as an empty object, so the row shows no name instead
        // of failing.
        val group = groups.optJSONObject(position) ?: JSONObject()
        (holder.itemView as TextView).text = group.optString("groupName")
        // Each bind replaces the listener, so a recycled row reports its new group; the position
        // is read when focus arrives, not captured at bind time.
        holder.itemView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) preferenceCenterFragment.focusItem(holder.bindingAdapterPosition, group)
        }
    }
}
