/*
 * Holds string fields decoded by kotlinx.serialization; every property defaults to null when its
 * key is missing.
 */
package com.renvevik.data.remote.dto

import com.renvevik.objects.BiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * biData reads the BI_data key through a contextual serializer, so decoding needs a BiData
 * serializer registered with the Json instance.
 */
@Serializable
class LoginIntro(
    val enabled: String? = null,
    val title: String? = null,
    val text: String? = null,
    val buttonText: String? = null,
    val skipButtonText: String? = null,
    @SerialName("BI_data")
    var biData: @kotlinx.serialization.Contextual BiData? = null,
)
