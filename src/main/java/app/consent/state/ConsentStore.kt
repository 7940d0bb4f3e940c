/*
 * Keeps a working copy of consent choices for groups, legitimate interest and SDKs, and lets
 * callers stage toggles before saving them in one step. The Context constructor picks a
 * shared-preferences file (the default user's or the active profile's) and parses the stored JSON
 * maps from it. updateGroupConsent and updateSdkConsent stage toggles into userConsent and
 * pendingSdkStatus. saveConsent then either applies one status to everything or applies the staged
 * values, uses copyChangedStatus to collect the differences, writes three maps back and passes the
 * differences to a ConsentSdkRequest. Because the fields are untyped, the JSON methods work only
 * on an instance from the Context constructor, and toState only on one whose fields hold the types
 * it casts to.
 */
package app.consent.state

import android.content.Context
import android.content.SharedPreferences
import ui.consent.ConsentUtils
import cmpconfig.CmpConfig
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LabelProperty
import kotlin.Lazy
import com.lansano.otpublishers.headless.cmp.CmpStoreSupplier
import app.consent.GlobalOptOutUtils
import app.settings.AdBaseInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import painter.PainterResources
import request.ConsentSdkRequest
import sink.LogSink
import optoutparser.GlobalOptOutDataParser

/**
 * Holds consent state. When built from a [Context] the fields carry the CMP group, legitimate-interest
 * and SDK status maps read from shared preferences; the other constructors fill them with other values.
 */
class ConsentStore {

    // Untyped because each constructor stores values of different types here
    @JvmField var context: Any? = null
    /**
     * In the Context constructor this is a JSONObject of group ID to Boolean, filled by
     * updateGroupConsent and read only when saveConsent runs with allowAll true.
     */
    @JvmField var userConsent: Any? = null
    /**
     * Group ID to Boolean legitimate-interest choices, applied by saveConsent's allowAll branch
     * after the same existence-or-allowed check used for the LI map.
     */
    @JvmField var pendingLiStatus: Any? = null
    /**
     * Group ID to Int status, loaded from OT_CMP_CONSENT_STATUS_MAP; its keys decide which groups
     * updateGroupConsent accepts.
     */
    @JvmField var consentStatusMap: Any? = null
    /**
     * Group ID to Int legitimate-interest status, loaded from OT_CMP_LI_STATUS_MAP and written
     * back by saveConsent.
     */
    @JvmField var liStatusMap: Any? = null
    /**
     * Its keys are SDK IDs whose status saveConsent leaves unchanged; copyChangedStatus also
     * consults it when a status of 0 is being applied.
     */
    @JvmField var alwaysActiveSdks: Any? = null
    /**
     * Its keys are SDK IDs that saveConsent never overwrites, that copyChangedStatus never
     * reports, and that updateSdkConsent ignores.
     */
    @JvmField var noToggleSdks: Any? = null
    /**
     * SDK ID to Boolean choices staged by updateSdkConsent and applied by saveConsent when
     * allowAll is true.
     */
    @JvmField var pendingSdkStatus: Any? = null
    /**
     * SDK ID to Int status, loaded from and saved to OT_CMP_SDK_IDS; its keys decide which SDKs
     * updateSdkConsent accepts.
     */
    @JvmField var sdkIds: Any? = null
    /**
     * Group IDs whose consent status saveConsent never overwrites and updateGroupConsent ignores.
     */
    @JvmField var alwaysActiveGroups: Any? = null
    /**
     * The SharedPreferences the Context constructor resolved; saveConsent writes to it and skips
     * the write when it is null.
     */
    @JvmField var prefs: Any? = null
    /**
     * A Lazy over a CmpStoreSupplier, so the rule store is built on first use; every check casts
     * its value to CmpPreferenceStore and calls isGroupAllowed.
     */
    @JvmField var ruleProvider: Any? = null

