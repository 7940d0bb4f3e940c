/*
 * Models resubscribe prompt content decoded with kotlinx.serialization, mapping the JSON's
 * capitalized and hyphenated keys onto properties.
 */
package com.renvevik.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to the null defaults; biData has no SerialName, so its property name is its
 * key.
 */
@Serializable
data class ResubscribeSetting(
    @SerialName("PlayProduct")
    val playProduct: String? = null,
    @SerialName("SiteProduct")
    val siteProduct: String? = null,
    @SerialName("Title")
    val title: String? = null,
    @SerialName("Text")
    val text: String? = null,
    @SerialName("Body")
    val body: String? = null,
    @SerialName("button-title")
    val buttonTitle: String? = null,
    var biData: BiData? = null
): java.io.Serializable
