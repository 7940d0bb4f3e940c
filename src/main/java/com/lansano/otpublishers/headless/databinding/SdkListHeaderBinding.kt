package com.lansano.otpublishers.headless.databinding

import android.widget.CompoundButton

/** The mobile SDK list's header binding (R8 names): [f] is its "all SDKs" consent switch. */
class SdkListHeaderBinding(@JvmField val f: CompoundButton)
