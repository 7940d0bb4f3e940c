/*
 * Serializable plain class with mutable callId, status and messages strings, each null when
 * absent, compared by identity.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
class DeleteAccountResponse(
    var callId: String? = null,
    var status: String? = null,
    var messages: String? = null,
)
