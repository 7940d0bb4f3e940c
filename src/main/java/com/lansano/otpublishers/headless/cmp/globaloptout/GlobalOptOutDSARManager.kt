package com.lansano.otpublishers.headless.cmp.globaloptout

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.globaloptout.data.GlobalOptOutData
import app.consent.GlobalOptOutUtils
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Entry point for creating a Data Subject Access Request (DSAR).
 * Stores the data necessary for the worker to process the request and uses
 * WorkManager to schedule execution.
 */
internal class GlobalOptOutDSARManager(
    private val context: Context,
    private val sdk: OTPublishersHeadlessSDK?,
) {

    fun enqueueDsarRequest(
        email: String,
        purposeIds: List<String>,
        optOutData: GlobalOptOutData,
        includeConsent: Boolean = false,
        consentString: String? = null,
    ) {
        // Consent is saved only when it is requested and non-empty. A null sdk skips the save.
        if (includeConsent && !consentString.isNullOrEmpty()) {
            sdk?.saveConsent(consentString)
        }
        // The last worker id is captured only when consent is included. It goes into
        // consentWorkId.
        val previousConsentId = if (includeConsent) {
            GlobalOptOutUtils.getLastSdkWorkerId(context)
        } else {
            null
        }
        val requestId = UUID.randomUUID().toString()
        val request = DSARRequest(
            requestId = requestId,
            email = email,
            purposeIds = purposeIds,
            confirmationMessage = optOutData.confirmationMessage,
            submissionError = optOutData.submissionError,
            instructionalMessage = optOutData.instructionalMessage,
            communicationMedium = optOutData.communicationMedium,
            submitButtonText = optOutData.submitButtonText,
            closeButtonText = optOutData.closeButtonText,
            cancelButtonText = optOutData.cancelButtonText,
            inputValidationError = optOutData.inputValidationError,
            consentWorkId = previousConsentId,
            previousConsentId = null,
            requiresConsent = includeConsent,
            dsarAttemptCount = 0,
            otConsentString = null,
            deferredConsentInteractionType = null,
            deferredConsentTriggered = false,
        )
        // Saved before enqueueing because the work data carries only the request id. Saving later
        // could let the worker run before the record exists.
        GlobalOptOutUtils.saveDsarRequest(context, request)

        val inputData = workDataOf("ot_cmp_dsar_request_id" to requestId)
        // Runs only with a network connection. WorkManager raises the 0 ms linear backoff to its
        // minimum backoff delay.
        val workRequest = OneTimeWorkRequestBuilder<OTCMPDSARWorker>()
            .setInputData(inputData)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                0L,
                TimeUnit.MILLISECONDS,
            )
            .build()

        WorkManager.getInstance(context).enqueue(workRequest)
        OTLogger.log(3, "GlobalOptOutDSARManager", "Enqueued DSAR work request $requestId")

        // Cached only while dsarEnabled is set. toSet() drops duplicate purpose ids.
        if (dsarEnabled) {
            purposeIdsByRequest[requestId] = purposeIds.toSet()
        }
    }

    /**
     * Shared by all instances and held only in process memory, so it is empty again after a
     * process restart.
     */
    companion object {
        // When set, purpose ids of enqueued requests are cached in memory.
        @Volatile var dsarEnabled: Boolean = false

        // In-memory cache for purpose ids associated with a DSAR request id. Only
        // filled when dsarEnabled is set.
        val purposeIdsByRequest = ConcurrentHashMap<String, Set<String>>()
        val processedRequests =
            Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
        val lastRequest = AtomicReference<DSARRequest?>(null)
        val initialized = AtomicBoolean(false)

        /** The interaction type whose consent save waits until the DSAR requests are done. */
        val f = AtomicReference<String?>(null)

        val lastDeferredConsentInteractionType: String? get() = f.get()

        // The short names GlobalOptOutUtils reaches these by.
        var e: Boolean
            get() = dsarEnabled
            set(value) { dsarEnabled = value }
        val c: ConcurrentHashMap<String, Set<String>> get() = purposeIdsByRequest
        val d: MutableSet<String> get() = processedRequests
        val g: AtomicBoolean get() = initialized

        /** The purpose ids of the pending requests (the banner keeps a handle on it). */
        val cache: ConcurrentHashMap<String, Set<String>> get() = purposeIdsByRequest

        fun isDsarEnabled(): Boolean = dsarEnabled

        /** True the first time it is asked in an opt-out session: the deferred consent is saved once. */
        fun shouldTriggerDeferredConsent(): Boolean = initialized.compareAndSet(false, true)

        /** Starts an opt-out session: clears what the last one collected and re-checks the UI flag. */
        @JvmStatic
        fun startOptOutSession(context: Context?) = GlobalOptOutUtils.startOptOutSession(context)
    }
}
