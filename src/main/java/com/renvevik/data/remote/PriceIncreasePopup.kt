/*
 * Describes a price-increase popup with separate subscription lists and texts for monthly and
 * yearly plans, a button label and an active flag stored as text.
 */
package com.renvevik.data.remote

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each as optional and fills absent
 * keys with empty values or "false".
 */
@Serializable
data class PriceIncreasePopup(
    val active: String = "false",
    val monthSubs: List<String> = listOf(),
    val monthSubsText1: String = "",
    val monthSubsText2: List<String> = listOf(),
    val monthSubsUnderlineText: String = "",
    val yearSubs: List<String> = listOf(),
    val yearSubsText1: String = "",
    val yearSubsText2: List<String> = listOf(),
    val yearSubsUnderlineText: String = "",
    val buttonText: String = ""
)
