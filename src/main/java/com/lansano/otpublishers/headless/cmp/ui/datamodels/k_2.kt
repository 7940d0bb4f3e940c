package com.lansano.otpublishers.headless.cmp.ui.datamodels

/** The vendor details screen's texts; [x] is the title of its list of domains. */
class k_2(@JvmField var x: String? = null)
