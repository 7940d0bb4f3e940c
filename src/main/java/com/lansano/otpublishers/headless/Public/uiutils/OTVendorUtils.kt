package com.lansano.otpublishers.headless.Public.uiutils

/** Vendor list helpers of the consent UI. */
class OTVendorUtils {
    /** Told when a vendor switch of the given vendor mode (IAB, Google, general) is toggled. */
    interface ItemListener {
        fun onItemClick(vendorMode: String, isChecked: Boolean)
    }
}
