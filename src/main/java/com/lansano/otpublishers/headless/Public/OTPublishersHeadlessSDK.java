package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.cmp.CmpPreferenceStore2;
import com.lansano.otpublishers.headless.cmp.api.NetworkRequestHandler;
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.PreferenceCenterFragment;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.BannerFragment;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.DataModel.ProfileAgeRange;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import com.renvevik.data.remote.ServerSetting;

import ui.consent.ConsentUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The consent module's entry point. startSDK fetches the banner, preference center and vendor list
 * data from the configuration server and stores them where the module's storage reads them (the
 * OT_CMP_DEFAULT_USER preferences). Consent is kept per purpose (group id): 1 given, 0 refused,
 * -1 unknown. The update methods change a local copy; saveConsent stores it and logs it with the
 * consent server, and the getters for saved consent read the stored maps.
 */
public final class OTPublishersHeadlessSDK {
    static final String PREFERENCES = "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER";
    static final String CONFIG_URL = "https://mobile-data.onetrust.io/cfw/cmp/v1/";

    // New instances are made on every screen; the listener that the main screen adds stays for
    // the process.
    private static OTEventListener eventListener;

    private final Context context;
    private JSONObject purposeConsentLocal;
    private JSONObject purposeLegitInterestLocal;
    private JSONObject sdkConsentLocal;
    private JSONObject vendorConsentLocal;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        reInitiateLocalVariable();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private JSONObject readObject(String key) {
        String value = preferences().getString(key, "");
        try {
            return value == null || value.isEmpty() ? new JSONObject() : new JSONObject(value);
        } catch (JSONException e) {
            OTLogger.logError("OTCMP", "Stored " + key + " is not JSON: " + e.getMessage());
            return new JSONObject();
        }
    }

