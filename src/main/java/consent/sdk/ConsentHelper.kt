package consent.sdk

import androidx.work.WorkManager
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTProfileSyncParams
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.CmpPreferenceStore2
import com.lansano.otpublishers.headless.cmp.api.NetworkRequestHandler
import com.lansano.otpublishers.headless.cmp.api.WorkInfoPoller
import com.lansano.otpublishers.headless.cmp.api.WorkInfoObserver
import network.body
import network.raw
import jsonhelpers.JsonUtils
import http.HttpStatus
import providers.CachedProvider
import runtime.DefaultFactory
import runtime.ModeFactory
import runtime.RuntimeComponent
import runtime.TripleFactory
import factories.PairFactory
import factories.SingleFactory
import scheduling.SchedulerFactory
import uploading.InitializerFactory
import uploading.UploaderFactory
import ui.consent.ConsentUtils
import java.io.InputStream
import android.net.Uri
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceUriLoader
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements Glide's ModelLoaderFactory from Uri to InputStream, so an instance can be registered
 * with Glide; the same instance carries the context that the consent methods below use.
 */
class ConsentHelper : ModelLoaderFactory<Uri, InputStream> {
    @JvmField
    var context: Context? = null

    /**
     * Only stores the context, which may be null through this overload.
     */
    constructor(context: Context?, marker: Byte) {
        this.context = context
    }