    // The vendor details screen's properties (variant 2, filled by CmpUiPropertyParser
    // .parseVendorDetailsProperty): title, description and the texts of the consent and
    // legitimate-interest toggles, the privacy notice link, the colours and the back button.
    @JvmField var vendor: LabelProperty? = null
    /**
     * category is the label that detailsSummaryDescriptionTextProperty returns; no constructor
     * here sets any of these UI properties, so they stay null until assigned from outside.
     */
    @JvmField var category: LabelProperty? = null
    @JvmField var pvc: LabelProperty? = null
    @JvmField var labelProperty: LabelProperty? = null
    @JvmField var toggleConfig: LabelProperty? = null
    @JvmField var ads_buttons: com.lansano.otpublishers.headless.cmp.ui.uiproperty.LinkProperty? = null
    @JvmField var eventBus: String? = null
    @JvmField var feeds: String? = null
    @JvmField var bindPersonalization: String? = null
    @JvmField var vendorConsents: com.lansano.otpublishers.headless.cmp.ui.uiproperty.ImageViewProperty? = null

    // The vendor details' title and description labels under the names the list adapters read.
    val detailsSummaryTitleTextProperty: LabelProperty? get() = vendor
    val detailsSummaryDescriptionTextProperty: LabelProperty? get() = category

    /**
     * Leaves every field null, so any method that casts a field to JSONObject or Context throws on
     * an instance built this way.
     */
    constructor()