    /**
     * Fetches the banner data, the preference center data and the vendor list data on a
     * background thread, and answers callback on the main thread: onSuccess with the banner JSON
     * when the fetches worked, onFailure otherwise. otSdkParams and loadOffline are not used.
     */
    public void startSDK(String domainUrl, String domainId, String language, OTSdkParams otSdkParams,
                         boolean loadOffline, OTCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            OTResponse response;
            boolean success;
            try {
                String banner = fetch("banner", domainUrl, domainId, language);
                String preferenceCenter = fetch("preferences", domainUrl, domainId, language);
                String vendors = fetch("vendors", domainUrl, domainId, language);
                saveBannerData(banner);
                savePreferenceCenterData(preferenceCenter);
                new CmpPreferenceStore2(context).saveVendorListData(vendors, null);
                response = new OTResponse("OTSuccess", 1, "OT data fetch successful.", banner);
                success = true;
            } catch (IOException | JSONException e) {
                OTLogger.logError("OTCMP", "Banner data fetch api failed : " + e);
                response = new OTResponse("OTError", 3, "Failed to fetch OT CMP data", "");
                success = false;
            }
            OTResponse answer = response;
            boolean fetched = success;
            main.post(() -> {
                reInitiateLocalVariable();
                if (callback == null) return;
                if (fetched) {
                    callback.onSuccess(answer);
                } else {
                    callback.onFailure(answer);
                }
            });
        }, "OTCMP-startSDK").start();
    }

    private static String fetch(String endpoint, String domainUrl, String domainId, String language) throws IOException {
        URL url = new URL(ServerSetting.rewrite(CONFIG_URL + endpoint));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("OT-CDN-Location", domainUrl);
        connection.setRequestProperty("OT-App-Id", domainId);
        connection.setRequestProperty("OT-Language", language);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException(endpoint + " response code = " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Stores the banner JSON, its showBanner switch and, until the user has decided, the default
     * consent maps and always-active groups from its storageKeys.
     */
    private void saveBannerData(String body) throws JSONException {
        JSONObject banner = new JSONObject(body);
        SharedPreferences.Editor editor = preferences().edit();
        editor.putString("OT_CMP_BANNER_DATA", body);
        editor.putLong("OT_CMP_SDK_LAST_SYNCED_TIME", System.currentTimeMillis());
        JSONObject appConfig = banner.optJSONObject("appConfig");
        if (appConfig != null) {
            editor.putBoolean("OT_CMP_SHOW_BANNER", appConfig.optBoolean("showBanner", true));
        }
        JSONObject storageKeys = banner.optJSONObject("storageKeys");
        String lastConsented = preferences().getString("OT_CMP_LAST_CONSENTED_DATE", "");
        if (storageKeys != null && (lastConsented == null || lastConsented.isEmpty())) {
            JSONObject groups = storageKeys.optJSONObject("OT_GroupConsents");
            if (groups != null) editor.putString("OT_CMP_CONSENT_STATUS_MAP", groups.toString());
            JSONObject legitInterest = storageKeys.optJSONObject("OT_GroupLIConsents");
            if (legitInterest != null) editor.putString("OT_CMP_LI_STATUS_MAP", legitInterest.toString());
            JSONObject sdks = storageKeys.optJSONObject("OT_SdkConsents");
            if (sdks != null) editor.putString("OT_CMP_SDK_IDS", sdks.toString());
            editor.putString("OT_CMP_LAST_CONSENTED_DATE", storageKeys.optString("OT_LastConsentedDate"));
        }
        if (storageKeys != null && storageKeys.optJSONObject("OT_AlwaysActiveIds") != null) {
            JSONObject alwaysActive = storageKeys.getJSONObject("OT_AlwaysActiveIds");
            editor.putString("OT_CMP_ALWAYS_ACTIVE_GROUPS", toStatusMap(alwaysActive.optJSONArray("groups")).toString());
            editor.putString("OT_CMP_ALWAYS_ACTIVE_SDKS", toStatusMap(alwaysActive.optJSONArray("sdks")).toString());
        }
        editor.putInt("OT_CMP_DATA_DOWNLOAD_STATUS", 1);
        editor.apply();
    }

    // Each always-active id is stored with the value 2, as the module's storage does.
    private static JSONObject toStatusMap(JSONArray ids) throws JSONException {
        JSONObject map = new JSONObject();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            map.put(ids.get(i).toString(), 2);
        }
        return map;
    }

    /**
     * Stores the preference center JSON and its purposes (pcUIData.purposeTree.purposes) under
     * OT_CMP_PC_GROUPS; a purpose without a stored status gets its consentStatus from there.
     */
    private void savePreferenceCenterData(String body) throws JSONException {
        JSONObject preferenceCenter = new JSONObject(body);
        JSONArray purposes = preferenceCenter.getJSONObject("pcUIData").getJSONObject("purposeTree")
                .optJSONArray("purposes");
        if (purposes == null) purposes = new JSONArray();
        JSONObject consent = readObject("OT_CMP_CONSENT_STATUS_MAP");
        for (int i = 0; i < purposes.length(); i++) {
            JSONObject purpose = purposes.getJSONObject(i);
            String groupId = purpose.optString("groupId");
            if (!groupId.isEmpty() && !consent.has(groupId)) {
                consent.put(groupId, purpose.optInt("consentStatus", -1));
            }
        }
        preferences().edit()
                .putString("OT_CMP_PC_DATA", body)
                .putString("OT_CMP_PC_GROUPS", purposes.toString())
                .putString("OT_CMP_CONSENT_STATUS_MAP", consent.toString())
                .putInt("OT_CMP_DATA_DOWNLOAD_STATUS", 2)
                .apply();
    }

    /**
     * True until the user has decided (no consent date stored), unless the fetched banner data
     * says the banner is not to be shown in this location.
     */
    public boolean shouldShowBanner() {
        SharedPreferences preferences = preferences();
        String lastConsented = preferences.getString("OT_CMP_LAST_CONSENTED_DATE", "");
        if (lastConsented != null && !lastConsented.isEmpty()) return false;
        return preferences.getBoolean("OT_CMP_SHOW_BANNER", true);
    }

    /**
     * The banner's texts and switches as the banner screen reads them (BannerTitle,
     * AlertNoticeText, AlertAllowCookiesText, ...): the domainData of the fetched banner data, or
     * null before a fetch has stored one.
     */
    public JSONObject getLegacyBannerData() {
        return readObject("OT_CMP_BANNER_DATA").optJSONObject("domainData");
    }

    /**
     * The active vendor list of one type as the storage keeps it: "iab" (OT_CMP_ACTIVE_VL),
     * "google" (OT_CMP_ACTIVE_GOOGLE_VL) or "general" (OT_CMP_ACTIVE_GENERAL_VL); empty when none
     * is stored or the type is another.
     */
    public JSONObject getVendorListData(String type) {
        if ("iab".equals(type)) return readObject("OT_CMP_ACTIVE_VL");
        if ("google".equals(type)) return readObject("OT_CMP_ACTIVE_GOOGLE_VL");
        if ("general".equals(type)) return readObject("OT_CMP_ACTIVE_GENERAL_VL");
        return new JSONObject();
    }

    /** The tag the module's banner (a bottom sheet) is shown under. */
    static final String BANNER_TAG = "OT_BANNER";

    /**
     * Shows the consent banner: the module's BannerFragment, added to activity's fragment manager
     * under OT_BANNER (once; a banner already showing, or shown earlier in the same frame and not
     * yet committed, is left as it is).
     */
    public void showBannerUI(FragmentActivity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        FragmentManager manager = activity.getSupportFragmentManager();
        try {
            manager.executePendingTransactions();
        } catch (IllegalStateException busy) {
            // Asked from a fragment's lifecycle while the manager runs its transactions: a show still
            // pending in it is committed once they end, so the banner is looked for then.
            new Handler(Looper.getMainLooper()).post(() -> showBannerUI(activity));
            return;
        }
        if (manager.findFragmentByTag(BANNER_TAG) != null) return;
        new BannerFragment().show(manager, BANNER_TAG);
    }

    /** The tag the module's preference centre (a bottom sheet) is shown under. */
    static final String PREFERENCE_CENTER_TAG = "OT_UC_PREFERENCE_CENTER";

    /**
     * Shows the preference centre (the settings screen's privacy row): the module's
     * PreferenceCenterFragment, added under OT_UC_PREFERENCE_CENTER, once, the way showBannerUI
     * shows the banner.
     */
    public void showPreferenceCenterUI(FragmentActivity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        FragmentManager manager = activity.getSupportFragmentManager();
        try {
            manager.executePendingTransactions();
        } catch (IllegalStateException busy) {
            // Asked while the manager runs its transactions: a pending show is committed once they
            // end, so the preference centre is looked for then.
            new Handler(Looper.getMainLooper()).post(() -> showPreferenceCenterUI(activity));
            return;
        }
        if (manager.findFragmentByTag(PREFERENCE_CENTER_TAG) != null) return;
        new PreferenceCenterFragment().show(manager, PREFERENCE_CENTER_TAG);
    }

    public void addEventListener(OTEventListener otEventListener) {
        eventListener = otEventListener;
    }

    /** The listener the app added, which the module's screens tell of their events (null when none). */
    public OTEventListener getEventListener() {
        return eventListener;
    }

    /**
     * Reloads the local copy of the consent maps from what is stored, dropping unsaved changes.
     */
    public void reInitiateLocalVariable() {
        purposeConsentLocal = readObject("OT_CMP_CONSENT_STATUS_MAP");
        purposeLegitInterestLocal = readObject("OT_CMP_LI_STATUS_MAP");
        sdkConsentLocal = readObject("OT_CMP_SDK_IDS");
        vendorConsentLocal = readObject("OT_CMP_VENDOR_CONSENT_MAP");
    }

    /**
     * Keeps a copy of the stored consent maps (under OT_CMP_SAVED_*) before a change that waits
     * for a global opt-out request, so the state before it can be told apart.
     */
    public void saveCurrentConsentState() {
        SharedPreferences prefs = preferences();
        prefs.edit()
                .putString("OT_CMP_SAVED_CONSENT_STATUS_MAP", prefs.getString("OT_CMP_CONSENT_STATUS_MAP", ""))
                .putString("OT_CMP_SAVED_LI_STATUS_MAP", prefs.getString("OT_CMP_LI_STATUS_MAP", ""))
                .putString("OT_CMP_SAVED_SDK_IDS", prefs.getString("OT_CMP_SDK_IDS", ""))
                .apply();
    }

    /** The vendor data of the TV vendor list comes from this SDK (getVendorListData). */
    public OTPublishersHeadlessSDK getOtVendorUtils() {
        return this;
    }

    /** Reloads the stored consent after the vendor data was replaced. */
    public void reInitVendorArray() {
        reInitiateLocalVariable();
    }

    public int getConsentStatusForGroupId(String groupId) {
        return readObject("OT_CMP_CONSENT_STATUS_MAP").optInt(groupId, -1);
    }

    /** The SDK's consent as this instance holds it: the stored one, with this instance's unsaved changes. */
    public int getConsentStatusForSDKId(String sdkId) {
        return sdkConsentLocal.optInt(sdkId, -1);
    }

    /** The vendor's consent as this instance holds it (1 given, 0 refused, -1 none). */
    public int getVendorConsentLocal(String vendorId) {
        return vendorConsentLocal == null ? -1 : vendorConsentLocal.optInt(vendorId, -1);
    }

    public int getPurposeConsentLocal(String groupId) {
        return purposeConsentLocal.optInt(groupId, -1);
    }

    public int getPurposeLegitInterestLocal(String groupId) {
        return purposeLegitInterestLocal.optInt(groupId, -1);
    }

    public void updatePurposeConsent(String groupId, boolean consent) {
        putLocal(purposeConsentLocal, groupId, consent);
    }

    /**
     * The SDK list's variant: updateFromSdkList only says where the change came from.
     */
    public void updatePurposeConsent(String groupId, boolean consent, boolean updateFromSdkList) {
        putLocal(purposeConsentLocal, groupId, consent);
    }

    public void updatePurposeLegitInterest(String groupId, boolean legitInterest) {
        putLocal(purposeLegitInterestLocal, groupId, legitInterest);
    }

    public void updateSDKConsentStatus(String sdkId, boolean consent) {
        putLocal(sdkConsentLocal, sdkId, consent);
    }

    /**
     * Sets the local (unsaved) consent of every vendor in vendorIds, as the vendor list's "all
     * vendors" switch does; saveConsent stores it under OT_CMP_VENDOR_CONSENT_MAP.
     */
    public void updateAllVendorsConsentLocal(java.util.List<String> vendorIds, boolean consent) {
        if (vendorConsentLocal == null) vendorConsentLocal = readObject("OT_CMP_VENDOR_CONSENT_MAP");
        for (int i = 0; vendorIds != null && i < vendorIds.size(); i++) {
            putLocal(vendorConsentLocal, vendorIds.get(i), consent);
        }
    }

    public void updateAllSDKConsentStatus(JSONArray sdkIds, boolean consent) {
        for (int i = 0; sdkIds != null && i < sdkIds.length(); i++) {
            putLocal(sdkConsentLocal, sdkIds.optString(i), consent);
        }
    }

    private static void putLocal(JSONObject map, String id, boolean value) {
        if (id == null || id.isEmpty()) return;
        try {
            map.put(id, value ? 1 : 0);
        } catch (JSONException e) {
            OTLogger.logError("OTCMP", "Could not update " + id + ": " + e.getMessage());
        }
    }

    /**
     * Stores the age range that came with the profile's consent (OT_AgeGate), so the age gate
     * uses it. A null range changes nothing; a reversed one is refused with
     * IllegalArgumentException. fromApp tells a call made by the app from one made after a fetch.
     */
    public void checkAndUpdateAgeRangeSync(boolean fromApp, ProfileAgeRange ageRange) throws InterruptedException {
        if (ageRange == null) return;
        Integer lower = ageRange.getLowerBound();
        Integer upper = ageRange.getUpperBound();
        if (lower != null && upper != null && lower > upper) {
            throw new IllegalArgumentException("lowerBound is greater than upperBound");
        }
        try {
            JSONObject range = new JSONObject();
            if (lower != null) range.put("lowerBound", lower.intValue());
            if (upper != null) range.put("upperBound", upper.intValue());
            preferences().edit().putString("OT_AgeGate", range.toString()).apply();
        } catch (JSONException e) {
            OTLogger.logError("OTCMP", "Age range not stored: " + e.getMessage());
        }
    }

    /**
     * Stores consent for one interaction. "Allow All" gives consent to every purpose and SDK,
     * "Reject All" and "Continue Without Accepting" refuse all but the always-active ones; any
     * other type (Confirm, Close, Back) stores the local copy as it is. The consent date is
     * stored with it, so the banner is not shown again, and the
     * choice is logged with the consent server (NetworkRequestHandler.saveConsent, in the background).
     */
    public void saveConsent(String interactionType) {
        String type = interactionType == null ? "" : interactionType;
        if (type.endsWith("Allow All")) {
            setAll(purposeConsentLocal, purposeIds(), 1, null);
            setAll(sdkConsentLocal, keys(sdkConsentLocal), 1, null);
        } else if (type.endsWith("Reject All") || type.endsWith("Continue Without Accepting")) {
            setAll(purposeConsentLocal, purposeIds(), 0, readObject("OT_CMP_ALWAYS_ACTIVE_GROUPS"));
            setAll(purposeLegitInterestLocal, keys(purposeLegitInterestLocal), 0, readObject("OT_CMP_ALWAYS_ACTIVE_GROUPS"));
            setAll(sdkConsentLocal, keys(sdkConsentLocal), 0, readObject("OT_CMP_ALWAYS_ACTIVE_SDKS"));
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        preferences().edit()
                .putString("OT_CMP_CONSENT_STATUS_MAP", purposeConsentLocal.toString())
                .putString("OT_CMP_LI_STATUS_MAP", purposeLegitInterestLocal.toString())
                .putString("OT_CMP_SDK_IDS", sdkConsentLocal.toString())
                .putString("OT_CMP_VENDOR_CONSENT_MAP", vendorConsentLocal.toString())
                .putString("OT_CMP_LAST_CONSENTED_DATE", format.format(new Date()))
                .putLong("OT_CMP_LAST_CONSENT_SAVE_TIME", System.currentTimeMillis())
                .apply();
        OTLogger.log(3, "OTCMP", "saved consent (" + type + "): " + purposeConsentLocal);
        new NetworkRequestHandler(context).saveConsent(false, true, type, ConsentUtils.getEnvironment());
    }

    // The purposes known from the stored consent map and from the preference center's groups.
    private JSONArray purposeIds() {
        JSONArray ids = keys(readObject("OT_CMP_CONSENT_STATUS_MAP"));
        JSONArray known = keys(purposeConsentLocal);
        for (int i = 0; i < known.length(); i++) ids.put(known.optString(i));
        try {
            JSONArray groups = new JSONArray(preferences().getString("OT_CMP_PC_GROUPS", "[]"));
            for (int i = 0; i < groups.length(); i++) {
                String groupId = groups.getJSONObject(i).optString("groupId");
                if (!groupId.isEmpty()) ids.put(groupId);
            }
        } catch (JSONException e) {
            OTLogger.logError("OTCMP", "Stored OT_CMP_PC_GROUPS is not a JSON array: " + e.getMessage());
        }
        return ids;
    }

    private static JSONArray keys(JSONObject map) {
        JSONArray ids = new JSONArray();
        for (Iterator<String> it = map.keys(); it.hasNext(); ) ids.put(it.next());
        return ids;
    }

    private static void setAll(JSONObject map, JSONArray ids, int status, JSONObject alwaysActive) {
        for (int i = 0; i < ids.length(); i++) {
            String id = ids.optString(i);
            try {
                map.put(id, alwaysActive != null && alwaysActive.has(id) ? 1 : status);
            } catch (JSONException e) {
                OTLogger.logError("OTCMP", "Could not update " + id + ": " + e.getMessage());
            }
        }
    }
}
