/*
 * Gathers preference-center settings: layout and template flags, label texts and UI property
 * objects. The four var fields can be reassigned after construction, and the last three default to
 * null, so readers must handle their absence.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import app.consent.state.ConsentStore
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.PCDetailProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties

data class PCData(
    val useRTL: Boolean,
    val isIabV2Template: Boolean,
    val consentText: String?,
    val legIntText: String?,
    val illustrationsTitleText: String?,
    val allowAllConsentText: String?,
    val sdkLevelOptOutShow: Boolean,
    val sdkListLabel: String?,
    val buttonBorderShow: Boolean,
    val showOTLogo: Boolean,
    var pcUIProperty: UiProperties,
    var pcDetailProperty: PCDetailProperty? = null,
    var illustrationProperty: ConsentStore? = null,
    var purposeData: PurposeData? = null,
)
