/*
 * Sends this consent SDK's network calls and keeps their results in preferences: it fetches
 * banner, preference centre and vendor list JSON, logs consent synchronously or through
 * WorkManager, and posts DSAR requests. The NetworkRequestHandler constructor reads the stored
 * region, consent strings and profile-sync settings once into fields, and addConsentHeaders turns
 * those fields into request headers; each interceptor built here is given the handler. A fetch
 * accepts only an HTTP 200 body shaped like a JSON object, stores it through CmpPreferenceStore2
 * and records a download status of 1, 2 or 3. When a fetch with a fallback fails with an
 * IOException, NetworkRetryScheduler retries it on CmpSaveCoordinator's executor and hands a good
 * body to BackgroundRetryCallback. Queued consent logging stores its payload under a fresh id
 * before OTCMPConsentLoggingWorker runs, and ProxyConsentResultHandler resends a failed proxy send
 * directly.
 */
package com.lansano.otpublishers.headless.cmp.api

import android.content.Context
import android.content.SharedPreferences
import app.consent.flow.ConsentSyncManager
import kotlin.jvm.internal.Intrinsics
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Internal.authenticatedconsent.AuthenticatedConsentFlowStatusData
import com.lansano.otpublishers.headless.Internal.profile.ProfileStore
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProfileSyncParams
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.DataModel.ProfileAgeRange
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.cmp.CmpPreferenceStore2
import com.lansano.otpublishers.headless.cmp.CmpStoreSupplier
import ui.consent.ConsentUtils
import http.HttpStatus
import kotlin.jvm.internal.Ref
import network.body
import network.errorBody
import network.raw
import retrofit2.Response
import retrofit2.Call
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.Retrofit
import observers.WorkInfoObserver
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import tasks.TrackedTask
import androidx.work.Data
import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.Constraints
import androidx.work.WorkRequest
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import androidx.work.WorkInfo
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Header state is read from preferences only in this constructor, so an instance does not see
 * later preference changes; logConsent and the worker build a fresh handler for that reason. Only
 * setAuthenticatedConsent and direct field writes change the values afterwards.
 */
class NetworkRequestHandler(val requestContext: Context) {

    /**
     * Stays empty unless the stored SDK params give a non-empty code; empty means the
     * OT-Country-Code header is not sent.
     */
    var countryCode: String = ""
    /**
     * Same rule as countryCode, for the OT-Region-Code header.
     */
    var regionCode: String = ""
    /**
     * Sent trimmed as OT-Consent-String; also a part of buildCacheKey.
     */
    var consentString: String = ""
    /**
     * Holds the stored GPP string when one exists and the TCF string otherwise, so with both
     * stored this field carries the GPP value.
     */
    var tcfConsentString: String = ""
    /**
     * Filled from IABGPP_HDR_GppString, separate from the value that may land in tcfConsentString.
     */
    var gppConsentString: String = ""
    var addtlConsentString: String = ""
    /**
     * Copied from the profile-sync params only when non-empty; sent as OT-Identifier.
     */
    var identifier: String = ""
    /**
     * Sent as OT-Sync-Profile-Auth and shown only as [REDACTED] in the header log.
     */
    var syncProfileAuth: String = ""
    /**
     * APP_DATA_ONLY unless the stored sync-profile flag reads as true; sent as OT-Fetch-Type.
     */
    var fetchType: String = ""
    var identifierType: String = ""
    /**
     * Recomputed from both identifier-type stores at the end of the constructor; true adds
     * OT-Is-Anonymous-User.
     */
    var isAnonymousUser: Boolean = true
    /**
     * The active profile's preferences when multi-profile is on, else the default user store;
     * holds queued consent payloads, worker bookkeeping and the last consent save time the retry
     * scheduler checks.
     */
    val consentPreferences: SharedPreferences
    /**
     * These four are all assigned in the constructor, so they hold a value before any method reads
     * them.
     */
    lateinit var cdnLoc: String
    lateinit var appId: String
    lateinit var lang: String
    lateinit var deviceType: String
    lateinit var sdkVersion: String
    /**
     * When true, addConsentHeaders leaves out the TCF, GPP and additional consent headers.
     */
    val ucPurposeFlowEnabled: Boolean
    /**
     * saveBannerData clears the stored flag after a banner save, but this field keeps the value
     * read at construction.
     */
    val addRenameHeader: Boolean

