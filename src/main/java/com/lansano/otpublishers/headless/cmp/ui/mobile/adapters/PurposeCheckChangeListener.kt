package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.MobileVendorViewHolder
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorListFilterFragment

/**
 * Checkbox of a TV vendor list filter row (CmpListAdapter viewType 3): checking adds the
 * purpose's id to the adapter's selected id list, unchecking removes it, and the owning
 * [VendorListFilterFragment] gets the list as its selectedCategories. [kind] is the row kind the
 * adapter created it for (1 = vendor list filter).
 */
class PurposeCheckChangeListener(
    private val holder: MobileVendorViewHolder,
    private val adapter: CmpListAdapter,
    private val purposeId: String,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val selected = adapter.state as ArrayList<String>
        if (holder.checkBox.isChecked) {
            if (!selected.contains(purposeId)) {
                selected.add(purposeId)
                OTLogger.b(4, "OneTrust", "Purposes Added : $purposeId")
            }
        } else {
            selected.remove(purposeId)
            OTLogger.b(4, "OneTrust", "Purposes Removed : $purposeId")
        }
        (adapter.config as VendorListFilterFragment).selectedCategories = selected
    }
}
