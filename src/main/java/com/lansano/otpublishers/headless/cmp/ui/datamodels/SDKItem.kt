package com.lansano.otpublishers.headless.cmp.ui.datamodels

/**
 * consentState and defaultToggleState are independent fields and may hold different values.
 */
data class SDKItem(
    val sdkId: String,
    val sdkName: String,
    val sdkDescription: String?,
    val consentState: ConsentState,

    val defaultToggleState: ConsentState,
    val shouldAlwaysShowPurpose: Boolean
)
