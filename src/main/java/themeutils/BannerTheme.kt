/*
 * Fills empty fields of banner UI properties in place, either from the legacy banner texts or from
 * a default property of the same type. Every field goes through pick, which keeps a non-empty
 * value and otherwise takes the fallback, so null and "" are treated alike. mergeLinkProperty
 * reuses mergeLabelProperty for its text, then falls back to the global UI theme.
 */
package themeutils

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.BannerUIProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LabelProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LinkProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LogoProperty
import globalui.OTGlobalUIProperty
import models.BannerTexts

/**
 * Merges of the SDK-level banner theme (the first argument, changed in place) with the fetched
 * default style: an empty SDK-level value takes the default's value.
 */
private fun pick(value: String?, fallback: String?): String? = if (value.isNullOrEmpty()) fallback else value

/** Puts the legacy banner texts into the property where it has no text of its own. */
fun applyBannerTexts(texts: BannerTexts, property: BannerUIProperty) {
    // Title and notice texts each fill several properties, and each is checked on its own, so one
    // already set does not stop the others being filled.
    property.titleProperty.text = pick(property.titleProperty.text, texts.title)
    property.titleTextProperty.text = pick(property.titleTextProperty.text, texts.title)
    property.descriptionProperty.text = pick(property.descriptionProperty.text, texts.noticeText)
    property.descriptionTextProperty.text = pick(property.descriptionTextProperty.text, texts.noticeText)
    property.alertNoticeProperty.text = pick(property.alertNoticeProperty.text, texts.noticeText)
    property.additionalDescriptionProperty.text =
        pick(property.additionalDescriptionProperty.text, texts.additionalDescription)
    // pick can turn "" into null: with url "" and logoUrl null the result is null. With url "" and
    // logoUrl "a.png" it is "a.png".
    property.logoProperty.url = pick(property.logoProperty.url, texts.logoUrl)
    property.bannerPosition = pick(property.bannerPosition, texts.bannerPosition)
}

fun mergeLabelProperty(target: LabelProperty, defaults: LabelProperty) {
    target.text = pick(target.text, defaults.text)
    // show is a string here, so a stored "false" counts as set and keeps the default from
    // replacing it.
    target.show = pick(target.show, defaults.show)
    target.textColor = pick(target.textColor, defaults.textColor)
    target.textAlignment = pick(target.textAlignment, defaults.textAlignment)
    target.fontSize = pick(target.fontSize, defaults.fontSize)
}

fun mergeButtonProperty(target: ButtonProperty, defaults: ButtonProperty) {
    target.text = pick(target.text, defaults.text)
    target.show = pick(target.show, defaults.show)
    target.useTextLink = pick(target.useTextLink, defaults.useTextLink)
    target.textColor = pick(target.textColor, defaults.textColor)
    target.backgroundColor = pick(target.backgroundColor, defaults.backgroundColor)
    target.borderColor = pick(target.borderColor, defaults.borderColor)
    target.borderRadius = pick(target.borderRadius, defaults.borderRadius)
}

/** The merged link; its text colour falls back to the UI theme's link colour last. */
fun mergeLinkProperty(target: LinkProperty, defaults: LinkProperty, ui: OTGlobalUIProperty?): LinkProperty {
    mergeLabelProperty(target.linkTextProperty, defaults.linkTextProperty)
    // This runs after the label merge, so the theme's link colour is used only when both the
    // SDK-level and the default colour are empty.
    target.linkTextProperty.textColor = pick(target.linkTextProperty.textColor, ui?.linkTextColor)
    target.show = pick(target.show, defaults.show)
    target.url = pick(target.url, defaults.url)
    // The same target instance is returned after being changed in place; no copy is made.
    return target
}

fun mergeLogoProperty(target: LogoProperty, defaults: LogoProperty) {
    target.url = pick(target.url, defaults.url)
    target.ariaLabel = pick(target.ariaLabel, defaults.ariaLabel)
    target.show = pick(target.show, defaults.show)
}
