/*
 * Handles taps on consent option rows, with behaviour chosen by type. Type 0 is a single choice:
 * the tapped option is selected in the data handler, every other option in the adapter is
 * deselected, and the list is refreshed. Type 1 is a multiple choice: the tapped option follows
 * the checkbox's current checked state. Any other type opens the sub-group adapter's group
 * fragment. Because holder and adapter are untyped and cast per branch, callers must pass objects
 * that match type, or the click throws ClassCastException.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.MobileSubGroupAdapter
import app.support.ConsentUiUtils
import jsonhelpers.JsonUtils
import org.json.JSONObject

class OptionClickListener constructor(
    val holder: Any,
    val adapter: Any,
    val position : Int,
    val type: Int
) : View.OnClickListener {

    // For type 2, holder is the sub group adapter and adapter is the group JSON item
    constructor(
        adapter: MobileSubGroupAdapter,
        position: Int,
        item: JSONObject
    ) : this(adapter, item, position, 2)


    override fun onClick(view: View) {
        when (type)  {
            0 -> {
                val optionViewHolder = holder as PurposeViewHolder
                val adapter = adapter as CustomPrefOptionsAdapter
                optionViewHolder.radioButton.isChecked = true
                // The selection is stored on the adapter before the full refresh at the end of
                // this branch.
                adapter.selectedPosition = position
                adapter.dataHandler.updateSelectedOptionForGroup(
                    adapter.options[position].ctPurposeId,
                    adapter.options[position].ctCPOptionId,
                    true
                )
                // For three options with position 1 tapped, option 1 is sent true above, then
                // options 0 and 2 are sent false here.
                for (index in adapter.options.indices) {
                    if (index != position) {
                        adapter.dataHandler.updateSelectedOptionForGroup(
                            adapter.options[index].ctPurposeId,
                            adapter.options[index].ctCPOptionId,
                            false
                        )
                    }
                }
                // Only the tapped option's userConsentStatus changes here; the others keep their
                // current value and are deselected only through the data handler.
                adapter.options[position].userConsentStatus = "OPT_IN"
                adapter.notifyDataSetChanged()
            }
            1->{
                val optionViewHolder = holder as PurposeViewHolder
                val adapter = adapter as CustomPrefOptionsAdapter
                // The checkbox's checked state at click time decides both the handler update and
                // the OPT_IN or OPT_OUT status.
                if (optionViewHolder.checkBox.isChecked) {
                    adapter.dataHandler.updateSelectedOptionForGroup(
                        adapter.options[position].ctPurposeId,
                        adapter.options[position].ctCPOptionId,
                        true
                    )
                    adapter.options[position].userConsentStatus = "OPT_IN"
                } else {
                    adapter.dataHandler.updateSelectedOptionForGroup(
                        adapter.options[position].ctPurposeId,
                        adapter.options[position].ctCPOptionId,
                        false
                    )
                    adapter.options[position].userConsentStatus = "OPT_OUT"
                }
            }
            else -> {
                val adapter = holder as MobileSubGroupAdapter
                val item = this.adapter as JSONObject
                val groupFragment = adapter.groupFragment
                // A null fragment makes every safe call below do nothing, so a fragment is shown
                // only when it exists and is not yet added, which also keeps it from being added
                // twice.
                if (groupFragment == null || !groupFragment.isAdded) {
                    val args = Bundle()
                    args.putString("SUBGROUP_ARRAY", item.toString())
                    // PARENT_POSITION is added only when JsonUtils does not report the item's
                    // children array as null or empty.
                    if (!JsonUtils.isNullOrEmpty(item.optJSONArray("children"))) {
                        args.putInt("PARENT_POSITION", position)
                    }
                    adapter.groupFragment?.arguments = args
                    adapter.groupFragment?.sourceTag = MobileSubGroupAdapter.SOURCE_TAG
                    adapter.groupFragment?.let {
                        // The adapter's context must be a FragmentActivity, and the fragment is
                        // shown under the tag OT_PC_DETAILS.
                        ConsentUiUtils.showFragmentNow(
                            adapter.context as FragmentActivity,
                            it,
                            "OT_PC_DETAILS"
                        )
                    }
                }
            }
        }
    }
}
