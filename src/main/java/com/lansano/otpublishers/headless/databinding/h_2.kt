package com.lansano.otpublishers.headless.databinding

import android.widget.CompoundButton

/** The mobile vendor list's header binding (R8 names): [c] is its "all vendors" consent switch. */
class h_2(@JvmField val c: CompoundButton)
