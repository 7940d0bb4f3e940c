package com.lansano.otpublishers.headless.cmp.ui.datamodels

/**
 * consentState and toggleStatus are independent fields and may hold different values.
 */
internal data class SDKItem(
    val id: String,
    val name: String,
    val description: String?,
    val consentState: ConsentState,

    val toggleStatus: ConsentState,
    val isAgeGateRestricted: Boolean
)
