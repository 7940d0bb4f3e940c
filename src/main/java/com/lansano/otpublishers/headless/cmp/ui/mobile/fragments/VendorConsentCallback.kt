package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import app.article.ui.RectPredicate

/** A vendor row's switch in the vendor list ([kind]: 0 IAB, 1 Google, 2 general vendors). */
class VendorConsentCallback(private val fragment: PreferenceCenterFragment, private val kind: Int) : RectPredicate {
    override fun invoke(id: String, isChecked: Boolean) = fragment.onVendorConsentChanged(id, isChecked)
}
