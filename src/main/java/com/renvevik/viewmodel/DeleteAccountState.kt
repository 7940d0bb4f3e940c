/*
 * Progress flags and optional response fields for an account-deletion request; the defaults
 * describe an idle state with nothing received.
 */
package com.renvevik.viewmodel

data class DeleteAccountState(
    val isLoading: Boolean = false,
    val isFailure: Boolean = false,
    val isSuccess: Boolean = false,
    val responseString: String? = null,
    var callId: String? = null,
    var status: String? = null
)
