/*
 * Fetches the "PC" and "VL" configurations together, logs the fetch time, and appends every
 * non-null result to the caller's responses array. If any result carries "error" under either key,
 * it clears the shared success flag. On success it resolves the active profile's
 * SharedPreferences, clears the PC-fetch-required and offline-source flags there, and sends all
 * collected responses to the callback on the main thread. On failure it resolves the same store,
 * reads the cached PC and vendor data, and passes whether any cache exists to the fallback lambda
 * on the main thread. Both branches choose the profile store in the same way as
 * BannerFetchCoroutine2.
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
import jsonhelpers.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import ui.consent.ConsentUtils
import kotlin.jvm.internal.Ref

class VendorFetchCoroutine(
    private val repository: ConsentHelper,
    private val data: String, private val sdk: OTPublishersHeadlessSDK, private val responses: JSONArray,
    private val success: Ref.BooleanRef,
    private val callback: OTCallback
) {
    /**
     * Start time of the current fetch, set at the top of invoke and paired with callEndTime for
     * the fetch-time log.
     */
    private var s: Long = 0

    public suspend fun invoke() {

        // The !! throws before any fetching if the repository has no context.
        val context: Context = repository.context!!

        s = System.currentTimeMillis()

        val asyncCoroutine = listOf("PC", "VL")
        val z = 13
        // filterNotNull drops null results, so a config that returned nothing neither adds an
        // entry nor clears success; if every result is null, success stays true and responses is
        // unchanged.
        val result: List<JSONObject> = coroutineScope { fetchAllConfigsCoroutine(asyncCoroutine, repository, data, sdk).filterNotNull() }
        val callEndTime: Long = System.currentTimeMillis()
        // Passes the same constant 13 as BannerFetchCoroutine2, followed by the end and start
        // times.
        ConsentUtils.logFetchTime(
            z,
            callEndTime, s
        )
        OTLogger.b(3, "OTCMP", "OT CMP network call end time = " + System.currentTimeMillis())
        result.forEach { json ->
            println("Network call completed with response: $json")

            // optString returns "" for a missing key, so only an explicit "error" string fails the
            // fetch; for example, {"VL":"error"} clears success while {"VL":{}} does not.
            if (json.optString("PC") == "error" || json.optString("VL") == "error") {
                success.element = false
            }
            // Results that marked an error are still appended, so the array holds every non-null
            // response.
            responses.put(json)
        }
        // Serialises the whole array, including any entries it held before this call.
        val oTResponse = OTResponse(
            "OTSuccess",
            1,
            "OT data fetch successful.",
            responses.toString()
        )
        if (success.element) {
            // Starts from the default user store, which the multi-profile checks below may
            // replace.
            var defaultSharedPreferences: SharedPreferences =
                context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER", 0)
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
                // The active profile ID is read from the default store, and a missing key yields
                // "".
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
                // Wraps the same ID with a final argument of 1 instead of the 0 used in the first
                // branch.
                fallbackProfilePreferences = ActiveProfilePreferences(context, defaultSharedPreferences, s, 1)
                multiProfile = true
            }
            // Uses the legacy profile store or the fallback store, depending on which branch
            // matched; without multi-profile the default store stays.
            if (ConsentUtils.legacyPreferencesEnabled && multiProfile) {
                defaultSharedPreferences = profilePreferences!!
            } else if (multiProfile) {
                defaultSharedPreferences = fallbackProfilePreferences!!
            }

            // apply updates the in-memory values at once and writes to disk in the background, so
            // readers in this process see both flags as false before the callback below runs.
            defaultSharedPreferences.edit()
                .putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)
                .putBoolean("OT_CMP_DATA_FROM_OFFLINE_SOURCE", false)
                .apply()

            // The callback is delivered on Dispatchers.Main with a final argument of 1, where
            // BannerFetchCoroutine2 passes 0.
            withContext(Dispatchers.Main, CallbackSuccessLambda(callback, oTResponse, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        } else {
            OTLogger.b(3, "OTCMP", "startNetworkCall: failed")
            JSONObject()
            JSONObject()
            lazy(CmpStoreSupplier(context, 0))
            // The failure path resolves the profile store again, independently of the success
            // branch.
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
                fallbackProfilePreferences = ActiveProfilePreferences(context, defaultSharedPreferences, s, 1)
                multiProfile = true
            }
            if (ConsentUtils.legacyPreferencesEnabled && multiProfile) {
                defaultSharedPreferences = profilePreferences!!
            } else if (multiProfile) {
                defaultSharedPreferences = fallbackProfilePreferences!!
            }

            // A non-empty but malformed status map or LI map throws JSONException here, which ends
            // invoke before the fallback runs.
            val statusMap: String? = ConsentUtils.readStatusMap(defaultSharedPreferences, defaultSharedPreferences)
            val liStatusMap: String? = defaultSharedPreferences.getString("OT_CMP_LI_STATUS_MAP", null)
            if (!statusMap.isNullOrEmpty()) {
                JSONObject(statusMap)
            }
            if (!liStatusMap.isNullOrEmpty()) {
                JSONObject(liStatusMap)
            }

            // The null check covers a stored null value; both null and "" select an empty
            // JSONObject.
            val pcData: String? = defaultSharedPreferences.getString("OT_CMP_PC_DATA", "")
            val jsonObject: JSONObject = if (pcData != null && pcData.length != 0) {
                JSONObject(pcData)
            } else {
                JSONObject()
            }
            val vendorData: String = defaultSharedPreferences.getString("OT_CMP_VENDOR_DATA", "") ?: ""
            // True if JsonUtils reports the PC object as non-empty or the vendor string has any
            // characters; for example, no PC data and vendor text "{}" (length 2) gives true.
            val hasCachedData = !JsonUtils.isNullOrEmpty(jsonObject) || vendorData.length != 0

            // The fallback receives the cache flag, the parsed PC JSON and the vendor data as raw
            // text, without being told which result failed.
            withContext(Dispatchers.Main, PcVlFallbackLambda(hasCachedData, jsonObject, vendorData, callback, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        }
    }
}
