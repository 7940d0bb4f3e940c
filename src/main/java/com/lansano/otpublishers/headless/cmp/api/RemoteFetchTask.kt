/*
 * Fetches consent banner, preference center or vendor list data, or updates an animation's
 * visibility, offset and alpha, from one no-argument function whose branch is picked by kind. Each
 * fetch first asks OTCustomConfigurator for a proxy URL. With no proxy URL it calls the direct
 * endpoint through NetworkRequestHandler. Otherwise it calls the proxy and falls back to the
 * direct endpoint when the response is unsuccessful or an exception is thrown. A successful proxy
 * response is saved through CmpPreferenceStore2, and a download status is written to the CMP
 * preferences, which are resolved per call from the multi-profile settings.
 */
package com.lansano.otpublishers.headless.cmp.api

import android.content.Context
import android.content.SharedPreferences
import animation.AnimationStateHolder
import animation.AnimationStateHolderJob
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.CmpPreferenceStore2
import ui.consent.ConsentUtils
import kotlinx.coroutines.launch
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URL
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import app.consent.flow.ConsentSyncManager

class RemoteFetchTask : Lambda<Any>, () -> Any {

    /**
     * Selects the invoke branch. The animation constructor fixes it at 3, and the fetch
     * constructor copies mappingCase unchanged.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a NetworkRequestHandler for fetches or an AnimationStateHolder for kind 3. invoke
     * casts it according to kind, so the constructor used and kind must agree.
     */
    @JvmField
    val source: Any

    /**
     * For fetches this is hasConsent, passed as the last argument to each handle*Response call.
     * For kind 3 it is the visibility to move to.
     */
    @JvmField
    val flag: Boolean

    /**
     * Holds the direct endpoint URL string for fetches, or the target offset FloatRef for kind 3.
     */
    @JvmField
    val value: Serializable

    /**
     * Holds the SDK instance for fetches, or the target alpha FloatRef for kind 3.
     */
    @JvmField
    val extra: Any

    // kind 3: animation state update
    constructor(animationStateHolder: AnimationStateHolder, isVisible: Boolean, targetOffsetPx: Ref.FloatRef, targetAlpha: Ref.FloatRef) : super(0) {
        // Fixed at 3 so invoke reaches its else branch and reads the three values as FloatRefs and
        // a visibility flag.
        kind = 3
        source = animationStateHolder
        flag = isVisible
        value = targetOffsetPx
        extra = targetAlpha
    }

    // kind 0: banner data, kind 1: preference center data, kind 2: vendor list data
    constructor(handler: NetworkRequestHandler, url: String, sdk: OTPublishersHeadlessSDK, hasConsent: Boolean, mappingCase: Int) : super(0) {
        this.kind = mappingCase
        source = handler
        value = url
        extra = sdk
        flag = hasConsent
    }

