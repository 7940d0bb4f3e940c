/*
 * Maps the serialized key articleID to articleId, which stays null when the key is absent.
 */
package com.renvevik.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Userdata(
    @SerialName("articleID")
    val articleId: String? = null
)
