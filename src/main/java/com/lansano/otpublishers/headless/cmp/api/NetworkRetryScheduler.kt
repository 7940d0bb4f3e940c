package com.lansano.otpublishers.headless.cmp.api

import android.content.Context
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import java.io.IOException

/**
 * Retries one failed fetch in the background, waiting the [retryConfig] delays between attempts.
 * It stops when the user saved consent after [lastConsentSaveTime] (fresh data then comes with
 * that save) or once a response is valid JSON, which goes to [onRetry].
 */
internal class NetworkRetryScheduler(
    private val handler: NetworkRequestHandler,
    private val requestName: String,
    private val endPoint: String,
    private val lastConsentSaveTime: Long,
    private val retryConfig: LongArray,
    private val onRetry: Function1<*, *>,
) : Runnable {
    override fun run() {
        val preferences = handler.requestContext.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
        )
        for ((attempt, delay) in retryConfig.withIndex()) {
            try {
                Thread.sleep(delay)
            } catch (e: InterruptedException) {
                return
            }
            if (preferences.getLong("OT_CMP_LAST_CONSENT_SAVE_TIME", 0L) > lastConsentSaveTime) {
                OTLogger.log(3, "OTCMP", "$requestName: consent saved meanwhile, retry dropped")
                return
            }
            CmpSaveCoordinator.retryPolicy.set(true)
            try {
                val response = handler.buildApiService(CmpHttpUtils.getClient().newBuilder(), requestName)
                    .fetchData(endPoint).execute()
                if (NetworkRequestHandler.isValidJsonResponse(response)) {
                    @Suppress("UNCHECKED_CAST")
                    (onRetry as Function1<String, Any?>).invoke(response.body().orEmpty())
                    OTLogger.log(3, "OTCMP", "$requestName succeeded on retry ${attempt + 1}")
                    return
                }
            } catch (e: IOException) {
                OTLogger.log(3, "OTCMP", "$requestName retry ${attempt + 1} failed: ${e.message}")
            } finally {
                CmpSaveCoordinator.retryPolicy.set(false)
            }
        }
    }
}
