package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters


/**
 * The universal consent purpose list: [w] passes switches to the SDK (an Internal.Helper.PurposeConsentUpdater),
 * [G] holds the purposes shown (an ArrayList of datamodels.UniversalConsentPurpose).
 */
class UcpPurposeAdapter(@JvmField val w: Any?, @JvmField val G: Any?) {

    /** Shows [purpose]'s new state in [holder]: the switch follows [checked]. */
    fun n(holder: UcpPurposeViewHolder, purpose: com.lansano.otpublishers.headless.cmp.ui.datamodels.UniversalConsentPurpose, checked: Boolean) {
        if (holder.w.isChecked != checked) holder.w.isChecked = checked
        holder.w.contentDescription = purpose.a
    }
}
