package com.lansano.otpublishers.headless.cmp.api

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.CmpPreferenceStore2

/**
 * Stores what a background retry fetched: [kind] 0 the banner data, 1 the preference centre
 * data, 2 the vendor list.
 */
internal class BackgroundRetryCallback(
    private val handler: NetworkRequestHandler,
    private val kind: Int,
) : Function1<String, Unit> {
    override fun invoke(body: String) {
        val context = handler.requestContext
        when (kind) {
            0 -> handler.saveBannerData(body, OTPublishersHeadlessSDK(context))
            1 -> CmpPreferenceStore2(context).savePurposeConfig(body, null)
            else -> CmpPreferenceStore2(context).saveVendorList(body, null)
        }
    }
}