    init {
        // Missing keys in this store fall back to the defaults given below, mostly the empty
        // string.
        consentPreferences = resolveProfilePreferences(
            requestContext,
            requestContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        )

        // SDK params are rebuilt from the values stored in the user preferences
        val sdkParamsPreferences = resolveProfilePreferences(
            requestContext,
            requestContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        )
        // Each stored value is null when its key is absent, and only non-null values reach the
        // builders, so the builders' own defaults cover the rest.
        val storedRegionCode = sdkParamsPreferences.getString("OTT_REGION_CODE", null)
        val storedCountryCode = sdkParamsPreferences.getString("OTT_COUNTRY_CODE", null)
        val storedCreateProfile = sdkParamsPreferences.getString("OTT_CREATE_CONSENT_PROFILE_STRING", null)
        val storedSyncProfile = sdkParamsPreferences.getString("OTT_PROFILE_SYNC_PROFILE_STRING", null)
        val storedIdentifier = sdkParamsPreferences.getString("OTT_DATA_SUBJECT_IDENTIFIER", null)
        val storedIdentifierType = sdkParamsPreferences.getString("OTT_IDENTIFIER_TYPE", null)
        val storedSyncProfileAuth = sdkParamsPreferences.getString("OTT_PROFILE_SYNC_PROFILE_AUTH", null)
        val storedTenantId = sdkParamsPreferences.getString("OTT_PROFILE_TENANT_ID", null)
        val storedSyncGroupId = sdkParamsPreferences.getString("OTT_PROFILE_SYNC_GROUP_ID", null)
        // The profile-sync params are built first because the SDK params builder takes them as a
        // whole.
        var profileSyncBuilder = OTProfileSyncParams.OTProfileSyncParamsBuilder.newInstance()
        if (storedSyncProfile != null) {
            profileSyncBuilder = profileSyncBuilder.setSyncProfile(storedSyncProfile)
        }
        if (storedIdentifier != null) {
            profileSyncBuilder = profileSyncBuilder.setIdentifier(storedIdentifier)
        }
        if (storedIdentifierType != null) {
            profileSyncBuilder = profileSyncBuilder.setIdentifierType(storedIdentifierType)
        }
        if (storedSyncProfileAuth != null) {
            profileSyncBuilder = profileSyncBuilder.setSyncProfileAuth(storedSyncProfileAuth)
        }
        if (storedTenantId != null) {
            profileSyncBuilder = profileSyncBuilder.setTenantId(storedTenantId)
        }
        if (storedSyncGroupId != null) {
            profileSyncBuilder = profileSyncBuilder.setSyncGroupId(storedSyncGroupId)
        }
        var sdkParamsBuilder = OTSdkParams.SdkParamsBuilder.newInstance()
            .setProfileSyncParams(profileSyncBuilder.build())
        if (storedCreateProfile != null) {
            sdkParamsBuilder = sdkParamsBuilder.shouldCreateProfile(storedCreateProfile)
        }
        val storedApiVersion = sdkParamsPreferences.getString("OTT_SDK_API_VERSION", null)
        if (storedApiVersion != null) {
            sdkParamsBuilder = sdkParamsBuilder.setAPIVersion(storedApiVersion)
        }
        if (storedRegionCode != null) {
            sdkParamsBuilder = sdkParamsBuilder.setOTRegionCode(storedRegionCode)
        }
        if (storedCountryCode != null) {
            sdkParamsBuilder = sdkParamsBuilder.setOTCountryCode(storedCountryCode)
        }
        // params exists only to read the values back through the SDK params getters below.
        val params = sdkParamsBuilder.build()

        // A missing key yields the empty default, which is what the non-null assertion relies on.
        cdnLoc = consentPreferences.getString("OTT_BLOBLOCATION", "")!!
        appId = consentPreferences.getString("OTT_DOMAIN", "")!!
        lang = consentPreferences.getString("OTT_LANG_CODE", "")!!
        // TV devices report ctv; this differs from the OT-SDK-Identification header, which says
        // Android TV.
        deviceType = when {
            ConsentUtils.isTvDevice(requestContext) -> "ctv"
            else -> "mobile"
        }
        val baselineApiVersion = requestContext.getString(R.string.ot_sdk_api_version)
        val apiConfiguration = params.getOTSdkAPIVersion()
        // A non-empty stored API version that differs from the bundled R.string value wins and
        // logs a warning; an empty one or one equal to the bundled value keeps the bundled
        // version. For example, bundled 7 and stored 6 gives 6.
        sdkVersion = when {
            !OTStringUtils.isNullOrEmpty(apiConfiguration) && baselineApiVersion != apiConfiguration -> {
                OTLogger.log(
                    5,
                    "OneTrust",
                    "API version has been overridden. This feature is for testing only. Do not go live with an overridden API version."
                )
                apiConfiguration
            }

            else -> {
                OTLogger.log(
                    4,
                    "NetworkRequestHandler",
                    "SDK api version not overridden, using SDK version = $baselineApiVersion"
                )
                baselineApiVersion
            }
        }

        // A null or empty code leaves the field at its empty default, which suppresses the header.
        val retrievedCountryCode = params.getOTCountryCode()
        retrievedCountryCode?.let {
            if (it.isNotEmpty())
                countryCode = it
        }

        val retrievedRegionCode = params.getOTRegionCode()
        retrievedRegionCode?.let {
            if (it.isNotEmpty())
                regionCode = it
        }

        // The empty default means a missing key leaves consentString empty.
        val retrievedConsent = consentPreferences.getString("OT_CMP_OT_CONSENT_STR", "")
        retrievedConsent?.let {
            if (it.isNotEmpty())
                consentString = it
        }

        // The IABGPP_2_String value takes precedence here; IABTCF_TCString is read only when that
        // GPP value is null or empty.
        val retrievedGppConsent = consentPreferences.getString("IABGPP_2_String", "")
        val tcfString = if (!retrievedGppConsent.isNullOrEmpty()) {
            retrievedGppConsent
        } else {
            consentPreferences.getString("IABTCF_TCString", "")
        }
        tcfString?.let {
            if (it.isNotEmpty())
                tcfConsentString = it
        }

        // This GPP value is kept in its own field and sent as OT-GPP-String.
        val gppDeprecatedString = consentPreferences.getString("IABGPP_HDR_GppString", "")
        gppDeprecatedString?.let {
            if (it.isNotEmpty())
                gppConsentString = it
        }

        val addtlString = consentPreferences.getString("IABTCF_AddtlConsent", "")
        addtlString?.let {
            if (it.isNotEmpty())
                addtlConsentString = it
        }

        val otProfileSyncParams: OTProfileSyncParams? = params.getOtProfileSyncParams()

        // Starts as APP_DATA_ONLY and is raised below only when syncing is asked for.
        fetchType = "APP_DATA_ONLY"

        // Each of the three profile values is copied only when non-empty, so a blank stored value
        // keeps the empty default and its header is skipped.
        if (otProfileSyncParams != null) {
            if (!otProfileSyncParams.getSyncProfileAuth().isNullOrEmpty()) {
                syncProfileAuth = otProfileSyncParams.getSyncProfileAuth().toString()
            }
            if (!otProfileSyncParams.getIdentifier().isNullOrEmpty()) {
                identifier = otProfileSyncParams.getIdentifier().toString()
            }
            if (!otProfileSyncParams.getIdentifierType().isNullOrEmpty()) {
                identifierType = otProfileSyncParams.getIdentifierType().toString()
            }
        }

        val syncProfile = otProfileSyncParams?.getSyncProfile()

        // String.toBoolean is true only for "true" in any letter case, so a stored "yes" or "1"
        // keeps APP_DATA_ONLY and logs this line.
        if (otProfileSyncParams == null || syncProfile.isNullOrEmpty() || !(syncProfile.toBoolean())) {
            OTLogger.log(
                4,
                "NetworkRequestHandler",
                "OT Profile Sync params not set, sending syncProfile false."
            )
        } else {
            fetchType = "APP_DATA_AND_SYNC_PROFILE"
        }

        val ucPurposeFlowEnabledEntry: String? = params.getUCPurposeFlowEnabled()

        // A missing or empty entry gives false; otherwise only "true" in any case gives true, e.g.
        // "TRUE" gives true and "1" gives false.
        ucPurposeFlowEnabled =
            ucPurposeFlowEnabledEntry?.let {
                if (it.isEmpty())
                    return@let false
                ucPurposeFlowEnabledEntry.toBoolean()
            } ?: false

        // Read from the resolved profile store, so each profile keeps its own rename flag.
        addRenameHeader = resolveProfilePreferences(
            requestContext,
            requestContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        ).getBoolean("OT_CMP_ADD_RENAME_HEADER", false)

        val oTTUserSP = resolveProfilePreferences(
            requestContext,
            requestContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        )

        val oTCMPUserSP = requestContext.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        // When multi-profile is on, the active profile's preference file is opened through
        // ConsentUtils: the legacy layout uses the OT_CMP_USER. prefix and the current layout
        // OTT_USER_. An id that ProfileStore does not know falls back to the default profile
        // identifier.
        if (ConsentUtils.legacyPreferencesEnabled && isMultiProfileEnabled(requestContext)) {
            val activeProfileId = oTCMPUserSP.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(3, "OTCMP", "activeprofileId = $activeProfileId")
            val profileNameBuilder = StringBuilder("com.lansano.otpublishers.headless.preference.OT_CMP_USER.")
            val profileStore = ProfileStore(requestContext)
            val profileIdentifier = profileStore.getProfileIdentifier(activeProfileId)
            ConsentUtils.openProfilePreferences(
                profileNameBuilder,
                profileIdentifier ?: profileStore.getDefaultProfileIdentifier(),
                requestContext,
                0,
                oTCMPUserSP
            )
        } else if (isMultiProfileEnabled(requestContext)) {
            val activeProfileId = oTCMPUserSP.getString("OT_ACTIVE_PROFILE_ID", "")
            val profileNameBuilder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
            val profileStore = ProfileStore(requestContext)
            val profileIdentifier = profileStore.getProfileIdentifier(activeProfileId)
            ConsentUtils.openProfilePreferences(
                profileNameBuilder,
                profileIdentifier ?: profileStore.getDefaultProfileIdentifier(),
                requestContext,
                0,
                oTCMPUserSP
            )
        }

        // Both stores default to 1 when the key is missing, and the user counts as anonymous only
        // when both hold 1; any other value in either store makes isAnonymousUser false.
        val identifierTypeVal = oTTUserSP.getInt("OTT_DATA_SUBJECT_IDENTIFIER_TYPE", 1)
        val defaultVal = consentPreferences.getInt("OTT_DATA_SUBJECT_IDENTIFIER_TYPE", 1)
        isAnonymousUser = identifierTypeVal == 1 && defaultVal == 1
    }

