/*
 * Runs a WorkManager background job that submits one stored global opt-out DSAR request to a
 * remote endpoint and settles the stored request from the outcome. doWork reads the request id
 * from input data and loads the stored request. It may poll WorkManager until consent-logging
 * workers finish, checks that the linked purposes are still opted out, then saves a raised attempt
 * count and posts a JSON body. On success it writes a consent string and storage-key data to the
 * profile-aware preferences; a 400 response or exhausted attempts drop the request, and other
 * failures return retry. The attempt-limit exit and every branch after the network call go through
 * completeRequest, which may save a deferred consent choice before the request is removed.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import app.consent.GlobalOptOutUtils
import http.HttpStatus

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.api.NetworkRequestHandler
import com.lansano.otpublishers.headless.cmp.globaloptout.DSARRequest
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutDSARManager


import ui.consent.ConsentUtils

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Worker runs doWork synchronously on a WorkManager background thread, so the sleeps, the blocking
 * future gets and the network call here block only that thread.
 */
class OTCMPDSARWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * The deferred consent type comes from the request or, when that is null, from the manager's
     * last recorded type. The save is attempted only while the request's deferredConsentTriggered
     * flag is unset. When the request is kept (removeRequest false), the SDK's last worker id is
     * stored as consentWorkId, so the next doWork run waits on that job.
     */
    internal fun completeRequest(dsarRequest: DSARRequest, removeRequest: Boolean) {
        val deferredType = dsarRequest.deferredConsentInteractionType
            ?: GlobalOptOutDSARManager.lastDeferredConsentInteractionType
        // With no known type or an already-set flag, the consent step is skipped, but removal at
        // the end still happens.
        if (!deferredType.isNullOrEmpty() && !dsarRequest.deferredConsentTriggered) {
            if (GlobalOptOutDSARManager.isDsarEnabled()) {
                val updatedRequest = dsarRequest.copy(deferredConsentTriggered = true)
                // The flag is persisted before saveConsent runs, so a save that throws is logged
                // and not attempted again for this request.
                GlobalOptOutUtils.saveDsarRequest(applicationContext, updatedRequest)

                if (GlobalOptOutDSARManager.isDsarEnabled()) {
                    val triggered = GlobalOptOutDSARManager.shouldTriggerDeferredConsent()
                    if (triggered) {
                        try {
                            OTLogger.log(
                                3,
                                "OTCMPDSARWorker",
                                "Triggering deferred consent for DSAR ${dsarRequest.requestId}: $deferredType"
                            )
                            val headlessSdk = OTPublishersHeadlessSDK(applicationContext)
                            headlessSdk.saveConsent(deferredType)

                            if (!removeRequest) {
                                // Only a kept request records the job id; a request about to be
                                // removed has no later run that would wait on it.
                                GlobalOptOutUtils.getLastSdkWorkerId(applicationContext)?.let { workId ->
                                    GlobalOptOutUtils.saveDsarRequest(
                                        applicationContext,
                                        updatedRequest.copy(consentWorkId = workId)
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            OTLogger.e(
                                "OTCMPDSARWorker",
                                "Failed to trigger deferred consent: ${e.message}"
                            )
                        }
                    }
                }
            }
        }

        if (removeRequest) {
            GlobalOptOutUtils.removeDsarRequest(applicationContext, dsarRequest.requestId)
        }
    }

    /**
     * The worker thread has no Looper to show a Toast from, so the toast is posted to the main
     * thread's Looper.
     */
    fun showToast(message: String) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns failure for a missing id or request, for purposes no longer opted out, for a 400
     * response, or when attempts run out. It returns retry while consent logging is unfinished or
     * a failed attempt has attempts left, and success only when HttpStatus.isSuccessful accepts
     * the code.
     */
    override fun doWork(): Result {
        OTLogger.log(4, TAG, "DSAR worker doWork")

        val requestId = inputData.getString("ot_cmp_dsar_request_id")
        if (requestId.isNullOrEmpty()) {
            OTLogger.e(TAG, "DSAR request id missing")
            return Result.failure()
        }

        val dsarRequest = GlobalOptOutUtils.getDsarRequest(applicationContext, requestId)
        if (dsarRequest == null) {
            OTLogger.e(TAG, "DSAR request not found for $requestId")
            return Result.failure()
        }

        if (dsarRequest.requiresConsent) {
            // Wait for pending consent logging workers to finish before submitting the DSAR
            val consentInstance = WorkManager.getInstance(applicationContext)
            // One run waits at most CONSENT_WORKER_TIMEOUT_MS (60000 ms), sleeping 1000 ms between
            // passes, so it makes roughly 60 passes before falling through to retry.
            val startTime = System.currentTimeMillis()
            val requiredIds = mutableSetOf<String>()
            val interactionWorkId = dsarRequest.consentWorkId
            // An id equal to previousConsentId is never waited on, here or for the SDK worker id
            // read inside the loop.
            if (interactionWorkId != null &&
                interactionWorkId != dsarRequest.previousConsentId
            ) {
                requiredIds.add(interactionWorkId)
            }

            val hasInteractionWorkId = !dsarRequest.consentWorkId.isNullOrEmpty() &&
                    dsarRequest.consentWorkId != dsarRequest.previousConsentId
            // Both flags start equal, because requiredIds is non-empty exactly when
            // hasInteractionWorkId holds. If neither is set and no new SDK worker id appears, the
            // loop cannot finish early. For example, a null consentWorkId with no stored worker id
            // waits the full 60 s and then returns retry.
            var hasSdkWorker = hasInteractionWorkId && requiredIds.isNotEmpty()
            var consentLoggingFinished = false

            while (System.currentTimeMillis() - startTime < CONSENT_WORKER_TIMEOUT_MS) {
                // Preferences are re-read on every pass, so a consent worker enqueued during the
                // wait is still added.
                val headlessSDKPrefs = getHeadlessSDKPrefs(applicationContext)
                val lastWorkerId = headlessSDKPrefs.getString(
                    "OT_CMP_SDK_LAST_WORKER_ID",
                    null
                )
                if (!lastWorkerId.isNullOrEmpty() &&
                    lastWorkerId != dsarRequest.previousConsentId &&
                    !requiredIds.contains(lastWorkerId)
                ) {
                    requiredIds.add(lastWorkerId)
                    hasSdkWorker = true
                }

                val iterator = requiredIds.iterator()
                while (iterator.hasNext()) {
                    val workId = iterator.next()
                    // A string that is not a UUID, or a lookup that throws or takes longer than 2
                    // s, yields null; that id stays in the set and is checked again on the next
                    // pass.
                    val workInfos = try {
                        consentInstance
                            .getWorkInfoById(UUID.fromString(workId))
                            .get(2, TimeUnit.SECONDS)
                    } catch (_: Exception) {
                        null
                    }
                    // Any finished state counts, including FAILED and CANCELLED, not only
                    // SUCCEEDED.
                    if (workInfos != null && workInfos.state.isFinished) {
                        iterator.remove()
                    }
                }

                // Finished only once every collected id has reached a finished state and at least
                // one id was seen.
                if (requiredIds.isEmpty() && (hasInteractionWorkId || hasSdkWorker)) {
                    consentLoggingFinished = true
                    break
                }

                try {
                    Thread.sleep(CONSENT_WORKER_POLL_INTERVAL_MS)
                } catch (e: InterruptedException) {
                    // The interrupt flag is restored, and leaving the loop with
                    // consentLoggingFinished still false leads to a retry result.
                    Thread.currentThread().interrupt()
                    break
                }
            }

            if (!consentLoggingFinished) {
                OTLogger.log(
                    4,
                    TAG,
                    "Consent logging not yet finished, retrying DSAR $requestId"
                )
                return Result.retry()
            }
        }

        val linkedPurposeIds = dsarRequest.purposeIds
        val context = applicationContext

        // Check if the linked purpose/category is still in opted-out state
        if (dsarRequest.requiresConsent && !isLinkedPurposeOptedOut(linkedPurposeIds, context)) {
            OTLogger.log(3, TAG, "Linked category no longer opted out; stopping DSAR $requestId")
            // This exit removes the request without calling completeRequest, so no deferred
            // consent is saved here.
            GlobalOptOutUtils.removeDsarRequest(applicationContext, requestId)
            return Result.failure()
        }

        // Checked before incrementing. With MAX_DSAR_ATTEMPTS at 3, a stored count of 3 stops
        // here, while stored counts 0, 1 and 2 go on to attempts 1, 2 and 3.
        if (dsarRequest.dsarAttemptCount >= MAX_DSAR_ATTEMPTS) {
            OTLogger.e(
                TAG,
                "DSAR max attempts reached for ${dsarRequest.requestId}"
            )
            // The request's submissionError is shown when non-empty, otherwise the default failure
            // label.
            val maxAttemptMessage = dsarRequest.submissionError.ifEmpty {
                OPT_OUT_SUBMISSION_FAILED_LABEL
            }
            showToast(maxAttemptMessage)
            completeRequest(dsarRequest, true)
            GlobalOptOutUtils.removeDsarRequest(applicationContext, dsarRequest.requestId)
            return Result.failure()
        }

        val updatedRequest = dsarRequest.copy(
            dsarAttemptCount = dsarRequest.dsarAttemptCount + 1
        )
        // The raised count is saved before the network call, so a run that is killed mid-request
        // still uses up one attempt.
        GlobalOptOutUtils.saveDsarRequest(applicationContext, updatedRequest)

        // Body shape: {"globalOptOut":{"identifier":<email>,"purposes":[<purpose ids>]}}.
        val bodyJson = JSONObject().apply {
            put("globalOptOut", JSONObject().apply {
                put("identifier", dsarRequest.email)
                put("purposes", JSONArray(dsarRequest.purposeIds))
            })
        }

        val dsarUrl = ConsentUtils.resolveEnvironmentUrl(
            ConsentUtils.environment,
            "https://mobile-data.onetrust.io/cfw/cmp/v1/dsar"
        )

        OTLogger.log(
            3,
            TAG,
            "DSAR attempt ${updatedRequest.dsarAttemptCount} for $dsarUrl"
        )

        // Any thrown error becomes a null response. That gives responseCode -1, which falls to the
        // retryable branch.
        val response = try {
            NetworkRequestHandler(applicationContext).sendDsarRequest(
                dsarUrl,
                bodyJson.toString()
            )
        } catch (e: Exception) {
            OTLogger.e(TAG, "DSAR request error: ${e.message}")
            null
        }

        val responseCode = response?.code() ?: -1
        // With Retrofit, a non-2xx payload sits in errorBody while body() is null, so the error
        // body is tried first. Only a failed read falls back to body(), and the result is used
        // only for logging.
        val responseBody = try {
            response?.errorBody()?.string() ?: response?.body()
        } catch (e: Exception) {
            response?.body()
        }

        OTLogger.log(
            3,
            TAG,
            "DSAR response received - HTTP $responseCode, body: $responseBody"
        )

        return when {
            response != null && HttpStatus.isSuccessful(responseCode) -> {
                // Message order: the API's own message, then the request's confirmationMessage if
                // non-empty, then DSAR_SUCCESS_MESSAGE.
                val successMessage = GlobalOptOutUtils.extractApiMessage(response)
                    ?: dsarRequest.confirmationMessage.ifEmpty { DSAR_SUCCESS_MESSAGE }

                // Extract and save otConsentString to SharedPreferences when API succeeds - BEFORE confirmation message
                val otConsentString = extractOtConsentString(response)
                saveOtConsentString(applicationContext, otConsentString)

                // Extract and save globalOptOutData (storageKeys) to SharedPreferences when API succeeds
                val globalOptOutData = extractGlobalOptOutData(response)
                OTLogger.log(3, TAG, "DSAR worker - extracted globalOptOutData: $globalOptOutData")

                // Explicitly save to SharedPreferences - BEFORE confirmation message
                if (!globalOptOutData.isNullOrEmpty()) {
                    try {
                        val headlessSDKPrefs = getHeadlessSDKPrefs(applicationContext)
                        // Written to the profile-aware preferences, so the value lands under the
                        // active profile when multi-profile is on.
                        headlessSDKPrefs.edit()
                            .putString("OT_CMP_DSAR_API_RESPONSE", globalOptOutData)
                            .apply()
                        OTLogger.log(3, MANAGER_TAG, "saveDSARAPIResponse : $globalOptOutData")
                    } catch (e: Exception) {
                        OTLogger.e(MANAGER_TAG, "saveDSARAPIResponse - failed to save: ${e.message}")
                    }
                } else {
                    OTLogger.log(
                        3,
                        MANAGER_TAG,
                        "DSAR saveDSARAPIResponse - globalOptOutData is null or empty, skipping save"
                    )
                }

                showToast(successMessage)

                val requestId = dsarRequest.requestId
                val purposeIds = dsarRequest.purposeIds
                // The per-request purpose map entry is always dropped; purpose ids are added to
                // processedRequests only while DSAR is enabled.
                GlobalOptOutDSARManager.purposeIdsByRequest.remove(requestId)
                if (GlobalOptOutDSARManager.isDsarEnabled()) {
                    GlobalOptOutDSARManager.processedRequests.addAll(purposeIds)
                }

                completeRequest(dsarRequest, true)
                GlobalOptOutUtils.removeDsarRequest(applicationContext, dsarRequest.requestId)
                Result.success()
            }

            // A 400 is final: the request is dropped with no retry even when attempts remain. A
            // null response gives -1, so this branch needs a real response.
            responseCode == 400 -> {
                val errorMessage = GlobalOptOutUtils.extractApiMessage(response)
                    ?: dsarRequest.submissionError.ifEmpty { OPT_OUT_SUBMISSION_FAILED_LABEL }
                OTLogger.log(3, TAG, "DSAR 400 error - message: $errorMessage")
                showToast(errorMessage)
                val requestId = dsarRequest.requestId
                GlobalOptOutDSARManager.purposeIdsByRequest.remove(requestId)
                completeRequest(dsarRequest, true)
                GlobalOptOutUtils.removeDsarRequest(applicationContext, dsarRequest.requestId)
                Result.failure()
            }

            else -> {
                // updatedRequest holds the count after this attempt. On the third failed attempt,
                // 3 >= 3 ends the request instead of retrying.
                if (updatedRequest.dsarAttemptCount >= MAX_DSAR_ATTEMPTS) {
                    OTLogger.e(
                        TAG,
                        "DSAR retryable failure after max attempts for ${dsarRequest.requestId}"
                    )
                    val failureMessage = GlobalOptOutUtils.extractApiMessage(response)
                        ?: dsarRequest.submissionError.ifEmpty { OPT_OUT_SUBMISSION_FAILED_LABEL }
                    OTLogger.log(3, TAG, "DSAR max attempts failure - message: $failureMessage")
                    showToast(failureMessage)
                    val requestId = dsarRequest.requestId
                    GlobalOptOutDSARManager.purposeIdsByRequest.remove(requestId)
                    completeRequest(dsarRequest, true)
                    GlobalOptOutUtils.removeDsarRequest(applicationContext, dsarRequest.requestId)
                    Result.failure()
                } else {
                    OTLogger.e(
                        TAG,
                        "DSAR attempt ${updatedRequest.dsarAttemptCount} failed: HTTP $responseCode, retrying"
                    )
                    // The request stays stored with its new count. completeRequest may still save
                    // deferred consent and record its worker id for the next run's wait.
                    completeRequest(updatedRequest, false)
                    Result.retry()
                }
            }
        }
    }

    /**
     * Returns true only when every purpose reads 0 from local consent. An empty list returns
     * false, which makes doWork drop the request. Failing to build the SDK returns true, so the
     * submission goes ahead.
     */
    private fun isLinkedPurposeOptedOut(purposeIds: List<String>, context: Context): Boolean {
        if (purposeIds.isEmpty()) {
            OTLogger.e(MANAGER_TAG, "DSAR PurposeIds empty")
            return false
        }
        val headlessSdk = try {
            OTPublishersHeadlessSDK(context)
        } catch (e: Exception) {
            OTLogger.e(MANAGER_TAG, "Failed to create OTPublishersHeadlessSDK: ${e.message}")
            return true
        }
        // A consent value of 0 means the purpose is opted out
        return purposeIds.all { headlessSdk.getPurposeConsentLocal(it) == 0 }
    }

    /**
     * Same read order as in doWork: errorBody first, then body(), with body() as the fallback when
     * reading throws. Both extract helpers call this on the success response.
     */
    private fun readResponseBody(response: Response<String>): String? = try {
        response.errorBody()?.string() ?: response.body()
    } catch (e: Exception) {
        response.body()
    }

    /**
     * Returns null for a missing body, text that is not a JSON object, or an absent or blank
     * field. optString gives an empty string for an absent key, which takeUnless then maps to
     * null.
     */
    private fun extractOtConsentString(response: Response<String>): String? {
        val body = readResponseBody(response) ?: return null
        OTLogger.log(3, MANAGER_TAG, "DSAR extractOtConsentString - response body: $body")
        return try {
            val otConsentString = JSONObject(body).optString("otConsentString")
                .takeUnless { it.isBlank() }
            OTLogger.log(
                3,
                MANAGER_TAG,
                "DSAR extractOtConsentString - extracted otConsentString: $otConsentString"
            )
            otConsentString
        } catch (e: Exception) {
            OTLogger.e(MANAGER_TAG, "DSAR extractOtConsentString - failed to parse JSON: ${e.message}")
            null
        }
    }

    private fun saveOtConsentString(context: Context, otConsentString: String?) {
        // A null or empty value leaves any previously stored consent string untouched.
        if (!otConsentString.isNullOrEmpty()) {
            val headlessSDKPrefs = getHeadlessSDKPrefs(context)
            headlessSDKPrefs.edit()
                .putString("OT_CMP_OT_CONSENT_STR", otConsentString)
                .apply()
            OTLogger.log(3, MANAGER_TAG, "DSAR saveOtConsentString - saved otConsentString: $otConsentString")
        } else {
            OTLogger.log(
                3,
                MANAGER_TAG,
                "DSAR saveOtConsentString - otConsentString is null or empty, skipping save"
            )
        }
    }

    /**
     * Walks storageKeys and then OT_GlobalOptOut, returning that inner object as JSON text. For
     * example, the body {"storageKeys":{"OT_GlobalOptOut":{"a":1}}} yields {"a":1}. A missing
     * level, or a level that is not an object, returns null.
     */
    private fun extractGlobalOptOutData(response: Response<String>): String? {
        val body = readResponseBody(response) ?: return null
        OTLogger.log(3, MANAGER_TAG, "DSAR extractGlobalOptOutData - response body: $body")
        return try {
            val json = JSONObject(body)
            OTLogger.log(3, MANAGER_TAG, "DSAR extractGlobalOptOutData - JSON keys: ${json.keys()}")
            val storageKeys = json.optJSONObject("storageKeys")
            OTLogger.log(3, MANAGER_TAG, "DSAR extractGlobalOptOutData - storageKeys: $storageKeys")
            if (storageKeys == null) {
                OTLogger.e(MANAGER_TAG, "DSAR extractGlobalOptOutData - storageKeys is null")
                return null
            }
            OTLogger.log(
                3,
                MANAGER_TAG,
                "DSAR extractGlobalOptOutData - storageKeys keys: ${storageKeys.keys()}"
            )
            val globalOptOut = storageKeys.optJSONObject("OT_GlobalOptOut")
            OTLogger.log(3, MANAGER_TAG, "DSAR extractGlobalOptOutData - globalOptOut: $globalOptOut")
            if (globalOptOut == null) {
                OTLogger.e(MANAGER_TAG, "DSAR extractGlobalOptOutData - globalOptOut is null")
                return null
            }
            OTLogger.log(
                3,
                MANAGER_TAG,
                "DSAR extractGlobalOptOutData - globalOptOut keys: ${globalOptOut.keys()}"
            )
            val globalOptOutData = globalOptOut.toString().takeUnless { it.isBlank() }
            OTLogger.log(
                3,
                MANAGER_TAG,
                "DSAR extractGlobalOptOutData - extracted globalOptOutData: $globalOptOutData"
            )
            globalOptOutData
        } catch (e: Exception) {
            OTLogger.e(MANAGER_TAG, "DSAR extractGlobalOptOutData - failed to parse JSON: ${e.message}")
            null
        }
    }

    // Resolves the active profile's preferences when multi-profile is enabled
    private fun getHeadlessSDKPrefs(context: Context): SharedPreferences {
        val sharedPreferences = context.getSharedPreferences(
            OT_CMP_DEFAULT_PREF_FILE,
            Context.MODE_PRIVATE
        )
        // The CMP check comes first, so with both flags set the wrapper gets 0; with only
        // multi-profile on, it gets 1. An absent active profile id is read as an empty string.
        if (ConsentUtils.isCmpEnabled && isMultiProfileEnabled(context)) {
            val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(3, "OTCMP", "activeprofileId = $profileId")
            return ActiveProfilePreferences(context, sharedPreferences, profileId, 0)
        }
        if (isMultiProfileEnabled(context)) {
            val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            return ActiveProfilePreferences(context, sharedPreferences, profileId, 1)
        }
        return sharedPreferences
    }

    private fun isMultiProfileEnabled(context: Context): Boolean {
        // The flag is read from a default-user store chosen by isCmpEnabled. A missing key reads
        // as "false", and parseBoolean treats anything but a case-insensitive "true" as false.
        val preferences = (if (ConsentUtils.isCmpEnabled) {
            ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
        } else {
            ConsentUtils(context, "OTT_DEFAULT_USER", 0)
        }).getPreferences()
        return java.lang.Boolean.parseBoolean(
            preferences.getString("OT_ENABLE_MULTI_PROFILE", false.toString())
        )
    }

    private companion object {
        private const val TAG = "OTCMPDSARWorker"
        private const val MANAGER_TAG = "GlobalOptOutDSARManager"
        /**
         * The count lives in the stored request's dsarAttemptCount and spans WorkManager runs, not
         * the passes within one run.
         */
        private const val MAX_DSAR_ATTEMPTS = 3
        private const val CONSENT_WORKER_TIMEOUT_MS = 60000L
        private const val CONSENT_WORKER_POLL_INTERVAL_MS = 1000L
        private const val DSAR_SUCCESS_MESSAGE = "Opt-out submitted successfully"
        private const val OPT_OUT_SUBMISSION_FAILED_LABEL = "Opt-out submission failed"
        private const val OT_CMP_DEFAULT_PREF_FILE =
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER"
    }
}
