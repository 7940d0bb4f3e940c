package ui.consent

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.ProfileAgeRange
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.renvevik.data.remote.ServerSetting
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * The consent module's preference helper, in one place. The decompiled code reaches it under
 * several names (PreferencesFactory, PrefsStore, S_2, ProfilePreferenceHelper, CmpFlags, CmpSettings,
 * StorageMode ...); they import this class, aliased where the name differs.
 *
 * An instance opens one of the SDK's preference files: [name] is the suffix after
 * "com.lansano.otpublishers.headless.preference" (".OT_CMP_DEFAULT_USER" or "OTT_DEFAULT_USER").
 * The companion holds the SDK-wide settings (CMP mode, environment) and the small shared helpers.
 */
class ConsentUtils(
    private val context: Context,
    private val name: String,
    private val mode: Int = 0,
) {

    /** The preference file this instance names. */
    val preferences: SharedPreferences
        @JvmName("preferencesFile") get() =
            context.getSharedPreferences(PREFIX + name, mode)

    fun preferences(): SharedPreferences = preferences

    fun getPreferences(): SharedPreferences = preferences

    fun sharedPreferences(): SharedPreferences = preferences

    fun create(): SharedPreferences = preferences

    fun j(): SharedPreferences = preferences

    fun getSharedPreferences(): SharedPreferences = preferences

    companion object {
        const val PREFIX = "com.lansano.otpublishers.headless.preference"

        /**
         * True when the SDK runs in CMP mode: its data lives in ".OT_CMP_DEFAULT_USER" (the file the
         * SDK core writes) rather than in the older "OTT_DEFAULT_USER".
         */
        @JvmStatic
        var isCmpMode: Boolean = true

        // The same flag under the names the decompiled callers use.
        @JvmStatic
        var legacyPreferencesEnabled: Boolean
            get() = isCmpMode
            set(value) { isCmpMode = value }
        @JvmStatic
        val getLegacyPreferencesEnabled: Boolean get() = isCmpMode
        @JvmStatic
        val isCmpEnabled: Boolean get() = isCmpMode
        @JvmStatic
        val isCmp: Boolean get() = isCmpMode
        @JvmStatic
        val useCmpDefaultUserStore: Boolean get() = isCmpMode
        @JvmStatic
        val useCmpDefaultUser: Boolean get() = isCmpMode
        @JvmStatic
        val useCmpProfile: Boolean get() = isCmpMode

        /** The CMP server environment: "prod", "dev" or "qa". */
        @JvmStatic
        var environment: String = "prod"

        /** The environment the last fetch ran against (shown in logs, "dev"/"qa" disable caching). */
        @JvmStatic
        val cachedSdkVersion: String get() = environment

        /** The interaction type of the last consent given ("Banner - Allow All" ...). */
        @JvmStatic
        var cachedAgentString: String = ""

        /**
         * The URL for [env]: dev and qa use the ".dev" host instead of ".io"; then the app's one
         * server setting may send it to the local server.
         */
        @JvmStatic
        fun resolveEnvironmentUrl(env: String?, url: String): String {
            val forEnv = if (env == "dev" || env == "qa") url.replace("onetrust.io", "onetrust.dev") else url
            return ServerSetting.rewrite(forEnv)
        }

        /** Logs how long fetch [apiId] took (10 banner, 11 preference centre, 12 vendors, 13 all). */
        @JvmStatic
        fun logFetchTime(apiId: Int, receivedAtMillis: Long, sentAtMillis: Long) {
            OTLogger.log(3, "OTCMP", "API $apiId response time: ${receivedAtMillis - sentAtMillis} ms")
        }

        @JvmStatic
        fun recordApiResponseTime(apiId: Int, receivedAtMillis: Long, sentAtMillis: Long) =
            logFetchTime(apiId, receivedAtMillis, sentAtMillis)

        @JvmStatic
        fun markFetch(apiId: Int, receivedAtMillis: Long, sentAtMillis: Long) =
            logFetchTime(apiId, receivedAtMillis, sentAtMillis)

        private fun store(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFIX + ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)

        /** The SDK state (OT_CMP_SDK_STATE); 0 before the first start. */
        @JvmStatic
        fun getSdkState(context: Context): Int = store(context).getInt("OT_CMP_SDK_STATE", 0)

        @JvmStatic
        fun setSdkState(context: Context, state: Int) {
            store(context).edit().putInt("OT_CMP_SDK_STATE", state).apply()
        }

        /** True while the SDK state may not be changed (OT_CMP_SDK_STATE_LOCKED). */
        @JvmStatic
        fun isSdkStateLocked(context: Context): Boolean =
            store(context).getBoolean("OT_CMP_SDK_STATE_LOCKED", false)

        /** The migration status of data kept by an older SDK (OT_CMP_MIGRATION_STATUS). */
        @JvmStatic
        fun getMigrationStatus(context: Context?): Int =
            if (context == null) 0 else store(context).getInt("OT_CMP_MIGRATION_STATUS", 0)

        @JvmStatic
        fun setMigrationStatus(context: Context?, status: Int) {
            if (context == null) return
            store(context).edit().putInt("OT_CMP_MIGRATION_STATUS", status).apply()
        }

        /** True when the app supplied the CMP data itself (OT_CMP_OFFLINE_DATA_ENABLED). */
        @JvmStatic
        fun isOfflineDataEnabled(context: Context?): Boolean =
            context != null && store(context).getBoolean("OT_CMP_OFFLINE_DATA_ENABLED", false)

        /** True on a television (UI mode type television): the SDK then shows its TV screens. */
        @JvmStatic
        fun isTvDevice(context: Context?): Boolean =
            context != null && (context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) ==
                Configuration.UI_MODE_TYPE_TELEVISION

        /** Marks the preference centre data as stale so the next UI request fetches it again. */
        @JvmStatic
        fun setPcDataFetchRequired(context: Context) {
            store(context).edit().putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", true).apply()
        }

        /** Records that fresh banner data was stored. */
        @JvmStatic
        fun notifyBannerDataSaved(context: Context) {
            store(context).edit().putLong("OT_CMP_BANNER_DATA_SAVED_AT", System.currentTimeMillis()).apply()
            OTLogger.log(3, "OTCMP", "Banner data saved")
        }

        /** The group ids of the preference centre's categories (OT_CMP_PC_GROUPS). */
        @JvmStatic
        fun getCategoryGroupIds(context: Context): JSONArray {
            val ids = JSONArray()
            try {
                val groups = JSONArray(store(context).getString("OT_CMP_PC_GROUPS", "[]"))
                for (i in 0 until groups.length()) {
                    val id = groups.optJSONObject(i)?.optString("groupId").orEmpty()
                    if (id.isNotEmpty()) ids.put(id)
                }
            } catch (e: JSONException) {
                z("Error reading stored groups: ", e.message, "OTCMP")
            }
            return ids
        }

        /** A vendor's cookie retention in days ("0" below one day), as the vendor details show it. */
        @JvmStatic
        fun formatVendorRetention(maxAgeSeconds: Long, context: Context?): String {
            val days = TimeUnit.SECONDS.toDays(maxAgeSeconds)
            return if (days < 1) "0" else days.toString()
        }

        /**
         * The body of the save-log-consent call: the interaction [type], the stored consent maps,
         * whether the data came from the network, and for "AGEGATE_RANGE" the selected range
         * (empty when that range is missing, so nothing is sent).
         */
        @JvmStatic
        fun buildConsentApiInputData(
            type: String?,
            isFromNetwork: Boolean,
            context: Context,
            ageRange: ProfileAgeRange?,
        ): String {
            if (type == "AGEGATE_RANGE" && ageRange == null) return ""
            val prefs = store(context)
            return try {
                val input = JSONObject()
                input.put("interactionType", type ?: "")
                input.put("isFromNetwork", isFromNetwork)
                input.put("consentStatusMap", JSONObject(prefs.getString("OT_CMP_CONSENT_STATUS_MAP", null) ?: "{}"))
                input.put("liStatusMap", JSONObject(prefs.getString("OT_CMP_LI_STATUS_MAP", null) ?: "{}"))
                input.put("sdkStatusMap", JSONObject(prefs.getString("OT_CMP_SDK_IDS", null) ?: "{}"))
                input.put("identifier", prefs.getString("OT_CMP_IDENTIFIER", "") ?: "")
                if (ageRange != null) {
                    input.put("ageRange", JSONObject().apply {
                        ageRange.lowerBound?.let { put("lowerBound", it) }
                        ageRange.upperBound?.let { put("upperBound", it) }
                    })
                }
                input.toString()
            } catch (e: JSONException) {
                z("Error building consent input: ", e.message, "OTCMP")
                ""
            }
        }

        /** The stored purpose consent map (OT_CMP_CONSENT_STATUS_MAP) of [prefs], else of [fallback]. */
        @JvmStatic
        fun getConsentStatusMap(prefs: SharedPreferences, fallback: SharedPreferences): String? =
            prefs.getString("OT_CMP_CONSENT_STATUS_MAP", null)
                ?: fallback.getString("OT_CMP_CONSENT_STATUS_MAP", null)

        /** The stored legitimate-interest map (OT_CMP_LI_STATUS_MAP) of [prefs], else of [fallback]. */
        @JvmStatic
        fun getLegitimateInterestData(prefs: SharedPreferences, fallback: SharedPreferences): String? =
            prefs.getString("OT_CMP_LI_STATUS_MAP", null)
                ?: fallback.getString("OT_CMP_LI_STATUS_MAP", null)

        /** True when [value] is "true", ignoring case (the SDK stores flags as strings). */
        @JvmStatic
        fun isTrue(value: String?): Boolean = value.equals("true", ignoreCase = true)

        @JvmStatic
        fun parseBooleanFlag(value: String?): Boolean = isTrue(value)

        @JvmStatic
        fun isEnabled(value: String?): Boolean = isTrue(value)

        /**
         * The SDK instance for [context], made when a stored-data reader needs one (the three
         * contexts are the caller's, its application and its resources' owner; the first is used).
         */
        @JvmStatic
        fun initialize(context: Context?, appContext: Context?, resContext: Context?): OTPublishersHeadlessSDK? =
            (context ?: appContext ?: resContext)?.let { OTPublishersHeadlessSDK(it) }

        @JvmStatic
        fun getOrInitOtPublishersResponse(context: Context?, appContext: Context?, resContext: Context?) =
            initialize(context, appContext, resContext)

        // ---- the small shared helpers that R8 outlined (the decompiled callers name them S_2.x) ----

        /** prefs.getBoolean(key, default). */
        @JvmStatic
        fun w(default: Boolean, prefs: SharedPreferences, key: String): Boolean = prefs.getBoolean(key, default)

        /** Logs "message + detail" as an error under [tag]. */
        @JvmStatic
        fun z(message: String, detail: String?, tag: String) {
            OTLogger.log(6, tag, message + detail)
        }

        /** Logs "message + error" at [level] under [tag]. */
        @JvmStatic
        fun u(message: String, error: Throwable?, level: Int, tag: String) {
            OTLogger.log(level, tag, message + error?.message)
        }

        @JvmStatic
        fun u(message: String, error: String?, level: Int, tag: String) {
            OTLogger.log(level, tag, message + error)
        }

        @JvmStatic
        fun s(message: String, error: Throwable?, level: Int, tag: String) = u(message, error, level, tag)

        /** Logs "message + value" at [level] under [tag] and starts a builder with [prefix]. */
        @JvmStatic
        fun o(level: Int, message: String, value: String?, tag: String, prefix: String): StringBuilder {
            OTLogger.log(level, tag, message + value)
            return StringBuilder(prefix)
        }

        /** Opens the preference file named by [builder] + [suffix]. */
        @JvmStatic
        fun g(builder: StringBuilder, suffix: String?, context: Context, mode: Int): SharedPreferences {
            builder.append(suffix)
            return context.getSharedPreferences(builder.toString(), mode)
        }

        /**
         * The active profile's preferences: the file named by [builder] + [suffix]; [defaultPreferences]
         * stay in use when no profile is named.
         */
        @JvmStatic
        fun v(
            builder: StringBuilder,
            suffix: String?,
            context: Context,
            mode: Int,
            defaultPreferences: SharedPreferences,
        ): SharedPreferences =
            if (suffix.isNullOrEmpty()) defaultPreferences else g(builder, suffix, context, mode)

        @JvmStatic
        fun openProfilePreferences(
            builder: StringBuilder,
            suffix: String?,
            context: Context,
            mode: Int,
            defaultPreferences: SharedPreferences,
        ): SharedPreferences = v(builder, suffix, context, mode, defaultPreferences)

        /** The stored purpose consent map (PrefsOutlines' name for [getConsentStatusMap]). */
        @JvmStatic
        fun readStoredConsentMap(prefs: SharedPreferences?, fallback: SharedPreferences?): String? =
            prefs?.getString("OT_CMP_CONSENT_STATUS_MAP", null)
                ?: fallback?.getString("OT_CMP_CONSENT_STATUS_MAP", null)

        @JvmStatic
        fun readConsentData(prefs: SharedPreferences?, fallback: SharedPreferences?): String? =
            readStoredConsentMap(prefs, fallback)

        @JvmStatic
        fun readStoreData(prefs: SharedPreferences?, fallback: SharedPreferences?): String? =
            readStoredConsentMap(prefs, fallback)

        @JvmStatic
        fun readStatusMap(prefs: SharedPreferences?, fallback: SharedPreferences?): String? =
            readStoredConsentMap(prefs, fallback)

        @JvmStatic
        fun readStoredConsent(prefs: SharedPreferences?, fallback: SharedPreferences?): String? =
            readStoredConsentMap(prefs, fallback)

        /** A builder holding the parts joined. */
        @JvmStatic
        fun startBuilder(vararg parts: Any?): StringBuilder {
            val builder = StringBuilder()
            for (part in parts) builder.append(part)
            return builder
        }

        /** Logs "message + value" at [level] under [tag]. */
        @JvmStatic
        fun logMessage(level: Int, message: String, value: Any?, tag: String) {
            OTLogger.log(level, tag, message + value)
        }

        /** Fails with IllegalStateException when one of the contexts is missing. */
        @JvmStatic
        fun requireContexts(vararg contexts: Context?) {
            check(contexts.all { it != null }) { "context must be set" }
        }

        @JvmStatic
        fun verify(vararg contexts: Context?) = requireContexts(*contexts)

        /** Appends the parts to [builder] and returns its text. */
        @JvmStatic
        fun n(builder: StringBuilder, vararg parts: Any?): String {
            for (part in parts) builder.append(part)
            return builder.toString()
        }

        /** A map holding one header or parameter. */
        @JvmStatic
        fun p(key: String, value: String): HashMap<String, String> = hashMapOf(key to value)

        /** The parts joined. */
        @JvmStatic
        fun l(vararg parts: Any?): String = parts.joinToString("") { it.toString() }
    }
}