    companion object {

        private val headerNames = setOf(
            "OT-Sync-Profile-Auth",
            "OT-Identifier"
        )

        /**
         * Each client is built by its provider on first access and then reused; getClient and
         * getDefaultClient cast the stored value to OkHttpClient.
         */
        val lazyNameSet: Lazy<Any?> = lazy(LoggingHttpClientProvider)
        val lazyHeaderSet: Lazy<Any?> = lazy(PooledHttpClientProvider)
        val lazyDefaultSet: Lazy<Any?> = lazy(DefaultHttpClientProvider)

        /** The shared client (getClient). */
        @JvmStatic
        val httpClient: OkHttpClient get() = getClient()

        /**
         * Same check as isValidJsonResponse, under the name other callers use.
         */
        @JvmStatic
        fun isResponseSuccessful(response: Response<String>?): Boolean = isValidJsonResponse(response)

        /** The last consented date a banner answer carries (getLastConsentedDate). */
        @JvmStatic
        fun extractBannerSettings(body: String): String = getLastConsentedDate(body)

        /** The shared client (own pool and dispatcher, 20s timeouts, retries). */
        @JvmStatic
        fun getClient(): OkHttpClient = lazyNameSet.value as OkHttpClient

        /** The default client: shares getClient's pool, 15s connect and 45s read/write timeouts. */
        @JvmStatic
        fun getDefaultClient(): OkHttpClient = lazyDefaultSet.value as OkHttpClient

        /**
         * Returns storageKeys.OT_LastConsentedDate from the body, or empty when either the object
         * or the key is missing, since optString gives an empty string then. For example,
         * {"storageKeys":{"OT_LastConsentedDate":"d1"}} gives d1, {} gives an empty string, and
         * text that is not JSON is logged and also gives an empty string.
         */
        @JvmStatic
        fun getLastConsentedDate(body: String): String {
            return try {
                val json = JSONObject(body)
                val storageKeys = json.optJSONObject("storageKeys")
                var lastConsentedDate: String? = null
                if (storageKeys != null) {
                    lastConsentedDate = storageKeys.optString("OT_LastConsentedDate")
                }
                if (lastConsentedDate.isNullOrEmpty()) {
                    ""
                } else {
                    lastConsentedDate
                }
            } catch (e: Exception) {
                OTLogger.logError(
                    "OTCMP",
                    "Banner data timestamp fetch failed : " + e.message
                )
                ""
            }
        }

        /**
         * True only for an HTTP 200 response whose body, ignoring surrounding whitespace,
         * starts with '{' and ends with '}'.
         */
        @JvmStatic
        fun isValidJsonResponse(response: Response<String>?): Boolean {
            // Any other status fails, including other 2xx codes such as 204.
            if (response == null || response.raw.code != 200) return false

            val body = response.body
            // A null or empty body fails before the character checks.
            if (body.isNullOrEmpty()) return false

            // Leading and trailing whitespace is skipped by hand, and then only the first and last
            // characters are checked. For example, " {"a":1}\n" passes, "{}" passes, and "[1]" or
            // "{" fails; the body is not parsed here.
            var start = 0
            while (start < body.length && body[start].isWhitespace()) {
                start++
            }
            if (start >= body.length || body[start] != '{') return false

            var end = body.length - 1
            while (end >= 0 && body[end].isWhitespace()) {
                end--
            }
            if (end < 0 || body[end] != '}') return false

            return true
        }

        /**
         * Reads OT_ENABLE_MULTI_PROFILE as a string from the default user store of whichever
         * layout is active; a missing key gives "false".
         */
        private fun isMultiProfileEnabled(context: Context): Boolean {
            val preferencesFactory = if (ConsentUtils.legacyPreferencesEnabled) {
                ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
            } else {
                ConsentUtils(context, "OTT_DEFAULT_USER", 0)
            }
            return ConsentUtils.isTrue(
                preferencesFactory.getPreferences()
                    .getString("OT_ENABLE_MULTI_PROFILE", false.toString())
            )
        }

        /**
         * Returns the active profile's preferences when multi-profile is enabled,
         * otherwise the given preferences.
         */
        private fun resolveProfilePreferences(
            context: Context,
            userPreferences: SharedPreferences
        ): SharedPreferences {
            // The legacy layout passes mode 0 and the current one mode 1 to
            // ActiveProfilePreferences; both take OT_ACTIVE_PROFILE_ID from the given store, with
            // an empty string when it is unset.
            if (ConsentUtils.legacyPreferencesEnabled && isMultiProfileEnabled(context)) {
                val activeProfileId = userPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(3, "OTCMP", "activeprofileId = $activeProfileId")
                return ActiveProfilePreferences(context, userPreferences, activeProfileId, 0)
            }
            if (isMultiProfileEnabled(context)) {
                val activeProfileId = userPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                return ActiveProfilePreferences(context, userPreferences, activeProfileId, 1)
            }
            return userPreferences
        }
    }

    /** The context the handler works in. */
    val context: Context get() = requestContext

    // The fetch steps under the names the remote fetch task calls them by.
    fun createCmpApi(builder: OkHttpClient.Builder, tag: String): CmpApi = buildApiService(builder, tag)

    /**
     * These three delegate unchanged to the fetch methods below and keep their return values: an
     * empty string or error text for the banner, and "error" on failure for the other two.
     */
    fun handleBannerResponse(request: Call<String>, endPoint: String, sdk: OTPublishersHeadlessSDK, hasFallback: Boolean): String =
        fetchBannerData(request, endPoint, sdk, hasFallback)

    fun handlePcResponse(request: Call<String>, endPoint: String, sdk: OTPublishersHeadlessSDK, hasFallback: Boolean): String =
        fetchPurposeConfig(request, endPoint, sdk, hasFallback)

    fun handleVendorListResponse(request: Call<String>, endPoint: String, sdk: OTPublishersHeadlessSDK, hasFallback: Boolean): String =
        fetchVendorList(request, endPoint, sdk, hasFallback)

    /**
     * The tagged interceptor is added to the caller's builder, so that builder is changed. The
     * scalars converter makes each call return the body as a plain String.
     */
    fun buildApiService(builder: OkHttpClient.Builder, tag: String): CmpApi {
        builder.addInterceptor(TaggedLoggingInterceptor(this, tag))
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(CmpHttpUtils.baseUrl)
        val converterFactory = ScalarsConverterFactory.create()
        retrofitBuilder.converterFactories().add(converterFactory)
        retrofitBuilder.client(builder.build())
        return retrofitBuilder.build().create(CmpApi::class.java)
    }

