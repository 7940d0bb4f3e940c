package com.lansano.otpublishers.headless.gcm.firebase

import com.lansano.otpublishers.headless.gcm.firebase.FirebaseResult

internal data class Failure(val reason: String, val exception: ReflectiveOperationException?) : FirebaseResult(10) {

    /**
     * Reason-only form, for failures with no reflective exception.
     */
    constructor(reason: String) : this(reason, null)

    /** The reason, as the callers log it. */
    val message: String get() = reason

}
