/*
 * Describes one purpose group for display: its ids and type, opt-out and disabled flags, and
 * presentation options. Only three fields are mutable, and two of those have defaults, so callers
 * may omit them.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

data class PurposeData (
    val isAlwaysActive: Boolean,
    var descriptionType: String,
    val hasLegIntOptOut: Boolean,
    val hasConsentOptOut: Boolean,
    val hasSubgroups: Boolean,
    val isIabPurpose: Boolean,
    var groupDescriptionPosition: String = "bottom",
    val groupId: String,
    val showSDKListLink: Boolean,
    val purposeId: String,
    val type: String,
    val hasIllustrations: Boolean,
    val hasFirstPartyCookies: Boolean,
    var generalVendorLinkText: String = "",
    val isConsentDisabled: Boolean,
    val isLegIntDisabled: Boolean
)