    @Throws(JSONException::class)
    fun fetchBannerData(
        request: Call<String>,
        endPoint: String,
        otPublishersHeadlessSDK: OTPublishersHeadlessSDK,
        hasFallback: Boolean
    ): String {
        // Stays empty when an exception occurs, so the caller gets an empty string.
        var response = ""
        OTLogger.log(3, "OTCMP", "Banner fetch, hasFallback=$hasFallback (fail fast + background retry when true)")
        // With a fallback there are no inline retries and the caller fails fast, while an
        // IOException is retried later in the background; without one, three retries are asked
        // for.
        val maxRetries = if (hasFallback) 0 else 3
        try {
            // A null result fails the assertion and lands in the generic catch, which returns an
            // empty string.
            val apiResponse = CmpHttpUtils.executeWithRetry(request, maxRetries)!!
            val responseFromServer = apiResponse.raw
            OTLogger.log(4, "NetworkRequestHandler", "Requesting OTT data from : $endPoint")
            OTLogger.log(4, "NetworkRequestHandler", "Banner response code = ${responseFromServer.code}")

            // Only a body shaped like a JSON object is stored as banner data.
            if (isValidJsonResponse(apiResponse)) {
                // The body is stored before the success log, and a JSONException from saving is
                // caught below and also returns an empty string.
                response = apiResponse.body.toString()
                saveBannerData(response, otPublishersHeadlessSDK)
                OTLogger.log(4, "OTCMP", "Banner data fetch api success :  $apiResponse")
            } else {
                // Without an error body, the safe call yields null and toString turns it into the
                // text "null", which is what the method then returns.
                val errorBody: ResponseBody? = apiResponse.errorBody
                val overview: String = errorBody?.string().toString()
                OTLogger.logError("OTCMP", "Banner API error: $overview")
                response = overview
                if (overview.isNotEmpty()) {
                    OTLogger.logError("OTCMP", "API failed: $overview")
                }

                // Only states 5 through 7 are moved to 6, and only when the state is not locked;
                // other states are left as they are.
                val sdkState = ConsentUtils.getSdkState(requestContext)
                if (sdkState in 5..7) {
                    if (!ConsentUtils.isSdkStateLocked(requestContext)) {
                        ConsentUtils.setSdkState(requestContext, 6)
                    }
                }
                val oTTUserSP = resolveProfilePreferences(
                    requestContext,
                    requestContext.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )
                )
                resolveProfilePreferences(
                    requestContext,
                    requestContext.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )
                )
                // After a rejected banner answer, the authenticated consent configuration is set
                // to "0" and the profile data is reset.
                OTLogger.log(3, "authenticatedConsentFlow", "saveOTSDKAuthenticatedConsentConfiguration = 0")
                oTTUserSP.edit().putString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0").apply()
                ProfileStore(requestContext).resetProfileData()
            }

