/*
 * Immutable snapshot of the paywall screen, built by PaywallViewModel from launch arguments and
 * stored settings; new values are made with copy, and isDefaultUI starts true.
 */
package com.renvevik.viewmodel

import com.renvevik.objects.BiData

import java.util.HashMap

data class PaywallState(
    val fromCloseArticle: Boolean = false,
    val articleId: String? = null,
    val articleUrl: String? = null,
    val biDataJson: String? = null,
    val pageType: String? = null,
    val purchaseType: String? = null,
    val purchaseValues: HashMap<String, String>? = null,
    val purchaseCloseXValues: HashMap<String, String>? = null,
    val isDefaultUI: Boolean = true,
    val biData: BiData? = null
)
