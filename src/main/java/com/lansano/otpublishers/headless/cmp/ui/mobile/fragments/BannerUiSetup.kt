package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.lansano.otpublishers.headless.cmp.ui.datamodels.BannerData

/**
 * Fills the banner's views from the posted state and wires its controls to BannerClickListener:
 * accept all saves "Banner - Allow All", reject all saves "Banner - Reject All" (after the global
 * opt-out when it applies), the close controls save "Banner - Close"; each then dismisses the
 * banner. Cookie settings open the preference centre and the vendor link the vendor list. With no
 * state nothing is changed.
 */
internal fun BannerFragment.setUpBannerUI(data: BannerData?) {
    if (data == null) return
    val content = binding.content
    val uiProperty = data.otBannerUIProperty

    setTextOrHide(content.bannerTitle, uiProperty.titleProperty.text, data.textColor)
    content.bannerTitle.visibility = uiProperty.titleProperty.visibility
    setTextOrHide(content.alertNoticeText, uiProperty.alertNoticeProperty.text, data.textColor)
    setTextOrHide(content.bannerAdditionalDescAfterDesc, uiProperty.additionalDescriptionProperty.text, data.textColor)
    content.bannerAdditionalDescAfterTitle.visibility = View.GONE
    content.bannerAdditionalDescAfterDpd.visibility = View.GONE
    content.bannerIABTitle.visibility = View.GONE
    content.bannerIABDesc.visibility = View.GONE
    content.smallBannerTopLayout.visibility = View.GONE
    parseColor(data.backgroundColor)?.let { binding.optanonBannerLayout.setBackgroundColor(it) }

    content.btnAcceptCookies.apply {
        text = data.alertAllowCookiesText
        visibility = if (data.showBannerAcceptButton && !data.alertAllowCookiesText.isNullOrEmpty()) View.VISIBLE else View.GONE
        parseColor(viewModel.getPrimaryButtonBackgroundColor())?.let { setBackgroundColor(it) }
        parseColor(viewModel.getPrimaryButtonTextColor())?.let { setTextColor(it) }
        setOnClickListener(BannerClickListener(this@setUpBannerUI, 1))
    }
    content.btnRejectCookies.apply {
        text = data.bannerRejectAllButtonText
        visibility = if (data.bannerShowRejectAllButton) View.VISIBLE else View.GONE
        parseColor(viewModel.getAccentBackgroundColor())?.let { setBackgroundColor(it) }
        parseColor(viewModel.getAccentTextColor())?.let { setTextColor(it) }
        setOnClickListener(BannerClickListener(this@setUpBannerUI, 5))
    }

    // Cookie settings show as a link or as a button (BannerSettingsButtonDisplayLink).
    val settingsAsLink = data.bannerSettingButtonDisplayLink
    content.cookiesSetting.apply {
        text = data.alertMoreInfoText
        visibility = if (data.showBannerCookieSetting && settingsAsLink) View.VISIBLE else View.GONE
        setOnClickListener(BannerClickListener(this@setUpBannerUI, 2))
    }
    content.cookiesSettingButton.apply {
        text = data.alertMoreInfoText
        visibility = if (data.showBannerCookieSetting && !settingsAsLink) View.VISIBLE else View.GONE
        setOnClickListener(BannerClickListener(this@setUpBannerUI, 3))
    }

    content.cookiePolicyLink.apply {
        text = uiProperty.policyLinkProperty.linkTextProperty.text
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
    content.showVendorsList.apply {
        text = uiProperty.vendorListLinkProperty.linkTextProperty.text
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        setOnClickListener(BannerClickListener(this@setUpBannerUI, 4))
    }

    // The close text (apiKey in the merged CloseButtonProperty) shows as a text link when set;
    // else the close icon.
    val closeText = data.otBannerUIProperty.closeButtonProperty.apiKey
    content.closeBannerText.apply {
        text = closeText
        visibility = if (closeText.isNullOrEmpty()) View.GONE else View.VISIBLE
        setOnClickListener(BannerClickListener(this@setUpBannerUI, 6))
    }
    content.closeBannerButton.visibility = View.GONE
    content.closeBanner.apply {
        visibility = if (closeText.isNullOrEmpty()) View.VISIBLE else View.GONE
        setOnClickListener(BannerClickListener(this@setUpBannerUI, 7))
    }
}

private fun setTextOrHide(view: TextView, text: String?, color: String?) {
    view.text = text
    view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    parseColor(color)?.let { view.setTextColor(it) }
}

/** The colour of a "#rrggbb" style value; null when empty or not a colour. */
private fun parseColor(value: String?): Int? {
    if (value.isNullOrEmpty()) return null
    return try {
        Color.parseColor(value)
    } catch (e: IllegalArgumentException) {
        null
    }
}
