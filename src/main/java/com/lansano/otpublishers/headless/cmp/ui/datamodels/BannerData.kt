/*
 * Holds the banner's texts, colours, visibility flags and UI property objects as one immutable
 * value. isButtonShown reads the show and useTextLink strings of the banner UI property's
 * preferences button and parses them to decide which form of that control applies for a given
 * type.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.BannerUIProperty
import globalui.OTGlobalUIProperty

data class BannerData(
    val alertMoreInfoText: String,
    val alertAllowCookiesText: String?,
    val bannerShowRejectAllButton: Boolean,
    val bannerRejectAllButtonText: String,
    val bannerSettingButtonDisplayLink: Boolean,
    val bannerMPButtonColor: String?,
    val bannerMPButtonTextColor: String?,
    val textColor: String?,
    val buttonColor: String?,
    val buttonTextColor: String?,
    val backgroundColor: String?,
    val bannerLinksTextColor: String?,
    val showBannerAcceptButton: Boolean,
    val showBannerCookieSetting: Boolean,
    val bannerAdditionalDescPlacement: String,
    val isIABEnabled: Boolean,
    val iABType: String?,
    val bannerDPDTitle: String,
    val bannerDPDDescription: String,
    val otBannerUIProperty: BannerUIProperty,
    val otGlobalUIProperty: OTGlobalUIProperty?
) {
    /** Type 0 needs both flags set; type 1 needs the first flag set and the second cleared. */
    fun isButtonShown(type: Int): Boolean {
        val buttonProperty = otBannerUIProperty.showPreferencesButtonProperty
        return if (type != 0) {
            // Any type other than 0 or 1 gives false. parseBoolean accepts only "true" in any
            // letter case, so null or other text counts as false. For example, show "TRUE" with
            // useTextLink "false" gives true for type 1 and false for type 0.
            type == 1 && java.lang.Boolean.parseBoolean(buttonProperty.show) &&
                !java.lang.Boolean.parseBoolean(buttonProperty.useTextLink)
        } else {
            java.lang.Boolean.parseBoolean(buttonProperty.show) &&
                java.lang.Boolean.parseBoolean(buttonProperty.useTextLink)
        }
    }
}
