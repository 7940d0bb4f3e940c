/*
 * Holds special-offer display settings as nullable strings that default to null, so a payload
 * missing any key still decodes.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable

/**
 * Only biData is a var, so it alone can be replaced after construction; callers must parse the
 * string flags and numbers themselves.
 */
@Serializable
data class SpecialOfferSetting(
    val limitedOfferArticleOn: String? = null,
    val limitedOfferHomePageOn: String? = null,
    val purchaseElementOn: String? = null,
    val displayInterval: String? = null,
    val purchaseElementEventClicks: String? = null,
    val purchaseElementEventDuration: String? = null,
    val purchaseElementBoldText: String? = null,
    val purchaseElementText: String? = null,
    val purchaseElementButtonText: String? = null,
    val purchaseElementType: String? = null,
    val image: String? = null,
    val isSticky: String? = null,
    var biData: BiData? = null
) : java.io.Serializable
