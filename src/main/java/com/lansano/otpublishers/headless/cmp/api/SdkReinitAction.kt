package com.lansano.otpublishers.headless.cmp.api

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

/** Re-initializes the SDK's local variables; every kind does the same. */
internal class SdkReinitAction(
    private val sdk: OTPublishersHeadlessSDK?,
    private val mappingCase: Int
) : Function0<Unit> {
    override fun invoke() {
        // A null sdk makes every branch a no-op, and kind only picks among identical calls.
        when (mappingCase) {
            0 -> sdk?.reInitiateLocalVariable()
            1 -> sdk?.reInitiateLocalVariable()
            else -> sdk?.reInitiateLocalVariable()
        }
    }
}
