package com.lansano.otpublishers.headless.Internal.Helper

import android.content.Context

/** The consent screens' shared helper, made for the context of the screen's view model. */
class CommonHelper(val context: Context)
