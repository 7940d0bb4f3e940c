package themeutils

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.CloseButtonProperty

/**
 * An empty SDK-level close button value takes the default's. CloseButtonProperty is an R8-merged
 * class; in its close button kind publisherName holds the text colour, apiKey the text,
 * overrideBaseUrl showText, nativeListener showCloseButton, globalEndpoints the button colour and
 * itemModelCreator the text button's ButtonProperty.
 */
fun mergeCloseButtonProperty(target: CloseButtonProperty, defaults: CloseButtonProperty) {
    if (target.publisherName.isNullOrEmpty()) target.publisherName = defaults.publisherName
    if (target.apiKey.isNullOrEmpty()) target.apiKey = defaults.apiKey
    if (target.overrideBaseUrl.isNullOrEmpty()) target.overrideBaseUrl = defaults.overrideBaseUrl
    if ((target.nativeListener as String?).isNullOrEmpty()) target.nativeListener = defaults.nativeListener
    if ((target.globalEndpoints as String?).isNullOrEmpty()) target.globalEndpoints = defaults.globalEndpoints
    val targetButton = target.itemModelCreator
    val defaultButton = defaults.itemModelCreator
    if (targetButton is ButtonProperty && defaultButton is ButtonProperty) {
        mergeButtonProperty(targetButton, defaultButton)
    } else if (targetButton !is ButtonProperty && defaultButton is ButtonProperty) {
        target.itemModelCreator = defaultButton
    }
}
