package com.lansano.otpublishers.headless.cmp.ui.datamodels

/** One vendor of a consent list: its id [a], its name [b] and its consent state [c]. (R8 names.) */
class l_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: ConsentState,
)
