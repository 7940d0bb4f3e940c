package com.renvevik.viewmodel

import com.renvevik.objects.BiData

/**
 * Immutable screen state; only purchaseType starts with a value, "magazine".
 */
data class LimitedOfferState(
    val articleId: String? = null,
    val articleUrl: String? = null,
    val biDataJson: String? = null,
    val purchaseType: String? = "magazine",
    val purchaseValues: Map<String, String> = mapOf(),
    val isDefaultUI: Boolean = true,
    val biData: BiData? = null,
    /** Shown while the screen has no extras to read its offer from. */
    val isLoading: Boolean = false,
)
