/*
 * Holds display and purchase settings as one immutable value: an on/off flag, header and footer
 * text, paywall and offer values, purchase banner texts, a product name, and a wizard frequency
 * with three screens of title and text.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts input missing any key, leaving nulls
 * and a zero wizardFrequency. Implementing java.io.Serializable as well lets the same object go
 * through Java serialization.
 */
@Serializable
data class MyObradexSetting(
    val turnOn: String? = null,
    val headerTextFrequency: String? = null,
    val headerText: String? = null,
    val footerTextBold: String? = null,
    val footerText: String? = null,

    val paywall: String? = null,

    val offer1: String? = null,
    val purchaseBannerTitle: String? = null,
    val purchaseBannerText: String? = null,
    val purchaseBannerButtonText: String? = null,
    val productName: String? = null,

    //Wizard
    val wizardFrequency: Int = 0,
    val wizardScreen1Title: String? = null,
    val wizardScreen1Text: String? = null,
    val wizardScreen2Title: String? = null,
    val wizardScreen2Text: String? = null,
    val wizardScreen3Title: String? = null,
    val wizardScreen3Text: String? = null,
) : java.io.Serializable
