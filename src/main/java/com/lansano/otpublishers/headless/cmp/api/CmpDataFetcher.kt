/*
 * Fetches CMP data of one type and reports the result to an OTCallback on the main thread. fetch
 * runs the network call on the IO dispatcher, logs timing and the response, then branches on the
 * shared fetchRequired flag. That flag stays true only if the caller passed true and the response
 * has no JSON errors; then the persisted fetch-required flag is cleared and onSuccess gets the
 * fresh response. Otherwise onFailure gets cached PC or vendor data. selectPreferences picks the
 * store both branches use: an active-profile store when multi-profile is on, else the default-user
 * preferences.
 */
package com.lansano.otpublishers.headless.cmp.api

import android.content.Context
import android.content.SharedPreferences
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import consent.sdk.ConsentHelper
import ui.consent.ConsentUtils
import jsonhelpers.JsonUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class CmpDataFetcher(
    private val repository: ConsentHelper,
    private val dataType: String,
    private val sdk: OTPublishersHeadlessSDK,
    private val fetchRequired: Ref.BooleanRef,
    private val callback: OTCallback,
) {

    suspend fun fetch() {
        val start = System.currentTimeMillis()
        // The call blocks, so it runs on the IO dispatcher; fetch suspends until the response is
        // back.
        val response = withContext(Dispatchers.IO) {
            repository.fetchJsonValueSyncApi(sdk, repository.resolveCmpUrl(dataType))
        }
        ConsentUtils.markFetch(13, System.currentTimeMillis(), start)
        OTLogger.log(3, "OTCMP", "OT CMP network call end time = ${System.currentTimeMillis()}")
        OTLogger.log(3, "OTCMP", "Network call completed with response: $response")

        // A response with JSON errors turns the shared flag off, so the caller's Ref also reads
        // false after fetch returns, and the cached branch below runs.
        if (ConsentHelper.hasJsonErrors(repository, response)) {
            fetchRequired.element = false
        }

        // Built before the branch but delivered only on the success path, with the raw response as
        // text.
        val okResponse = OTResponse(
            "OTSuccess",
            1,
            "OT data fetch successful.",
            response.toString(),
        )

        // Runs only while the flag is still true; the persisted value is cleared in the same store
        // that the cache branch reads from.
        if (fetchRequired.element) {
            repository.context!!.selectPreferences().edit()
                .putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false).apply()
            withContext(Dispatchers.Main) {
                callback.onSuccess(okResponse)
            }
        } else {
            val context = repository.context!!
            JSONObject()
            JSONObject()
            lazy { context }
            val prefs = context.selectPreferences()
            val storeData = ConsentUtils.readStoreData(prefs, prefs)
            val purposes = prefs.getString("OT_CMP_LI_STATUS_MAP", null)
            // Parsed only to validate the stored JSON; the results are not used.
            if (!storeData.isNullOrEmpty()) {
                JSONObject(storeData)
            }
            if (!purposes.isNullOrEmpty()) {
                JSONObject(purposes)
            }
            // The match ignores case, so both "pc" and "PC" read OT_CMP_PC_DATA. A missing, empty
            // or empty-object value becomes "". Any other type returns the vendor data string, or
            // "" when it is absent.
            val source = if (dataType.equals("PC", ignoreCase = true)) {
                val raw = prefs.getString("OT_CMP_PC_DATA", "")
                val data = if (raw.isNullOrEmpty()) JSONObject() else JSONObject(raw)
                if (JsonUtils.isEmpty(data)) "" else data.toString()
            } else {
                prefs.getString("OT_CMP_VENDOR_DATA", "").orEmpty()
            }
            // The failure response has status 0 and carries the cached text as its payload, which
            // may be empty.
            withContext(Dispatchers.Main) {
                callback.onFailure(OTResponse(
                    "OTError",
                    0,
                    "Falling back to cached $dataType data.",
                    source,
                ))
            }
        }
    }

    /**
     * The legacy multi-profile check runs first, then the current one; the active profile id falls
     * back to "" when not set.
     */
    private fun Context.selectPreferences(): SharedPreferences {
        val legacy = ConsentUtils.legacyPreferencesEnabled
        val base = getSharedPreferences(
            "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE,
        )
        var legacyProfile: ActiveProfilePreferences? = null
        var profile: ActiveProfilePreferences? = null
        var multi = false

        // In legacy mode the multi-profile flag comes from the .OT_CMP_DEFAULT_USER store, and the
        // profile is built with 0 as its last argument.
        if (legacy) {
            val store = ConsentUtils(this, ".OT_CMP_DEFAULT_USER", 0).preferences()
            if (ConsentUtils.w(false, store, "OT_ENABLE_MULTI_PROFILE")) {
                val activeId = base.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(3, "OTCMP", "activeprofileId = $activeId")
                legacyProfile = ActiveProfilePreferences(this, base, activeId, 0)
                multi = true
            }
        }

        // Reached when legacy mode is off or its flag was false. Outside legacy mode the flag is
        // read from the OTT_DEFAULT_USER store, and the profile gets 1 instead of 0.
        if (!multi) {
            val store = (
                if (ConsentUtils.legacyPreferencesEnabled) {
                    ConsentUtils(this, ".OT_CMP_DEFAULT_USER", 0)
                } else {
                    ConsentUtils(this, "OTT_DEFAULT_USER", 0)
                }
                ).preferences()
            if (ConsentUtils.w(false, store, "OT_ENABLE_MULTI_PROFILE")) {
                val activeId = base.getString("OT_ACTIVE_PROFILE_ID", "")
                profile = ActiveProfilePreferences(this, base, activeId, 1)
                multi = true
            }
        }

        // Legacy mode with multi-profile returns the first profile, multi-profile alone returns
        // the second, and anything else returns the plain default-user preferences.
        return when {
            ConsentUtils.legacyPreferencesEnabled && multi -> legacyProfile!!
            multi -> profile!!
            else -> base
        }
    }
}