    /**
     * Returns a String for kind 0, a JSONObject keyed "PC" or "VL" for kinds 1 and 2, and Unit
     * otherwise. URL(...) is built outside every try block, so a malformed URL throws before any
     * fallback can run.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val networkHandler = source as NetworkRequestHandler
                val context: Context = networkHandler.context
                // The direct client is lazy, so it is only created when the direct endpoint is
                // actually called, never when the proxy succeeds.
                val cmpApi = lazy(BannerClientProvider(networkHandler))
                val bannerUrl = value as String
                val bannerUrlStr = OTCustomConfigurator.Companion.getProxyDomainURLString(OTProxyType.BannerData(URL(bannerUrl)))
                val payload = extra as OTPublishersHeadlessSDK
                val baseDomainFlag = flag

                // A null or empty proxy string sends the request straight to the direct endpoint,
                // with no proxy attempt.
                val bannerData = if (bannerUrlStr.isNullOrEmpty()) {
                    val response = cmpApi.value.fetchData(bannerUrl)
                    networkHandler.handleBannerResponse(response, bannerUrl, payload, baseDomainFlag)
                } else {
                    // Building the proxy call happens before the try block, so only executing the
                    // call and the steps after it fall back to the direct endpoint.
                    val proxyCall = networkHandler
                        .createCmpApi(NetworkRequestHandler.httpClient.newBuilder(), "Banner API (proxy)")
                        .fetchData(bannerUrlStr)
                    // Any failure on the proxy falls back to the direct endpoint
                    try {
                        val proxyResponse = proxyCall?.execute()

                        OTLogger.log(4, "NetworkRequestHandler", "Requesting OTT data from : $bannerUrlStr")
                        OTLogger.log(4, "NetworkRequestHandler", "Banner response code = " + proxyResponse?.raw()?.code)

                        // A proxy response that is not successful takes the same direct path as
                        // having no proxy at all.
                        if (NetworkRequestHandler.isResponseSuccessful(proxyResponse)) {
                            val result = proxyResponse?.body().toString()
                            val consentSdkVersion = ConsentSyncManager(context, 6).getAuthenticatedConsent()
                            val downloadStatusPrefs = cmpPreferences(context)
                            OTLogger.log(3, "OTCMP", "Saving data download status : 1")
                            // Status 1 marks banner data. The PC and VL paths write 2 and 3 to the
                            // same key, so the last completed proxy fetch decides the stored
                            // value.
                            downloadStatusPrefs.edit().putInt("OT_CMP_DATA_DOWNLOAD_STATUS", 1).apply()
                            val bannerSettings = NetworkRequestHandler.extractBannerSettings(result)
                            // The banner data is saved before afterBannerDataSaved runs, so that
                            // step works on the freshly stored data.
                            CmpPreferenceStore2(context).saveBannerData(result, payload, bannerSettings)
                            CmpPreferenceStore2(context).afterBannerDataSaved()
                            // Marks the preference center data as needing a fresh fetch after new
                            // banner data arrives.
                            ConsentUtils.setPcDataFetchRequired(context)
                            cmpPreferences(context).edit().putBoolean("OT_CMP_ADD_RENAME_HEADER", false).apply()
                            OTLogger.log(4, "OTCMP", "Banner data fetch api success :  $proxyResponse")
                            payload.checkAndUpdateAgeRangeSync(false, ConsentSyncManager(context, 6).getAgeRangeSyncData(consentSdkVersion, bannerSettings))
                            CmpPreferenceStore2(context).onBannerFetchSuccess()
                            result
                        } else {
                            val response = cmpApi.value.fetchData(bannerUrl)
                            networkHandler.handleBannerResponse(response, bannerUrl, payload, baseDomainFlag)
                        }
                    } catch (exception: Exception) {
                        OTLogger.logWarning("OTCMP", "Banner data fetch api failed on proxy : " + exception.message)
                        val response = cmpApi.value.fetchData(bannerUrl)
                        networkHandler.handleBannerResponse(response, bannerUrl, payload, baseDomainFlag)
                    }
                }
                // Whichever path ran, its result is converted to a String.
                return bannerData.toString()
            }

            1 -> {
                val networkHandler = source as NetworkRequestHandler
                val context: Context = networkHandler.context
                val pcUrl = value as String
                OTLogger.log(4, "NetworkRequestHandler", pcUrl)
                val cmmApi = lazy(PcClientProvider(networkHandler))
                val pcUrlStr = OTCustomConfigurator.Companion.getProxyDomainURLString(OTProxyType.PreferenceCenterData(URL(pcUrl)))

                val resultData = JSONObject()
                val payload = extra as OTPublishersHeadlessSDK
                val baseDomainFlag = flag

                val pcSdkDataString = if (pcUrlStr.isNullOrEmpty()) {
                    val response = cmmApi.value.fetchData(pcUrl)
                    networkHandler.handlePcResponse(response, pcUrl, payload, baseDomainFlag)
                } else {
                    val proxyCall = networkHandler
                        .createCmpApi(NetworkRequestHandler.httpClient.newBuilder(), "PC API (proxy)")
                        .fetchData(pcUrlStr)
                    try {
                        val proxyResponse = proxyCall?.execute()

                        OTLogger.log(4, "NetworkRequestHandler", "PC response code = " + proxyResponse?.raw()?.code)

                        // Unlike the banner path, a successful PC result sets both flags in
                        // setPcFlags, and the response time is recorded afterwards.
                        val pcResult = if (NetworkRequestHandler.isResponseSuccessful(proxyResponse)) {
                            val result = proxyResponse?.body().toString()
                            OTLogger.log(3, "OTCMP", "PC data fetch api success :  $result")
                            CmpPreferenceStore2(context).savePcData(result, payload)
                            setPcFlags(context)
                            result
                        } else {
                            val response = cmmApi.value.fetchData(pcUrl)
                            networkHandler.handlePcResponse(response, pcUrl, payload, baseDomainFlag)
                        }
                        // The time is recorded under 11 whenever the proxy returned a response,
                        // including one that was unsuccessful and fell back. An exception records
                        // nothing.
                        if (proxyResponse != null) {
                            val rawResponse = proxyResponse.raw()
                            ConsentUtils.recordApiResponseTime(11, rawResponse.receivedResponseAtMillis, rawResponse.sentRequestAtMillis)
                        }
                        pcResult
                    } catch (exception: Exception) {
                        OTLogger.logWarning("OTCMP", "PC data fetch api failed on proxy : $exception")
                        val response = cmmApi.value.fetchData(pcUrl)
                        networkHandler.handlePcResponse(response, pcUrl, payload, baseDomainFlag)
                    }
                }

                // put returns the same object, so the result has the form {"PC": <data>}.
                return resultData.put("PC", pcSdkDataString)
            }

            2 -> {
                return fetchVendorData()
            }

            else -> {
                // An animation update: restart holds the visibility before this call, and
                // fadeTarget the requested one.
                val holder = source as AnimationStateHolder
                val restart = holder.isVisible()
                val adapter = holder.coroutineScope
                val fadeAnimator = holder.alphaState
                val fadeTarget = flag

                // A change in visibility resets progress to 0 and animates toward the stored alpha
                // when showing, or toward 0 when hiding. For example, going from hidden to shown
                // with a stored alpha of 0.8 launches a job targeting 0.8.
                if (restart != fadeTarget) {
                    holder.visibleState.value = fadeTarget
                    holder.progressState.floatValue = 0f
                    val target = if (fadeTarget) fadeAnimator.floatValue else 0f
                    adapter.launch(block = AnimationStateHolderJob(holder, target, null))
                }

                val newOffset = (value as Ref.FloatRef).element
                // The offset is applied at once, with no animation job.
                holder.offsetState.floatValue = newOffset

                val newAlpha = (extra as Ref.FloatRef).element
                // A changed alpha is animated only while the holder is visible. When hidden, the
                // value is just stored and becomes the target the next time it is shown.
                if (fadeAnimator.floatValue != newAlpha) {
                    fadeAnimator.floatValue = newAlpha
                    if (holder.isVisible()) {
                        adapter.launch(block = AnimationStateHolderJob(holder, newAlpha, null))
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Follows the same proxy-then-direct flow as kinds 0 and 1, using the vendor list client and
     * response handler.
     */
    @Throws(MalformedURLException::class, JSONException::class)
    private fun fetchVendorData(): JSONObject {
        val networkHandler = source as NetworkRequestHandler
        val context: Context = networkHandler.context
        val vlApi = lazy(VlClientProvider(networkHandler))
        val vlUrl = value as String
        val vlUrlStr = OTCustomConfigurator.Companion.getProxyDomainURLString(OTProxyType.VendorData(URL(vlUrl)))
        val vlUrlStrProxyFailed = JSONObject()
        val payload = extra as OTPublishersHeadlessSDK
        val baseDomainFlag = flag

        val vlSdkResponseString = if (vlUrlStr.isNullOrEmpty()) {
            val response = vlApi.value.fetchData(vlUrl)
            networkHandler.handleVendorListResponse(response, vlUrl, payload, baseDomainFlag)
        } else {
            val proxyCall = networkHandler
                .createCmpApi(NetworkRequestHandler.httpClient.newBuilder(), "VL API (proxy)")
                .fetchData(vlUrlStr)
            try {
                // Logs the direct URL even though the proxy URL is the one being called here.
                OTLogger.log(4, "NetworkRequestHandler", vlUrl)

                val proxyResponse = proxyCall?.execute()

                val vlResult = if (NetworkRequestHandler.isResponseSuccessful(proxyResponse)) {
                    val result = proxyResponse?.body().toString()
                    OTLogger.log(3, "OTCMP", "Vendor data fetch api success :  $proxyResponse")
                    // The response code is logged only on success, unlike the banner and PC paths.
                    OTLogger.log(4, "NetworkRequestHandler", "VL response code = " + proxyResponse?.raw()?.code)
                    CmpPreferenceStore2(context).saveVendorListData(result, payload)
                    setPreferenceFlags(context)
                    result
                } else {
                    val response = vlApi.value.fetchData(vlUrl)
                    networkHandler.handleVendorListResponse(response, vlUrl, payload, baseDomainFlag)
                }
                if (proxyResponse != null) {
                    val rawResponse = proxyResponse.raw()
                    // The response time is recorded under 12 whenever the proxy returned a
                    // response, the same rule as PC uses with 11.
                    ConsentUtils.recordApiResponseTime(12, rawResponse.receivedResponseAtMillis, rawResponse.sentRequestAtMillis)
                }
                vlResult
            } catch (exception: Exception) {
                OTLogger.logWarning("OTCMP", "Vendor data fetch api failed on proxy : $exception")
                val response = vlApi.value.fetchData(vlUrl)
                networkHandler.handleVendorListResponse(response, vlUrl, payload, baseDomainFlag)
            }
        }

        // The result has the form {"VL": <data>}.
        return vlUrlStrProxyFailed.put("VL", vlSdkResponseString)
    }

