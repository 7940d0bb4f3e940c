package com.lansano.otpublishers.headless.cmp.ui.datamodels

/** One entry of a consent list (a vendor, purpose or special feature): its id [a], its name [b] and its consent state [c]. (R8 names.) */
class ConsentListItem(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: ConsentState,
)
