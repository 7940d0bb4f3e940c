/*
 * Persists the consent platform's banner, preference-centre, vendor-list and consent-logging
 * responses into SharedPreferences, and derives the lookup maps and flags that other code reads
 * back. Every instance method goes through the `preferences` store chosen once in the constructor:
 * the active profile's store when multi-profile consent is on, otherwise the base default-user
 * file. The banner, preference-centre and vendor savers store the raw body, build their own maps,
 * pass the body through saveConfigFromResponse for appConfig and storageKeys, and then call back
 * into the SDK object they were given. Consent saves also diff against the previous group map,
 * update SdkListData, send app-local broadcasts and can push consent mode to Firebase Analytics by
 * reflection. The companion holds stateless walkers over purpose-group JSON.
 */
package com.lansano.otpublishers.headless.cmp


import vendors.GoogleVendorSync

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.preference.PreferenceManager


import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferencesSync
import com.lansano.otpublishers.headless.Internal.profile.ProfileStore
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.api.NetworkRequestHandler
import com.lansano.otpublishers.headless.cmp.api.CmpSaveCoordinator
import com.lansano.otpublishers.headless.gcm.consent.OTSDKStatus
import com.lansano.otpublishers.headless.gcm.firebase.Failure
import com.lansano.otpublishers.headless.gcm.firebase.FirebaseSuccess

import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import consentmode.ConsentModeReader
import firebase.FirebaseConnector
import googleads.GoogleAdConsentStore
import jsonhelpers.JsonUtils
import logging.LogSink
import app.consent.GlobalOptOutUtils
import sdklist.SdkListData
import ui.consent.ConsentUtils
import app.consent.flow.ConsentSyncManager
import app.inapp.SocketContainer

import java.lang.reflect.InvocationTargetException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * All persistent state lives in SharedPreferences. The instance caches only the Context, the
 * resolved store and a lazy CmpPreferenceStore. Methods that apply `!!` to `preferences` or
 * `context` depend on the init block having set both.
 */
class CmpPreferenceStore2(ctx: Context) {

    /**
     * The only read sits inside saveConsentAndSdkMap's changed-purpose check, placed after `&&`.
     * The CmpPreferenceStore is therefore created only once a purpose is found whose status
     * differs from the stored one.
     */
    private val lazyPurposeChecker: Lazy<CmpPreferenceStore>
    /**
     * The init block always assigns the constructor's non-null Context here, but the property is
     * declared nullable, so methods still null-check it or use `!!`.
     */
    val context: Context?
    val preferences: SharedPreferences?