    /**
     * Clears the rename-header flag, then stores download status 2. Each cmpPreferences call
     * resolves the store again from the current profile settings.
     */
    private fun setPcFlags(context: Context) {
        cmpPreferences(context).edit().putBoolean("OT_CMP_ADD_RENAME_HEADER", false).apply()
        val cmpPreferenceSharedPref: SharedPreferences = cmpPreferences(context)
        OTLogger.log(3, "OTCMP", "Saving data download status : 2")
        cmpPreferenceSharedPref.edit().putInt("OT_CMP_DATA_DOWNLOAD_STATUS", 2).apply()
    }

    /**
     * Matches setPcFlags but stores status 3, which is used for vendor list data.
     */
    private fun setPreferenceFlags(context: Context) {
        cmpPreferences(context).edit().putBoolean("OT_CMP_ADD_RENAME_HEADER", false).apply()
        val cmpPreferenceSharedPref: SharedPreferences = cmpPreferences(context)
        OTLogger.log(3, "OTCMP", "Saving data download status : 3")
        cmpPreferenceSharedPref.edit().putInt("OT_CMP_DATA_DOWNLOAD_STATUS", 3).apply()
    }

    // Default CMP preferences, or the active profile's preferences when multi-profile is enabled
    private fun cmpPreferences(context: Context): SharedPreferences {
        val defaultPrefs = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER", 0)
        // Both multi-profile branches read the active profile ID from the default store. They
        // differ only in the last ActiveProfilePreferences argument: 0 when legacy preferences are
        // enabled and 1 otherwise.
        if (ConsentUtils.getLegacyPreferencesEnabled && isMultiProfileEnabled(context)) {
            val activeProfileId = defaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(3, "OTCMP", "activeprofileId = $activeProfileId")
            return ActiveProfilePreferences(context, defaultPrefs, activeProfileId, 0)
        }
        if (isMultiProfileEnabled(context)) {
            val activeProfileId = defaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            return ActiveProfilePreferences(context, defaultPrefs, activeProfileId, 1)
        }
        return defaultPrefs
    }

    private fun isMultiProfileEnabled(context: Context): Boolean {
        // The store name depends on the legacy preferences flag, so the multi-profile setting is
        // read from a different store in each mode.
        val internalPrefs = if (ConsentUtils.getLegacyPreferencesEnabled) {
            ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences()
        } else {
            ConsentUtils(context, "OTT_DEFAULT_USER", 0).getPreferences()
        }

        // A missing OT_ENABLE_MULTI_PROFILE key passes "false" to parseBooleanFlag, and the
        // default store is then used.
        return ConsentUtils.parseBooleanFlag(
            internalPrefs.getString(
                "OT_ENABLE_MULTI_PROFILE",
                false.toString()
            )
        )
    }
}
