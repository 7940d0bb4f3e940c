package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.cmp.ui.datamodels.m_2 as ConsentState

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
