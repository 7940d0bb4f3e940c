package com.lansano.otpublishers.headless.cmp.ui.uiproperty

/** A text's font as the UI data gives it: its size (sp, as text) and font family name. */
class FontProperty(@JvmField var textSize: String? = null, @JvmField var fontFamily: String? = null)