    /**
     * Mode 3 only stores the context. Any other mode also runs the active-profile steps against
     * the OTT_DEFAULT_USER preferences file and keeps no result of them.
     */
    constructor(context: Context, mode: Int) {
        when (mode) {
            3 -> {
                this.context = context
                return
            }
            else -> {
                this.context = context
                val cmpStore = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )

                // Legacy path: when ConsentUtils.w returns true for OT_ENABLE_MULTI_PROFILE in the
                // .OT_CMP_DEFAULT_USER file, the OT_CMP_USER. prefix goes to ConsentUtils.o and
                // the constructor returns early, skipping the second block below.
                if (ConsentUtils.legacyPreferencesEnabled) {
                    val prefs = ConsentUtils(
                        context,
                        ".OT_CMP_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    ).getPreferences()
                    if (ConsentUtils.w(false, prefs, "OT_ENABLE_MULTI_PROFILE")) {
                        val activeProfileId = cmpStore.getString("OT_ACTIVE_PROFILE_ID", "")
                        val builder = ConsentUtils.o(
                            3,
                            "activeprofileId = ",
                            activeProfileId,
                            "OTCMP",
                            "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
                        )
                        val profileStore =
                            com.lansano.otpublishers.headless.Internal.profile.ProfileStore(context)
                        // When profileStore.o returns null for the active id, the value of
                        // profileStore.n() is passed to ConsentUtils.v instead.
                        val profileName = profileStore.o(activeProfileId)
                        ConsentUtils.v(builder, profileName ?: profileStore.n(), context, 0, cmpStore)
                        com.lansano.otpublishers.headless.Internal.OTStringUtils::class
                        return
                    }
                }
                // Reached when the legacy flag is off or its multi-profile check did not pass. The
                // flag file is .OT_CMP_DEFAULT_USER on the legacy setting and OTT_DEFAULT_USER
                // otherwise.
                val prefs = (if (ConsentUtils.legacyPreferencesEnabled) ConsentUtils(
                    context,
                    ".OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                ) else ConsentUtils(
                    context,
                    "OTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )).getPreferences()
                // A passing check here uses the OTT_USER_ prefix rather than the OT_CMP_USER.
                // prefix of the legacy branch.
                if (ConsentUtils.w(false, prefs, "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = cmpStore.getString("OT_ACTIVE_PROFILE_ID", "")
                    val builder =
                        StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                    val profileStore =
                        com.lansano.otpublishers.headless.Internal.profile.ProfileStore(context)
                    val profileName = profileStore.o(activeProfileId)
                    ConsentUtils.v(builder, profileName ?: profileStore.n(), context, 0, cmpStore)
                }
                com.lansano.otpublishers.headless.Internal.OTStringUtils::class
                return
            }
        }
    }

    /**
     * Leaves context null, so createComponent throws and every method that reads the field with !!
     * fails until it is assigned.
     */
    constructor() {
    }

    /**
     * Returns true unless one of two routes says a consent profile should be retrieved. Route one
     * needs sync params with syncProfile "true" and a non-empty auth, and reads from the resolved
     * store. Route two needs IdentifiedReceiptsAllowed in the stored integration data, and reads
     * from the store argument. Both routes end in the same test: OTT_CREATE_CONSENT_PROFILE_STRING
     * must parse as true and OTT_DATA_SUBJECT_IDENTIFIER_TYPE must not be 1.
     */
    fun shouldShowBanner(
        otSdkParams: OTSdkParams,
        store: SharedPreferences
    ): Boolean {
        val syncProfileParamsString: OTProfileSyncParams? = otSdkParams.otProfileSyncParams
        val context = this.context
        var isProfileSyncParams = false
        // All four conditions must hold. toBoolean is true only for "true" in any letter case, so
        // "yes" or "1" keeps the sync route off.
        if (syncProfileParamsString != null
            && !com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(syncProfileParamsString.syncProfile)
            && syncProfileParamsString.syncProfile.toBoolean()
            && !com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(
                syncProfileParamsString.syncProfileAuth
            )
        ) {
            // Picks the store to read. It is the OTT_DEFAULT_USER file by default, or an
            // ActiveProfilePreferences over that file for OT_ACTIVE_PROFILE_ID, created with 0 on
            // the legacy path and 1 on the other; an empty active id is passed on unchanged.
            val defaultStore =
                context!!.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
            var cmpStore: SharedPreferences = defaultStore
            var isMultiProfileEnabled = false

            if (ConsentUtils.legacyPreferencesEnabled) {
                val prefs = ConsentUtils(
                    context,
                    ".OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                ).getPreferences()
                if (ConsentUtils.w(false, prefs, "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = defaultStore.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.b(
                        3,
                        "OTCMP",
                        "activeprofileId = " + activeProfileId
                    )
                    cmpStore = com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(
                        context,
                        defaultStore,
                        activeProfileId,
                        0
                    )
                    isMultiProfileEnabled = true
                }
            }
            // Tried only when the legacy branch did not already switch cmpStore, so at most one
            // ActiveProfilePreferences is built here.
            if (!isMultiProfileEnabled) {
                val prefs = (if (ConsentUtils.legacyPreferencesEnabled) ConsentUtils(
                    context,
                    ".OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                ) else ConsentUtils(
                    context,
                    "OTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )).getPreferences()
                if (ConsentUtils.w(false, prefs, "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = defaultStore.getString("OT_ACTIVE_PROFILE_ID", "")
                    cmpStore = com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(
                        context,
                        defaultStore,
                        activeProfileId,
                        1
                    )
                }
            }

            val createConsentProfile =
                cmpStore.getString(Companion.OTT_CREATE_CONSENT_PROFILE_STRING, null)
            var enableRetreiveConsent: Boolean
            // Example: "true" with identifier type 2 gives true, so shouldShowBanner returns
            // false. "true" with no stored type falls back to 1 and gives false. A missing or
            // empty string gives false.
            if (!com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(createConsentProfile)) {
                enableRetreiveConsent = createConsentProfile.toBoolean()
                val identifierType =
                    cmpStore.getInt(Companion.OTT_DATA_SUBJECT_IDENTIFIER_TYPE, 1)
                // Type 1, which is also the default for a missing key, never enables retrieval,
                // whatever the string says.
                if (enableRetreiveConsent && identifierType == 1) {
                    enableRetreiveConsent = false
                }
            } else {
                enableRetreiveConsent = false
            }

            isProfileSyncParams = enableRetreiveConsent
        }

        // Only a true result from the sync route ends the method here; otherwise the decision
        // moves on to the integration data.
        if (isProfileSyncParams) {
            return false
        }

        // Resolved again with the same rules, because the sync block above may not have run; this
        // cmpStore supplies OT_CONSENT_INTEGRATION_DATA.
        val defaultStore = context!!.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        var cmpStore: SharedPreferences = defaultStore
        var isMultiProfileEnabled = false
        if (ConsentUtils.legacyPreferencesEnabled) {
            val prefs = ConsentUtils(
                context,
                ".OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            ).getPreferences()
            if (ConsentUtils.w(false, prefs, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = defaultStore.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.b(
                    3,
                    "OTCMP",
                    "activeprofileId = " + activeProfileId
                )
                cmpStore = com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(
                    context,
                    defaultStore,
                    activeProfileId,
                    0
                )
                isMultiProfileEnabled = true
            }
        }
        if (!isMultiProfileEnabled) {
            val prefs = (if (ConsentUtils.legacyPreferencesEnabled) ConsentUtils(
                context,
                ".OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            ) else ConsentUtils(
                context,
                "OTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            )).getPreferences()
            if (ConsentUtils.w(false, prefs, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = defaultStore.getString("OT_ACTIVE_PROFILE_ID", "")
                cmpStore = com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(
                    context,
                    defaultStore,
                    activeProfileId,
                    1
                )
            }
        }

        // This block works on the OT_CMP_DEFAULT_USER file, not the OTT_DEFAULT_USER file behind
        // cmpStore, and it does not change cmpStore.
        val cmpDefaultStore = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        var isProfileStoreResolved = false
        if (ConsentUtils.legacyPreferencesEnabled) {
            val prefs = ConsentUtils(
                context,
                ".OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            ).getPreferences()
            if (ConsentUtils.w(false, prefs, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = cmpDefaultStore.getString("OT_ACTIVE_PROFILE_ID", "")
                val builder = ConsentUtils.o(
                    3,
                    "activeprofileId = ",
                    activeProfileId,
                    "OTCMP",
                    "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
                )
                val profileStore = com.lansano.otpublishers.headless.Internal.profile.ProfileStore(context)
                val profileName = profileStore.o(activeProfileId)
                ConsentUtils.v(builder, profileName ?: profileStore.n(), context, 0, cmpDefaultStore)
                isProfileStoreResolved = true
            }
        }
        if (!isProfileStoreResolved) {
            val prefs = (if (ConsentUtils.legacyPreferencesEnabled) ConsentUtils(
                context,
                ".OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            ) else ConsentUtils(
                context,
                "OTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            )).getPreferences()
            if (ConsentUtils.w(false, prefs, "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = cmpDefaultStore.getString("OT_ACTIVE_PROFILE_ID", "")
                val builder =
                    StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                val profileStore = com.lansano.otpublishers.headless.Internal.profile.ProfileStore(context)
                val profileName = profileStore.o(activeProfileId)
                ConsentUtils.v(builder, profileName ?: profileStore.n(), context, 0, cmpDefaultStore)
            }
        }

        // A missing or empty value yields null. Malformed JSON also yields null, after the
        // exception is handed to ConsentUtils.u and swallowed.
        val consentIntegrationString = cmpStore.getString("OT_CONSENT_INTEGRATION_DATA", "")
        var consentIntegrationData: JSONObject?
        try {
            if (!com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(consentIntegrationString)) {
                consentIntegrationData = JSONObject(consentIntegrationString)
            } else {
                consentIntegrationData = null
            }
        } catch (e: JSONException) {
            ConsentUtils.u(
                "error while returning consent integration data, err: ",
                e,
                6,
                "OneTrust"
            )
            consentIntegrationData = null
        }

        // optBoolean returns false when the key is missing or cannot be read as a boolean, so
        // absent integration data means no identified receipts.
        val isCreateConsentEnabled = if (!JsonUtils.isNullOrEmpty(consentIntegrationData)) {
            consentIntegrationData!!.optBoolean("IdentifiedReceiptsAllowed")
        } else {
            false
        }

        // With identified receipts allowed, the final test reads the store argument rather than
        // cmpStore. The profile block below is not given that argument.
        if (isCreateConsentEnabled) {
            val ottDefaultStore =
                context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
            var isUserStoreResolved = false
            if (ConsentUtils.legacyPreferencesEnabled) {
                val prefs = ConsentUtils(
                    context,
                    ".OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                ).getPreferences()
                if (ConsentUtils.w(false, prefs, "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = ottDefaultStore.getString("OT_ACTIVE_PROFILE_ID", "")
                    val builder = ConsentUtils.o(
                        3,
                        "activeprofileId = ",
                        activeProfileId,
                        "OTCMP",
                        "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
                    )
                    val profileStore =
                        com.lansano.otpublishers.headless.Internal.profile.ProfileStore(context)
                    val profileName = profileStore.o(activeProfileId)
                    ConsentUtils.v(builder, profileName ?: profileStore.n(), context, 0, ottDefaultStore)
                    isUserStoreResolved = true
                }
            }
            if (!isUserStoreResolved) {
                val prefs = (if (ConsentUtils.legacyPreferencesEnabled) ConsentUtils(
                    context,
                    ".OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                ) else ConsentUtils(
                    context,
                    "OTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )).getPreferences()
                if (ConsentUtils.w(false, prefs, "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = ottDefaultStore.getString("OT_ACTIVE_PROFILE_ID", "")
                    val builder =
                        StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                    val profileStore =
                        com.lansano.otpublishers.headless.Internal.profile.ProfileStore(context)
                    val profileName = profileStore.o(activeProfileId)
                    ConsentUtils.v(builder, profileName ?: profileStore.n(), context, 0, ottDefaultStore)
                }
            }

            // Same parsing and type-1 rule as the sync route, applied to the caller's store.
            val createConsentProfile =
                store.getString(Companion.OTT_CREATE_CONSENT_PROFILE_STRING, null)
            var enableRetrieveProfile: Boolean
            if (!com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(createConsentProfile)) {
                enableRetrieveProfile = createConsentProfile.toBoolean()
                val identifierType =
                    store.getInt(Companion.OTT_DATA_SUBJECT_IDENTIFIER_TYPE, 1)
                if (enableRetrieveProfile && identifierType == 1) {
                    enableRetrieveProfile = false
                }
            } else {
                enableRetrieveProfile = false
            }

            // Example: store holds "true" and type 3, so enableRetrieveProfile is true and the
            // method returns false; with type 1 it returns true.
            return !enableRetrieveProfile
        }

        // Without identified receipts, the answer here is always true.
        return true
    }

    /**
     * Calls onReady at once when no worker id was saved. Otherwise onReady goes to a
     * WorkInfoObserver on the job's LiveData when a lifecycle owner is given, or to a
     * WorkInfoPoller that runs when the job's info future completes.
     */
    fun observeWorkInfo(
        context: Context,
        lifecycleOwner: androidx.lifecycle.LifecycleOwner?,
        onReady: Function0<Unit>
    ) {
        val cmpPreferences = ConsentUtils(
            context,
            ".OT_CMP_DEFAULT_USER"
        )
        // Reads the id from the .OT_CMP_DEFAULT_USER store through ConsentUtils;
        // retryConsentLogging removes this key after a successful send.
        val lastWorkerId = cmpPreferences.getPreferences().getString("OT_CMP_SDK_LAST_WORKER_ID", null)
        // No saved id means there is no pending job to wait for.
        if (lastWorkerId == null) {
            onReady.invoke()
            return
        }

        // UUID.fromString throws IllegalArgumentException for a malformed saved id, and nothing
        // here catches it.
        val workId = UUID.fromString(lastWorkerId)

        if (lifecycleOwner != null) {
            // Observe through the given lifecycle owner
            val workInfoLiveData = WorkManager.getInstance(context)
                .getWorkInfoByIdLiveData(workId)
            // The LiveData itself is passed to the observer, along with this helper, the context,
            // the raw id string and the store.
            workInfoLiveData.observe(
                lifecycleOwner,
                WorkInfoObserver(
                    workInfoLiveData,
                    onReady,
                    this,
                    context,
                    lastWorkerId,
                    cmpPreferences
                )
            )
        } else {
            // A new single-thread executor is created on each call that takes this branch, and it
            // is handed to the poller together with WorkManager and the parsed id.
            val executor: ExecutorService = Executors.newSingleThreadExecutor()
            val mWorkManager = WorkManager.getInstance(context)
            val workInfoFuture = mWorkManager.getWorkInfoById(workId)
            // The poller gets the future, the number 200, this helper, the context, the raw id,
            // the store, onReady, the executor, WorkManager and the parsed id.
            val detailsRunnable = WorkInfoPoller(
                workInfoFuture,
                200,
                this,
                context,
                lastWorkerId,
                cmpPreferences,
                onReady,
                executor,
                mWorkManager,
                workId
            )
            // addListener runs the poller on the executor once the future completes, or right away
            // if it has already completed.
            workInfoFuture.addListener(detailsRunnable, executor)
        }
    }

    /**
     * Builds a RuntimeComponent by assigning its providers and factories in dependency order.
     * Later steps read earlier fields back from component, so each assignment must stay before its
     * first read.
     */
    fun createComponent(): RuntimeComponent {
        val context = this.context
        // Throws IllegalStateException naming android.content.Context when the field is null, for
        // example after the no-argument constructor.
        if (context == null) {
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }
        val component = RuntimeComponent()
        component.baseProvider = CachedProvider.of(DefaultFactory.INSTANCE)
        // The context factory is the root of the graph; every other factory here is built from it
        // or from something derived from it.
        val contextFactory = SingleFactory(context, 3)
        component.contextFactory = contextFactory
        val derivedFactory = SingleFactory(contextFactory, 0)
        // The registry provider pairs the context factory with a factory derived from it.
        component.registryProvider = CachedProvider.of(PairFactory(contextFactory, derivedFactory, 0))
        val storedContextFactory = component.contextFactory
        // storeFactory is read back from component on the next lines, so this assignment must come
        // first.
        component.storeFactory = SingleFactory(storedContextFactory, 2)
        val helperProvider = CachedProvider.of(SingleFactory(storedContextFactory, 1))
        val storeFactory = component.storeFactory
        // This one storeProvider instance is shared by the triple, scheduler, uploader and
        // initializer factories, and appears several times in some argument lists, so all of them
        // go through the same provider.
        val storeProvider = CachedProvider.of(PairFactory(storeFactory, helperProvider, 1))
        component.storeProvider = storeProvider
        val modeFactory = ModeFactory(1)
        val componentContextFactory = component.contextFactory
        // Combines the context factory, the store provider and ModeFactory(1); the scheduler,
        // uploader and initializer factories all receive this same instance.
        val tripleFactory = TripleFactory(componentContextFactory, storeProvider, modeFactory, 1)
        val baseProvider = component.baseProvider
        val registryProvider = component.registryProvider
        val schedulerFactory = SchedulerFactory(
            baseProvider,
            registryProvider,
            tripleFactory,
            storeProvider,
            storeProvider
        )
        // Unlike the scheduler and initializer, the uploader also takes the context factory
        // directly.
        val uploaderFactory = UploaderFactory(
            componentContextFactory,
            registryProvider,
            storeProvider,
            tripleFactory,
            baseProvider,
            storeProvider,
            storeProvider
        )
        val initializerFactory = InitializerFactory(
            baseProvider,
            storeProvider,
            tripleFactory,
            storeProvider
        )
        // The runtime provider groups the three factories into one TripleFactory and is the last
        // field set, after everything it depends on.
        component.runtimeProvider = CachedProvider.of(
            TripleFactory(schedulerFactory, uploaderFactory, initializerFactory, 0)
        )
        return component
    }

    /**
     * Glide calls this when the factory is registered. It returns the loader that
     * ResourceUriLoader.newStreamFactory builds for the stored context, and throws
     * NullPointerException when the context is null.
     */
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Uri, InputStream> {
        val loader = registry.build(Int::class.javaObjectType, InputStream::class.java)
        val context = this.context
        return ResourceUriLoader.newStreamFactory(context!!).build(registry)
    }

    /** Nothing to release: the loaders hold no resources of their own. */
    override fun teardown() = Unit

    /** True when [result] is no usable fetch answer (see hasJsonErrors). */
    fun isErrorResponse(result: String?): Boolean = hasJsonErrors(this, result)

    /** Whether consent data of [type] ("PC" or vendors) is stored (see the static form). */
    fun hasConsentData(type: String?): Boolean = hasConsentData(this, type)

    /** The consent server URL for [dataType]: the preference centre data for "PC", else the vendor list. */
    fun resolveCmpUrl(dataType: String?): String = ConsentUtils.resolveEnvironmentUrl(
        ConsentUtils.environment,
        if (dataType.equals("PC", ignoreCase = true)) "https://mobile-data.onetrust.io/cfw/cmp/v1/preferences"
        else "https://mobile-data.onetrust.io/cfw/cmp/v1/vendors"
    )

    /**
     * Fetches [url] now (blocking) and stores the answer as preference centre or vendor data; the
     * body on success, "error" when the call fails or the answer is not a JSON object.
     */
    fun fetchJsonValueSyncApi(sdk: OTPublishersHeadlessSDK, url: String): String {
        // A missing context gives the same "error" result as a failed request, and nothing is
        // sent.
        val context = this.context ?: return "error"
        val handler = com.lansano.otpublishers.headless.cmp.api.NetworkRequestHandler(context)
        return try {
            val api = handler.buildApiService(
                com.lansano.otpublishers.headless.cmp.api.CmpHttpUtils.getClient().newBuilder(), "CMP data API"
            )
            // executeWithRetry receives the call and the number 3. An IOException from it is
            // caught below; any other exception reaches the caller.
            val response = com.lansano.otpublishers.headless.cmp.api.CmpHttpUtils.executeWithRetry(api.fetchData(url), 3)
            // A response that fails isValidJsonResponse returns "error" before anything is stored.
            if (!com.lansano.otpublishers.headless.cmp.api.NetworkRequestHandler.isValidJsonResponse(response)) return "error"
            val body = response!!.body().orEmpty()
            // The URL suffix picks where the body is saved. A URL ending in /preferences, which
            // resolveCmpUrl returns for "PC", is saved as purpose config; anything else is saved
            // as the vendor list, and both saves get the SDK instance.
            if (url.endsWith("/preferences")) CmpPreferenceStore2(context).savePurposeConfig(body, sdk)
            else CmpPreferenceStore2(context).saveVendorList(body, sdk)
            // The raw body is returned only after it has been saved.
            body
        } catch (e: java.io.IOException) {
            // Network failures are logged and reported as "error", and nothing is saved.
            OTLogger.logError("OTCMP", "CMP data fetch failed: ${e.message}")
            "error"
        }
    }

    /**
     * Preference keys read by both routes of shouldShowBanner.
     */
    companion object {
        private const val OTT_CREATE_CONSENT_PROFILE_STRING =
            "OTT_CREATE_CONSENT_PROFILE_STRING"
        private const val OTT_DATA_SUBJECT_IDENTIFIER_TYPE =
            "OTT_DATA_SUBJECT_IDENTIFIER_TYPE"

        /**
         * Answers from the resolved store. For "PC" in any letter case, the result depends on the
         * parsed OT_CMP_PC_DATA. For any other type, including null, it is true when
         * OT_CMP_VENDOR_DATA is a non-empty string.
         */
        @JvmStatic
        fun hasConsentData(ctx: ConsentHelper, type: String?): Boolean {
            val context = ctx.context
            // ConsentUtils.initialize receives the same context three times, before the !! on the
            // next line rejects a null context.
            ConsentUtils.initialize(context, context, context)
            // Unlike shouldShowBanner, this reads the OT_CMP_DEFAULT_USER file. On multi-profile
            // it is wrapped in ActiveProfilePreferences, with 0 on the legacy path and 1
            // otherwise.
            val cmpStore =
                context!!.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
            var preferenceToUse: SharedPreferences = cmpStore
            var isMultiProfileEnabled = false

            if (ConsentUtils.legacyPreferencesEnabled) {
                val prefs =
                    ConsentUtils(
                        context,
                        ".OT_CMP_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    ).getPreferences()
                if (ConsentUtils.w(false, prefs, "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = cmpStore.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.b(3, "OTCMP", "activeprofileId = " + activeProfileId)

                    // store multi profile preference to preferenceToUse
                    preferenceToUse =
                        com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(
                            context,
                            cmpStore,
                            activeProfileId,
                            0
                        )
                    isMultiProfileEnabled = true
                }
            }
            if (!isMultiProfileEnabled) {
                val prefs = (if (ConsentUtils.legacyPreferencesEnabled) ConsentUtils(
                    context,
                    ".OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                ) else ConsentUtils(
                    context,
                    "OTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )).getPreferences()
                if (ConsentUtils.w(false, prefs, "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = cmpStore.getString("OT_ACTIVE_PROFILE_ID", "")
                    preferenceToUse =
                        com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(
                            context,
                            cmpStore,
                            activeProfileId,
                            1
                        )
                }
            }

            // The resolved store is passed twice, once for each parameter of readStoredConsent.
            val listLocalData = ConsentUtils.readStoredConsent(
                preferenceToUse,
                preferenceToUse
            )

            val listVLId = preferenceToUse.getString("OT_CMP_LI_STATUS_MAP", null)
            if (listLocalData != null && listLocalData.length != 0) {
                JSONObject(listLocalData)
            }
            if (listVLId != null && listVLId.length != 0) {
                JSONObject(listVLId)
            }

            // Empty or missing OT_CMP_PC_DATA becomes a fresh JSONObject before
            // JsonUtils.isNullOrEmpty is asked, so there is always an object to test.
            if (type.equals("PC", ignoreCase = true)) {
                val dataVendors = preferenceToUse.getString("OT_CMP_PC_DATA", "")

                if (!JsonUtils.isNullOrEmpty(
                        if (dataVendors != null
                            && dataVendors.length != 0
                        ) JSONObject(dataVendors)
                        else JSONObject()
                    )
                ) {
                    return true
                }
            } else {
                // Only the length of OT_CMP_VENDOR_DATA is checked, so any non-empty text, even
                // invalid JSON, counts as present.
                val numCookies = preferenceToUse.getString("OT_CMP_VENDOR_DATA", "")
                if ((if (numCookies == null) "" else numCookies).length != 0) {
                    return true
                }
            }
            return false
        }

        /**
         * Null or empty input stays true. Examples: {"errors":[{"code":1}]} returns true early,
         * and {"errors":[]} gives false because the first element is null and its length counts as
         * 0. {"data":1} has no errors array, so errs!! throws, the inner catch logs it and the
         * result becomes false. Text that is not a JSON object is logged by the outer catch and
         * stays true.
         */
        @JvmStatic
        fun hasJsonErrors(ctx: ConsentHelper, jsonResult: String?): Boolean {
            var hasJsonErrors = true
            if (jsonResult != null && jsonResult.length != 0) {
                try {
                    val model = JSONObject(jsonResult)
                    val errs: JSONArray? = model.optJSONArray("errors")
                    // An empty object counts as an error; otherwise only a non-empty first error does
                    if (model.length() != 0) {
                        try {
                            val firstError = errs!!.optJSONObject(0)
                            if ((firstError?.length() ?: 0) > 0) {
                                return hasJsonErrors
                            }
                        } catch (e: Exception) {
                            OTLogger.g(
                                "CoroutineUtil",
                                "Error parsing json data: " + e.message
                            )
                        }
                        // Reached when the first error is missing or empty, including after the
                        // inner catch.
                        hasJsonErrors = false
                    }
                } catch (e: Exception) {
                    ConsentUtils.z("Error parsing json data: ", e.message, "CoroutineUtil")
                }
            }
            return hasJsonErrors
        }

        /**
         * Replays the consent log saved for a WorkManager job. A missing saved payload, or a
         * workerUUID that differs from the saved OT_CMP_SDK_LAST_WORKER_ID ignoring case, returns
         * without sending anything. On success it deletes the payload and worker keys and cancels
         * the job. On any failure it leaves them in place so the job keeps retrying.
         */
        @JvmStatic
        fun retryConsentLogging(
            context: Context?,
            workerUUID: String?,
            prefs: ConsentUtils
        ) {
            OTLogger.b(3, "CPWorker", "Force consent logging")

            val prefsStore = prefs.getPreferences()
            val lastPayload = prefsStore.getString("OT_CMP_SDK_LAST_WORKER_PAYLOAD", null)
            if (lastPayload != null) {
                // The JSONObject constructor and getString below throw JSONException for a
                // malformed payload or a missing endpoint or payload-id key; they are not caught
                // here.
                val workerInfo = JSONObject(lastPayload)
                val uuid = workerInfo.optString("OT_CMP_SDK_LAST_WORKER_ID")
                if (workerUUID.equals(other = uuid, ignoreCase = true)) {
                    val consentEndPoint =
                        workerInfo.getString("ot_cmp_consent_log_end_point")
                    val consentLogPayloadKey = workerInfo.getString("ot_cmp_payload_id")

                    // An empty endpoint or payload key is logged and ends the retry, leaving the
                    // job and saved data untouched.
                    if (consentEndPoint == null || consentEndPoint
                            .isEmpty() || consentLogPayloadKey == null || consentLogPayloadKey.isEmpty()
                    ) {
                        OTLogger.b(
                            Log.ERROR,
                            "ConsentRetry",
                            "Missing required data in workerInfo"
                        )
                        return
                    }
                    // The consent body lives in the profile-resolved store, picked with the same
                    // rules as hasConsentData, while the worker bookkeeping lives in prefs.
                    val cmpStore = context!!.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )

                    var preferenceToUse: SharedPreferences = cmpStore
                    var isMultiProfileEnabled = false

                    if (ConsentUtils.legacyPreferencesEnabled) {
                        val multiProfilePrefs = ConsentUtils(
                            context,
                            ".OT_CMP_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        ).getPreferences()

                        if (ConsentUtils.w(false, multiProfilePrefs, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId =
                                cmpStore.getString("OT_ACTIVE_PROFILE_ID", "")
                            OTLogger.b(
                                3,
                                "OTCMP",
                                "activeprofileId = " + activeProfileId
                            )
                            preferenceToUse =
                                com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(
                                    context,
                                    cmpStore,
                                    activeProfileId,
                                    0
                                )
                            isMultiProfileEnabled = true
                        }
                    }
                    if (!isMultiProfileEnabled) {
                        val multiProfilePrefs = (if (ConsentUtils.legacyPreferencesEnabled) ConsentUtils(
                            context,
                            ".OT_CMP_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        ) else ConsentUtils(
                            context,
                            "OTT_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        )).getPreferences()

                        if (ConsentUtils.w(false, multiProfilePrefs, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId =
                                cmpStore.getString("OT_ACTIVE_PROFILE_ID", "")
                            preferenceToUse =
                                com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences(
                                    context,
                                    cmpStore,
                                    activeProfileId,
                                    1
                                )
                        }
                    }

                    // The payload key names the stored request body. If that entry is already
                    // gone, nothing is sent and the method logs that retries continue.
                    val consentPayload = preferenceToUse.getString(consentLogPayloadKey, null)
                    if (consentPayload != null) {
                        var loggingSucceeded = false
                        try {
                            val handler = NetworkRequestHandler(context)
                            // Any exception from sending or saving is caught below, which leaves
                            // loggingSucceeded false.
                            val response = handler.sendConsentRequest(
                                consentEndPoint,
                                consentPayload,
                                false
                            )
                            // A null response, or a code that HttpStatus.isSuccessful rejects,
                            // counts as failure; the logged code is null when the response itself
                            // is null.
                            if (response != null && HttpStatus.isSuccessful(response.raw.code)) {
                                // The body is removed from the profile store first; the same key
                                // is removed from prefs again after cancelling, since the two
                                // stores can differ.
                                preferenceToUse.edit()
                                    .remove(consentLogPayloadKey)
                                    .apply()

                                // A non-empty body is saved through
                                // CmpPreferenceStore2.saveConsentResponse with true; an empty or
                                // null body is only logged.
                                if (!response.body.isNullOrEmpty()) response.body?.let {
                                    CmpPreferenceStore2(
                                        context
                                    ).saveConsentResponse(it, true)
                                }
                                else OTLogger.g(
                                    "ConsentRetry",
                                    "Empty response body received"
                                )

                                OTLogger.b(
                                    Log.INFO,
                                    "ConsentRetry",
                                    "Consent logging succeeded"
                                )
                                loggingSucceeded = true
                            } else {
                                OTLogger.g(
                                    "ConsentRetry",
                                    "Consent logging failed: HTTP " + response?.raw?.code
                                )
                            }
                        } catch (e: Exception) {
                            ConsentUtils.z(
                                "Exception during consent logging: ",
                                e.message,
                                "ConsentRetry"
                            )
                        }
                        // Getting here required workerUUID to match a saved id, so it is non-null
                        // when parsed for cancelWorkById.
                        if (loggingSucceeded) {
                            WorkManager.getInstance(context)
                                .cancelWorkById(UUID.fromString(workerUUID))
                            // Removing both worker keys means a later observeWorkInfo call reading
                            // this same store finds no id and calls onReady directly.
                            prefs.getPreferences().edit()
                                .remove(consentLogPayloadKey)
                                .remove("OT_CMP_SDK_LAST_WORKER_ID")
                                .remove("OT_CMP_SDK_LAST_WORKER_PAYLOAD")
                                .apply()
                            OTLogger.b(
                                Log.INFO,
                                "ConsentRetry",
                                "Retry succeeded, original WorkManager job cancelled"
                            )
                            return
                        }
                    }
                    // Reached after a failed send, an exception or a missing payload; nothing is
                    // removed, so the saved data stays for the next attempt.
                    OTLogger.b(
                        Log.INFO,
                        "ConsentRetry",
                        "Retry failed, WorkManager will continue retry attempts"
                    )
                }
            }
        }
    }
}
