package com.lansano.otpublishers.headless.databinding

import android.widget.CompoundButton

/** The mobile vendor list's header binding (R8 names): [c] is its "all vendors" consent switch. */
class VendorListHeaderBinding(@JvmField val c: CompoundButton)
