package com.lansano.otpublishers.headless.cmp.api

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.CmpPreferenceStore2
import http.HttpStatus
import java.io.IOException

/**
 * Logs one consent interaction with the consent server. The payload was stored by
 * NetworkRequestHandler.scheduleConsentLogWork under "ot_cmp_payload_id"; it is posted to
 * "ot_cmp_consent_log_end_point". A network failure retries (WorkManager backoff); a server
 * answer ends the work, and a successful one is stored and its payload removed.
 */
class OTCMPConsentLoggingWorker(
    context: Context,
    params: WorkerParameters,
) : Worker(context, params) {

    override fun doWork(): Result {
        val endPoint = inputData.getString("ot_cmp_consent_log_end_point")
            ?: inputData.getString("ot_cmp_consent_log_base_url")
            ?: return Result.failure()
        val payloadId = inputData.getString("ot_cmp_payload_id") ?: return Result.failure()
        val explicitConsent = inputData.getBoolean("ot_cmp_explicit_consent", false)
        val handler = NetworkRequestHandler(applicationContext)
        val payload = handler.consentPreferences.getString(payloadId, null)
        if (payload.isNullOrEmpty()) {
            OTLogger.logError("CPWorker", "No consent payload stored for $payloadId")
            return Result.failure()
        }
        return try {
            val response = handler.sendConsentRequest(endPoint, payload, explicitConsent)
            if (response != null && HttpStatus.isSuccessful(response.code())) {
                response.body()?.takeIf { it.isNotEmpty() }?.let {
                    CmpPreferenceStore2(applicationContext).saveConsentResponse(it, explicitConsent)
                }
                handler.consentPreferences.edit().remove(payloadId).apply()
                OTLogger.log(4, "CPWorker", "Consent logged")
                Result.success()
            } else {
                OTLogger.logError("CPWorker", "Consent logging failed: HTTP ${response?.code()}")
                Result.failure()
            }
        } catch (e: IOException) {
            OTLogger.logError("CPWorker", "Consent logging failed: ${e.message}")
            Result.retry()
        }
    }
}
