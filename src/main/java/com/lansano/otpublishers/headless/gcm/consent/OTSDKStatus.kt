package com.lansano.otpublishers.headless.gcm.consent

/** Whether the SDK has consent data to act on. */
enum class OTSDKStatus {
    NOT_INITIALIZED,
    INITIALIZED,
}
