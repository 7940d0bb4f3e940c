/*
 * Holds nullable texts and a product value for a full-screen special offer, all defaulting to
 * null.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable

/**
 * Supports both kotlinx serialization and java.io.Serializable; only biData can change after
 * construction.
 */
@Serializable
data class SpecialOfferFullScreenSetting(
    val specialOfferBoldText: String? = null,
    val specialOfferText: String? = null,
    val specialOfferButtonText: String? = null,
    val specialOfferProduct: String? = null,
    var biData: BiData? = null
): java.io.Serializable