    /**
     * Each map starts as an empty JSONObject, so a key that is missing from preferences, or stored
     * as an empty string, leaves an empty map rather than null.
     */
    constructor(ctx: Context) {
        userConsent = JSONObject()
        pendingLiStatus = JSONObject()
        consentStatusMap = JSONObject()
        liStatusMap = JSONObject()
        alwaysActiveSdks = JSONObject()
        noToggleSdks = JSONObject()
        pendingSdkStatus = JSONObject()
        sdkIds = JSONObject()
        alwaysActiveGroups = JSONObject()
        ruleProvider = lazy(CmpStoreSupplier(ctx, 1))
        userConsent = JSONObject()
        pendingLiStatus = JSONObject()

        this.context = ctx
        // Mode 0 is private storage; OT_ACTIVE_PROFILE_ID in this file names the profile whose own
        // file is used when multi-profile is on.
        val defaultPrefs = ctx.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
        var cmpProfilePrefs: SharedPreferences? = null
        var legacyProfilePrefs: SharedPreferences? = null
        var multiProfile = false
        val cmpMode = CmpConfig.isCmpMode
        // Multi-profile: switch to the active profile's preferences
        if (cmpMode && ConsentUtils.w(false, (if (cmpMode) ConsentUtils(ctx, ".OT_CMP_DEFAULT_USER", 0)
                else ConsentUtils(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
            // Falls back to an empty ID when no active profile has been stored.
            val activeProfileId = defaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.b(3, "OTCMP", "activeprofileId = $activeProfileId")
            cmpProfilePrefs = com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(ctx, defaultPrefs, activeProfileId, 0)
            multiProfile = true
        } else if (ConsentUtils.w(false, (if (CmpConfig.isCmpMode) ConsentUtils(ctx, ".OT_CMP_DEFAULT_USER", 0)
                else ConsentUtils(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
            val activeProfileId = defaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            legacyProfilePrefs = com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(ctx, defaultPrefs, activeProfileId, 1)
            multiProfile = true
        }
        // Resolution: with the multi-profile flag off this stays the default file; with the flag
        // on it becomes cmpProfilePrefs in CMP mode, or legacyProfilePrefs otherwise.
        var activePrefs: SharedPreferences? = defaultPrefs
        if (CmpConfig.isCmpMode && multiProfile) {
            activePrefs = cmpProfilePrefs
        } else if (multiProfile) {
            activePrefs = legacyProfilePrefs
        }
        this.prefs = activePrefs

        // Resolves the preferences again by the same rules; the stored maps below are read from
        // this result, and prefs keeps the earlier one.
        val stateDefaultPrefs = ctx.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
        var stateCmpProfilePrefs: SharedPreferences? = null
        var stateLegacyProfilePrefs: SharedPreferences? = null
        var stateMultiProfile = false
        val stateCmpMode = CmpConfig.isCmpMode
        if (stateCmpMode && ConsentUtils.w(false, (if (stateCmpMode) ConsentUtils(ctx, ".OT_CMP_DEFAULT_USER", 0)
                else ConsentUtils(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
            val activeProfileId = stateDefaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.b(3, "OTCMP", "activeprofileId = $activeProfileId")
            stateCmpProfilePrefs = com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(ctx, stateDefaultPrefs, activeProfileId, 0)
            stateMultiProfile = true
        } else if (ConsentUtils.w(false, (if (CmpConfig.isCmpMode) ConsentUtils(ctx, ".OT_CMP_DEFAULT_USER", 0)
                else ConsentUtils(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
            val activeProfileId = stateDefaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            stateLegacyProfilePrefs = com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(ctx, stateDefaultPrefs, activeProfileId, 1)
            stateMultiProfile = true
        }
        var resolvedStatePrefs: SharedPreferences? = stateDefaultPrefs
        if (CmpConfig.isCmpMode && stateMultiProfile) {
            resolvedStatePrefs = stateCmpProfilePrefs
        } else if (stateMultiProfile) {
            resolvedStatePrefs = stateLegacyProfilePrefs
        }

        // Each branch assigns either the default file or a freshly built ActiveProfilePreferences,
        // so this value is set before it is read.
        val statePrefs = resolvedStatePrefs!!
        // Example: a stored value of {"C2":0} makes consentStatusMap {C2:0}; stored text that is
        // not valid JSON makes JSONObject throw JSONException out of the constructor.
        val consentStatusJson = statePrefs.getString("OT_CMP_CONSENT_STATUS_MAP", "")
        if (!consentStatusJson.isNullOrEmpty()) {
            consentStatusMap = JSONObject(consentStatusJson)
        }
        val liStatusStr = statePrefs.getString("OT_CMP_LI_STATUS_MAP", "")
        if (!liStatusStr.isNullOrEmpty()) {
            liStatusMap = JSONObject(liStatusStr)
        }
        val sdkIdsStr = statePrefs.getString("OT_CMP_SDK_IDS", "")
        if (!sdkIdsStr.isNullOrEmpty()) {
            this.sdkIds = JSONObject(sdkIdsStr)
        }
        // Always-active groups and SDKs and no-toggle SDKs are only read here; saveConsent writes
        // back only the consent, LI and SDK maps.
        val alwaysActiveGroupsStr = statePrefs.getString("OT_CMP_ALWAYS_ACTIVE_GROUPS", "")
        if (!alwaysActiveGroupsStr.isNullOrEmpty()) {
            alwaysActiveGroups = JSONObject(alwaysActiveGroupsStr)
        }
        val alwaysActiveSdksStr = statePrefs.getString("OT_CMP_ALWAYS_ACTIVE_SDKS", "")
        if (!alwaysActiveSdksStr.isNullOrEmpty()) {
            alwaysActiveSdks = JSONObject(alwaysActiveSdksStr)
        }
        val noToggleSdksStr = statePrefs.getString("OT_CMP_NO_TOGGLE_SDKS", "")
        if (!noToggleSdksStr.isNullOrEmpty()) {
            noToggleSdks = JSONObject(noToggleSdksStr)
        }
    }

    /**
     * Variant 2 puts a new LabelProperty in seven fields and leaves context, userConsent,
     * pendingLiStatus, consentStatusMap and prefs null; any other value fills all twelve untyped
     * fields with the stub, saver and lock objects that toState casts.
     */
    constructor(variant: Int) {
        when (variant) {
            2 -> {
                liStatusMap = LabelProperty()
                alwaysActiveSdks = LabelProperty()
                noToggleSdks = LabelProperty()
                pendingSdkStatus = LabelProperty()
                sdkIds = LabelProperty()
                alwaysActiveGroups = LabelProperty()
                ruleProvider = LabelProperty()
            }
            else -> {
                context = PainterResourcesStub()
                userConsent = PainterResourcesStub()
                pendingLiStatus = PainterResourcesStub()
                consentStatusMap = PainterResourcesStub()
                liStatusMap = FixedConsentSaver(0.0f)
                alwaysActiveSdks = FixedConsentSaver(0.0f)
                noToggleSdks = FixedConsentSaver(0.0f)
                pendingSdkStatus = FixedConsentSaver(0.0f)
                sdkIds = ConsentLock()
                alwaysActiveGroups = ConsentLock()
                prefs = ConsentLock()
                ruleProvider = ConsentLock()
            }
        }
    }

    /**
     * Acts only when status is 1: if groupId is one of the linked categories in the global opt-out
     * data, the flag that shows the global opt-out UI is set to true again. If the data is null or
     * reading it throws, the set is empty and nothing changes; the error is only logged.
     */
    fun applyLinkedGroupStatus(status: Int, groupId: String) {
        val ctx = context as Context
        if (status == 1) {
            val linkedCategoryIds: Set<String> = try {
                val rule = GlobalOptOutDataParser.getGlobalOptOutData(ctx)
                if (rule != null) rule.linkedCategories.map { it.id }.toSet() else emptySet()
            } catch (e: Exception) {
                OTLogger.b(3, "OTCMPConsentStateHandler",
                    "Error getting linked category IDs: ${e.message}")
                emptySet()
            }
            if (linkedCategoryIds.contains(groupId)) {
                OTLogger.b(3, "OTCMPConsentStateHandler",
                    "Linked category $groupId set to status 1, resetting shouldShowGlobalOptOutUI flag to true")
                GlobalOptOutUtils.Companion
                GlobalOptOutUtils.setShouldShowGlobalOptOutUi(ctx, true)
            }
        }
    }

    /**
     * When allowAll is false, status is applied to every known group, LI entry and SDK. When it is
     * true, only the staged userConsent, pendingLiStatus and pendingSdkStatus values are applied.
     * skipUpdateSdk matters only for LI in the first case. Changed group and SDK statuses are
     * collected, the three maps are persisted, and the changes are sent on.
     */
    fun saveConsent(status: Int, allowAll: Boolean, skipUpdateSdk: Boolean) {
        val changedStatus = JSONObject()
        val changedStatusSdk = JSONObject()
        val noToggleSdks = this.noToggleSdks as JSONObject
        val alwaysActiveSdks = this.alwaysActiveSdks as JSONObject
        val alwaysActiveGroups = this.alwaysActiveGroups as JSONObject
        val sdkIds = this.sdkIds as JSONObject
        val liStatusMap = this.liStatusMap as JSONObject
        val consentStatusMap = this.consentStatusMap as JSONObject
        val ruleProvider = this.ruleProvider as Lazy<Any?>

        // Example with allowAll false and status 1: consentStatusMap {A:0,B:1} gives changedStatus
        // {A:1}, and both groups end up at 1 if they are allowed and not always active.
        if (!allowAll) {
            val consentMapKeys = consentStatusMap.keys()
            while (consentMapKeys.hasNext()) {
                val groupId = consentMapKeys.next() as String
                // This must run before the put below, because it compares against the stored
                // value; after the put the two would be equal and no change would be recorded.
                copyChangedStatus(groupId, status, changedStatus, consentStatusMap)
                // Always-active groups and groups the rule store disallows keep their stored
                // status, though copyChangedStatus has already decided on its own whether to
                // report them.
                if (!alwaysActiveGroups.has(groupId) && (ruleProvider.value as com.lansano.otpublishers.headless.cmp.CmpPreferenceStore).isGroupAllowed(groupId)) {
                    consentStatusMap.put(groupId, status)
                    if (status == 1) {
                        applyLinkedGroupStatus(status, groupId)
                    }
                }
            }

            val liKeys = liStatusMap.keys()
            while (liKeys.hasNext()) {
                val groupId = liKeys.next() as String
                // optInt gives -1 when the key is missing or not numeric, so an entry stored as -1
                // is updated only if the rule store allows its group.
                if (liStatusMap.optInt(groupId, -1) != -1 || (ruleProvider.value as com.lansano.otpublishers.headless.cmp.CmpPreferenceStore).isGroupAllowed(groupId)) {
                    // When status is 0 and skipUpdateSdk is true, LI entries are left as they are;
                    // LI changes never go into changedStatus.
                    if (status == 1 || !skipUpdateSdk) {
                        liStatusMap.put(groupId, status)
                    }
                }
            }

            val sdkKeys = sdkIds.keys()
            while (sdkKeys.hasNext()) {
                val sdkId = sdkKeys.next() as String
                copyChangedStatus(sdkId, status, changedStatusSdk, sdkIds)
                // Unlike groups, SDKs get no rule-store check here; only the always-active and
                // no-toggle sets protect them.
                if (!alwaysActiveSdks.has(sdkId) && !noToggleSdks.has(sdkId)) {
                    sdkIds.put(sdkId, status)
                }
            }
        } else {
            // Only staged groups are touched; optBoolean turns a missing or non-boolean value into
            // false, which becomes status 0.
            val userConsentKeys = (userConsent as JSONObject).keys()
            while (userConsentKeys.hasNext()) {
                val groupId = userConsentKeys.next() as String
                val consentStatus = if ((userConsent as JSONObject).optBoolean(groupId, false)) 1 else 0
                copyChangedStatus(groupId, consentStatus, changedStatus, consentStatusMap)
                if (!alwaysActiveGroups.has(groupId) && (ruleProvider.value as com.lansano.otpublishers.headless.cmp.CmpPreferenceStore).isGroupAllowed(groupId)) {
                    consentStatusMap.put(groupId, consentStatus)
                    // consentStatus is only ever 0 or 1 here, so the linked-category check runs
                    // only for groups that are switched on.
                    if (consentStatus != 0) {
                        applyLinkedGroupStatus(consentStatus, groupId)
                    }
                }
            }

            // Staged LI choices are written with the same existence-or-allowed check as the other
            // branch, and are never reported as changes.
            val pendingLiKeys = (pendingLiStatus as JSONObject).keys()
            while (pendingLiKeys.hasNext()) {
                val groupId = pendingLiKeys.next() as String
                val liStatus = if ((pendingLiStatus as JSONObject).optBoolean(groupId, false)) 1 else 0
                if (liStatusMap.optInt(groupId, -1) != -1 || (ruleProvider.value as com.lansano.otpublishers.headless.cmp.CmpPreferenceStore).isGroupAllowed(groupId)) {
                    liStatusMap.put(groupId, liStatus)
                }
            }

            // Staged SDK choices are reported through copyChangedStatus before being written, and
            // always-active and no-toggle SDKs are skipped.
            val pendingSdkKeys = (pendingSdkStatus as JSONObject).keys()
            while (pendingSdkKeys.hasNext()) {
                val sdkId = pendingSdkKeys.next() as String
                val sdkStatus = if ((pendingSdkStatus as JSONObject).optBoolean(sdkId, false)) 1 else 0
                copyChangedStatus(sdkId, sdkStatus, changedStatusSdk, sdkIds)
                if (!alwaysActiveSdks.has(sdkId) && !noToggleSdks.has(sdkId)) {
                    sdkIds.put(sdkId, sdkStatus)
                }
            }
        }

        // apply() writes in the background. When prefs is null nothing is saved, but the change
        // request below is still sent.
        val editor: SharedPreferences.Editor? = (prefs as SharedPreferences?)?.edit()
        if (editor != null) {
            editor.putString("OT_CMP_CONSENT_STATUS_MAP", consentStatusMap.toString())
            editor.putString("OT_CMP_LI_STATUS_MAP", liStatusMap.toString())
            editor.putString("OT_CMP_SDK_IDS", sdkIds.toString())
            editor.apply()
        }

        // The group and SDK differences collected above are handed to the request; both may be
        // empty JSONObjects.
        val sdkRequest = ConsentSdkRequest(context as Context, 2, false)
        sdkRequest.putGroupChanges(changedStatus)
        sdkRequest.putSdkChanges(changedStatusSdk)
    }

    /**
     * Puts key to status into changedStatus only if all of these hold: status is non-zero or the
     * key is in neither always-active set; the key is not a no-toggle SDK; the rule store allows
     * the key, which is checked for SDK IDs too; and statusMap has an Int for the key that differs
     * from status. Example: {S1:1} with status 0 records S1:0, unless S1 is always active. A
     * stored value that is not an int makes getInt throw.
     */
    @Throws(JSONException::class)
    fun copyChangedStatus(key: String, status: Int, changedStatus: JSONObject, statusMap: JSONObject) {
        if (status != 0 || (!(alwaysActiveSdks as JSONObject).has(key) && !(alwaysActiveGroups as JSONObject).has(key))) {
            if (!(noToggleSdks as JSONObject).has(key) &&
                (ruleProvider!! as Lazy<Any?>).value.let { holder ->
                    (holder as com.lansano.otpublishers.headless.cmp.CmpPreferenceStore).isGroupAllowed(key)
                } &&
                statusMap.has(key) && statusMap.getInt(key) != status) {
                changedStatus.put(key, status)
            }
        }
    }

    /**
     * Only stages the choice in userConsent; consentStatusMap changes when saveConsent runs with
     * allowAll true. Unknown, always-active and disallowed groups are ignored, and a later call
     * for the same group overwrites an earlier one.
     */
    fun updateGroupConsent(groupId: String, consentStatus: Boolean) {
        if (!(consentStatusMap as JSONObject).has(groupId) || (alwaysActiveGroups as JSONObject).has(groupId)) {
            return
        }
        val ruleStore = ruleProvider!! as Lazy<Any?>
        val ruleInstance = ruleStore.value
        val isAllowed = (ruleInstance as com.lansano.otpublishers.headless.cmp.CmpPreferenceStore).isGroupAllowed(groupId)
        if (!isAllowed) {
            return
        }
        (userConsent as JSONObject).put(groupId, consentStatus)
        OTLogger.b(3, "OTCMP",
            "updateConsentStatus: $consentStatus for $groupId , ${userConsent}")
    }

    /**
     * For each sub-group object, either its legitimate interest or its consent is updated through
     * the SDK, depending on legitInterestUpdate. A consent update also pushes the same status to
     * every SDK listed under that group. Nothing in this store's own maps is changed.
     */
    @Throws(JSONException::class)
    fun updateSubGroupConsents(
        subGroups: JSONArray,
        consentStatus: Boolean,
        legitInterestUpdate: Boolean,
        sdk: OTPublishersHeadlessSDK
    ) {
        val size = subGroups.length()
        for (i in 0 until size) {
            val subGroup = subGroups.getJSONObject(i)
            // optInt gives 0 for missing fields, so a sub-group with neither field passes; only a
            // toggle status of 2 or a consent status below 0 skips it. Example: {groupId:"C3",
            // consentToggleStatus:2} is skipped.
            val consentToggleStatus = subGroup.optInt("consentToggleStatus") != 2 &&
                    subGroup.optInt("consentStatus") > -1
            // getString throws JSONException when groupId is missing, which ends the loop for the
            // remaining sub-groups.
            val groupId = subGroup.getString("groupId")
            if (legitInterestUpdate) {
                // A negative local LI value means the purpose has no legitimate-interest setting,
                // so it is not updated.
                if (sdk.getPurposeLegitInterestLocal(groupId) >= 0) {
                    sdk.updatePurposeLegitInterest(groupId, consentStatus)
                }
            } else if (consentToggleStatus) {
                sdk.updatePurposeConsent(groupId, consentStatus)
                JSONObject()
                val ctx = context as Context

                // Multi-profile: open the active profile's store for each default-user preference file
                val defaultUserPrefs = ctx.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
                val defaultCmpMode = CmpConfig.isCmpMode
                if (defaultCmpMode && ConsentUtils.w(false, (if (defaultCmpMode) ConsentUtils(ctx, ".OT_CMP_DEFAULT_USER", 0)
                        else ConsentUtils(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = defaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    val profilePrefsName = ConsentUtils.o(3, "activeprofileId = ", activeProfileId, "OTCMP",
                        "com.lansano.otpublishers.headless.preference.OT_CMP_USER.")
                    val profileStore = com.lansano.otpublishers.headless.Internal.profile.ProfileStore(ctx)
                    val profileId = profileStore.o(activeProfileId) ?: profileStore.n()
                    ConsentUtils.v(profilePrefsName, profileId, ctx, 0, defaultUserPrefs)
                } else if (ConsentUtils.w(false, (if (CmpConfig.isCmpMode) ConsentUtils(ctx, ".OT_CMP_DEFAULT_USER", 0)
                        else ConsentUtils(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = defaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    val profilePrefsName = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                    val profileStore = com.lansano.otpublishers.headless.Internal.profile.ProfileStore(ctx)
                    val profileId = profileStore.o(activeProfileId) ?: profileStore.n()
                    ConsentUtils.v(profilePrefsName, profileId, ctx, 0, defaultUserPrefs)
                }

                CmpConfig.isCmpMode
                // Runs the same profile lookup for a second default-user file; ProfileStore.o's
                // result, or n() when that is null, is passed to ConsentUtils.v together with that
                // file.
                val userPrefs = ctx.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", 0)
                val userCmpMode = CmpConfig.isCmpMode
                if (userCmpMode && ConsentUtils.w(false, (if (userCmpMode) ConsentUtils(ctx, ".OT_CMP_DEFAULT_USER", 0)
                        else ConsentUtils(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = userPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    val profilePrefsName = ConsentUtils.o(3, "activeprofileId = ", activeProfileId, "OTCMP",
                        "com.lansano.otpublishers.headless.preference.OT_CMP_USER.")
                    val profileStore = com.lansano.otpublishers.headless.Internal.profile.ProfileStore(ctx)
                    val profileId = profileStore.o(activeProfileId) ?: profileStore.n()
                    ConsentUtils.v(profilePrefsName, profileId, ctx, 0, userPrefs)
                } else if (ConsentUtils.w(false, (if (CmpConfig.isCmpMode) ConsentUtils(ctx, ".OT_CMP_DEFAULT_USER", 0)
                        else ConsentUtils(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = userPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    val profilePrefsName = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                    val profileStore = com.lansano.otpublishers.headless.Internal.profile.ProfileStore(ctx)
                    val profileId = profileStore.o(activeProfileId) ?: profileStore.n()
                    ConsentUtils.v(profilePrefsName, profileId, ctx, 0, userPrefs)
                }

                // Same lookup again for the CMP default-user file; these three blocks run before
                // the SDK list is read.
                val cmpUserPrefs = ctx.getSharedPreferences("com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER", 0)
                val cmpUserCmpMode = CmpConfig.isCmpMode
                if (cmpUserCmpMode && ConsentUtils.w(false, (if (cmpUserCmpMode) ConsentUtils(ctx, ".OT_CMP_DEFAULT_USER", 0)
                        else ConsentUtils(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = cmpUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    val profilePrefsName = ConsentUtils.o(3, "activeprofileId = ", activeProfileId, "OTCMP",
                        "com.lansano.otpublishers.headless.preference.OT_CMP_USER.")
                    val profileStore = com.lansano.otpublishers.headless.Internal.profile.ProfileStore(ctx)
                    val profileId = profileStore.o(activeProfileId) ?: profileStore.n()
                    ConsentUtils.v(profilePrefsName, profileId, ctx, 0, cmpUserPrefs)
                } else if (ConsentUtils.w(false, (if (CmpConfig.isCmpMode) ConsentUtils(ctx, ".OT_CMP_DEFAULT_USER", 0)
                        else ConsentUtils(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = cmpUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    val profilePrefsName = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                    val profileStore = com.lansano.otpublishers.headless.Internal.profile.ProfileStore(ctx)
                    val profileId = profileStore.o(activeProfileId) ?: profileStore.n()
                    ConsentUtils.v(profilePrefsName, profileId, ctx, 0, cmpUserPrefs)
                }

                // Example: a response of {"C3":["s1","s2"]} for group C3 gives two
                // updateSDKConsentStatus calls. An empty response, a missing group or invalid JSON
                // leaves sdkArray empty, and only the parse error is logged.
                val groupsSdkResponse = CmpConfig.getSdksByGroupJson(ctx)
                var sdkArray = JSONArray()
                if (!com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(groupsSdkResponse)) {
                    try {
                        val groupsSdk = JSONObject(groupsSdkResponse)
                        if (groupsSdk.has(groupId)) {
                            sdkArray = JSONArray(groupsSdk.get(groupId).toString())
                        }
                    } catch (e: JSONException) {
                        ConsentUtils.u("Error while fetching Sdks by group : ", e, 6, "SdkListHelper")
                    }
                }
                OTLogger.b(4, "OneTrust", "SDKs of group : $groupId is $sdkArray")
                val sdkLength = sdkArray.length()
                // A failure for one SDK is logged and the loop continues with the next.
                for (j in 0 until sdkLength) {
                    try {
                        sdk.updateSDKConsentStatus(sdkArray.get(j).toString(), consentStatus)
                    } catch (e: JSONException) {
                        ConsentUtils.z("Error in setting group sdk status ", e.message, "OneTrust")
                    }
                }
            }
        }
    }

    /**
     * Stages the choice in pendingSdkStatus for saveConsent's allowAll branch; unknown,
     * always-active and no-toggle SDKs are ignored.
     */
    fun updateSdkConsent(sdkId: String, consentStatus: Boolean) {
        if (!(sdkIds as JSONObject).has(sdkId) ||
                (alwaysActiveSdks as JSONObject).has(sdkId) ||
                (noToggleSdks as JSONObject).has(sdkId)) {
            return
        }

        // An SDK with no group, or with an empty group ID, is staged without a rule check;
        // otherwise its group must be allowed by the rule store.
        val sdkGroupId = LogSink(context as Context, 13).getSdkGroup(sdkId)
        if (sdkGroupId == null || sdkGroupId.isEmpty() ||
                ((ruleProvider!! as Lazy<Any?>).value.let { holder ->
                    (holder as com.lansano.otpublishers.headless.cmp.CmpPreferenceStore).isGroupAllowed(sdkGroupId)
                })) {
            (pendingSdkStatus as JSONObject).put(sdkId, consentStatus)
            OTLogger.b(3, "OTCMP",
                "updateSDKConsentStatus: $consentStatus for $sdkId , ${pendingSdkStatus}")
        }
    }

    companion object {
        @JvmStatic
        fun resetHandler(handler: PainterResources?) {
            if (handler is PainterResourcesStub) {
                handler.javaClass
                return
            }
            if (handler is AdBaseInterface) {
                handler.javaClass
            }
        }
    }

    /**
     * Copies all twelve untyped fields into a new ConsentState, casting each to the type it needs.
     * A null field or a field holding another type, such as the JSON maps from the Context
     * constructor, makes the cast throw.
     */
    fun toState(): ConsentState {
        val state = ConsentState(0)
        state.context = context as PainterResources
        state.userConsent = userConsent as PainterResources
        state.pendingLiStatus = pendingLiStatus as PainterResources
        state.consentStatusMap = consentStatusMap as PainterResources
        state.liStatusMap = liStatusMap as ConsentSaver
        state.alwaysActiveSdks = alwaysActiveSdks as ConsentSaver
        state.noToggleSdks = noToggleSdks as ConsentSaver
        state.pendingSdkStatus = pendingSdkStatus as ConsentSaver
        state.sdkIds = sdkIds as ConsentLock
        state.alwaysActiveGroups = alwaysActiveGroups as ConsentLock
        state.prefs = prefs as ConsentLock
        state.ruleProvider = ruleProvider as ConsentLock
        return state
    }
}
