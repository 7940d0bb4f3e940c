package com.lansano.otpublishers.headless.cmp.api

import androidx.work.WorkInfo
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

/**
 * Result of a consent log sent through the app's proxy domain: when that work failed, the same
 * stored payload is logged directly with the consent server.
 */
internal class ProxyConsentResultHandler(
    private val handler: NetworkRequestHandler,
    private val baseUrl: String,
    private val payloadId: String,
    private val templateType: String?,
) : Function1<WorkInfo, Unit> {
    override fun invoke(info: WorkInfo) {
        if (info.state == WorkInfo.State.FAILED) {
            OTLogger.log(4, "NetworkRequestHandler", "Proxy consent logging failed, logging directly")
            handler.scheduleConsentLogWork(baseUrl, payloadId, false, templateType, false)
        }
    }
}