            // Runs for both accepted and rejected answers, with the response's sent and received
            // timestamps.
            ConsentUtils.logFetchTime(
                10,
                responseFromServer.receivedResponseAtMillis,
                responseFromServer.sentRequestAtMillis
            )
        } catch (ex: IOException) {
            // Only an IOException can schedule the background retry, and only when a fallback
            // exists; the method still returns an empty string.
            OTLogger.logError("OTCMP", "Banner data fetch api failed : $ex")
            if (hasFallback) {
                enqueueBackgroundRetry("Banner API (bg-retry)", endPoint, BackgroundRetryCallback(this, 0))
            }
        } catch (bannerException: Exception) {
            // Every other failure, including a null response or a save error, returns an empty
            // string and schedules nothing.
            OTLogger.logError("OTCMP", "Banner data fetch api failed : " + bannerException.message)
            response = ""
        }

        return response
    }

    fun scheduleConsentLogWork(
        baseUrl: String,
        payloadId: String,
        isProxy: Boolean,
        templateType: String?,
        includeExplicitConsent: Boolean
    ): Pair<WorkRequest, WorkManager> {
        // The same timestamp goes into the work input and into OT_CMP_SDK_LAST_SYNCED_TIME.
        val timestamp = System.currentTimeMillis()
        // The input carries the payload id, not the payload itself; the worker reads the payload
        // from consentPreferences under that id. The end point key holds the given URL, and the
        // base URL key holds the fixed default that the worker falls back to.
        val n = Data.Builder().putAll(
            mapOf(
                "ot_cmp_consent_log_base_url" to "https://mobile-data.onetrust.io/cfw/cmp/v1/save-log-consent",
                "ot_cmp_consent_log_end_point" to baseUrl,
                "ot_cmp_payload_id" to payloadId,
                "ot_cmp_consent_isProxy" to isProxy,
                "ot_cmp_timestamp" to timestamp,
                "ot_cmp_template_type" to templateType,
                "ot_cmp_explicit_consent" to includeExplicitConsent
            )
        ).build()

        Data.toByteArrayInternalV1(n)

        // Only a connected network is required: the charging, idle, battery and storage flags are
        // off, both content-trigger delays are -1, and there are no content URI triggers.
        val constraints = Constraints(
            NetworkType.CONNECTED,
            false,
            false,
            false,
            false,
            -1L,
            -1L,
            LinkedHashSet<Constraints.ContentUriTrigger>().toSet()
        )

        // When the worker returns retry, WorkManager backs off exponentially from 10 seconds: 10
        // s, then 20 s, then 40 s, up to WorkManager's own cap.
        val consentRequest: WorkRequest = OneTimeWorkRequest.Builder(OTCMPConsentLoggingWorker::class.java)
            .setInputData(n)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
            .build()

        // Each write is applied on its own and overwrites the record of the previous worker, so
        // only the latest scheduled log is kept here.
        consentPreferences.edit().putLong("OT_CMP_SDK_LAST_SYNCED_TIME", timestamp).apply()
        consentPreferences.edit().putString("OT_CMP_SDK_LAST_WORKER_ID", consentRequest.id.toString()).apply()
        consentPreferences.edit().putString("OT_CMP_SDK_LAST_WORKER_PAYLOAD", JSONObject().apply {
            put("OT_CMP_SDK_LAST_WORKER_ID", consentRequest.id.toString())
            put("ot_cmp_consent_log_end_point", baseUrl)
            put("ot_cmp_payload_id", payloadId)
        }.toString()).apply()

        // The request and the WorkManager are returned so that saveConsent can observe the proxy
        // work by id.
        val workManager = WorkManager.getInstance(requestContext)
        workManager.enqueue(consentRequest)
        return Pair(consentRequest, workManager)
    }

    /**
     * Copies the original request and sets the SDK headers on the copy. Request.Builder.header
     * replaces any existing value with the same name. The builder is returned unbuilt, so the
     * caller can add more headers first.
     */
    fun addConsentHeaders(
        original: Request,
        isConsentLogCall: Boolean,
        includeExplicitConsent: Boolean
    ): Request.Builder {

        var savedLIMap = JSONObject()
        var groupMap = JSONObject()
        lazy(CmpStoreSupplier(requestContext, 0))

        val oTTUserSP = resolveProfilePreferences(
            requestContext,
            requestContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        )
        val savedLIMapPref = ConsentUtils.getLegitimateInterestData(oTTUserSP, oTTUserSP)
        val savedGroupPref =
            oTTUserSP.getString("OT_CMP_LI_STATUS_MAP", null)

        // Stored text that is not valid JSON makes the JSONObject constructor throw JSONException
        // out of this method.
        if (!savedLIMapPref.isNullOrEmpty()) {
            savedLIMap = JSONObject(savedLIMapPref)
        }
        if (!savedGroupPref.isNullOrEmpty()) {
            groupMap = JSONObject(savedGroupPref)
        }

        // The offline-source flag matters only for consent log calls; it removes the consent
        // string, TCF, GPP and additional consent headers.
        val isFromOfflineSource = isConsentLogCall &&
                oTTUserSP.getBoolean("OT_CMP_DATA_FROM_OFFLINE_SOURCE", false)

        if (isFromOfflineSource) {
            OTLogger.log(
                4, "OTCMP",
                "Consent API call with offline data source. Excluding OT consent string, IAB, GPP, and GAC headers."
            )
        }

        // These five headers are always set, even when their values are empty strings.
        val builder = original.newBuilder()
            .header("OT-CDN-Location", cdnLoc)
            .header("OT-App-Id", appId)
            .header("OT-Language", lang)
            .header("OT-SDK-Version", sdkVersion)
            .header("OT-Device-Type", deviceType)

        if (countryCode.isNotEmpty()) {
            builder.header("OT-Country-Code", countryCode)
        }
        if (regionCode.isNotEmpty()) {
            builder.header("OT-Region-Code", regionCode)
        }

        // The consent string is sent trimmed, unlike the other consent strings.
        if (consentString.isNotEmpty() && !isFromOfflineSource) {
            builder.header("OT-Consent-String", consentString.trim())
        }
        // With the UC purpose flow enabled, none of these three headers is sent, whatever their
        // values.
        if (!ucPurposeFlowEnabled) {
            if (tcfConsentString.isNotEmpty() && !isFromOfflineSource) {
                builder.header("OT-Tcf-Eu2v2-Consent-String", tcfConsentString)
            }
            if (gppConsentString.isNotEmpty() && !isFromOfflineSource) {
                builder.header("OT-GPP-String", gppConsentString)
            }
            if (addtlConsentString.isNotEmpty() && !isFromOfflineSource) {
                builder.header("OT-Addtl-Consent-String", addtlConsentString)
            }
        }

        // A dev or qa cached SDK version also asks for a cache limit of 0; OT-Force-Fetch is
        // always sent.
        if (ConsentUtils.cachedSdkVersion == "dev" || ConsentUtils.cachedSdkVersion == "qa") {
            builder.header("OT-Cache-Limit", "0")
        }
        builder.header("OT-Force-Fetch", "true")

        if (identifier.isNotEmpty()) {
            builder.header("OT-Identifier", identifier)
        }
        if (syncProfileAuth.isNotEmpty()) {
            builder.header("OT-Sync-Profile-Auth", syncProfileAuth)
        }
        if (identifierType.isNotEmpty()) {
            builder.header("OT-Identifier-Type", identifierType)
        }

        // When the user is not anonymous the header is left out, not sent as false.
        if (isAnonymousUser) {
            builder.header("OT-Is-Anonymous-User", "true")
        }

        builder.header("OT-Platform", "Android")

        // TV devices send Android TV followed by a slash and sdkVersion, e.g. Android TV/7; other
        // devices send Android/7.
        builder.header(
            "OT-SDK-Identification",
            "${if (ConsentUtils.isTvDevice(requestContext)) "Android TV" else "Android"}/${sdkVersion}"
        )

        builder.header("OT-Fetch-Type", fetchType)

        // Set only while the stored rename flag read at construction is true.
        if (addRenameHeader) {
            builder.header("OT-Identifier-UpdateType", "Rename-Identifier")
        }

        if (includeExplicitConsent) {
            builder.header("OT-Explicit-Consent", "true")
        }

        // The masking applies only to the two log lines below; the headers above keep the real
        // values.
        val maskedConsent = if (isFromOfflineSource) "[EXCLUDED]" else consentString
        val maskedTcf = if (isFromOfflineSource) "[EXCLUDED]" else tcfConsentString
        val maskedAddtl = if (isFromOfflineSource) "[EXCLUDED]" else addtlConsentString
        val maskedGpp = if (isFromOfflineSource) "[EXCLUDED]" else gppConsentString
        val maskedSyncProfileAuth = if (syncProfileAuth.isEmpty()) "" else "[REDACTED]"

        OTLogger.log(
            3, "OTCMP",
            "API with headers : $cdnLoc, $appId, $lang, $sdkVersion, $deviceType, " +
                    "$countryCode, $regionCode, $maskedConsent, $maskedTcf, $maskedAddtl, " +
                    "$maskedGpp, $fetchType"
        )
        OTLogger.log(
            3, "OTCMP",
            "profile headers: ${if (isFromOfflineSource) "[EXCLUDED]" else identifier}, " +
                    "${if (isFromOfflineSource) "[EXCLUDED]" else identifierType}, $maskedSyncProfileAuth}"
        )

        OTLogger.log(3, "OTCMP", "profile headers rename flow set: $addRenameHeader")

        if (isConsentLogCall) {
            OTLogger.log(
                3,
                "OTCMP", "Consent API - offline data flag: $isFromOfflineSource"
            )
        }

        return builder
    }

    /**
     * Builds a fresh client from CmpHttpUtils's client with the DSAR interceptor and posts the
     * payload, asking for three retries; an IOException reaches the caller.
     */
    @Throws(IOException::class)
    fun sendDsarRequest(
        endPoint: String,
        dsarPayload: String
    ): Response<String>? {
        val builder = CmpHttpUtils.getClient().newBuilder()
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(CmpHttpUtils.baseUrl)
        val converterFactory = ScalarsConverterFactory.create()
        retrofitBuilder.converterFactories().add(converterFactory)
        builder.addInterceptor(DsarApiInterceptor(this))
        retrofitBuilder.client(builder.build())
        return CmpHttpUtils.executeWithRetry(
            retrofitBuilder.build().create(CmpApi::class.java).postDsarRequest(endPoint, dsarPayload),
            3
        )
    }

    /**
     * Replaces all four consent strings on this instance; the next addConsentHeaders call sends
     * them.
     */
    internal fun setAuthenticatedConsent(authenticatedConsentFlowStatusData: AuthenticatedConsentFlowStatusData) {
        consentString = authenticatedConsentFlowStatusData.otConsentStr
        tcfConsentString = authenticatedConsentFlowStatusData.iabTcString
        gppConsentString = authenticatedConsentFlowStatusData.gppString
        addtlConsentString = authenticatedConsentFlowStatusData.gacString
    }

    @Throws(JSONException::class)
    fun saveBannerData(body: String, otPublishersHeadlessSDK: OTPublishersHeadlessSDK) {
        // The status data is read before the new body is stored, and it is later compared with
        // this body's last consented date to decide the age range sync.
        val statusData = ConsentSyncManager(requestContext, 6).getStatusData()
        val lastConsentedDate = getLastConsentedDate(body)
        CmpPreferenceStore2(requestContext).saveBannerData(body, otPublishersHeadlessSDK, lastConsentedDate)
        // The banner is stored first and its state updated, and listeners are told only after both
        // steps.
        CmpPreferenceStore2(requestContext).updateBannerState()
        ConsentUtils.notifyBannerDataSaved(requestContext)

        val renamePreferences = resolveProfilePreferences(
            requestContext,
            requestContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        )
        // Clears the stored rename flag once a banner save succeeds, so a handler built later does
        // not send OT-Identifier-UpdateType.
        renamePreferences.edit().putBoolean("OT_CMP_ADD_RENAME_HEADER", false).apply()

        val downloadPreferences = resolveProfilePreferences(
            requestContext,
            requestContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        )
        OTLogger.log(3, "OTCMP", "Saving data download status : 1")
        // Status 1 marks banner data; fetchPurposeConfig writes 2 and fetchVendorList writes 3 to
        // the same key.
        downloadPreferences.edit().putInt("OT_CMP_DATA_DOWNLOAD_STATUS", 1).apply()

        val syncAgeRange = ConsentSyncManager(requestContext, 6).shouldSyncAgeRange(statusData, lastConsentedDate)
        // Only IllegalArgumentException and InterruptedException are caught, so finishBannerUpdate
        // still runs after them; any other exception skips it and reaches the caller.
        try {
            otPublishersHeadlessSDK.checkAndUpdateAgeRangeSync(false, syncAgeRange)
        } catch (e: IllegalArgumentException) {
            OTLogger.logError("OTCMP", "Invalid Age range passed, not processing the passed Age range")
        } catch (e: InterruptedException) {
            OTLogger.logError("OTCMP", "Age range sync interrupted: " + e.message)
        }
        CmpPreferenceStore2(requestContext).finishBannerUpdate()
    }

    internal fun logConsent(
        type: String,
        environment: String,
        authenticatedConsentFlowStatusData: AuthenticatedConsentFlowStatusData?,
        explicitConsent: Boolean,
        otCallback: OTCallback?,
        selectedAgeRange: ProfileAgeRange?
    ) {
        // The environment picks the consent log URL through ConsentUtils, with the fixed
        // save-log-consent URL as the default passed in.
        val baseUrl = ConsentUtils.resolveEnvironmentUrl(
            environment,
            "https://mobile-data.onetrust.io/cfw/cmp/v1/save-log-consent"
        )

        OTLogger.log(4, "NetworkRequestHandler", "Starting work manager call, callSaveConsentSynchronous")

        val consentInputStr = ConsentUtils.buildConsentApiInputData(
            type,
            false,
            requestContext,
            selectedAgeRange
        )

        // Only an empty AGEGATE_RANGE payload stops here, reporting -2 to the callback; other
        // types are sent even with an empty payload.
        if (consentInputStr.isEmpty() && type == "AGEGATE_RANGE") {
            otCallback?.onFailure(
                OTResponse(
                    "OTError",
                    -2,
                    "Empty AgeGate range found and not logging consent",
                    ""
                )
            )
            return
        }

        // A fresh handler reads the current stored values into its headers, and the authenticated
        // data then overrides only that handler's consent strings, not this one's.
        val netClient = NetworkRequestHandler(requestContext)
        try {
            if (authenticatedConsentFlowStatusData != null) {
                netClient.setAuthenticatedConsent(authenticatedConsentFlowStatusData)
            }

            val response: Response<String>? =
                netClient.sendConsentRequest(baseUrl, consentInputStr, false)

            // Success needs only a 2xx code from HttpStatus, not a JSON-shaped body, and onSuccess
            // is called even when the body is empty.
            if (response != null && HttpStatus.isSuccessful(response.raw.code)) {
                val body = response.body
                val bodyText = body as CharSequence?
                if (!bodyText.isNullOrEmpty()) {
                    // Intrinsics.checkNotNull fails for a null body; the emptiness check above has
                    // already ruled that out.
                    Intrinsics.checkNotNull(body, "response.body()")
                    val responseBody = body
                    if (responseBody != null) {
                        CmpPreferenceStore2(requestContext).saveConsentResponse(
                            responseBody,
                            explicitConsent
                        )
                        OTLogger.log(
                            4,
                            "callSaveConsentSynchronous",
                            "Consent logging succeeded, updated storage"
                        )
                    }
                } else {
                    OTLogger.logError(
                        "callSaveConsentSynchronous",
                        "Empty response body received"
                    )
                }

                OTLogger.log(4, "callSaveConsentSynchronous", "Consent logging succeeded")

                otCallback?.onSuccess(
                    OTResponse(
                        "OTSuccess",
                        1,
                        "Consent logged successfully",
                        ""
                    )
                )

            } else {
                // A null response is reported as HTTP -1; both failure paths use code 3.
                val code = response?.raw?.code ?: -1
                OTLogger.logError(
                    "callSaveConsentSynchronous",
                    "Consent logging failed: HTTP $code"
                )
                otCallback?.onFailure(
                    OTResponse(
                        "OTError",
                        3,
                        "Consent logging failed: HTTP $code",
                        ""
                    )
                )
            }

            // This log line is skipped whenever an exception was thrown.
            OTLogger.log(3, "OTCMP", "callSaveConsentApi: $consentInputStr")

        } catch (e: IOException) {
            OTLogger.logError(
                "callSaveConsentSynchronous",
                "Network error while logging consent: " + e.message
            )
            otCallback?.onFailure(
                OTResponse(
                    "OTError",
                    3,
                    "Network error while logging consent: " + e.message,
                    ""
                )
            )
        } catch (e: Exception) {
            OTLogger.logError(
                "callSaveConsentSynchronous",
                "Error while logging consent: " + e.message
            )
            otCallback?.onFailure(
                OTResponse(
                    "OTError",
                    3,
                    "Error while logging consent: " + e.message,
                    ""
                )
            )
        }
    }

    /**
     * Reads the last consent save time now, so the scheduler drops its retry if consent is saved
     * later. Each retry runs on CmpSaveCoordinator's executor, and its future is added to
     * CmpSaveCoordinator.futures.
     */
    @Throws(JSONException::class)
    fun enqueueBackgroundRetry(
        requestName: String,
        endPoint: String,
        onRetry: Function1<*, *>
    ) {
        ConsentUtils.getOrInitOtPublishersResponse(requestContext, requestContext, requestContext)
        val consentPreferences = resolveProfilePreferences(
            requestContext,
            requestContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        )
        val savedLIMapPref = ConsentUtils.getLegitimateInterestData(consentPreferences, consentPreferences)
        val savedGroupPref =
            consentPreferences.getString("OT_CMP_LI_STATUS_MAP", null)
        if (!savedLIMapPref.isNullOrEmpty()) {
            JSONObject(savedLIMapPref)
        }
        if (!savedGroupPref.isNullOrEmpty()) {
            JSONObject(savedGroupPref)
        }

        val lastConsentSaveTime =
            consentPreferences.getLong("OT_CMP_LAST_CONSENT_SAVE_TIME", 0L)

        // The scheduler makes one attempt per entry in this array of delays.
        val retryConfig = CmpSaveCoordinator.retryConfig
        val retryBlock = NetworkRetryScheduler(this, requestName, endPoint, lastConsentSaveTime, retryConfig, onRetry)
        // The holder is passed to the task before submit and filled right after it, so the task
        // can reach its own future.
        val futureHolder = arrayOfNulls<Future<*>>(1)
        val task = TrackedTask(27, retryBlock, futureHolder)
        val future = CmpSaveCoordinator.executor.submit(task)
        futureHolder[0] = future
        CmpSaveCoordinator.futures.add(future!!)
    }

    /**
     * Queues consent logging through WorkManager instead of sending it inline. The payload is
     * stored in consentPreferences under a new random id before any work is scheduled, and the
     * worker removes it only after a successful send.
     */
    fun saveConsent(
        isFromNetwork: Boolean,
        dismissBanner: Boolean,
        type: String,
        environment: String
    ) {
        val baseUrl = ConsentUtils.resolveEnvironmentUrl(
            environment,
            "https://mobile-data.onetrust.io/cfw/cmp/v1/save-log-consent"
        )
        OTLogger.log(4, "NetworkRequestHandler", "Starting work manager call")
        val payloadId = UUID.randomUUID().toString()
        val templateType = consentPreferences.getString("OT_CMP_TEMPLATE_TYPE", "")
        // The banner is hidden before the send and stays hidden whatever the result.
        if (dismissBanner) {
            consentPreferences.edit().putBoolean("OT_CMP_SHOW_BANNER", false).apply()
        }
        val consentInputStr = ConsentUtils.buildConsentApiInputData(type, isFromNetwork, requestContext, null)
        consentPreferences.edit().putString(payloadId, consentInputStr).apply()
        OTLogger.log(3, "OTCMP", "callSaveConsentApi: $consentInputStr")
        val resultHandlerRef = Ref.ObjectRef<Any?>()
        try {
            // A base URL that is not a valid URL throws MalformedURLException here, so nothing is
            // scheduled, although the payload is already stored and the banner flag already
            // written.
            val consent = OTProxyType.LogConsent(URL(baseUrl))
            val proxyDomainURLString = OTCustomConfigurator.Companion.getProxyDomainURLString(consent)
            // A configured proxy URL takes the log first; the observer passes each WorkInfo to
            // ProxyConsentResultHandler, which resends the same payload id straight to baseUrl if
            // the proxy work fails.
            if (!proxyDomainURLString.isNullOrEmpty()) {
                val scheduled = scheduleConsentLogWork(proxyDomainURLString, payloadId, true, templateType, false)
                resultHandlerRef.element = ProxyConsentResultHandler(this, baseUrl, payloadId, templateType)
                val workInfoLiveData = scheduled.second.getWorkInfoByIdLiveData(scheduled.first.id)
                workInfoLiveData.observeForever(WorkInfoObserver(workInfoLiveData, resultHandlerRef, 2))
                return
            }
            // With no proxy configured, the log goes straight to baseUrl with no observer.
            scheduleConsentLogWork(baseUrl, payloadId, false, templateType, false)
        } catch (e: MalformedURLException) {
            OTLogger.logError("NetworkRequestHandler", "Error while logging consent: " + e.message)
        }
    }

    /**
     * Joins the two endpoints, the active profile id and every value that shapes the request
     * headers with "|". For example, endpoints b and p with no profile id start the key as b|p||
     * followed by the rest. Any change in consent strings, region or sync settings gives a
     * different key. The profile id is read from the default user store, not the resolved profile
     * store.
     */
    fun buildCacheKey(bannerEndpoint: String, pcEndpoint: String): String {
        val activeProfileId =
            requestContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            ).getString("OT_ACTIVE_PROFILE_ID", "") ?: ""
        return listOf(
            bannerEndpoint, pcEndpoint, activeProfileId,
            cdnLoc, appId, lang, deviceType, sdkVersion,
            countryCode, regionCode, consentString, tcfConsentString,
            gppConsentString, addtlConsentString, identifier, identifierType,
            syncProfileAuth, fetchType, "Android",
            ucPurposeFlowEnabled.toString(), addRenameHeader.toString(), isAnonymousUser.toString()
        ).joinToString("|")
    }

    @Throws(JSONException::class)
    fun fetchPurposeConfig(
        request: Call<String>,
        endPoint: String,
        otPublishersHeadlessSDK: OTPublishersHeadlessSDK,
        hasFallback: Boolean
    ): String {
        // Unlike the banner fetch, every failure here returns the text error.
        var purposeConfigData = ""
        OTLogger.log(3, "OTCMP", "PC fetch, hasFallback=$hasFallback (fail fast + background retry when true)")

        // Same retry choice as the banner fetch: 0 inline retries with a fallback, 3 without.
        val maxRetries = if (hasFallback) 0 else 3
        try {
            val apiResponse = CmpHttpUtils.executeWithRetry(request, maxRetries)
            OTLogger.log(4, "NetworkRequestHandler", "PC fetch for url $endPoint")
            // Without a response, this logs the text null as the code.
            OTLogger.log(4, "NetworkRequestHandler", "PC response code = ${apiResponse?.raw?.code.toString()}")

            if (!isValidJsonResponse(apiResponse)) {
                // Falls back to Unknown error when there is no response or no error body.
                val errorBody = apiResponse?.errorBody?.string() ?: "Unknown error"
                OTLogger.logError("OTCMP", "API failed: $errorBody")
                purposeConfigData = "error"
            } else {
                // The body is known to be non-empty after the validity check, so toString returns
                // the body text.
                purposeConfigData = (apiResponse?.body).toString()
                OTLogger.log(3, "OTCMP", "PC data fetch api success :  $purposeConfigData")
                CmpPreferenceStore2(requestContext).savePurposeConfig(purposeConfigData, otPublishersHeadlessSDK)
                val downloadPreferences = resolveProfilePreferences(
                    requestContext,
                    requestContext.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )
                )
                OTLogger.log(3, "OTCMP", "Saving data download status : 2")
                downloadPreferences.edit().putInt("OT_CMP_DATA_DOWNLOAD_STATUS", 2).apply()
            }

            // Fetch time is recorded for any response that arrived, whether accepted or not.
            if (apiResponse != null) {
                val responseFromServer = apiResponse.raw
                ConsentUtils.logFetchTime(
                    11,
                    responseFromServer.receivedResponseAtMillis,
                    responseFromServer.sentRequestAtMillis
                )
            }

        } catch (e: Exception) {
            OTLogger.logError("OTCMP", "PC data fetch api failed : $e")
            // Only an IOException with a fallback schedules the background retry; a JSONException
            // from saving also returns error but is not retried.
            if (hasFallback && e is IOException) {
                enqueueBackgroundRetry("PC API (bg-retry)", endPoint, BackgroundRetryCallback(this, 1))
            }
            purposeConfigData = "error"
        }

        return purposeConfigData
    }

    /**
     * Like sendDsarRequest, but with the consent interceptor carrying explicitConsent. An
     * IOException reaches logConsent or the worker, and the worker turns it into a WorkManager
     * retry.
     */
    @Throws(IOException::class)
    fun sendConsentRequest(
        endPoint: String,
        consentInputStr: String,
        explicitConsent: Boolean
    ): Response<String>? {
        val builder = CmpHttpUtils.getClient().newBuilder()
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(CmpHttpUtils.baseUrl)
        val converterFactory = ScalarsConverterFactory.create()
        retrofitBuilder.converterFactories().add(converterFactory)
        builder.addInterceptor(ConsentApiInterceptor(this, explicitConsent))
        retrofitBuilder.client(builder.build())
        return CmpHttpUtils.executeWithRetry(
            retrofitBuilder.build().create(CmpApi::class.java).postConsent(endPoint, consentInputStr),
            3
        )
    }

    @Throws(JSONException::class)
    fun fetchVendorList(
        request: Call<String>,
        endPoint: String,
        otPublishersHeadlessSDK: OTPublishersHeadlessSDK,
        hasFallback: Boolean
    ): String {
        // Returns error on any failure, like fetchPurposeConfig.
        var vendorListData = ""
        OTLogger.log(4, "NetworkRequestHandler", endPoint)
        OTLogger.log(3, "OTCMP", "Vendor fetch, hasFallback=$hasFallback (fail fast + background retry when true)")
        // 0 inline retries with a fallback and 3 without, as in the other fetches.
        val maxRetries = if (hasFallback) 0 else 3
        try {
            val apiResponse = CmpHttpUtils.executeWithRetry(request, maxRetries)

            if (!isValidJsonResponse(apiResponse)) {
                // The fallback text covers both a missing response and a missing error body.
                val errorBody = apiResponse?.errorBody?.string() ?: "null response or error body"
                OTLogger.logError("OTCMP", "API failed: $errorBody")
                vendorListData = "error"
            } else {
                vendorListData = (apiResponse?.body).toString()
                OTLogger.log(3, "OTCMP", "Vendor data fetch api success :  $apiResponse")
                OTLogger.log(4, "NetworkRequestHandler", "VL response code = ${apiResponse?.raw?.code.toString()}")
                // Stored before download status 3 is written, so the status is recorded only after
                // a save that did not throw.
                CmpPreferenceStore2(requestContext).saveVendorList(vendorListData, otPublishersHeadlessSDK)
                val downloadPreferences = resolveProfilePreferences(
                    requestContext,
                    requestContext.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )
                )
                OTLogger.log(3, "OTCMP", "Saving data download status : 3")
                downloadPreferences.edit().putInt("OT_CMP_DATA_DOWNLOAD_STATUS", 3).apply()
            }

            if (apiResponse != null) {
                val responseFromServer = apiResponse.raw
                // Fetch time is logged with 12, while the banner and PC fetches use 10 and 11.
                ConsentUtils.logFetchTime(
                    12,
                    responseFromServer.receivedResponseAtMillis,
                    responseFromServer.sentRequestAtMillis
                )
            }

        } catch (exception: Exception) {
            OTLogger.logError("OTCMP", "Vendor data fetch api failed : $exception")
            // A background retry is scheduled only for an IOException with a fallback; other
            // errors return error with no retry.
            if (hasFallback && exception is IOException) {
                enqueueBackgroundRetry("VL API (bg-retry)", endPoint, BackgroundRetryCallback(this, 2))
            }
            vendorListData = "error"
        }

        return vendorListData
    }
}

