package com.lansano.otpublishers.headless.cmp.ui.datamodels

/** The vendor details screen's texts; [x] is the title of its list of domains. */
class VendorDetailsTexts(@JvmField var x: String? = null)
