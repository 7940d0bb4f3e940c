/*
 * Keeps the adapter's purpose selection map in step with one row's checkbox, editing that map in
 * place and handing it to the TvPurposeFragment held as the adapter's config.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.CmpListAdapter
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvPurposeFragment

class PurposeCheckListener(
    private val holder: PurposeViewHolder,
    private val purposesAdapter: CmpListAdapter,
    private val purposeId: String?,
    private val purposeName: String?
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Reads the holder's checkbox, shadowing the callback's isChecked argument.
        val isChecked = holder.checkBox.isChecked
        if (isChecked) {
            val state = purposesAdapter.state as HashMap<String, String>
            // Re-checking a purpose that is already selected changes nothing and logs nothing.
            if (!state.containsKey(purposeId)) {
                // A null id or name throws here.
                state.put(purposeId!!, purposeName!!)
                (purposesAdapter.config as TvPurposeFragment).selectedCategories = state
                OTLogger.b(4, "OneTrust",
                    "Purposes Added : $purposeId")
            }
        } else {
            val state = purposesAdapter.state as HashMap<String, String>
            // Removing an id that is not in the map does nothing, but the map is still reassigned
            // and the removal logged.
            state.remove(purposeId)
            (purposesAdapter.config as TvPurposeFragment).selectedCategories = state
            OTLogger.b(4, "OneTrust", "Purposes Removed : $purposeId")
        }
    }
}