/**
 * Stores what a background retry fetched: [kind] 0 the banner data, 1 the preference centre
 * data, 2 the vendor list.
 */
internal class BackgroundRetryCallback(
    private val handler: NetworkRequestHandler,
    private val kind: Int,
) : Function1<String, Unit> {
    /**
     * Kind 0 goes through saveBannerData with a new SDK instance, so it also clears the rename
     * flag and writes download status 1. Kinds 1 and 2 store with a null SDK and write no download
     * status. Any kind other than 0 or 1 is treated as the vendor list.
     */
    override fun invoke(body: String) {
        val context = handler.requestContext
        when (kind) {
            0 -> handler.saveBannerData(body, OTPublishersHeadlessSDK(context))
            1 -> CmpPreferenceStore2(context).savePurposeConfig(body, null)
            else -> CmpPreferenceStore2(context).saveVendorList(body, null)
        }
    }
}

/**
 * Retries one failed fetch in the background, waiting the [retryConfig] delays between attempts.
 * It stops when the user saved consent after [lastConsentSaveTime] (fresh data then comes with
 * that save) or once a response is valid JSON, which goes to [onRetry].
 */
internal class NetworkRetryScheduler(
    private val handler: NetworkRequestHandler,
    private val requestName: String,
    private val endPoint: String,
    private val lastConsentSaveTime: Long,
    private val retryConfig: LongArray,
    private val onRetry: Function1<*, *>,
) : Runnable {
    /**
     * Each entry in retryConfig is a sleep followed by one attempt. For example, [2000, 5000]
     * tries about 2 s after start and again 5 s after that first attempt fails. An interrupt
     * during a sleep ends the run quietly. An invalid body or an IOException moves on to the next
     * entry, and after the last entry the run ends with no further report.
     */
    override fun run() {
        val preferences = handler.consentPreferences
        for ((attempt, delay) in retryConfig.withIndex()) {
            try {
                Thread.sleep(delay)
            } catch (e: InterruptedException) {
                return
            }
            // A consent save newer than the one seen at enqueue time ends the retry before it
            // sends anything.
            if (preferences.getLong("OT_CMP_LAST_CONSENT_SAVE_TIME", 0L) > lastConsentSaveTime) {
                OTLogger.log(3, "OTCMP", "$requestName: consent saved meanwhile, retry dropped")
                return
            }
            // The flag is set for the length of each request and cleared in finally, even when the
            // request throws.
            CmpSaveCoordinator.retryPolicy.set(true)
            try {
                // Each attempt builds a new service whose interceptor is tagged with requestName,
                // starting from a new builder taken from the shared client.
                val response = handler.buildApiService(CmpHttpUtils.getClient().newBuilder(), requestName)
                    .fetchData(endPoint).execute()
                if (NetworkRequestHandler.isValidJsonResponse(response)) {
                    @Suppress("UNCHECKED_CAST")
                    (onRetry as Function1<String, Any?>).invoke(response.body().orEmpty())
                    OTLogger.log(3, "OTCMP", "$requestName succeeded on retry ${attempt + 1}")
                    return
                }
            } catch (e: IOException) {
                OTLogger.log(3, "OTCMP", "$requestName retry ${attempt + 1} failed: ${e.message}")
            } finally {
                CmpSaveCoordinator.retryPolicy.set(false)
            }
        }
    }
}