    init {
        JSONObject()
        JSONObject()
        // Lazy, so that constructing this store does not also construct a CmpPreferenceStore.
        lazyPurposeChecker = lazy { CmpPreferenceStore(ctx) }
        context = ctx
        // The store is resolved through getSharedPrefs over the base default-user file and chosen
        // only once. A later change of OT_ACTIVE_PROFILE_ID or of the multi-profile setting is not
        // picked up by this instance.
        preferences = getSharedPrefs(
            ctx.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            ), ctx
        )
        val storedConsentMap = ConsentUtils.readStoredConsentMap(preferences, preferences)
        val storedLiMap = preferences!!.getString("OT_CMP_LI_STATUS_MAP", null)
        // Parsing the stored group and LI maps here means a malformed value in either one makes
        // construction throw JSONException. An absent or empty value is skipped.
        if (!storedConsentMap.isNullOrEmpty()) {
            JSONObject(storedConsentMap)
        }
        if (!storedLiMap.isNullOrEmpty()) {
            JSONObject(storedLiMap)
        }
    }

    /**
     * Reads the banner data when fromBanner is true, otherwise the preference-centre data, and
     * takes the reason from that data's appConfig. Both branches read the bannerReason keys. A
     * missing or empty data object or appConfig gives code -1 with the undefined string. Otherwise
     * absent keys fall back to optInt 0 and optString "", so appConfig {"bannerReasonCode":3}
     * gives (3, "").
     */
    fun getUIDisplayReason(context: Context, fromBanner: Boolean): OTUIDisplayReason {
        val jsonObject: JSONObject = if (fromBanner) {
            getBannerData()
        } else {
            getPcData()
        }
        val defaultValue: OTUIDisplayReason = OTUIDisplayReason(-1, context.getString(R.string.undefined))

        return if (JsonUtils.isObjectNullOrEmpty(jsonObject) ||
            JsonUtils.isObjectNullOrEmpty(jsonObject.optJSONObject("appConfig"))
        ) {
            defaultValue
        } else {
            // getJSONObject cannot throw here, because the check above required appConfig to be a
            // non-empty object.
            val jsonObject2 = jsonObject.getJSONObject("appConfig")
            OTUIDisplayReason(
                jsonObject2.optInt("bannerReasonCode"), jsonObject2.optString("bannerReason")
            )
        }
    }

    /**
     * Removes the Google vendor list from the resolved store, and the enabled-state key from the
     * profile-resolved store over the second default-user file. saveVendorData calls this whenever
     * a vendor response has no Google vendors, so both are cleared together. Throws if context is
     * null.
     */
    fun clearGoogleVendorsState() {
        preferences?.edit()?.remove("OT_CMP_ACTIVE_GOOGLE_VL")?.apply()
        val context = context!!
        val profilePreferences = getSharedPrefs(
            context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            ), context
        )
        profilePreferences!!.edit().remove("OT_GOOGLE_VENDORS_ENABLED_STATE").apply()
    }

    /**
     * Handles a consent-logging reply. It stamps the save time and cancels in-flight retries
     * before parsing, so a malformed body still gets both and then throws JSONException. It then
     * stores the consent string, the receipt and any UCP consents, patches the cached UCP data,
     * and sends one broadcast per UCP purpose built with the stored hierarchy. It leaves the
     * group, LI and SDK maps alone.
     */
    fun saveConsentFromApi(consentApiResponse: String) {
        val preferences = preferences
        preferences?.edit()?.putLong("OT_CMP_LAST_CONSENT_SAVE_TIME", System.currentTimeMillis())?.apply()
        CmpSaveCoordinator.cancelInFlightRetries()
        val jsonObject = JSONObject(consentApiResponse)
        val editor: SharedPreferences.Editor = preferences!!.edit()
        // optString yields "" when the key is missing, so a reply without otConsentString
        // overwrites the stored string with an empty one. saveConfigFromResponse, by contrast,
        // writes the string only when it is non-empty.
        val otConsentString = jsonObject.optString("otConsentString")
        editor.putString("OT_CMP_OT_CONSENT_STR", otConsentString)
        OTLogger.log(3, "OTCMP", "consent string from response - $otConsentString")

        editor.putString("OT_CMP_CONSENT_RECEIPT", jsonObject.optString("receipt"))
        // storageKeys is optional. Without it, only the consent string and receipt are written and
        // no broadcast follows.
        val storageKeys = jsonObject.optJSONObject("storageKeys")
        if (storageKeys != null) {
            val ucpConsents = storageKeys.optJSONObject("OT_UCPConsents")
            if (ucpConsents != null) {
                editor.putString("OT_CMP_UCP_CONSENT_STATUS", ucpConsents.toString())
                OTLogger.log(3, "OTCMP", "UCP: consent saved from API response as $ucpConsents")
            }
            // The cached OT_CMP_UCP_DATA is patched rather than replaced: its storageKeys and
            // otConsentString take the reply's values and every other field is kept. Nothing is
            // written when no UCP data was cached.
            val savedUCPDataForReplacement = preferences.getString("OT_CMP_UCP_DATA", "")
            if (!savedUCPDataForReplacement.isNullOrEmpty()) {
                try {
                    // A JSON error while patching is only logged. The other puts on the shared
                    // editor are still applied below.
                    val ucpDataForReplacement = JSONObject(savedUCPDataForReplacement)
                    ucpDataForReplacement.put("storageKeys", storageKeys)
                    ucpDataForReplacement.put("otConsentString", otConsentString)
                    editor.putString("OT_CMP_UCP_DATA", ucpDataForReplacement.toString())
                    OTLogger.log(3, "OTCMP", "UCP: replaced storageKeys in UCP data from API response")
                } catch (e: JSONException) {
                    ConsentUtils.z("UCP: error replacing storageKeys in UCP data: ", e.message, "OTCMP")
                }
            }
        }
        // One apply commits the consent string, receipt, UCP status and patched UCP data together.
        // The broadcast steps below only read.
        editor.apply()

        // This is the same object read above. The broadcast step runs only when the reply carried
        // UCP consents.
        val ucpConsents = storageKeys?.optJSONObject("OT_UCPConsents")
        if (ucpConsents != null) {
            try {
                // The hierarchy that saveConsentAndSdkMap writes maps each purpose id to
                // {customPreferenceId: [optionIds]}. When none is stored, an empty object is used
                // and no custom_preferences are attached.
                val savedHierarchy = preferences.getString("OT_CMP_UCP_HIERARCHY", "")
                val existingHierarchy = if (!savedHierarchy.isNullOrEmpty()) {
                    JSONObject(savedHierarchy)
                } else {
                    JSONObject()
                }

                // Keyed by purpose id. Each value holds "status" and, when options match the
                // hierarchy, "custom_preferences".
                val broadcastData = JSONObject()
                val ids = ucpConsents.names()
                if (ids != null) {
                    for (i in 0 until ids.length()) {
                        val id = ids.getString(i)
                        val status = ucpConsents.optJSONObject(id)
                        if (status != null) {
                            val broadcastStatus = JSONObject()
                            // userConsentStatus wins over consentStatus when present. optInt gives
                            // 0 when neither key exists.
                            broadcastStatus.put(
                                "status",
                                if (status.has("userConsentStatus")) status.optInt("userConsentStatus")
                                else status.optInt("consentStatus")
                            )
                            // "options" wins over "userConsentOptions" when both exist.
                            val userConsentOptions =
                                status.optJSONObject("options")
                                    ?: status.optJSONObject("userConsentOptions")

                            // Only options listed in the stored hierarchy survive. For hierarchy
                            // {"P1":{"C1":["o1","o2"],"C2":["o3"]}} and options {"o1":1,"o9":0},
                            // the result is custom_preferences {"C1":{"o1":1}}. C2 has no match
                            // and is dropped. If no category matches at all, the key is omitted.
                            val categories = existingHierarchy.optJSONObject(id)
                            if (!JsonUtils.isObjectNullOrEmpty(userConsentOptions) &&
                                !JsonUtils.isObjectNullOrEmpty(categories)
                            ) {
                                val filteredPrefs = JSONObject()
                                val catKeys = categories!!.names()
                                if (catKeys != null) {
                                    for (j in 0 until catKeys.length()) {
                                        val catKey = catKeys.getString(j)
                                        val subIds = categories.optJSONArray(catKey)
                                        if (subIds != null) {
                                            val filteredSubIds = JSONObject()
                                            for (k in 0 until subIds.length()) {
                                                val subId = subIds.getString(k)
                                                // The `!!` holds because the guard above required
                                                // non-empty options.
                                                if (userConsentOptions!!.has(subId)) {
                                                    filteredSubIds.put(
                                                        subId,
                                                        userConsentOptions.optInt(subId)
                                                    )
                                                }
                                            }
                                            if (filteredSubIds.length() > 0) {
                                                filteredPrefs.put(catKey, filteredSubIds)
                                            }
                                        }
                                    }
                                }
                                if (filteredPrefs.length() > 0) {
                                    broadcastStatus.put("custom_preferences", filteredPrefs)
                                }
                            }
                            // Every purpose whose status is an object gets an entry, whether or
                            // not custom_preferences were added. Statuses that are not objects are
                            // skipped.
                            broadcastData.put(id, broadcastStatus)
                        }
                    }
                    if (broadcastData.length() > 0) {
                        val context = context
                        // One broadcast per UCP purpose id, carrying its status as JSON.
                        if (!JsonUtils.isObjectNullOrEmpty(broadcastData)) {
                            val eventNames = broadcastData.names()
                            if (eventNames != null) {
                                try {
                                    for (k in 0 until eventNames.length()) {
                                        val eventName = eventNames.getString(k)
                                        val eventStatus = broadcastData.getJSONObject(eventName)
                                        OTLogger.log(
                                            4, "OTConsentChanges",
                                            "UCP: Sending $eventName broadcast, value = $eventStatus"
                                        )
                                        // Receivers filter on the purpose id itself. setPackage
                                        // limits delivery to this app's own package. The extra is
                                        // JSON text such as
                                        // {"status":1,"custom_preferences":{"C1":{"o1":1}}}.
                                        val intent = Intent(eventName)
                                        intent.putExtra("OT_UCP_EVENT_STATUS", eventStatus.toString())
                                        intent.setPackage(context!!.applicationContext.packageName)
                                        context.sendBroadcast(intent)
                                    }
                                } catch (e: JSONException) {
                                    // A JSON error ends the loop, so purposes after the failing
                                    // one get no broadcast while earlier ones have already been
                                    // sent.
                                    OTLogger.log(
                                        6, "OTConsentChanges",
                                        "UCP: Failed to broadcast UCP consent changes,$e"
                                    )
                                }
                            }
                        }
                        OTLogger.log(
                            3,
                            "OTCMP",
                            "UCP: dispatched broadcast from API response: $broadcastData"
                        )
                    }
                }
            } catch (e: JSONException) {
                ConsentUtils.z("UCP: error building broadcast from API response: ", e.message, "OTCMP")
            }
        }
    }

    /**
     * Stores the raw preference-centre body and the sync time, refreshes prompts, then walks
     * pcUIData.purposeTree.purposes to rebuild five lookup maps in one editor. After those are
     * applied, saveConfigFromResponse merges any groupsHierarchy over the group maps, and the
     * group, LI and SDK consent maps from storageKeys are saved. The SDK callback runs last, after
     * every write.
     */
    fun savePcData(responseBody: String, otPublishersHeadlessSDK: OTPublishersHeadlessSDK?) {
        val preferences = preferences
        if (preferences != null) {
            preferences.edit().putString("OT_CMP_PC_DATA", responseBody).apply()
            preferences.edit().putLong("OT_CMP_SDK_LAST_SYNCED_TIME", System.currentTimeMillis()).apply()
        }
        // savePrompts runs before the tree is parsed, so prompts, and any Google Ad consent
        // logging they trigger, are handled even when the tree is missing.
        savePrompts(responseBody)
        if (responseBody.isNotEmpty()) {
            JSONObject(responseBody)
        }
        // getJSONObject throws JSONException when pcUIData or purposeTree is absent, leaving this
        // method after the raw body and prompts were already stored. A missing purposes array only
        // yields null.
        val purposes =
            JSONObject(responseBody).getJSONObject("pcUIData").getJSONObject("purposeTree")
                .optJSONArray("purposes")
        // The maps built below are: group id to the digits of vendorsLinkedInfo, group id to its
        // SDK ids, SDK id to name, SDK ids with toggleStatus -1, and parent group id to its child
        // group ids.
        val mapObjetForIabVendorSdks = JSONObject()
        val sdkGroupObj = JSONObject()
        val sdkIdToNameObj = JSONObject()
        val noToggleSDKsMap = JSONObject()
        val parentGrpWithSubGrpsObj = JSONObject()

        val saveGroups = preferences?.edit()
        if (purposes != null) {
            for (i in 0 until purposes.length()) {
                val purpose = purposes.getJSONObject(i)
                putLinkedInfoDigits(mapObjetForIabVendorSdks, purpose)
                collectSdkNames(purpose, sdkIdToNameObj, noToggleSDKsMap)
                val subGrps = purpose.optJSONArray("children")
                // Only one level of children is visited here. For
                // {"groupId":"C1","children":[{"groupId":"C5"},{"groupId":"C6"}]}, the entry
                // {"C1":["C5","C6"]} is added to the parent map. Deeper levels are covered only by
                // groupsHierarchy in saveConfigFromResponse.
                mapGroupSdkIds(purpose, sdkGroupObj)

                // A purpose without children gets no parent-map entry at all, not an empty array.
                if (!JsonUtils.isArrayNullOrEmpty(subGrps)) {
                    val subGrpIds = JSONArray()
                    for (j in 0 until subGrps!!.length()) {
                        val subGrp = subGrps.getJSONObject(j)
                        putLinkedInfoDigits(mapObjetForIabVendorSdks, subGrp)
                        mapGroupSdkIds(subGrp, sdkGroupObj)
                        collectSdkNames(subGrp, sdkIdToNameObj, noToggleSDKsMap)
                        subGrpIds.put(subGrp.optString("groupId"))
                    }
                    parentGrpWithSubGrpsObj.put(purpose.optString("groupId"), subGrpIds)
                }
            }
            saveGroups?.putString("OT_CMP_PC_GROUPS", purposes.toString())
        }

        // When purposes is missing, the key is set to "[]" rather than keeping the previous tree.
        if (JsonUtils.isArrayNullOrEmpty(purposes) && saveGroups != null) {
            saveGroups.putString("OT_CMP_PC_GROUPS", JSONArray().toString())
        }

        // These keys are written even when purposes is missing, as empty objects, so maps from an
        // earlier tree never linger.
        saveGroups?.putString("OT_VENDOR_COUNT_FOR_CATEGORIES", mapObjetForIabVendorSdks.toString())
        saveGroups?.putString("OT_CMP_SDKS_ID_NAME_MAP", sdkIdToNameObj.toString())
        saveGroups?.putString("OT_CMP_NO_TOGGLE_SDKS", noToggleSDKsMap.toString())
        saveGroups?.putString("OT_CMP_INTERNAL_SDK_GROUP_MAP", sdkGroupObj.toString())
        saveGroups?.putString("OT_CMP_PARENT_SUBGROUP_MAP_WITH_TOGGLES", parentGrpWithSubGrpsObj.toString())

        OTLogger.log(3, "OTCMP", "save vendor count map: $mapObjetForIabVendorSdks")
        OTLogger.log(3, "OTCMP", "save sdks : $sdkIdToNameObj")
        OTLogger.log(3, "OTCMP", "save sdk map with groups : $sdkGroupObj")
        OTLogger.log(3, "OTCMP", "save parent - child map with toggles : $parentGrpWithSubGrpsObj")

        // apply updates the in-memory store at once, so saveConfigFromResponse, called next, reads
        // these fresh group maps when it merges groupsHierarchy. Reversing the two calls would let
        // the tree maps overwrite the merged ones.
        saveGroups?.apply()
        saveConfigFromResponse(responseBody)

        // Any exception in this block, JSON or otherwise, is only logged, so the SDK callback
        // below still runs. Keys absent from storageKeys leave their stored maps unchanged.
        try {
            val consentObject = JSONObject(responseBody).optJSONObject("storageKeys")
            if (!JsonUtils.isObjectNullOrEmpty(consentObject)) {
                val editor: SharedPreferences.Editor = preferences!!.edit()
                val grpObject = consentObject?.optJSONObject("OT_GroupConsents")
                if (grpObject != null) {
                    editor.putString("OT_CMP_CONSENT_STATUS_MAP", grpObject.toString())
                    OTLogger.log(3, "OTCMP", "PC save consent map: $grpObject")
                }
                val legIntGrpObject = consentObject?.optJSONObject("OT_GroupLIConsents")
                if (legIntGrpObject != null) {
                    editor.putString("OT_CMP_LI_STATUS_MAP", legIntGrpObject.toString())
                    OTLogger.log(3, "OTCMP", "PC save LI map: $legIntGrpObject")
                }
                val sdkMap = consentObject?.optJSONObject("OT_SdkConsents")
                if (sdkMap != null) {
                    editor.putString("OT_CMP_SDK_IDS", sdkMap.toString())
                    OTLogger.log(3, "OTCMP", "PC save SDK map: $sdkMap")
                }
                editor.apply()
            }
        } catch (e: Exception) {
            ConsentUtils.z("Error saving consent, LI and SDK maps from PC data: ", e.message, "OTCMP")
        }

        // restoreOfflineData passes null here, which skips this callback.
        otPublishersHeadlessSDK?.reInitiateLocalVariable()
    }

    /**
     * Caches the banner body, then saves the config, the consent maps (without diffing or SDK
     * updates), the prompts and the RTL flag. It then decides whether the geolocation changed and
     * sets OT_CMP_PC_DATA_FETCH_REQUIRED. On a change it clears preference-centre and vendor data
     * unless they came from an offline source. pcDataValue is used only by ConsentSyncManager.
     */
    fun saveBannerData(otDataValue: String, sdk: OTPublishersHeadlessSDK?, pcDataValue: String?) {
        val preferences = preferences
        if (preferences != null) {
            preferences.edit().putString("OT_CMP_BANNER_DATA", otDataValue).apply()
            preferences.edit().putLong("OT_CMP_SDK_LAST_SYNCED_TIME", System.currentTimeMillis()).apply()
        }

        // Read from the base default-user file directly, not through the profile-resolved store,
        // and used only for the log line.
        val activeProfileIdForLog =
            context?.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )?.getString("OT_ACTIVE_PROFILE_ID", "")
        OTLogger.log(
            4,
            "otSDKCMPFlowLog",
            "Banner data cached for profile: " + (activeProfileIdForLog ?: "")
        )

        val context = context
        // The previous location has to be read before saveConfigFromResponse, because that call
        // may save a new location from appConfig's countryCode. The comparison below is between
        // this snapshot and the location afterwards. Without a context this is null, which counts
        // as a geo change.
        val previousLocationForGDPR = if (context != null) SocketContainer(context, 18) else null
        val previousLocationObj = previousLocationForGDPR?.getCurrentLocation()
        saveConfigFromResponse(otDataValue)
        // Runs after the banner's config is saved and before its consent maps are stored.
        val consentSyncManager = ConsentSyncManager(context, 6)
        consentSyncManager.applyState(
            consentSyncManager.prepareState(consentSyncManager.readState()), pcDataValue
        )

        // With isLogConsent and isSdkEnabled both false, this stores the SDK, group, LI and UCP
        // maps. It does not diff against earlier consent, update the SDK list or send
        // OTConsentUpdated.
        saveConsentAndSdkMap(otDataValue, false, false)
        savePrompts(otDataValue)

        // optBoolean gives false when useRTL is missing, so a general object without it clears the
        // flag. Nothing is written if bannerUIData or general is absent or empty.
        if (otDataValue.isNotEmpty()) {
            val otCommonJsonObjFromBanner = JSONObject(otDataValue)
            if (otCommonJsonObjFromBanner.has("bannerUIData")) {
                val jsonObjectBannerUIData = otCommonJsonObjFromBanner.optJSONObject("bannerUIData")
                if (jsonObjectBannerUIData != null && !JsonUtils.isObjectNullOrEmpty(jsonObjectBannerUIData)
                    && jsonObjectBannerUIData.has("general")
                ) {
                    val jsonObjectGeneral = jsonObjectBannerUIData.optJSONObject("general")
                    if (!JsonUtils.isObjectNullOrEmpty(jsonObjectGeneral)) {
                        val useRTL = jsonObjectGeneral!!.optBoolean("useRTL")
                        val rtlContext = context!!
                        // Writes through a store resolved afresh by getSharedPrefs. Throws if
                        // context is null.
                        val rtlPreferences = getSharedPrefs(
                            rtlContext.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                                Context.MODE_PRIVATE
                            ), rtlContext
                        )
                        rtlPreferences!!.edit().putBoolean("OT_CMP_USE_RTL", useRTL).apply()
                        OTLogger.log(3, "OTCMP", "setRTLFlag: $useRTL")
                        OTLogger.log(3, "OTTemplateUtils", "saveUseRTLFlag: $useRTL")
                    }
                }
            }
        }
        // A stored flag below 1 is set to 0, so -1 becomes 0. Values of 1 or more are left as they
        // are.
        if (OTStringUtils.getFlag(context) < 1) {
            OTStringUtils.setFlag(context, 0)
        }

        // The cases are: no location store (null context) means changed; no current location means
        // changed; when both locations exist, country and state are compared case-insensitively
        // with null read as ""; a current location with no previous one means changed unless the
        // data came from the offline source. For example, previous US/CA against current us/ca is
        // unchanged, while US/CA against US/"" is changed.
        val hasGeoChanged: Boolean
        if (previousLocationForGDPR != null) {
            val currentLocationObj = previousLocationForGDPR.getCurrentLocation()
            if (currentLocationObj == null) {
                OTLogger.log(4, "GLDataHandler", "No current downloaded location found, geo change detected.")
                hasGeoChanged = true
            } else if (previousLocationObj != null) {
                val country = currentLocationObj.country ?: ""
                val state = currentLocationObj.state ?: ""
                val previousCountry = previousLocationObj.country ?: ""
                val previousState = previousLocationObj.state ?: ""
                val sameCountry = previousCountry.equals(country, ignoreCase = true)
                val sameState = previousState.equals(state, ignoreCase = true)
                // Country and state must both match, so a different state within the same country
                // counts as a change.
                hasGeoChanged = !(sameCountry && sameState)
                if (hasGeoChanged) {
                    OTLogger.log(
                        4, "GLDataHandler",
                        ConsentUtils.n(
                            ConsentUtils.startBuilder(
                                "Geolocation change detected. Previous: ", previousCountry, "/", previousState,
                                ", New: "
                            ), country, "/", state
                        )
                    )
                } else {
                    OTLogger.log(4, "GLDataHandler", "No geolocation change detected. PC/Vendor data preserved.")
                }
            } else {
                // Reached only when a current location exists but no previous one was saved. The
                // stored group and LI maps are parsed below, so a malformed value throws before
                // the offline check.
                val handlerContext = previousLocationForGDPR.target as Context
                ConsentUtils.requireContexts(handlerContext, handlerContext, handlerContext)
                val editorFetchURl = getSharedPrefs(
                    handlerContext.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    ), handlerContext
                )
                val storedConsentMap = ConsentUtils.readStoredConsentMap(editorFetchURl, editorFetchURl)
                val storedLiMap = editorFetchURl!!.getString("OT_CMP_LI_STATUS_MAP", null)
                if (!storedConsentMap.isNullOrEmpty()) {
                    JSONObject(storedConsentMap)
                }
                if (!storedLiMap.isNullOrEmpty()) {
                    JSONObject(storedLiMap)
                }
                // The offline flag is read from a store re-resolved from the location store's
                // context, not from `preferences`.
                if (editorFetchURl.getBoolean("OT_CMP_DATA_FROM_OFFLINE_SOURCE", false)) {
                    OTLogger.log(
                        4, "GLDataHandler",
                        "No previously saved location found, but data is from offline source. Preserving PC/Vendor data."
                    )
                    hasGeoChanged = false
                } else {
                    OTLogger.log(4, "GLDataHandler", "No previously saved location found, geo change detected.")
                    hasGeoChanged = true
                }
            }
        } else {
            // Without a context there is no location store, and that case is handled as a change.
            hasGeoChanged = true
        }

        // A change always flags a fetch. Offline-sourced preference-centre and vendor data are
        // kept as a fallback. Otherwise the preference-centre data and all three vendor lists are
        // removed.
        if (hasGeoChanged) {

            OTLogger.log(3, "otSDKCMPFlowLog", "OT_CMP_PC_DATA_FETCH_REQUIRED set to true.")
            preferences?.edit()?.putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", true)?.apply()

            if (preferences?.getBoolean("OT_CMP_DATA_FROM_OFFLINE_SOURCE", false) == true) {
                OTLogger.log(3, "otSDKCMPFlowLog", "Offline PC/Vendor data retained as fallback until network fetch succeeds.")
            } else {
                preferences?.edit()?.remove("OT_CMP_PC_DATA")?.apply()
                preferences?.edit()?.remove("OT_CMP_ACTIVE_VL")?.apply()
                preferences?.edit()?.remove("OT_CMP_ACTIVE_GOOGLE_VL")?.apply()
                preferences?.edit()?.remove("OT_CMP_ACTIVE_GENERAL_VL")?.apply()
            }

            OTLogger.log(3, "otSDKCMPFlowLog", "PC and Vendor data cleared due to geolocation change. OT_CMP_PC_DATA_FETCH_REQUIRED set to true.")
        } else {
            // Without a geo change, the fetch is skipped only when preference-centre data and
            // vendor data are both non-empty and came from the offline source. For example, with
            // PC data present, vendor data empty and the offline flag true, a fetch is still
            // required.
            val hasPcData = !JsonUtils.isObjectNullOrEmpty(getPcData()) && getPcData().length() > 0
            val vendorListData = preferences?.getString("OT_CMP_VENDOR_DATA", "")
            val isVendorDataEmpty = (vendorListData ?: "").isEmpty()
            val isDataFromOfflineSource = preferences?.getBoolean("OT_CMP_DATA_FROM_OFFLINE_SOURCE", false) ?: false

            if (hasPcData && !isVendorDataEmpty && isDataFromOfflineSource) {
                preferences?.edit()?.putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)?.apply()
                OTLogger.log(3, "otSDKCMPFlowLog", "No geolocation change detected. PC and Vendor data from offline source exist, no fetch required.")
            } else {
                preferences?.edit()?.putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", true)?.apply()
                OTLogger.log(3, "otSDKCMPFlowLog", "No geolocation change detected, but PC/Vendor data missing or not from offline source. PC fetch flagged for refresh when online.")
            }
        }

        // Status 5, 6 or 7 becomes 7 when offline data is disabled. `until 8` excludes 8, and any
        // other status is left unchanged.
        val migrationStatus = ConsentUtils.getMigrationStatus(context)
        if (migrationStatus in 5 until 8 && !ConsentUtils.isOfflineDataEnabled(context)) {
            ConsentUtils.setMigrationStatus(context, 7)
        }
        // Called last so that the SDK sees the banner, config, consent and fetch flag written
        // above.
        sdk?.reInitiateLocalVariable()
    }

    /**
     * Saves a consent-logging reply. It stamps the time, cancels retries, stores the raw reply and
     * applies its config. It then stores the consent maps with diffing, SDK-list updates depending
     * on isSdkEnabled and a possible OTConsentUpdated broadcast. Finally it records the current
     * location and, when GCM data is stored, pushes consent mode to Firebase Analytics.
     */
    fun saveConsentWithGcm(consentApiResponse: String, isSdkEnabled: Boolean) {
        val preferences = preferences
        preferences?.edit()?.putLong("OT_CMP_LAST_CONSENT_SAVE_TIME", System.currentTimeMillis())?.apply()
        CmpSaveCoordinator.cancelInFlightRetries()
        preferences?.edit()?.putString("OT_CMP_CONSENT_API_RESPONSE_DATA", consentApiResponse)?.apply()
        // Runs first so that OT_CMP_GCM_DATA from this reply's appConfig is already stored when
        // the Firebase step checks it below.
        saveConfigFromResponse(consentApiResponse)
        saveConsentAndSdkMap(consentApiResponse, true, isSdkEnabled)
        val context = context
        if (context != null) {
            // Saves the current downloaded location again, passing saveLocation a different first
            // argument than saveConfigFromResponse does. Nothing is saved when there is no current
            // location.
            val previousLocationForGDPR = SocketContainer(context, 18)
            val currentLocataionModel = previousLocationForGDPR.getCurrentLocation()
            if (currentLocataionModel != null) {
                previousLocationForGDPR.saveLocation(
                    3, currentLocataionModel.country, currentLocataionModel.state
                )

                OTLogger.log(
                    4,
                    "GLDataHandler",
                    "Consent given location saved as country:${currentLocataionModel.country} state:${currentLocataionModel.state}"
                )
            }
        }

        // Store consent to Firebase Analytics
        val gcmData = preferences?.getString("OT_CMP_GCM_DATA", "")
        // OT_CMP_GCM_DATA holds the appConfig gcmInfo object, or "" when the last appConfig had
        // none. An empty value skips the Firebase step and only logs.
        if (!gcmData.isNullOrEmpty()) {
            val connectToFireBase = FirebaseConnector()
            val consentModeData = ConsentModeReader.getConsentModeData(context!!)
            // Returns without touching Firebase when the consent-mode data reports the SDK as not
            // initialised. The consent itself is already stored above.
            if (consentModeData.sdkStatus == OTSDKStatus.NOT_INITIALIZED) {
                OTLogger.logErrorMessage("Set Firebase Analytics Consent failed, OneTrust SDK not initialized")
                return
            }
            // getInstance is looked up by reflection and invoked with a null receiver on the
            // application context, since it is static. Each reflective failure becomes a logged
            // Failure, and so does a null instance. Only FirebaseSuccess lets the consent be set
            // below.
            val initResult = try {
                connectToFireBase.analyticsClass = FirebaseAnalytics::class.java
                val getInstanceMethod =
                    FirebaseAnalytics::class.java.getDeclaredMethod("getInstance", Context::class.java)
                val analyticsInstance = getInstanceMethod?.invoke(null, context.applicationContext)
                connectToFireBase.analyticsInstance = analyticsInstance
                if (analyticsInstance == null) {
                    OTLogger.logErrorMessage("Firebase Analytics instance is null")
                    Failure("Firebase Analytics instance is null")
                } else {
                    connectToFireBase.consentTypeClass = ConsentType::class.java
                    connectToFireBase.consentStatusClass = ConsentStatus::class.java
                    OTLogger.log(3, "OneTrust", "Firebase Analytics initialized successfully")
                    FirebaseSuccess
                }
            } catch (e: ClassNotFoundException) {
                OTLogger.logErrorMessage("FirebaseAnalytics SDK is not linked: $e")
                Failure("FirebaseAnalytics SDK is not linked", e)
            } catch (e: NoSuchMethodException) {
                OTLogger.logErrorMessage("Unable to find Firebase Analytics getInstance method: $e")
                Failure("Unable to find Firebase Analytics getInstance method", e)
            } catch (e: IllegalAccessException) {
                OTLogger.logErrorMessage("Unable to access Firebase Analytics getInstance method: $e")
                Failure("Unable to access Firebase Analytics getInstance method", e)
            } catch (e: InvocationTargetException) {
                OTLogger.logErrorMessage("Error invoking Firebase Analytics getInstance method: $e")
                Failure("Error invoking Firebase Analytics getInstance method", e)
            }
            // A failed initialisation is only logged and no consent is set.
            if (initResult is Failure) {
                OTLogger.logErrorMessage("Failed to initialize Firebase Analytics: " + initResult.message)
            } else {
                // The four consent-mode values from ConsentModeReader are keyed by name.
                // FirebaseConnector.toConsentMap converts them before they are passed to
                // setConsent(Map).
                val consentMap = mapOf(
                    Pair("ANALYTICS_STORAGE", consentModeData.consentType.analyticsStorage),
                    Pair("AD_STORAGE", consentModeData.consentType.adStorage),
                    Pair("AD_USER_DATA", consentModeData.consentType.adUserData),
                    Pair("AD_PERSONALIZATION", consentModeData.consentType.adPersonalization)
                )
                val setConsentResult =
                    if ((connectToFireBase.analyticsClass as Class<*>?) != null && connectToFireBase.analyticsInstance != null) {
                        try {
                            val firebaseConsentMap = connectToFireBase.toConsentMap(consentMap)
                            val setConsentMethod = (connectToFireBase.analyticsClass as Class<*>?)
                                ?.getDeclaredMethod("setConsent", Map::class.java)
                            setConsentMethod?.invoke(connectToFireBase.analyticsInstance, firebaseConsentMap)
                            OTLogger.log(3, "OneTrust", "Set consent values: ${firebaseConsentMap.entries}")
                            OTLogger.log(4, "OneTrust", "Set consent values to Firebase successfully")
                            FirebaseSuccess
                        } catch (e: NoSuchMethodException) {
                            OTLogger.logErrorMessage("Firebase Analytics SDK does not support setConsent API: $e")
                            Failure("Firebase Analytics SDK does not support setConsent API", e)
                        } catch (e: IllegalAccessException) {
                            OTLogger.logErrorMessage("Unable to invoke Firebase Analytics setConsent method: $e")
                            Failure("Unable to invoke Firebase Analytics setConsent method", e)
                        } catch (e: InvocationTargetException) {
                            OTLogger.logErrorMessage("Error invoking Firebase Analytics setConsent method: $e")
                            Failure("Error invoking Firebase Analytics setConsent method", e)
                        } catch (e: NoSuchFieldException) {
                            OTLogger.logErrorMessage("Firebase Analytics SDK consent fields not found: $e")
                            Failure("Firebase Analytics SDK consent fields not found", e)
                        }
                    } else {
                        OTLogger.logErrorMessage("Firebase Analytics not initialized")
                        Failure("Firebase Analytics not initialized")
                    }
                val isConsentSet = setConsentResult is FirebaseSuccess
            }
            // Returns whether or not Firebase succeeded. The log below is reached only when GCM
            // data is empty.
            return
        }
        OTLogger.log(4, "OTCMP", "GCM disabled in admin settings, not setting consent to Firebase.")
    }

    /**
     * Stores the SDK, group, LI and UCP maps from a body's storageKeys, plus the UC purpose
     * hierarchy from ucPurposesData. A null or empty body does nothing. A body whose storageKeys
     * is missing or empty writes nothing, not even the hierarchy. isLogConsent selects diffing
     * against the previous consent and the OTConsentUpdated broadcast; isSdkEnabled gates SDK-list
     * updates.
     */
    fun saveConsentAndSdkMap(
        otConsentValue: String?, isLogConsent: Boolean, isSdkEnabled: Boolean
    ) {
        if (otConsentValue.isNullOrEmpty()) {
            return
        }
        // A malformed non-empty body throws JSONException to the caller.
        val responseJson = JSONObject(otConsentValue)
        val storageKeys = responseJson.optJSONObject("storageKeys")
        val isEmpty = JsonUtils.isObjectNullOrEmpty(storageKeys)
        if (!isEmpty) {
            val groupConsents = storageKeys?.optJSONObject("OT_GroupConsents")
            val preferences = preferences!!
            val editor: SharedPreferences.Editor = preferences.edit()
            val sdksConsent: JSONObject? = storageKeys?.optJSONObject("OT_SdkConsents")
            sdksConsent?.let {
                editor.putString("OT_CMP_SDK_IDS", sdksConsent.toString())
                OTLogger.log(3, "OTCMP", "save sdk id with status: $sdksConsent")
            }
            val context = context
            // Created even when no SDK update follows, because it also supplies the context for
            // the OTConsentUpdated broadcast.
            val sdkListData = SdkListData(context, 2, false)
            if (!JsonUtils.isObjectNullOrEmpty(groupConsents)) {
                // In the logging flow, only purposes whose status changed are pushed. With stored
                // {"C1":1,"C2":0} and new {"C1":1,"C2":1,"C3":0}, the result is {"C2":1,"C3":0},
                // since a missing stored id reads as -1. Each purpose must also pass
                // isParentGroupAllowed.
                if (isLogConsent) {
                    var changedPurposesConsent = JSONObject()
                    val storedPurposesConsent: String? =
                        preferences.getString("OT_CMP_CONSENT_STATUS_MAP", "")
                    val storedLastConsentDate =
                        preferences.getString("OT_CMP_LAST_CONSENTED_DATE", "")
                    // Diffing needs both a stored group map and a stored last-consent date. With a
                    // date but no map, nothing counts as changed.
                    if (!(storedPurposesConsent.isNullOrEmpty()) && storedLastConsentDate != null && storedLastConsentDate.length > 0) {
                        val storedPurposesConsentObj = JSONObject(storedPurposesConsent)
                        if (groupConsents != null) {
                            val purposeIds = groupConsents.keys()
                            while (purposeIds.hasNext()) {
                                val purposeId = purposeIds.next()
                                // getInt throws JSONException for a non-numeric status, and
                                // nothing in this method catches it.
                                val consentStatus = groupConsents.getInt(purposeId)
                                if (storedPurposesConsentObj.optInt(purposeId, -1) != consentStatus &&
                                    lazyPurposeChecker.value.isParentGroupAllowed(purposeId)
                                ) {
                                    changedPurposesConsent.put(purposeId, consentStatus)
                                }
                            }
                        }
                    }

                    // An empty stored date marks a first consent, so every group consent counts as
                    // changed.
                    if (storedLastConsentDate != null && storedLastConsentDate.length == 0 && groupConsents != null) {
                        changedPurposesConsent = groupConsents
                    }

                    // The SDK map is pushed in full whenever it is present, while purposes are
                    // pushed only when something changed.
                    if (isSdkEnabled) {
                        if (changedPurposesConsent.length() > 0) {
                            sdkListData.updatePurposeConsent(changedPurposesConsent)
                        }
                        if (sdksConsent != null) {
                            sdkListData.updateSdkConsent(sdksConsent)
                        }
                    }
                } else if (isSdkEnabled) {
                    // Outside the logging flow, both full maps are pushed when SDKs are enabled,
                    // with no diffing.
                    if (sdksConsent != null) {
                        sdkListData.updateSdkConsent(sdksConsent)
                    }
                    if (groupConsents != null) {
                        sdkListData.updatePurposeConsent(groupConsents)
                    }
                }
                // Saved only when group consents are non-empty. optString gives "" when
                // OT_LastConsentedDate is missing, and the next logged consent then treats every
                // purpose as changed.
                if (storageKeys != null) {
                    editor.putString("OT_CMP_LAST_CONSENTED_DATE", storageKeys.optString("OT_LastConsentedDate"))
                }
                // Written after the diff, so the comparison above always sees the map from the
                // previous save.
                editor.putString("OT_CMP_CONSENT_STATUS_MAP", groupConsents.toString())
                OTLogger.log(3, "OTCMP", "saved consent map with status: $groupConsents")
            }

            //Persist Legitimate Intent data
            val legIntGrpObject = storageKeys?.optJSONObject("OT_GroupLIConsents")
            OTLogger.log(3, "OTCMP_DEBUG", "saveConsentAndSDKMap isConsentLoggingFlow=$isLogConsent")
            if (legIntGrpObject != null) {
                editor.putString("OT_CMP_LI_STATUS_MAP", legIntGrpObject.toString())
                OTLogger.log(3, "OTCMP", "save leg int purpose ids: $legIntGrpObject")
            }
            editor.apply()
            // Builds {purposeId: {customPreferenceId: [optionIds]}} from ucPurposesData.purposes.
            // saveConsentFromApi uses it to filter broadcast options. A purpose "P1" with
            // customPreferences [{"id":"C1","options":[{"id":"o1"},{"id":"o2"}]}] gives
            // {"P1":{"C1":["o1","o2"]}}. Purposes without custom preferences are left out.
            val jsonObjectUCHierarchyData = responseJson.optJSONObject("ucPurposesData")
            val isUCHierarchyEmpty = JsonUtils.isObjectNullOrEmpty(jsonObjectUCHierarchyData)
            if (!isUCHierarchyEmpty) {
                // When "purposes" is absent, the stored hierarchy is left untouched.
                if (jsonObjectUCHierarchyData!!.has("purposes")) {
                    val ucPurposesList = jsonObjectUCHierarchyData.optJSONArray("purposes")
                    val ucpHierarchyData = JSONObject()
                    for (i in 0 until ucPurposesList!!.length()) {
                        val ucPurposesIndividual = ucPurposesList.getJSONObject(i)
                        val purposeId = ucPurposesIndividual.optString("id")

                        val customPreferenceList = ucPurposesIndividual.optJSONArray("customPreferences")
                        val customPreferencesOptions = JSONObject()
                        if (!JsonUtils.isArrayNullOrEmpty(customPreferenceList)) {
                            for (j in 0 until customPreferenceList!!.length()) {
                                val customPreference = customPreferenceList.getJSONObject(j)
                                val customPreferenceId = customPreference.optString("id")
                                val customPreferenceOptions = customPreference.optJSONArray("options")
                                if (!JsonUtils.isArrayNullOrEmpty(customPreferenceOptions)) {
                                    val customPrefList = JSONArray()
                                    for (k in 0 until customPreferenceOptions!!.length()) {
                                        val ucPurposeOptions = customPreferenceOptions.getJSONObject(k)
                                        customPrefList.put(ucPurposeOptions.optString("id"))
                                    }
                                    customPreferencesOptions.put(customPreferenceId, customPrefList)
                                }
                            }
                            // A custom preference without options is left out, but its purpose is
                            // still stored, as {} when none of its preferences had options.
                            ucpHierarchyData.put(purposeId, customPreferencesOptions)
                        }
                    }
                    // Written through a freshly resolved store and applied at once, separately
                    // from the shared editor.
                    val hierarchyContext = context!!
                    val ucpHierarchyPreferences = getSharedPrefs(
                        hierarchyContext.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        ), hierarchyContext
                    )
                    ucpHierarchyPreferences!!.edit()
                        .putString("OT_CMP_UCP_HIERARCHY", ucpHierarchyData.toString()).apply()
                    OTLogger.log(3, "OTCMP", "saveUCPurposeHierarchyData: $ucpHierarchyData")

                }
            }

            //Persist UC purpose data.
            val jsonObjectUCData = storageKeys?.optJSONObject("OT_UCPConsents")
            val isUCDataEmpty = JsonUtils.isObjectNullOrEmpty(jsonObjectUCData)
            // Each UCP purpose is normalised in place before saving. userConsentStatus is filled
            // from consentStatus (0 if absent), and userConsentOptions is merged with options.
            if (!isUCDataEmpty) {
                val ucPurposesKeys = jsonObjectUCData?.names()
                for (i in 0 until ucPurposesKeys!!.length()) {
                    val ucPurpose = jsonObjectUCData!!.getJSONObject(ucPurposesKeys.get(i).toString())
                    if (!ucPurpose.has("userConsentStatus")) {
                        ucPurpose.put("userConsentStatus", ucPurpose.optInt("consentStatus"))
                    }
                    val consentOptions = ucPurpose.optJSONObject("options")
                    // With no userConsentOptions, the server's options are copied over. org.json's
                    // put with a null value removes the key, so when options is absent too the
                    // purpose ends up with neither.
                    if (!ucPurpose.has("userConsentOptions")) {
                        ucPurpose.put("userConsentOptions", consentOptions)
                    } else if (!JsonUtils.isObjectNullOrEmpty(consentOptions)) {
                        // The merge keeps the keys of options and prefers the user's value where
                        // one exists. Options {"a":1,"b":0} and user options {"b":1,"c":1} give
                        // {"a":1,"b":1}; "c" is dropped because options lacks it.
                        val userConsentOptions = ucPurpose.optJSONObject("userConsentOptions")
                        val finalOptions = JSONObject()
                        val consentOptionsKeys = consentOptions!!.keys()
                        while (consentOptionsKeys.hasNext()) {
                            val key = consentOptionsKeys.next()
                            if (JsonUtils.isObjectNullOrEmpty(userConsentOptions) || !(userConsentOptions!!.has(key))) {
                                finalOptions.put(key, consentOptions.get(key))
                            } else {
                                finalOptions.put(key, userConsentOptions.get(key))
                            }
                        }
                        ucPurpose.put("userConsentOptions", finalOptions)
                    }
                }
                OTLogger.log(3, "OTCMP", "UCP consent saved as $jsonObjectUCData")
                editor.putString("OT_CMP_UCP_CONSENT_STATUS", jsonObjectUCData.toString())
                editor.apply()
            }

            if (isLogConsent) {
                val interactionType = ConsentUtils.cachedAgentString
                //For the following interaction types, we are not sending OTConsentUpdated broadcast:
                if (!"Banner - Back".equals(interactionType, true)
                    && !"Preference Center - Close".equals(interactionType, true)
                    && !"UC Preference Center - Confirm".equals(interactionType, true)
                ) {
                    OTLogger.log(
                        4, "OTConsentChanges",
                        "Sending OTConsentUpdated action broadcast. Interaction type = $interactionType"
                    )
                    // setPackage restricts the broadcast to this app's own package. The return
                    // skips the not-sending log below.
                    val intent = Intent()
                    intent.action = "OTConsentUpdated"
                    val broadcastContext = sdkListData.context
                    intent.setPackage(broadcastContext.applicationContext.packageName)
                    broadcastContext.sendBroadcast(intent)
                    return
                }
                ConsentUtils.logMessage(
                    3, "Not sending OTConsentUpdated broadcast. Interaction type = ",
                    interactionType, "OTConsentChanges"
                )
            }
        }
    }

    // Log Google Ad consent
    fun logGoogleAdConsent(jSONObject: JSONObject) {
        // Skipped while CmpSaveCoordinator.retryPolicy is true, which the log describes as a
        // background refresh with no user action.
        if (CmpSaveCoordinator.retryPolicy.get() == true) {
            OTLogger.log(3, "OTCMP", "Background data refresh in progress; skipping Google Ad consent logging (no user action).")
            return
        }
        // Requires general.enableConsent to be true and the manifest to request the AD_ID
        // permission. Otherwise nothing is read or sent.
        val generalValues = jSONObject.optJSONObject("general")
        if (generalValues != null && (generalValues.optBoolean("enableConsent", false))) {
            val context = context
            if (context != null && appRequestedGoogleAdPermission(context)) {
                // Any Throwable from reading the advertising id or logging consent is caught here
                // and only logged.
                try {
                    val adsIdClient = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    val isAdTrackingEnabled: Boolean = adsIdClient.isLimitAdTrackingEnabled
                    // Consent is logged only when updateLimitAdTracking returns true. A true
                    // limit-ad-tracking flag maps to "Google Ads - Confirm" and false maps to
                    // "Google Ads - OptOut".
                    if (GoogleAdConsentStore(context).updateLimitAdTracking(isAdTrackingEnabled)) {
                        val consentInteractionType = when (isAdTrackingEnabled) {
                            true -> "Google Ads - Confirm"
                            false -> "Google Ads - OptOut"
                        }
                        OTLogger.log(
                            3,
                            "OTCMP",
                            "Google Ad consent status updated: ${if (isAdTrackingEnabled) "Confirmed" else "Opted Out"}, Interaction Type: $consentInteractionType, Environment: ${ConsentUtils.cachedSdkVersion}"
                        )
                        NetworkRequestHandler(context).saveConsent(
                            false,
                            false,
                            consentInteractionType,
                            ConsentUtils.cachedSdkVersion
                        )
                    }
                } catch (t: Throwable) {
                    ConsentUtils.z("Error on constructGoogleAdConsentLoggingPayload. Error = ", t.message, "OTCMP")
                }
            }
        }
    }

    // Whether the app's manifest requests the Google AD_ID permission.
    private fun appRequestedGoogleAdPermission(context: Context): Boolean {
        // Compares each requested permission case-insensitively with the AD_ID permission. A null
        // permission array, or any exception from the package manager, yields false.
        var appRequestedGoogleAdPermission = false
        try {
            val packageInfo: PackageInfo? = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_PERMISSIONS
            )
            if (packageInfo != null) {
                val appRequestedPermissions = packageInfo.requestedPermissions
                if (appRequestedPermissions != null) {
                    appRequestedGoogleAdPermission = appRequestedPermissions.any {
                        "com.google.android.gms.permission.AD_ID".equals(it, true)
                    }
                } else {
                    OTLogger.log(3, "OTUtils", "App requestedPermissionsList is empty.")
                }
                OTLogger.log(
                    3, "GoogleAdInfo",
                    "Is appRequestedGoogleAdPermission = $appRequestedGoogleAdPermission"
                )
            }
        } catch (e: Exception) {
            ConsentUtils.s("Issue on reading PackageInfo for google ad permission. Error = ", e, 6, "GoogleAdInfo")
            appRequestedGoogleAdPermission = false
        }
        return appRequestedGoogleAdPermission
    }

    /**
     * Acts only when OT_CMP_DATA_FROM_OFFLINE_SOURCE is set. It copies the offline
     * preference-centre and vendor payloads into the regular keys through savePcData and
     * saveVendorData. The flag is cleared on every call, so a second call does nothing.
     */
    fun restoreOfflineData() {
        val preferences = preferences
        if (preferences?.getBoolean("OT_CMP_DATA_FROM_OFFLINE_SOURCE", false) == true) {
            val userPreferencesPrefs = context?.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
            )

            var preparedPcDataString = ""
            var preparedVendorDataString = ""

            // The combined payload in the base default-user file is tried first. A parse error
            // leaves both strings empty, so the fallback below runs.
            val globalPayloadString = userPreferencesPrefs?.getString("OT_CMP_OFFLINE_DATA_PAYLOAD", "") ?: ""
            if (globalPayloadString.isNotEmpty()) {
                try {
                    val fullPayload = JSONObject(globalPayloadString)

                    val pcDataPayloadFromStorageKey = fullPayload.optJSONObject("preferenceCenterData")
                    preparedPcDataString = pcDataPayloadFromStorageKey?.toString() ?: ""

                    val vendorDataPayloadFromStorageKey = fullPayload.optJSONObject("vendorListData")
                    preparedVendorDataString = vendorDataPayloadFromStorageKey?.toString() ?: ""

                } catch (e: JSONException) {
                    ConsentUtils.z("Error parsing global offline payload: ", e.message, "otSDKCMPFlowLog")
                }
            }

            // Fallback to the individual keys if the global payload yields no data.
            if (preparedPcDataString.isEmpty() && preparedVendorDataString.isEmpty()) {
                // These per-key values come from the base default-user file, not from the
                // profile-resolved `preferences` that savePcData and saveVendorData write to.
                preparedPcDataString = (userPreferencesPrefs?.getString("OT_CMP_PC_DATA", "") ?: "")
                preparedVendorDataString = (userPreferencesPrefs?.getString("OT_CMP_VENDOR_DATA", "") ?: "")
            }

            // storageKeys, appConfig and otConsentString are stripped before saving. The
            // saveConfigFromResponse call inside savePcData then skips the appConfig and
            // IAB-string steps and keeps the stored consent string, and savePcData's consent-map
            // step finds no storageKeys.
            if (preparedPcDataString.isNotEmpty()) {
                try {
                    val pcJson = JSONObject(preparedPcDataString)
                    if (pcJson.has("storageKeys")) pcJson.remove("storageKeys")
                    if (pcJson.has("appConfig")) pcJson.remove("appConfig")
                    if (pcJson.has("otConsentString")) pcJson.remove("otConsentString")
                    // A null SDK skips the callback. A JSONException from savePcData, for example
                    // a missing purpose tree, is caught by the handler below.
                    savePcData(pcJson.toString(), null)
                    OTLogger.log(3, "otSDKCMPFlowLog", "Saved offline PC data to profile preferences after online banner fetch")
                } catch (e: JSONException) {
                    ConsentUtils.z("Error parsing offline PC data: ", e.message, "otSDKCMPFlowLog")
                }
            }

            if (preparedVendorDataString.isNotEmpty()) {
                try {
                    val vendorJson = JSONObject(preparedVendorDataString)
                    if (vendorJson.has("storageKeys")) vendorJson.remove("storageKeys")
                    if (vendorJson.has("appConfig")) vendorJson.remove("appConfig")
                    if (vendorJson.has("otConsentString")) vendorJson.remove("otConsentString")
                    // The same stripping applies to vendor data. saveVendorData still rewrites the
                    // Google and general vendor flags from this payload.
                    saveVendorData(vendorJson.toString(), null)
                    OTLogger.log(3, "otSDKCMPFlowLog", "Saved offline Vendor data to profile preferences after online banner fetch")
                } catch (e: JSONException) {
                    ConsentUtils.z("Error parsing offline Vendor data: ", e.message, "otSDKCMPFlowLog")
                }
            }
        }

        preferences?.edit()?.putBoolean("OT_CMP_DATA_FROM_OFFLINE_SOURCE", false)?.apply()
    }

    /**
     * Stores the raw vendor list, applies its config, then splits it into three parts. IAB vendors
     * are stored with their purpose definitions and data categories. Google vendors are stored and
     * also trigger GoogleVendorSync. General vendors set the configured flags in the second
     * default-user store. Missing Google vendors clear the Google state, and the SDK's vendor
     * array is reloaded last.
     */
    fun saveVendorData(otVendorDataValue: String?, otPublishersHeadlessSDK: OTPublishersHeadlessSDK?) {
        val preferences = preferences
        if (preferences != null) {
            // A null body is stored as null, which SharedPreferences treats as removing the key.
            // The steps below then work on an empty object, so the Google state is cleared and
            // general vendors are marked unconfigured.
            preferences.edit().putString("OT_CMP_VENDOR_DATA", otVendorDataValue).apply()
            preferences.edit().putLong("OT_CMP_SDK_LAST_SYNCED_TIME", System.currentTimeMillis()).apply()
        }
        var iabVendors = JSONObject()
        if (!otVendorDataValue.isNullOrEmpty()) {
            saveConfigFromResponse(otVendorDataValue)
            iabVendors = JSONObject(otVendorDataValue)
        }
        // Only the four definition objects present in iab2V2Vendors are copied, for example
        // {"purposes":{...},"features":{...}} when the special ones are absent. A missing
        // "vendors" object leaves the stored IAB list unchanged.
        if (iabVendors.has("iab2V2Vendors")) {
            val iab2 = iabVendors.getJSONObject("iab2V2Vendors")
            if (iab2.has("vendors")) {
                val vendorData = iab2.getJSONObject("vendors")
                OTLogger.log(3, "OTCMP", "parse IAB VendorData: $vendorData")
                preferences!!.edit().putString("OT_CMP_ACTIVE_VL", vendorData.toString()).apply()
            }
            val purposeList = JSONObject()
            iab2.optJSONObject("purposes")?.let { purposeList.put("purposes", it) }
            iab2.optJSONObject("specialPurposes")
                ?.let { purposeList.put("specialPurposes", it) }
            iab2.optJSONObject("specialFeatures")
                ?.let { purposeList.put("specialFeatures", it) }
            iab2.optJSONObject("features")?.let { purposeList.put("features", it) }
            preferences!!.edit()
                .putString("OT_CMP_PURPOSE_LIST_FOR_VENDOR_DETAILS", purposeList.toString()).apply()
            // Data categories are written only when present; otherwise the previous value stays.
            if (iab2.has("iabDataCategories")) {
                preferences.edit()
                    .putString(
                        "OT_CMP_DATA_DECLARATION_CATEGORIES",
                        iab2.getJSONObject("iabDataCategories").toString()
                    ).apply()
            }
        }
        val context = context
        var isGoogleFlag = false
        if (iabVendors.has("googleVendors")) {
            // getJSONObject throws if googleVendors is not an object. A missing or empty vendors
            // object counts as no Google vendors.
            val googleVendors = iabVendors.getJSONObject("googleVendors").optJSONObject("vendors")
            if (!JsonUtils.isObjectNullOrEmpty(googleVendors)) {
                isGoogleFlag = true
                OTLogger.log(3, "OTCMP", "parse google VendorData: $googleVendors")
                preferences!!.edit().putString("OT_CMP_ACTIVE_GOOGLE_VL", googleVendors.toString())
                    .apply()
                GoogleVendorSync(context!!, 29).sync(context)
            }
        }
        if (!isGoogleFlag) {
            clearGoogleVendorsState()
        }
        // OT_GENERAL_VENDORS_CONFIGURED is true only for a non-empty generalVendors object. The
        // toggle flag is written only when vendorListUIData.general carries
        // showTogglesForGeneralVendors, so otherwise its previous value stays. Each flag goes
        // through the profile-resolved store over the second default-user file, after
        // syncProfilePreferences.
        val hasGeneralVendors = iabVendors.has("generalVendors")
        if (hasGeneralVendors) {
            val generalVendors = iabVendors.getJSONObject("generalVendors")
            if (!JsonUtils.isObjectNullOrEmpty(generalVendors)) {
                OTLogger.log(3, "OTCMP", "parse general VendorData: $generalVendors")
                preferences!!.edit()
                    .putString("OT_CMP_ACTIVE_GENERAL_VL", generalVendors.toString()).apply()

                val prefsForGeneralVendors = getSharedPrefs(
                    context!!.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE
                    ), context
                )
                syncProfilePreferences(context)
                prefsForGeneralVendors!!.edit().putBoolean("OT_GENERAL_VENDORS_CONFIGURED", true).apply()

                if (iabVendors.has("vendorListUIData")) {
                    val vendorsListUIDataObject = iabVendors.getJSONObject("vendorListUIData")
                    if (vendorsListUIDataObject.has("general")) {
                        val generalObject = vendorsListUIDataObject.getJSONObject("general")
                        if (generalObject.has("showTogglesForGeneralVendors")) {
                            val prefsForShowTogglesForGeneralVendors = getSharedPrefs(
                                context.getSharedPreferences(
                                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                    Context.MODE_PRIVATE
                                ), context
                            )
                            syncProfilePreferences(context)
                            val showToggles = generalObject.optBoolean("showTogglesForGeneralVendors", false)
                            prefsForShowTogglesForGeneralVendors!!.edit()
                                .putBoolean("OT_GENERAL_VENDORS_TOGGLE_CONFIGURED", showToggles).apply()
                        }
                    }
                }
            } else {
                val prefGeneralVendors = getSharedPrefs(
                    context!!.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE
                    ), context
                )
                syncProfilePreferences(context)
                prefGeneralVendors!!.edit().putBoolean("OT_GENERAL_VENDORS_CONFIGURED", false).apply()
            }
        } else {
            val prefGeneralVendors = getSharedPrefs(
                context!!.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE
                ), context
            )
            syncProfilePreferences(context)
            prefGeneralVendors!!.edit().putBoolean("OT_GENERAL_VENDORS_CONFIGURED", false).apply()
        }

        // The vendor saver calls reInitVendorArray, while the other savers call
        // reInitiateLocalVariable.
        otPublishersHeadlessSDK?.reInitVendorArray()
    }

    /**
     * Pushes the stored group consent map and SDK map into SdkListData. The group map is pushed
     * only when it is a non-empty object, while the SDK map is pushed whenever it is stored, even
     * as {}. A malformed stored map throws JSONException.
     */
    fun syncStoredConsent() {
        val purposeSdkId = SdkListData(context, 2, false)
        val preferences = preferences!!
        val purposesMapWithSdkIds: String? =
            preferences.getString("OT_CMP_SDK_IDS", "")
        val purposesMapWithConsent: String? =
            preferences.getString("OT_CMP_CONSENT_STATUS_MAP", "")
        val sdkConsentObject =
            if (!purposesMapWithSdkIds.isNullOrEmpty()) JSONObject(purposesMapWithSdkIds) else null
        val purposeConsentObject =
            if (!purposesMapWithConsent.isNullOrEmpty()) JSONObject(purposesMapWithConsent) else null
        if (purposeConsentObject != null) {
            if (purposeConsentObject.length() > 0) {
                purposeSdkId.updatePurposeConsent(purposeConsentObject)
            }
        }

        if (sdkConsentObject != null) {
            purposeSdkId.updateSdkConsent(sdkConsentObject)
        }
    }

    /**
     * Stores the body's prompts object, or removes the stored one when the body has none. A
     * malformed body is only logged and leaves the stored prompts unchanged. Nothing happens when
     * the store is null.
     */
    fun savePrompts(otDataValue: String) {
        val preferences = preferences
        if (preferences != null) {
            val editor = preferences.edit()
            try {
                val rootJSONObject = JSONObject(otDataValue)
                val promptsObject = rootJSONObject.optJSONObject("prompts")

                if (promptsObject != null) {
                    OTLogger.log(3, "OTCMP", "Storing prompts data in savePrompts")
                    editor.putString("OT_CMP_PROMPTS_DATA", promptsObject.toString())
                    // This means a consent-logging request can be sent through
                    // NetworkRequestHandler every time banner or preference-centre data with a
                    // Google Ad prompt is saved.
                    val googleAdObject = promptsObject.optJSONObject("googleAd")
                    if (googleAdObject != null) {
                        logGoogleAdConsent(googleAdObject)
                    }
                } else {
                    OTLogger.log(3, "OTCMP", "No 'prompts' object found in data, removing stored prompts data.")
                    editor.remove("OT_CMP_PROMPTS_DATA")
                }
                editor.apply()
            } catch (e: JSONException) {
                OTLogger.logError(
                    "OTCMP",
                    "Error parsing otDataValue in savePrompts: ${e.message}. Stored prompts data will not be changed."
                )
            }
        }
    }

    /**
     * Applies the config parts of any response body: consent string and receipt, appConfig
     * settings, global opt-out data, groupsHierarchy and storageKeys. It runs only when a context
     * exists, and a malformed body throws JSONException. Most appConfig settings are applied at
     * once through separate editors. The consent string, receipt, mirrored IAB strings and age
     * gate share one editor that is applied at the end.
     */
    fun saveConfigFromResponse(otPcDataValue: String) {
        val context = context
        if (context != null) {
            val jsonObject = JSONObject(otPcDataValue)
            val currentPreferences = preferences
            val editor = currentPreferences?.edit()
            val consentString = jsonObject.optString("otConsentString")
            if (consentString.isNotEmpty() && editor != null) {
                editor.putString("OT_CMP_OT_CONSENT_STR", consentString)
            }
            OTLogger.log(3, "OTCMP", "consent string from response - $consentString")
            val receipt = jsonObject.optString("receipt")
            // The receipt is always written, as "" when absent, so a body without a receipt clears
            // it.
            editor?.putString("OT_CMP_CONSENT_RECEIPT", receipt)

            val appConfigObject: JSONObject? = jsonObject.optJSONObject("appConfig")
            // Without appConfig, none of the banner, geolocation, GCM, multi-profile, template,
            // LI-behaviour or opt-out values change. showBanner defaults to false when appConfig
            // lacks that key.
            if (appConfigObject != null) {
                val isShowBanner = appConfigObject.optBoolean("showBanner")
                currentPreferences?.edit()?.putBoolean("OT_CMP_SHOW_BANNER", isShowBanner)?.apply()

                // Saves the appConfig country and region code, if present, as the geolocation
                val country = appConfigObject.optString("countryCode")
                // The location is saved only when countryCode is non-empty; regionCode may be "".
                // Errors are logged, not thrown.
                val regionCode = appConfigObject.optString("regionCode")
                try {
                    if (country.isNotEmpty()) {
                        val geoLocationData = SocketContainer(context, 18)
                        val geolocationModel = geoLocationData.saveLocation(2, country, regionCode)
                        if (geolocationModel != null) {
                            OTLogger.log(
                                4, "OneTrust", "Geolocation - country: ${geolocationModel.country}" + " , region: ${geolocationModel.state}"
                            )
                        }
                    }
                } catch (e: Exception) {
                    ConsentUtils.z("Error while saving geolocation ", e.message, "NetworkRequestHandler")
                }

                // save gcm object
                if (appConfigObject.has("gcmInfo")) {
                    // A present gcmInfo is stored as JSON. When absent, "" is stored, which
                    // saveConsentWithGcm treats as GCM disabled.
                    val gcmInfo = appConfigObject.getJSONObject("gcmInfo")
                    currentPreferences?.edit()?.putString("OT_CMP_GCM_DATA", gcmInfo.toString())?.apply()
                } else {
                    currentPreferences?.edit()?.putString("OT_CMP_GCM_DATA", "")?.apply()
                }

                val multiProfilePreferencesFactory = multiProfileSettings(context)

                // When present, multi-profile is enabled, with downloadDataAfterSwitch defaulting
                // to false and maxProfilesLimit to 6. When absent, it is disabled and both
                // settings are removed. Both cases write to the multiProfileSettings store.
                if (appConfigObject.has("multiProfileConsent")) {
                    val multiProfileConsentData = appConfigObject.getJSONObject("multiProfileConsent")
                    val downloadAfterSwitch = multiProfileConsentData.optBoolean(
                        "downloadDataAfterSwitch", false
                    )
                    val maximumProfileLimit = multiProfileConsentData.optInt(
                        "maxProfilesLimit", 6
                    )

                    OTLogger.log(
                        3, "MultiprofileConsent",
                        "Multiprofile consent isEnabled = true, downloadAfterSwitch = $downloadAfterSwitch" +
                            " , maximumProfileLimit = $maximumProfileLimit"
                    )

                    val editor = multiProfilePreferencesFactory.preferences.edit()
                    editor.putBoolean("OT_MULTI_PROFILE_CONSENT_ENABLED", true)
                    editor.putBoolean(
                        "OT_MULTI_PROFILE_DOWNLOAD_DATA_AFTER_SWITCH", downloadAfterSwitch
                    )
                    editor.putInt("OT_MULTI_PROFILE_MAXIMUM_PROFILES_LIMIT", maximumProfileLimit)
                    editor.apply()
                } else {
                    val editor = multiProfilePreferencesFactory.preferences.edit()
                    editor.putBoolean("OT_MULTI_PROFILE_CONSENT_ENABLED", false)
                    editor.remove("OT_MULTI_PROFILE_DOWNLOAD_DATA_AFTER_SWITCH")
                    editor.remove("OT_MULTI_PROFILE_MAXIMUM_PROFILES_LIMIT")
                    editor.apply()
                }

                // IS_IAB2_V2_TEMPLATE_FLAG is only ever set to true here, never reset. The
                // template type itself is always overwritten, with "" when missing.
                val templateType = appConfigObject.optString("templateType", "")
                if (templateType == "IAB2V2" && currentPreferences != null) {
                    currentPreferences.edit()?.putBoolean("IS_IAB2_V2_TEMPLATE_FLAG", true)?.apply()
                }
                currentPreferences?.edit()?.putString("OT_CMP_TEMPLATE_TYPE", templateType)?.apply()

                // Checks the reject all button behavior value to consider for Legitimate Intent purposes.
                val rejectAllButtonBehavior = appConfigObject.optString("rejectAllButtonBehavior", "")
                OTLogger.log(3, "OTCMP", "LI Button behavior - $rejectAllButtonBehavior")
                currentPreferences?.edit()?.putString("OT_CMP_REJECT_BUTTON_LI_BEHAVIOUR", rejectAllButtonBehavior)?.apply()
            }

            // Global Opt Out key parsing
            if (appConfigObject != null) {
                // When present, the opt-out data is stored, and the show-UI flag is set to true
                // only if the profile-resolved store has no such key yet, so an existing value
                // survives later refreshes. When absent, the data is cleared and the flag is set
                // to false.
                if (appConfigObject.has("globalOptOutData")) {
                    val globalOptOutUtility = appConfigObject.getJSONObject("globalOptOutData")
                    currentPreferences?.edit()?.putString("OT_CMP_GLOBAL_OPT_OUT_DATA", globalOptOutUtility.toString())?.apply()

                    val debugPrefs = getSharedPrefs(
                        context.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        ), context
                    )!!
                    if (!debugPrefs.contains("OT_CMP_SHOULD_SHOW_GLOBAL_OPT_OUT_UI")) {
                        GlobalOptOutUtils.setShouldShowGlobalOptOutUi(context, true)
                        OTLogger.log(3, "GlobalOptOutDSARManager", "DSAR initializeShouldShowGlobalOptOutUI - initialized to true (first time)")
                    } else {
                        OTLogger.log(3, "GlobalOptOutDSARManager", "DSAR initializeShouldShowGlobalOptOutUI - preference already exists, skipping initialization")
                    }
                    OTLogger.log(3, "OTCMP", "Global Opt Out data saved successfully")
                } else {
                    currentPreferences?.edit()?.putString("OT_CMP_GLOBAL_OPT_OUT_DATA", "")?.apply()

                    GlobalOptOutUtils.setShouldShowGlobalOptOutUi(context, false)
                    OTLogger.log(3, "OTCMP", "Global Opt Out data not found, clearing saved data")
                }
            }


            // Loads the two group maps, falling back to {} when a map is unreadable, merges the
            // hierarchy into them with buildParentChildMap, and saves both. Entries for the same
            // group id overwrite what savePcData derived from the purpose tree.
            val groupsHierarchy = jsonObject.optJSONObject("groupsHierarchy")
            if (groupsHierarchy != null) {
                val parentGroup = runCatching {
                    JSONObject(currentPreferences?.getString("OT_CMP_PARENT_SUBGROUP_MAP_WITH_TOGGLES", "{}") ?: "{}")
                }.getOrDefault(JSONObject())
                val sdkGroup = runCatching {
                    JSONObject(currentPreferences?.getString("OT_CMP_INTERNAL_SDK_GROUP_MAP", "{}") ?: "{}")
                }.getOrDefault(JSONObject())

                buildParentChildMap(groupsHierarchy, parentGroup, sdkGroup)

                currentPreferences?.edit()?.apply {
                    putString("OT_CMP_PARENT_SUBGROUP_MAP_WITH_TOGGLES", parentGroup.toString())
                    putString("OT_CMP_INTERNAL_SDK_GROUP_MAP", sdkGroup.toString())
                }?.apply()

                OTLogger.log(3, "OTCMP", "merged groupsHierarchy into parent map: $parentGroup, sdk map: $sdkGroup")
            }

            // When storageKeys is present, the stored additional-consent strings and the US
            // privacy string are removed from the default SharedPreferences before this body's
            // IAB-prefixed keys are written. A string absent from the body therefore stays
            // removed.
            val consentObject = jsonObject.optJSONObject("storageKeys")
            if (consentObject != null) {
                val defaultPreferencesForGPP = PreferenceManager.getDefaultSharedPreferences(context)
                LogSink(context, 14).syncLogs()
                ConsentHelper.getSdkFlag(true)
                ConsentHelper.clearStoredConsent(context)

                val deleteAdditionalIabStringsForGPLocalDS = PreferenceManager.getDefaultSharedPreferences(
                    context
                )

                //Delete old tcfeuv2 additional consent string
                if (deleteAdditionalIabStringsForGPLocalDS.contains("IABTCF_AddtlConsent")) {
                    deleteAdditionalIabStringsForGPLocalDS.edit()
                        .remove("IABTCF_AddtlConsent").apply()
                }

                //Delete old gpp additional consent string
                val preferencesForGppAdditionalConsent = PreferenceManager.getDefaultSharedPreferences(context)
                if (preferencesForGppAdditionalConsent.contains("IABGPP_TCFEU2_AddtlConsent")) {
                    preferencesForGppAdditionalConsent.edit().remove("IABGPP_TCFEU2_AddtlConsent")
                        .apply()
                }

                //Delete stored us privacy string
                if (defaultPreferencesForGPP.contains("IABUSPrivacy_String")) {
                    defaultPreferencesForGPP.edit().remove("IABUSPrivacy_String").apply()
                }

                //Save IAB keys to default preferences
                val hashKeys = consentObject.keys()
                // Each IAB-prefixed key goes to the default SharedPreferences according to its
                // type: Int as an int, String as a string, Boolean as int 1 or 0, so true becomes
                // 1. Values of any other type, such as decimals, Longs or nested objects, are
                // skipped.
                while (hashKeys.hasNext()) {
                    val key: String = hashKeys.next()
                    if (key.startsWith("IAB")) {
                        val value = consentObject.get(key)
                        if (value is Int) {
                            defaultPreferencesForGPP.edit().putInt(key, value).apply()
                            OTLogger.log(3, "OTCMP", "$key : $value")
                        } else if (value is String) {
                            defaultPreferencesForGPP.edit().putString(key, value).apply()
                            if (editor != null) {
                                // Four string keys are also mirrored into the CMP store through
                                // the shared editor, and IABGPP_TCFEU2_AddtlConsent is mirrored
                                // under the IABTCF_AddtlConsent key. None of this happens when the
                                // store is null.
                                if (key.equals("IABTCF_TCString", ignoreCase = true)
                                    || key.equals("IABGPP_2_String", ignoreCase = true)
                                    || key.equals("IABGPP_HDR_GppString", ignoreCase = true)
                                    || key.equals("IABTCF_AddtlConsent", ignoreCase = true)
                                ) {
                                    editor.putString(key, value)
                                    if (key.equals("IABGPP_HDR_GppString", ignoreCase = true)) {
                                        OTLogger.log(3, "OTCMP", "Gpp string: $value ")
                                    }
                                }
                                if (key.equals("IABGPP_TCFEU2_AddtlConsent", ignoreCase = true)) {
                                    editor.putString("IABTCF_AddtlConsent", value)
                                }
                            }
                            OTLogger.log(3, "OTCMP", "$key : $value")
                        } else if (value is Boolean) {
                            defaultPreferencesForGPP.edit().putInt(key, if (value) 1 else 0).apply()
                            OTLogger.log(3, "OTCMP", "$key : $value")
                        }
                    }
                    // optString turns any value, including a number, into its string form.
                    if (key == "OT_AgeGate" && editor != null) {
                        editor.putString("OT_AgeGate", consentObject.optString(key))
                    }

                    // Parsing always active IDs
                    if (key == "OT_AlwaysActiveIds") {
                        // Every listed group and SDK id maps to 2, so
                        // {"groups":["C1"],"sdks":["S1"]} gives {"C1":2} and {"S1":2}. Both maps
                        // are replaced whenever the key is present, so ids missing from this body
                        // drop out. getJSONObject sits outside the try and throws if the value is
                        // not an object.
                        val alwaysActiveIdsObj = consentObject.getJSONObject(key)
                        try {
                            val groupsArray = alwaysActiveIdsObj.optJSONArray("groups")
                            val sdksArray = alwaysActiveIdsObj.optJSONArray("sdks")

                            val alwaysActiveGroupsMap = JSONObject()
                            val alwaysActiveSDKsMap = JSONObject()

                            groupsArray?.let {
                                for (idx in 0 until it.length()) {
                                    alwaysActiveGroupsMap.put(it.get(idx).toString(), 2)
                                }
                            }

                            sdksArray?.let {
                                for (idx in 0 until it.length()) {
                                    alwaysActiveSDKsMap.put(it.get(idx).toString(), 2)
                                }
                            }

                            if (currentPreferences != null) {
                                currentPreferences.edit().run {
                                    putString("OT_CMP_ALWAYS_ACTIVE_GROUPS", alwaysActiveGroupsMap.toString())
                                    putString("OT_CMP_ALWAYS_ACTIVE_SDKS", alwaysActiveSDKsMap.toString())
                                    apply()
                                }
                            }

                            OTLogger.log(3, "OTCMP", "save always active groups : $alwaysActiveGroupsMap")
                            OTLogger.log(3, "OTCMP", "save always active SDKs : $alwaysActiveSDKsMap")
                        } catch (e: JSONException) {
                            ConsentUtils.z("JSON parsing error in always active IDs: ", e.message, "OTCMP")
                        } catch (e: Exception) {
                            ConsentUtils.z("Unexpected error in always active IDs: ", e.message, "OTCMP")
                        }
                    }
                }
            }
            // Commits the consent string, receipt, mirrored IAB strings and age gate together.
            editor?.apply()
        }
    }

    /**
     * Throws NullPointerException when the store is null and JSONException for malformed stored
     * data. Absent or empty data gives {}.
     */
    fun getPcData(): JSONObject {
        val editor: SharedPreferences? = preferences
        val otPcDataValue: String? = editor!!.getString("OT_CMP_PC_DATA", "")
        if (otPcDataValue != null && otPcDataValue.isNotEmpty()) {
            return JSONObject(otPcDataValue)
        } else return JSONObject()
    }

    /**
     * Unlike getPcData, a null store or absent key gives {} instead of throwing.
     */
    fun getBannerData(): JSONObject {
        val editor: SharedPreferences? = preferences
        val otBannerDataValue: String =
            editor?.getString("OT_CMP_BANNER_DATA", "") ?: ""
        return if (otBannerDataValue.isNotEmpty()) JSONObject(
            otBannerDataValue
        )
        else JSONObject()
    }

    // Returns the active profile's preferences when multi-profile consent is enabled, else the given ones.
    private fun getSharedPrefs(basePreferences: SharedPreferences, context: Context): SharedPreferences? {
        // Chooses among three stores. When legacy preferences are on and ConsentUtils.w passes for
        // OT_ENABLE_MULTI_PROFILE, it is an ActiveProfilePreferences with last argument 0. When
        // only the latter check passes, the last argument is 1. Otherwise it is the base store
        // given. The active profile id defaults to "". The check uses the multiProfileSettings
        // store, not basePreferences.
        var cmpProfilePreferences: SharedPreferences? = null
        var defaultProfilePreferences: SharedPreferences? = null
        var hasActiveProfile = false
        if (ConsentUtils.legacyPreferencesEnabled &&
            ConsentUtils.w(false, multiProfileSettings(context).preferences, "OT_ENABLE_MULTI_PROFILE")
        ) {
            val activeProfileId = basePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(3, "OTCMP", "activeprofileId = $activeProfileId")
            cmpProfilePreferences = ActiveProfilePreferences(context, basePreferences, activeProfileId, 0)
            hasActiveProfile = true
        } else if (ConsentUtils.w(false, multiProfileSettings(context).preferences, "OT_ENABLE_MULTI_PROFILE")) {
            val activeProfileId = basePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            defaultProfilePreferences = ActiveProfilePreferences(context, basePreferences, activeProfileId, 1)
            hasActiveProfile = true
        }
        return if (ConsentUtils.legacyPreferencesEnabled && hasActiveProfile) {
            cmpProfilePreferences
        } else if (hasActiveProfile) {
            defaultProfilePreferences
        } else {
            basePreferences
        }
    }

    // Builds the preference sync for the active profile when multi-profile consent is enabled.
    private fun syncProfilePreferences(context: Context) {
        // Does nothing unless the same checks as in getSharedPrefs pass. The profile store name
        // combines a prefix, which differs between the legacy and newer layouts, with the active
        // profile's storage key, or with the default profile's key when ProfileStore has none for
        // that id.
        val basePreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
        )
        if (ConsentUtils.legacyPreferencesEnabled &&
            ConsentUtils.w(false, multiProfileSettings(context).preferences, "OT_ENABLE_MULTI_PROFILE")
        ) {
            val activeProfileId = basePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            val builder = ConsentUtils.o(
                3, "activeprofileId = ", activeProfileId, "OTCMP",
                "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
            )
            val profileStore = ProfileStore(context)
            val storageKey = profileStore.getProfileStorageKey(activeProfileId)
            val profilePreferences = ConsentUtils.g(
                builder, storageKey ?: profileStore.getDefaultProfileStorageKey(), context, 0
            )
            ProfilePreferencesSync(basePreferences, profilePreferences)
        } else if (ConsentUtils.w(false, multiProfileSettings(context).preferences, "OT_ENABLE_MULTI_PROFILE")) {
            val activeProfileId = basePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            val builder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
            val profileStore = ProfileStore(context)
            val storageKey = profileStore.getProfileStorageKey(activeProfileId)
            val profilePreferences = ConsentUtils.g(
                builder, storageKey ?: profileStore.getDefaultProfileStorageKey(), context, 0
            )
            ProfilePreferencesSync(basePreferences, profilePreferences)
        }
    }

    /**
     * Picks the settings store name from the legacy flag. A new ConsentUtils is created on every
     * call.
     */
    private fun multiProfileSettings(context: Context): ConsentUtils =
        if (ConsentUtils.legacyPreferencesEnabled) {
            ConsentUtils(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
        } else {
            ConsentUtils(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE)
        }

    // The save steps under the names the network handler calls them by.

    /** Stores fetched preference centre data. */
    fun savePurposeConfig(body: String, sdk: OTPublishersHeadlessSDK?) = savePcData(body, sdk)

    /** Stores a fetched vendor list. */
    fun saveVendorList(body: String, sdk: OTPublishersHeadlessSDK?) = saveVendorData(body, sdk)

    /** Stores what the consent server answered to a logged consent. */
    fun saveConsentResponse(body: String, explicitConsent: Boolean) {
        // If saveConsentFromApi throws on a malformed body, the explicit-consent flag is not
        // written.
        saveConsentFromApi(body)
        preferences?.edit()?.putBoolean("OT_CMP_EXPLICIT_CONSENT_LOGGED", explicitConsent)?.apply()
    }

    fun saveVendorListData(body: String, sdk: OTPublishersHeadlessSDK?) = saveVendorData(body, sdk)

    /**
     * This only sets the pending flag. The stored consent maps are re-pushed only by
     * onBannerFetchSuccess.
     */
    fun afterBannerDataSaved() = updateBannerState()

    fun onBannerFetchSuccess() = finishBannerUpdate()

    /** Marks the banner data as being replaced (OT_CMP_BANNER_UPDATE_PENDING) until [finishBannerUpdate]. */
    fun updateBannerState() {
        preferences?.edit()?.putBoolean("OT_CMP_BANNER_UPDATE_PENDING", true)?.apply()
    }

    /** Ends a banner data update: the stored consent is brought in line with the new data. */
    fun finishBannerUpdate() {
        // The flag is cleared before syncStoredConsent runs, so it stays false even if that call
        // throws.
        preferences?.edit()?.putBoolean("OT_CMP_BANNER_UPDATE_PENDING", false)?.apply()
        syncStoredConsent()
    }

    companion object {
        /**
         * Collects the first party cookies (SDKs) of the given groups, or of all categories
         * when [groupList] is empty.
         */
        @JvmStatic
        fun getSdkList(groupList: List<String>, groupData: JSONArray): JSONArray {
            // Group ids are trimmed, so " C1 " matches "C1". When groupList is empty, the ids come
            // from the CustomGroupId values returned by JsonUtils.getCategories, while
            // collectGroupSdks matches on groupId. A JSON error for one group is logged and the
            // rest still run, so the result may be partial. A group listed twice adds its SDKs
            // twice.
            var groups = groupList
            val allGroupIds = ArrayList<String>()
            try {
                val categories = JsonUtils.getCategories(groupData)
                for (i in 0 until categories.length()) {
                    if (categories.getJSONObject(i).has("CustomGroupId")) {
                        allGroupIds.add(categories.getJSONObject(i).getString("CustomGroupId"))
                    }
                }
            } catch (e: JSONException) {
                OTLogger.logError("OTCMP", "error while computing all categories e:$e")
            }
            if (groups.isEmpty()) {
                groups = allGroupIds
            }
            val sdkList = JSONArray()
            for (i in 0 until groups.size) {
                try {
                    collectGroupSdks(groupData, sdkList, groups[i].trim())
                } catch (e: JSONException) {
                    ConsentUtils.z("Error on parsing SDK list. Error msg = ", e.message, "OTCMP")
                }
            }
            OTLogger.log(3, "OTCMP", "getSDKList Final: $sdkList")
            return sdkList
        }

        /**
         * Appends to [sdkList] the first party cookies of the group [groupId], searching
         * top-level groups and their children.
         */
        @JvmStatic
        fun collectGroupSdks(groupData: JSONArray, sdkList: JSONArray, groupId: String) {
            // Scans top-level groups in order. A top-level group whose groupId matches exactly
            // contributes its own cookies and all its children's, and the scan stops. Any other
            // group contributes only the cookies of children whose groupId matches
            // case-insensitively, and the scan continues. For
            // [{"groupId":"C1","firstPartyCookies":[a],"children":[{"groupId":"C5","firstPartyCookies":[b]}]}],
            // "C1" gives [a,b], "c5" gives [b] and "c1" gives nothing. A visited group without
            // firstPartyCookies throws JSONException.
            val length = groupData.length()
            var i = 0
            while (i < length) {
                val firstPartyCookies = groupData.getJSONObject(i).getJSONArray("firstPartyCookies")
                val currentGroupId = groupData.getJSONObject(i).optString("groupId", "")
                val groupObj = groupData.getJSONObject(i)
                if (currentGroupId != groupId) {
                    if (groupObj.has("children") && !JsonUtils.isArrayNullOrEmpty(groupObj.getJSONArray("children"))) {
                        val childCount = groupObj.getJSONArray("children").length()
                        for (j in 0 until childCount) {
                            val child = groupObj.getJSONArray("children").getJSONObject(j)
                            if (groupId.equals(child.optString("groupId", ""), ignoreCase = true)) {
                                JsonUtils.appendAll(sdkList, child.getJSONArray("firstPartyCookies"))
                            }
                        }
                    }
                    i++
                    continue
                }
                JsonUtils.appendAll(sdkList, firstPartyCookies)
                val hasChildren = groupObj.has("children") && groupObj.getJSONArray("children").length() > 0
                if (groupObj.has("children") && hasChildren) {
                    val childCount = groupObj.getJSONArray("children").length()
                    for (j in 0 until childCount) {
                        val childCookies = groupObj.getJSONArray("children").getJSONObject(j)
                            .getJSONArray("firstPartyCookies")
                        JsonUtils.appendAll(sdkList, childCookies)
                    }
                }
                break
            }
        }

        /**
         * Extracts digits from a node's vendorsLinkedInfo field
         * and stores them in [outLegIntMap] keyed by groupId.
         */
        @JvmStatic
        fun putLinkedInfoDigits(outLegIntMap: JSONObject, node: JSONObject?) {
            // Keeps only digit characters: "12 vendors" gives "12", "1,234" gives "1234", and text
            // without digits gives "". getString turns a numeric value into its text first.
            if (node != null && node.has("vendorsLinkedInfo")) {
                val rawLinkedInfo = node.getString("vendorsLinkedInfo")
                val digits = rawLinkedInfo.filter { it.isDigit() }
                outLegIntMap.put(node.optString("groupId"), digits)
            }
        }

        /**
         * Collects SDK id→name mappings from [node]'s firstPartyCookies into [sdkMap],
         * and records no-toggle SDKs into [noToggleMap].
         */
        @JvmStatic
        fun collectSdkNames(node: JSONObject?, sdkMap: JSONObject, noToggleMap: JSONObject) {
            // An item needs both name and sdkId. A later item with the same sdkId overwrites the
            // name. Only toggleStatus -1 marks an SDK as no-toggle, and a missing status reads as
            // 0.
            node?.optJSONArray("firstPartyCookies")?.takeUnless { JsonUtils.isArrayNullOrEmpty(it) }?.let { cookies ->
                for (i in 0 until cookies.length()) {
                    val item: JSONObject? = cookies.optJSONObject(i)
                    if (item != null && item.has("name") && item.has("sdkId")) {
                        sdkMap.put(item.optString("sdkId"), item.optString("name"))
                        if (item.optInt("toggleStatus", 0) == -1) {
                            noToggleMap.put(item.optString("sdkId"), -1)
                        }
                    }
                }
            }
        }

        /**
         * Maps the group's id to the sdkIds of its firstPartyCookies in [sdkGroupObj].
         */
        @JvmStatic
        fun mapGroupSdkIds(purposesItem: JSONObject, sdkGroupObj: JSONObject) {
            // Nothing is added for a group without cookies, so such a group has no key at all
            // rather than []. A cookie without sdkId contributes "". An existing entry for the
            // same group id is replaced.
            val sdkIdList: MutableList<String> = ArrayList()
            if (purposesItem.has("firstPartyCookies") && purposesItem.getJSONArray("firstPartyCookies").length() > 0) {
                val groupId = purposesItem.optString("groupId")
                val cookiesMap = purposesItem.getJSONArray("firstPartyCookies")
                for (cookiei in 0 until cookiesMap.length()) {
                    val cookieMapItem = cookiesMap.getJSONObject(cookiei).optString("sdkId")
                    sdkIdList.add(cookieMapItem)
                }
                sdkGroupObj.put(groupId, JSONArray(sdkIdList))
            }
        }

        /**
         * Flattens a nested hierarchy shaped like {groupId: {"sdks":[...],
         * "children":[{childId:{...}}, ...]}} into the two maps, recursing once per level.
         * {"C1":{"sdks":["s1"],"children":[{"C5":{"sdks":["s2"]}}]}} puts C1→[s1] and C5→[s2] into
         * sdkGroup and C1→[C5] into parentGroup. Nodes that are not objects are skipped.
         */
        @JvmStatic
        fun buildParentChildMap(
            groupsHierarchy: JSONObject,
            parentGroup: JSONObject,
            sdkGroup: JSONObject
        ) {
            val parentKeys = groupsHierarchy.keys()
            while (parentKeys.hasNext()) {
                val parentKey = parentKeys.next()
                val parentNode = groupsHierarchy.optJSONObject(parentKey) ?: continue

                // Map this node's group id to its SDK ids
                parentNode.optJSONArray("sdks")?.takeIf { it.length() > 0 }?.let {
                    // Empty or missing sdks leave any earlier sdkGroup entry for this id in place.
                    sdkGroup.put(parentKey, it)
                }

                // Link parent → children, then recurse
                val childrenArray = parentNode.optJSONArray("children") ?: continue
                // A node with missing or empty children keeps whatever parentGroup entry it
                // already had.
                if (childrenArray.length() == 0) continue

                val childIds = JSONArray()
                val childRoot = JSONObject()
                for (childIdx in 0 until childrenArray.length()) {
                    val childObject = childrenArray.optJSONObject(childIdx) ?: continue
                    // Only the first key of each child object is used. A child whose value is not
                    // an object is still listed under its parent but not recursed into.
                    val childKey = childObject.keys().asSequence().firstOrNull() ?: continue
                    childIds.put(childKey)
                    childObject.optJSONObject(childKey)?.let { grandchild ->
                        childRoot.put(childKey, grandchild)
                    }
                }

                // The child list replaces any earlier entry for this parent, including one that
                // savePcData wrote from the purpose tree.
                parentGroup.put(parentKey, childIds)
                // Recursion goes over the children's own subtrees, so its depth equals the depth
                // of the hierarchy.
                buildParentChildMap(childRoot, parentGroup, sdkGroup)
            }
        }
    }
}
