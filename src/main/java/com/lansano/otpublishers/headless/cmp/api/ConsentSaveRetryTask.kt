/*
 * Runs a background consent fetch of up to three attempts and stops early if the thread is
 * interrupted. A valid response reaches onSaved only after two staleness checks: the stored
 * last-save time must not be newer than requestTime, and ConsentRetryState.generation must still
 * equal generationAtSource. The preference store it reads is chosen by the multi-profile flag and
 * the SDK mode, and the stored consent JSON is parsed so malformed data surfaces.
 */
package com.lansano.otpublishers.headless.cmp.api

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.cmp.CmpStoreSupplier
import config.SdkEnvironment
import org.json.JSONObject
import ui.consent.ConsentUtils as PreferencesFactory
import store.AdAdapterBase

/**
 * Background consent fetch: builds the API service on a fresh client builder and tries up to 3
 * times. A valid response body is handed to `onSaved`, unless consent was saved in the meantime.
 */
internal class ConsentSaveRetryTask(
    private val service: NetworkRequestHandler,
    private val apiName: String,
    private val consentPath: String,
    private val requestTime: Long,
    private val generationAtSource: Int,
    private val onSaved: (lastOTConsent: String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // The API service is built once, before the loop, so all three attempts share one client.
        val api = service.buildApiService(CmpHttpUtils.newClientBuilder(), apiName)
        for (attempt in 1..3) {
            // Interruption is checked only between attempts, so a call already in flight runs to
            // completion before the task returns.
            if (Thread.currentThread().isInterrupted) {
                OTLogger.b(Log.INFO, "OTCMP", "$apiName cancelled before attempt $attempt.")
                return
            }
            // Any exception is logged and turned into a null response, so a failure moves on to
            // the next attempt rather than ending the task.
            val response = try {
                api.fetchSavedConsent(consentPath)?.execute()
            } catch (e: Exception) {
                OTLogger.g("OTCMP", "$apiName attempt $attempt failed : ${e.message}")
                null
            }

            if (service.isValidJsonResponse(response)) {
                val rawBody = response?.body().toString()
                val context = service.context

                // Created and left unused.
                JSONObject()
                JSONObject()
                lazy(CmpStoreSupplier(context, 0))

                val defaultPrefs = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
                )
                // With multi-profile enabled, the active profile's store replaces the default-user store.
                val preferences: SharedPreferences = when {
                    // The CMP branch is tested first, and both multi-profile branches use an empty
                    // profile id when none is stored.
                    SdkEnvironment.isCmp && isMultiProfileEnabled(context) -> {
                        val profileId = defaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        OTLogger.b(Log.DEBUG, "OTCMP", "activeprofileId = $profileId")
                        ActiveProfilePreferences(context, defaultPrefs, profileId, 0)
                    }
                    isMultiProfileEnabled(context) ->
                        ActiveProfilePreferences(context, defaultPrefs, defaultPrefs.getString("OT_ACTIVE_PROFILE_ID", ""), 1)
                    else -> defaultPrefs
                }

                val otConsent = AdAdapterBase.readConsentString(preferences, preferences)
                val liStatus = preferences.getString("OT_CMP_LI_STATUS_MAP", null)
                // Parsed so that malformed stored JSON fails here.
                if (!otConsent.isNullOrEmpty()) {
                    // A malformed value makes the JSONObject constructor throw JSONException,
                    // which nothing here catches, so it leaves invoke and no further attempt runs.
                    JSONObject(otConsent)
                }
                if (!liStatus.isNullOrEmpty()) {
                    JSONObject(liStatus)
                }

                val currentSaveTime = preferences.getLong("OT_CMP_LAST_CONSENT_SAVE_TIME", 0L)
                // A missing save time reads as 0 and never drops the response. For example, a
                // requestTime of 1000 with a stored save time of 1500 drops it.
                if (currentSaveTime > requestTime) {
                    OTLogger.b(Log.INFO, "OTCMP", "$apiName: consent saved during retry, dropping stale response.")
                    return
                }

                var saved = false
                // onSaved runs while ConsentRetryState.lock is held, so for any code that takes
                // the same lock, the generation check and the save happen as one step.
                synchronized(ConsentRetryState.lock) {
                    if (ConsentRetryState.generation != generationAtSource) {
                        OTLogger.b(Log.INFO, "OTCMPDataRetry", "Consent saved during background data retry; dropping stale response.")
                    } else {
                        onSaved(rawBody)
                        saved = true
                    }
                }
                OTLogger.b(
                    Log.INFO, "OTCMP",
                    if (saved) "$apiName succeeded on background attempt $attempt."
                    else "$apiName: response dropped as stale on attempt $attempt."
                )
                return
            }
        }
        // Reached only when no attempt produced a response that isValidJsonResponse accepted.
        OTLogger.b(Log.INFO, "OTCMP", "$apiName exhausted 3 background attempts.")
    }

    /** Reads the multi-profile flag from the CMP or OTT default-user store. */
    private fun isMultiProfileEnabled(context: Context): Boolean =
        (if (SdkEnvironment.isCmp) PreferencesFactory(context, ".OT_CMP_DEFAULT_USER", 0)
        else PreferencesFactory(context, "OTT_DEFAULT_USER", 0))
            .getPreferences()
            .getBoolean("OT_ENABLE_MULTI_PROFILE", false)
}
