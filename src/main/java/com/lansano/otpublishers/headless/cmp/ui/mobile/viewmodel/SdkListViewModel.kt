/*
 * Turns the SDK list for the current purposes into SDKItem rows for the UI and tracks the consent
 * state of each SDK and purpose. loadSdkList picks the preference store the same way as
 * MobileViewModelFactory, reads the saved PC groups, and passes them with purposesLiveData to
 * buildSdkList. It maps each SDK's status to a ConsentState, applies searchText, posts to
 * sdkListLiveData, and then recomputes rejectAllLiveData from that list. Callers set sdk,
 * isAgeGated and searchText before loading, because each load reads them.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.CmpStoreSupplier
import com.lansano.otpublishers.headless.cmp.buildSdkList
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentState
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PCData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.SDKItem
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.GroupIdMapper
import ui.consent.ConsentUtils
import ui.consent.ConsentUtils.Companion.getConsentStatusMap
import jsonutils.optStringValue
import jsonutils.getStringValue
import livedata.requireLiveDataValue
import logging.LogSink
import org.json.JSONArray
import org.json.JSONObject
import utils.OTSharedPreferenceUtils

class SdkListViewModel(
    application: Application,
    val otSharedPreferenceUtils: OTSharedPreferenceUtils
) : AndroidViewModel(application) {
    var sdkIdFilter: String? = null
    /**
     * Copied into the shouldAlwaysShowPurpose field of every item by isSdkAgeGateRestricted.
     */
    var isAgeGated: Boolean = false
    /**
     * This is a case-insensitive substring filter on SDK names. An empty string keeps every SDK.
     */
    var searchText = ""
    /**
     * When this is null, every SDK reads as -1 (NoToggle), and updatePurposeConsentStatus changes
     * nothing.
     */
    var sdk: OTPublishersHeadlessSDK? = null
    var profileId: String? = null
    var initialized: Boolean = true
    val callbackHelper = LogSink(getApplication<Application>(), 13)
    val commonHelper = CommonHelper(getApplication<Application>())
    var sdkCategory: PCData? = null
    /**
     * Called with the purpose id only when every SDK of a purpose is refused.
     */
    var consentListener: GroupIdMapper? = null
    /**
     * hasPendingConsent falls back to this when purposesLiveData is null or empty.
     */
    var purposeIds = arrayOf<String>()
    /**
     * This starts as an empty list, so loadSdkList can read it before any purposes are posted.
     */
    val purposesLiveData: MutableLiveData<List<String>> = MutableLiveData(
        listOf<String>()
    )
    val sdkListLiveData: MutableLiveData<List<SDKItem>> = MutableLiveData(
        listOf<SDKItem>()
    )
    val allowAllLiveData = MutableLiveData<Boolean?>()
    val rejectAllLiveData = MutableLiveData<Boolean?>()
    val selectedSdks = arrayListOf<Int>()
    val sdkMap: MutableMap<Int, SDKItem> = mutableMapOf()
    var groupId: String? = null
    var selectedSdkId: String? = null

    /**
     * Rebuilds the list from stored state on each call. Earlier items are replaced, not merged.
     */
    fun loadSdkList() {
        val sdkList = JSONArray()
        val ctx = getApplication<Application>()
        val defaultGroupData = JSONObject()
        val defaultSdkData = JSONObject()

        lazy(CmpStoreSupplier(ctx, 0))

        // This default store has a different name from the one MobileViewModelFactory starts from.
        var finalPreferences = ctx.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        var isMultiProfileEnabled = false
        var cmpProfilePreferences: SharedPreferences? = null
        var legacyProfilePreferences: SharedPreferences? = null

        // With multi-profile enabled, the active profile's preferences replace the default store
        if (ConsentUtils.legacyPreferencesEnabled && ConsentUtils.w(
                false,
                ConsentUtils(ctx, ".OT_CMP_DEFAULT_USER", 0).create(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val activeProfileId = finalPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(3, "OTCMP", "activeprofileId = $activeProfileId")
            cmpProfilePreferences = ActiveProfilePreferences(ctx, finalPreferences, activeProfileId, 0)
            isMultiProfileEnabled = true
        } else {
            val profilePreferences = (if (ConsentUtils.legacyPreferencesEnabled) {
                ConsentUtils(ctx, ".OT_CMP_DEFAULT_USER", 0)
            } else {
                ConsentUtils(ctx, "OTT_DEFAULT_USER", 0)
            }).create()
            if (ConsentUtils.w(false, profilePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = finalPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                legacyProfilePreferences = ActiveProfilePreferences(ctx, finalPreferences, activeProfileId, 1)
                isMultiProfileEnabled = true
            }
        }

        if (ConsentUtils.legacyPreferencesEnabled && isMultiProfileEnabled) {
            finalPreferences = cmpProfilePreferences
        } else if (isMultiProfileEnabled) {
            finalPreferences = legacyProfilePreferences
        }

        val bulkConsentData = getConsentStatusMap(finalPreferences, finalPreferences)
        val savedLIMapString = finalPreferences.getString("OT_CMP_LI_STATUS_MAP", null)
        val bulkConsentMap =
            if (bulkConsentData.isNullOrEmpty()) null else JSONObject(bulkConsentData)
        var savedLIMap =
            if (savedLIMapString.isNullOrEmpty()) null else JSONObject(savedLIMapString)

        // A missing or empty value becomes an empty JSONArray instead of failing to parse.
        val savedPCGroupsString = finalPreferences.getString("OT_CMP_PC_GROUPS", "")
        val savedSelectedPCGroups =
            if (savedPCGroupsString.isNullOrEmpty()) JSONArray() else JSONArray(
                savedPCGroupsString
            )

        val sdks = buildSdkList(purposesLiveData.requireLiveDataValue(), savedSelectedPCGroups)
        val sdksList = ArrayList<SDKItem>()


        for (i in 0 until sdks.length()) {
            val obj = sdks.getJSONObject(i)
            // An SDK without an id gets "-1" and is still looked up and listed.
            val sdkId = obj.optStringValue("SdkId", "-1")

            val consentState =
                getConsentStatus(sdkId)
            var defaultToggleState = -1
            // A missing or non-integer toggleStatus makes getInt throw. The catch keeps -1, which
            // maps to NoToggle.
            try {
                defaultToggleState = obj.getInt("toggleStatus")
            } catch (_: Exception) {
                // do nothing
            }
            // Only 0 and 1 are mapped to Deny and Grant. Any other value, such as -1 or 2, becomes
            // NoToggle.
            var sdkItem = SDKItem(
                sdkId = sdkId,
                sdkName = obj.optStringValue("Name", ""),
                sdkDescription = getStringValue("Description", obj),
                consentState = when (consentState) {
                    0 -> ConsentState.Deny
                    1 -> ConsentState.Grant
                    else -> {
                        ConsentState.NoToggle
                    }
                },
                defaultToggleState = when (defaultToggleState) {
                    0 -> ConsentState.Deny
                    1 -> ConsentState.Grant
                    else -> {
                        ConsentState.NoToggle
                    }
                },
                shouldAlwaysShowPurpose = isSdkAgeGateRestricted(sdkId)
            )

            sdksList.add(sdkItem)
        }

        // For example, searchText "ana" keeps "Analytics" and "BANANA SDK".
        val list =
            if (searchText.isNotEmpty())
                sdksList.filter { it.sdkName.contains(searchText, true) }
            else sdksList

        sdkListLiveData.value = list

        // This must run after the list is posted because it reads sdkListLiveData. So the reject
        // state covers only the filtered rows.
        updateRejectAllState()
    }


    /**
     * Returns true at the first purpose whose consent is not saved. With no purposes at all, it
     * returns false.
     */
    fun hasPendingConsent(): Boolean {
        val purposes = if (purposesLiveData.value.isNullOrEmpty()) {
            purposeIds.toList()
        } else {
            purposesLiveData.value!!
        }
        purposes.forEach { purpose ->
            if (!otSharedPreferenceUtils.isConsentSaved(purpose)) {
                return true
            }
        }
        return false
    }

    /**
     * A purpose is updated only when all of its SDKs agree. For example, statuses 0,0,0 reach
     * denyCount 3 on the last id and save refusal. Statuses 0,1,0 give 2 and 1, so nothing is
     * saved. An empty array or a null sdk saves nothing.
     */
    fun updatePurposeConsentStatus(sdkIds: JSONArray, purposeId: String) {
        var denyCount = 0
        var acceptCount = 0
        for (i in 0 until sdkIds.length()) {
            val sdkId = sdkIds.get(i).toString()
            if (null != sdk && 0 == sdk?.getConsentStatusForSDKId(sdkId)) {
                denyCount++
                if (denyCount == sdkIds.length()) {
                    sdk?.updatePurposeConsent(purposeId, false, true)
                    // Only the refusal path notifies consentListener. Acceptance saves silently.
                    consentListener?.invoke(purposeId)
                    denyCount = 0
                }
            } else if (null != sdk && 1 == sdk?.getConsentStatusForSDKId(sdkId)) {
                acceptCount++
                if (acceptCount == sdkIds.length()) {
                    sdk?.updatePurposeConsent(purposeId, true, true)
                    acceptCount = 0
                }
            }
        }
    }

    /**
     * True when no visible row is Deny, and this includes an empty list.
     */
    fun updateRejectAllState() {
        rejectAllLiveData.value = sdkListLiveData.requireLiveDataValue().none { it.consentState == ConsentState.Deny }
    }

    /** The SDK's consent as the list shows it: the SDK's local status (1 given, 0 refused, -1 none). */
    private fun getConsentStatus(sdkId: String): Int = sdk?.getConsentStatusForSDKId(sdkId) ?: -1

    /** An age-gated list shows every SDK's purpose, whatever the SDK's own setting. */
    private fun isSdkAgeGateRestricted(sdkId: String): Boolean = isAgeGated
}
