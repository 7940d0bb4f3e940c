package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Values for the confirmation mail template: the encoded parameter string, the phone and the
 * email.
 */
@Serializable
data class TemplateParams(
    val paramsString: String? = null,
    val phone: String? = null,
    val email: String? = null,
)