/**
 * Result of a consent log sent through the app's proxy domain: when that work failed, the same
 * stored payload is logged directly with the consent server.
 */
internal class ProxyConsentResultHandler(
    private val handler: NetworkRequestHandler,
    private val baseUrl: String,
    private val payloadId: String,
    private val templateType: String?,
) : Function1<WorkInfo, Unit> {
    override fun invoke(info: WorkInfo) {
        // Only FAILED triggers the direct resend; success, cancellation and the states in between
        // are ignored. The direct work has no observer, so each proxy attempt leads to at most one
        // resend.
        if (info.state == WorkInfo.State.FAILED) {
            OTLogger.log(4, "NetworkRequestHandler", "Proxy consent logging failed, logging directly")
            handler.scheduleConsentLogWork(baseUrl, payloadId, false, templateType, false)
        }
    }
}

/**
 * Logs one consent interaction with the consent server. The payload was stored by
 * NetworkRequestHandler.scheduleConsentLogWork under "ot_cmp_payload_id"; it is posted to
 * "ot_cmp_consent_log_end_point". A network failure retries (WorkManager backoff); a server
 * answer ends the work, and a successful one is stored and its payload removed.
 */
class OTCMPConsentLoggingWorker(
    context: Context,
    params: WorkerParameters,
) : Worker(context, params) {

    override fun doWork(): Result {
        // The end point key wins, and the fixed base URL key is used only when it is missing; with
        // both missing the work fails without a retry.
        val endPoint = inputData.getString("ot_cmp_consent_log_end_point")
            ?: inputData.getString("ot_cmp_consent_log_base_url")
            ?: return Result.failure()
        val payloadId = inputData.getString("ot_cmp_payload_id") ?: return Result.failure()
        val explicitConsent = inputData.getBoolean("ot_cmp_explicit_consent", false)
        val handler = NetworkRequestHandler(applicationContext)
        // The payload comes from the handler's consentPreferences, the same store saveConsent
        // wrote it to.
        val payload = handler.consentPreferences.getString(payloadId, null)
        // A missing payload fails the work at once, with no retry, because retrying would not
        // bring it back.
        if (payload.isNullOrEmpty()) {
            OTLogger.logError("CPWorker", "No consent payload stored for $payloadId")
            return Result.failure()
        }
        return try {
            val response = handler.sendConsentRequest(endPoint, payload, explicitConsent)
            // Success needs a 2xx code; a non-empty body is stored, and the payload is removed
            // only on this path. A non-2xx answer fails the work and leaves the payload stored.
            if (response != null && HttpStatus.isSuccessful(response.code())) {
                response.body()?.takeIf { it.isNotEmpty() }?.let {
                    CmpPreferenceStore2(applicationContext).saveConsentResponse(it, explicitConsent)
                }
                handler.consentPreferences.edit().remove(payloadId).apply()
                OTLogger.log(4, "CPWorker", "Consent logged")
                Result.success()
            } else {
                OTLogger.logError("CPWorker", "Consent logging failed: HTTP ${response?.code()}")
                Result.failure()
            }
        } catch (e: IOException) {
            OTLogger.logError("CPWorker", "Consent logging failed: ${e.message}")
            // Only an IOException asks WorkManager to retry, which then uses the 10 s exponential
            // backoff set when the work was scheduled.
            Result.retry()
        }
    }
}
