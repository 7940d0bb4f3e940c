/*
 * Fetches banner configuration as a string inside an `async` block on `Dispatchers.IO` and awaits
 * it at once. Before the fetch it picks the user preference store: the default shared preferences
 * file, or an `ActiveProfilePreferences` wrapper for the stored active profile when multi-profile
 * is enabled. It then reads stored consent data and the LI status map and parses both as JSON.
 * Stored banner data decides `hasConsent`. The request goes through
 * `InFlightRequestDeduplicator.executeOnce` with the "banner" key prefix and mapping case 0.
 */
package com.lansano.otpublishers.headless.cmp.api

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import ui.consent.ConsentUtils
import consent.sdk.ConsentHelper
import jsonhelpers.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun CoroutineScope.fetchBannerAsyncCoroutine(
    environment: String,
    repository: ConsentHelper,
    sdk: OTPublishersHeadlessSDK
): String = async {
    withContext(Dispatchers.IO) {
        // A null repository context throws before any URL, preference or network work happens.
        val context = repository.context!!
        val baseUrl = "https://mobile-data.onetrust.io/cfw/cmp/v1/banner"
        // The environment rule matches the other fetches: "dev" or "qa" in any case gives the
        // ".dev" host, anything else keeps ".io".
        val url = if (environment.isNotEmpty() && (environment.equals(
                "dev",
                ignoreCase = true
            ) || environment.equals("qa", ignoreCase = true))
        ) {
            baseUrl.replace(".io", ".dev", ignoreCase = true)
        } else {
            baseUrl
        }
        val handler = NetworkRequestHandler(context)
        // `ConsentUtils` is initialised here, before the `ConsentUtils` helpers and preference
        // readers below use it.
        ConsentUtils.initialize(context, context, context)
        var prefucmp: SharedPreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )

        // The flag is read from a different file name depending on `legacyPreferencesEnabled`, and
        // it is read again on every call.
        fun isMultiProfileEnabled(): Boolean = ConsentUtils.w(
            false,
            ConsentUtils(
                context,
                if (ConsentUtils.legacyPreferencesEnabled)
                    ".OT_CMP_DEFAULT_USER" else
                    "OTT_DEFAULT_USER", Context.MODE_PRIVATE
            ).getSharedPreferences(),
            "OT_ENABLE_MULTI_PROFILE"
        )

        // With multi-profile on, the wrapper gets mode 0 under legacy preferences and 1 otherwise;
        // with the flag off, `prefucmp` stays the default file.
        if (ConsentUtils.legacyPreferencesEnabled && isMultiProfileEnabled()) {
            // A missing active profile ID is passed on as an empty string.
            val activeprofileId = prefucmp.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = $activeprofileId")

            prefucmp = ActiveProfilePreferences(
                context, prefucmp, activeprofileId, 0
            )
        } else if (isMultiProfileEnabled()) {
            val activeprofileId = prefucmp.getString("OT_ACTIVE_PROFILE_ID", "")
            prefucmp =
                ActiveProfilePreferences(context, prefucmp, activeprofileId, 1)
        }

        val jsonRequestBody = ConsentUtils.readConsentData(prefucmp, prefucmp)
        val flightPrefsJson = prefucmp.getString(
            "OT_CMP_LI_STATUS_MAP", null
        )

        // Results are unused; parsing throws on malformed stored JSON
        val flightPrefs =
            if (jsonRequestBody != null && jsonRequestBody.isNotEmpty()) JSONObject(jsonRequestBody) else null

        val flightPrefsFromPref =
            if (flightPrefsJson != null && flightPrefsJson.isNotEmpty()) JSONObject(
                flightPrefsJson
            ) else null

        // A missing or null banner entry yields an empty `JSONObject`, but a malformed stored
        // string throws `JSONException` and aborts the fetch.
        val oldActiveGroups = prefucmp.getString("OT_CMP_BANNER_DATA", "") ?: ""
        val oldData = if (oldActiveGroups.isNotEmpty()) JSONObject(oldActiveGroups) else JSONObject()

        // This replaces `repository.hasConsentData`: `hasConsent` is true only when previously
        // stored banner JSON has content.
        val hasValidOldData = !JsonUtils.isEmpty(oldData)

        // Mapping case 0 marks the banner in both the success action and the fetch task, and the
        // result is typed as `String`.
        InFlightRequestDeduplicator.executeOnce<String>(
            url = handler.buildCacheKey("banner", url),
            onSuccess = SdkReinitAction(sdk = sdk, mappingCase = 0),
            remoteFetch = RemoteFetchTask(
                handler = handler,
                url = url,
                sdk = sdk,
                hasConsent = hasValidOldData,
                mappingCase = 0
            )
        )
    }
}.await()
