package com.lansano.otpublishers.headless.databinding

import android.widget.CompoundButton

/** The mobile SDK list's header binding (R8 names): [f] is its "all SDKs" consent switch. */
class g_2(@JvmField val f: CompoundButton)
