package com.lansano.otpublishers.headless.Internal.Helper

import android.content.Context
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentPurposeModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The universal consent preference centre's data handler: a purpose's switch reads and changes
 * the SDK's local consent for that purpose (stored when the centre saves, through
 * OTPublishersHeadlessSDK.saveConsent); the options of a purpose's custom preferences are kept per
 * purpose for the process, 1 selected and 0 not.
 */
class PurposesDataUtils(@JvmField val sdk: OTPublishersHeadlessSDK) {

    /** The purpose's local consent: 1 given, 0 refused, -1 unknown. */
    fun purposeConsent(purposeId: String?): Int =
        if (purposeId.isNullOrEmpty()) -1 else sdk.getPurposeConsentLocal(purposeId)

    /** Sets the purpose's local consent in the SDK; saveConsent stores it. */
    fun updatePurposeConsent(purposeId: String?, consent: Boolean) {
        if (purposeId.isNullOrEmpty()) return
        sdk.updatePurposeConsent(purposeId, consent)
    }

    /** The purpose's local legitimate interest: 1 given, 0 objected, -1 unknown. */
    fun purposeLegitInterest(purposeId: String?): Int =
        if (purposeId.isNullOrEmpty()) -1 else sdk.getPurposeLegitInterestLocal(purposeId)

    /** Sets the purpose's local legitimate interest in the SDK; saveConsent stores it. */
    fun updatePurposeLegitInterest(purposeId: String?, legitInterest: Boolean) {
        if (purposeId.isNullOrEmpty()) return
        sdk.updatePurposeLegitInterest(purposeId, legitInterest)
    }

    /** The option's selection in the purpose: 1 selected, 0 not, -1 never chosen. */
    fun consentStatus(optionId: String, purposeId: String): Int =
        synchronized(selectedOptions) { selectedOptions[purposeId]?.get(optionId) ?: -1 }

    /** Marks the option of the purpose selected or not; null ids change nothing. */
    fun updateSelectedOptionForGroup(purposeId: String?, optionId: String?, selected: Boolean) {
        if (purposeId == null || optionId == null) return
        synchronized(selectedOptions) {
            selectedOptions.getOrPut(purposeId) { HashMap() }[optionId] = if (selected) 1 else 0
        }
    }

    companion object {
        // purpose id -> option id -> 1/0, shared by the handlers of every SDK instance.
        private val selectedOptions = HashMap<String, HashMap<String, Int>>()

        private const val PREFERENCES = "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER"

        /**
         * The preference centre's purposes as the SDK stored them (OT_CMP_PC_GROUPS: groupId,
         * groupName, groupDescription, consentStatus), for when no universal consent data was
         * fetched, with their sub-purposes (children); empty when nothing is stored or it does not
         * parse.
         */
        @JvmStatic
        fun storedPurposes(context: Context): ArrayList<ConsentPurposeModel> {
            val purposes = ArrayList<ConsentPurposeModel>()
            val stored = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString("OT_CMP_PC_GROUPS", null)
            if (stored.isNullOrEmpty()) return purposes
            try {
                val groups = JSONArray(stored)
                for (i in 0 until groups.length()) {
                    val group = groups.optJSONObject(i) ?: continue
                    val groupId = group.optString("groupId")
                    if (groupId.isEmpty()) continue
                    purposes.add(ConsentPurposeModel().apply {
                        id = groupId
                        optionTitle = group.optString("groupName")
                        description = group.optString("groupDescription")
                        consentStatus = group.optInt("consentStatus", -1).toString()
                        children = group.optJSONArray("children")
                    })
                }
            } catch (e: JSONException) {
                OTLogger.logError("OTCMP", "Stored OT_CMP_PC_GROUPS is not a JSON array: " + e.message)
            }
            return purposes
        }

        /** The preference centre's title as the SDK stored it (OT_CMP_PC_DATA pcUIData.summary.title.text), or null. */
        @JvmStatic
        fun storedTitle(context: Context): String? {
            val stored = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString("OT_CMP_PC_DATA", null)
            if (stored.isNullOrEmpty()) return null
            return try {
                JSONObject(stored).optJSONObject("pcUIData")?.optJSONObject("summary")
                    ?.optJSONObject("title")?.optString("text")?.takeIf { it.isNotEmpty() }
            } catch (e: JSONException) {
                null
            }
        }

        /** Whether the purpose is always active (OT_CMP_ALWAYS_ACTIVE_GROUPS), so it cannot be switched off. */
        @JvmStatic
        fun isAlwaysActive(context: Context, purposeId: String?): Boolean {
            if (purposeId.isNullOrEmpty()) return false
            val stored = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString("OT_CMP_ALWAYS_ACTIVE_GROUPS", null)
            if (stored.isNullOrEmpty()) return false
            return try {
                JSONObject(stored).has(purposeId)
            } catch (e: JSONException) {
                false
            }
        }
    }
}

/** The preference centre's data handler on this SDK instance. */
val OTPublishersHeadlessSDK.ucpHandler: PurposesDataUtils
    get() = PurposesDataUtils(this)
