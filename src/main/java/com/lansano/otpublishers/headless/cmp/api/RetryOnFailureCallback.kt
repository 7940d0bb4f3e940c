/*
 * A network completion callback that passes the same URL, key and worker tag back to the handler
 * to schedule consent-log work when a request fails; a success does nothing.
 */
package com.lansano.otpublishers.headless.cmp.api

import com.lansano.otpublishers.headless.Public.OTNetworkRequestCallback

internal class RetryOnFailureCallback(
    private val handler: NetworkRequestHandler,
    private val url: String,
    private val uniqueKey: String,
    private val workerTag: String,
) : OTNetworkRequestCallback {
    override fun onCompletion(success: Boolean) {
        if (!success) {
            handler.scheduleConsentLogWork(
                url, uniqueKey, false, workerTag, false,
            )
        }
    }
}
