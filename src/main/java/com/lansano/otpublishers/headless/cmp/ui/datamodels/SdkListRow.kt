package com.lansano.otpublishers.headless.cmp.ui.datamodels

/** One row of the mobile SDK list (R8 names): [a] the SDK id, [b] its name. */
class SdkListRow(@JvmField val a: String, @JvmField val b: String)
