/*
 * Decides whether a preference key name belongs to a fixed set of consent-storage keys. The static
 * initializer fills the public set a with bare key names once, when the class is first
 * initialized. The lookup method a(String) then checks either that set or CmpPreferenceKeys.KEYS.
 * It picks between them by reading ConsentUtils.getLegacyPreferencesEnabled() on every call.
 */
package com.lansano.otpublishers.headless.Internal.Constants;

import com.lansano.otpublishers.headless.cmp.CmpPreferenceKeys;

import ui.consent.ConsentUtils;

import java.util.HashSet;

public abstract class a_2 {

    /**
     * Assigned only at the end of the static block and public, so callers can read it directly; as
     * a HashSet, contains checks take constant time and adding the same name twice leaves a single
     * entry.
     */
    public static final HashSet a;

    static {
        // Entries are compared with String.equals, so lookups are case-sensitive:
        // "OT_ProfileSyncETag" matches, while "OT_PROFILESYNCETAG" does not.
        HashSet<String> hashSet = new HashSet<>();
        hashSet.add("OneTrustBannerShownToUser");
        hashSet.add("OT_IAB_DEFAULT_AVL");
        hashSet.add("FIRST_TIME_CONSENT_LOG");
        hashSet.add("OTT_USER_CONSENT_LOCATION");
        hashSet.add("OT_CONSENTED_LOCATION");
        hashSet.add("OTT_CONSENT_STATUS");

        hashSet.add("OTT_USER_CONSENT_STATUS");

        hashSet.add("OTT_DEFAULT_USER");
        hashSet.add("OTT_LAST_GIVEN_CONSENT");
        hashSet.add("OTT_LAST_RE_CONSENT_DATE");
        hashSet.add("OTT_PROFILE_SYNC_PROFILE_STRING");
        hashSet.add("OTT_PROFILE_SYNC_PROFILE_AUTH");
        hashSet.add("OTT_PROFILE_TENANT_ID");
        hashSet.add("OTT_PROFILE_SYNC_GROUP_ID");
        hashSet.add("OTT_PROFILE_CONSENT_RECEIPT");
        hashSet.add("OTT_PROFILE_ALL_PURPOSES_UPDATED_AFTER_SYNC");
        hashSet.add("OT_ProfileSyncETag");
        hashSet.add("OTT_DATA_SUBJECT_IDENTIFIER");
        hashSet.add("OTT_CREATE_CONSENT_PROFILE_STRING");
        hashSet.add("OT_IAB_ACTIVE_VENDORLIST");
        hashSet.add("OT_IAB_TCStr_Created");
        hashSet.add("OT_IAB_TCStr_LastUpdated");
        hashSet.add("OT_IAB_TC_STR_CREATED_IN_MILLISECONDS");
        hashSet.add("OT_IAB_TC_STR_LAST_UPDATED_IN_MILLISECONDS");
        hashSet.add("INTERACTION_TYPE");
        hashSet.add("OT_GOOGLE_ACTIVE_VENDOR_LIST");
        hashSet.add("OT_GENERAL_VENDORS");
        hashSet.add("OTT_IAB_CONSENTABLE_PURPOSES");
        hashSet.add("OT_INTERNAL_SDK_STATUS_MAP");

        hashSet.add("OTT_DATA_SUBJECT_IDENTIFIER_TYPE");
        hashSet.add("OTT_IDENTIFIER_TYPE");

        hashSet.add("OT_HAS_GROUP_CONFIG_CHANGED");
        hashSet.add("OT_PROFILE_SYNC_IAB_CONSENT_EXPIRED");
        hashSet.add("OT_SDK_API_FETCH_TIMESTAMP");
        hashSet.add("OT_GPP_DATA_BACKUP");
        hashSet.add("OT_SAVED_TC_STRING_TYPE_DEFAULT");
        hashSet.add("OT_ALL_CONSENTED_GROUPS");
        hashSet.add("IS_IAB2_V2_TEMPLATE");
        hashSet.add("IS_IAB2_V0_TEMPLATE");
        hashSet.add("OT_DATA_DOWNLOADED_GEO_LOCATION");
        hashSet.add("OT_CL_DEFAULT_TRANSACTION_VALUES");
        hashSet.add("OT_CL_DEFAULT_PAYLOAD");
        hashSet.add("OT_GPP_IS_ENABLED");
        hashSet.add("OT_CMP_DSAR_API_RESPONSE");
        hashSet.add("OT_CMP_SHOULD_SHOW_GLOBAL_OPT_OUT_UI");
        HashSet hs = new HashSet();
        hs.add("OneTrustBannerShownToUser.int");
        hs.add("OT_IAB_DEFAULT_AVL.string");
        hs.add("FIRST_TIME_CONSENT_LOG.bool");
        hs.add("OTT_USER_CONSENT_LOCATION.string");
        hs.add("OT_CONSENTED_LOCATION.string");
        hs.add("OTT_CONSENT_STATUS.string");
        hs.add("OTT_USER_CONSENT_STATUS.int");
        hs.add("OTT_LAST_GIVEN_CONSENT.string");
        hs.add("OTT_LAST_RE_CONSENT_DATE.string");
        hs.add("OT_IAB_ACTIVE_VENDORLIST.string");
        hs.add("OT_IAB_TCStr_Created.string");
        hs.add("OT_IAB_TCStr_LastUpdated.string");
        hs.add("OT_IAB_TC_STR_CREATED_IN_MILLISECONDS.long");
        hs.add("OT_IAB_TC_STR_LAST_UPDATED_IN_MILLISECONDS.long");
        hs.add("INTERACTION_TYPE.string");
        hs.add("OT_GOOGLE_ACTIVE_VENDOR_LIST.string");
        hs.add("OT_GENERAL_VENDORS.string");
        hs.add("OTT_IAB_CONSENTABLE_PURPOSES.string");
        hs.add("OT_INTERNAL_SDK_STATUS_MAP.string");
        hs.add("OT_ALL_CONSENTED_GROUPS.string");
        hs.add("OT_GPP_DATA_BACKUP.string");
        hs.add("OT_SAVED_TC_STRING_TYPE_DEFAULT.bool");
        a = hashSet;
    }

    /**
     * Returns true when key is a member of the set chosen for the current mode; because no null is
     * added to the static set, a null key yields false on that path.
     */
    public static boolean a(String key) {
        boolean contains;
        // The flag is read on each call with nothing cached, so the same key can give different
        // answers before and after legacy mode is switched.
        if(ConsentUtils.getLegacyPreferencesEnabled()) {
            contains = CmpPreferenceKeys.KEYS.contains(key);
        } else {
            // Example: with legacy mode off, a("OTT_CONSENT_STATUS") returns true, while
            // a("OTT_CONSENT_STATUS.string") returns false because only bare names were added to
            // a.
            contains = a.contains(key);
        }
        return contains;
    }

}
