/*
 * Mutable holder for a call id, status and messages, each null by default and Java-serializable.
 */
package com.renvevik.data.model

import java.io.Serializable

class DeleteAccountResponse(
        var callId: String? = null,
        var status: String? = null,
        var messages: String? = null
) : Serializable
