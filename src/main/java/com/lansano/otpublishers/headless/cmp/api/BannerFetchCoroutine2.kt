/*
 * Runs one banner fetch as a suspend call. It times the fetch of `data`, logs the elapsed time and
 * the response, and treats the fetch as successful only if the caller's flag is still true and
 * repository.isErrorResponse rejects the result. On success the raw response is wrapped in an
 * OTResponse and handed to the callback on the main dispatcher. Otherwise it resolves which
 * SharedPreferences hold the active profile's state, reads the cached banner JSON from that store,
 * and passes it with the raw response to the fallback lambda on the main dispatcher. The flag is a
 * Ref.BooleanRef owned by the caller, and this code only ever sets it to false.
 */
package com.lansano.otpublishers.headless.cmp.api

import android.content.Context
import android.content.SharedPreferences
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.cmp.CmpStoreSupplier
import consent.sdk.ConsentHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ui.consent.ConsentUtils
import kotlin.jvm.internal.Ref

class BannerFetchCoroutine2(
    private val repository: ConsentHelper,
    private val data: String,
    private val sdk: OTPublishersHeadlessSDK,
    private val success: Ref.BooleanRef,
    private val callback: OTCallback
) {

    /**
     * Start time of the current fetch, set at the top of invoke and paired with callEndTime for
     * the fetch-time log; each invoke overwrites it.
     */
    private var s: Long = 0

    public suspend fun invoke() {

        // The !! throws before timing or fetching starts if the repository has no context; only
        // the fallback branch uses it, but it is resolved up front.
        val context: Context = repository.context!!

        s = System.currentTimeMillis()


        val asyncCoroutine = data
        // coroutineScope suspends until fetchBannerAsyncCoroutine and any children it starts
        // finish, so callEndTime below is taken after the whole fetch.
        val result: String = coroutineScope { fetchBannerAsyncCoroutine(asyncCoroutine, repository, sdk) }
        val callEndTime: Long = System.currentTimeMillis()
        // Arguments go in the order constant, end time, start time, matching the call in
        // VendorFetchCoroutine.
        ConsentUtils.logFetchTime(
            13,
            callEndTime, s
        )
        OTLogger.b(3, "OTCMP", "OT CMP network call end time = " + System.currentTimeMillis())
        OTLogger.b(3, "OTCMP", "Banner network call completed with response: $result")
        // An error response can only clear the flag, and a flag the caller already cleared stays
        // false either way.
        val z = repository.isErrorResponse(result)
        if (z) {
            success.element = false
        }
        // Built before the branch but only delivered on success; toString on a String returns the
        // same text.
        val oTResponse = OTResponse("OTSuccess", 1, "OT data fetch successful.", result.toString())
        if (success.element) {
            // The callback runs on Dispatchers.Main, and its final argument is 0 here where
            // VendorFetchCoroutine passes 1.
            withContext(Dispatchers.Main, CallbackSuccessLambda(callback, oTResponse, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        } else {
            JSONObject()
            JSONObject()
            lazy(CmpStoreSupplier(context, 0))
            // Starts from the default user store, which the multi-profile checks below may replace
            // with an active-profile store.
            var defaultSharedPreferences: SharedPreferences =
                context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
            val legacyPreferencesEnabled = ConsentUtils.legacyPreferencesEnabled
            var profilePreferences: SharedPreferences? = null
            var fallbackProfilePreferences: SharedPreferences? = null
            var multiProfile = false
            // Switch to the active profile's preferences when multi-profile is enabled
            if (legacyPreferencesEnabled && ConsentUtils.w(
                    false,
                    ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                // The active profile ID is always read from the default store, and a missing key
                // yields "".
                val s: String? = defaultSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.b(3, "OTCMP", "activeprofileId = $s")
                profilePreferences = ActiveProfilePreferences(context, defaultSharedPreferences, s, 0)
                multiProfile = true
            } else if (ConsentUtils.w(
                    false,
                    (if (ConsentUtils.legacyPreferencesEnabled) {
                        ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        ConsentUtils(context, "OTT_DEFAULT_USER", 0)
                    }).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val s: String? = defaultSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                // The same ID is wrapped here with a final argument of 1 instead of the 0 used in
                // the first branch.
                fallbackProfilePreferences = ActiveProfilePreferences(context, defaultSharedPreferences, s, 1)
                multiProfile = true
            }
            // Picks the store for the branch that matched: the legacy profile store if legacy
            // preferences are on, otherwise the fallback store; without multi-profile the default
            // store stays.
            if (ConsentUtils.legacyPreferencesEnabled && multiProfile) {
                defaultSharedPreferences = profilePreferences!!
            } else if (multiProfile) {
                defaultSharedPreferences = fallbackProfilePreferences!!
            }

            // A non-empty but malformed status map or LI map makes the JSONObject constructor
            // throw JSONException, which ends invoke before the fallback callback.
            val statusMap: String? = ConsentUtils.readStatusMap(defaultSharedPreferences, defaultSharedPreferences)
            val liStatusMap: String? = defaultSharedPreferences.getString("OT_CMP_LI_STATUS_MAP", null)
            if (!statusMap.isNullOrEmpty()) {
                JSONObject(statusMap)
            }
            if (!liStatusMap.isNullOrEmpty()) {
                JSONObject(liStatusMap)
            }

            // A missing key or null value becomes "", which selects an empty JSONObject; non-empty
            // text that is not valid JSON throws.
            val bannerData: String = defaultSharedPreferences.getString("OT_CMP_BANNER_DATA", "") ?: ""
            val jsonObject: JSONObject = if (bannerData.length > 0) {
                JSONObject(bannerData)
            } else {
                JSONObject()
            }

            // The fallback gets both the cached banner JSON and the raw response that failed the
            // check.
            withContext(Dispatchers.Main, BannerFallbackLambda(jsonObject, callback, result, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        }
    }

}
