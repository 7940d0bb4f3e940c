/*
 * Copies the stored OT consent string, if any, onto the handler. It then builds a one-off Retrofit
 * client with a ColorTokens interceptor and sends the UCP purposes request asynchronously.
 * PreferenceCache handles the result and receives the handler, SDK, callback and showUi flag.
 */
package com.lansano.otpublishers.headless.cmp.api

import android.util.Log
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import config.SdkEnvironment
import retrofit2.Retrofit
import app.settings.PreferenceCache

/**
 * Refreshes the stored OT consent string, then requests the UCP purposes and hands the result
 * to [PreferenceCache].
 */
internal class UcpFetchTask(
    private val service: NetworkRequestHandler,
    private val sdk: OTPublishersHeadlessSDK,
    private val showUi: Boolean,
    private val callback: OTCallback
) : Function0<Unit> {
    override fun invoke() {
        val ucpRequest = service

        // An empty or missing stored string leaves service.consentString unchanged.
        val intent = service.consentPreferences.getString("OT_CMP_OT_CONSENT_STR", "")
        if (intent.isNullOrEmpty()) {
            OTLogger.b(Log.DEBUG, "OTCMP", "UCP: No OT consent string found to refresh")
        } else {
            ucpRequest.consentString = intent
            OTLogger.b(Log.DEBUG, "OTCMP", "UCP: Refreshed OT consent string: $intent")
        }
        OTLogger.b(Log.DEBUG, "OTCMP", "UCP: checkConsentAndFetchUi completed, proceeding with UCP data fetch")
        // UCP API
        val ucpApi = "https://mobile-data.onetrust.io/cfw/cmp/v1/uc-purposes".let {
            // The dev and qa environments, matched case-insensitively, switch the host suffix from
            // .io to .dev. Any other value keeps the production URL.
            if (SdkEnvironment.environment.isNotEmpty() && (SdkEnvironment.environment.equals("dev", ignoreCase = true) || SdkEnvironment.environment.equals("qa", ignoreCase = true))) it.replace(".io", ".dev", ignoreCase = true) else it
        }
        OTLogger.b(Log.DEBUG, "OTCMP", "UCP API called ")

        // Each run builds a new Retrofit instance on a builder of the shared client, so the added
        // interceptor does not affect other callers.
        val call = Retrofit.Builder()
            .baseUrl(CmpHttpUtils.baseUrl)
            .addConverterFactory(pf.b(2))
            .client(CmpHttpUtils.getClient().newBuilder().addInterceptor(ColorTokens(service)).build())
            .build()
            .create(CmpApi::class.java).fetchSavedConsent(ucpApi)

        // When fetchSavedConsent returns null, nothing is enqueued and PreferenceCache never runs.
        call?.enqueue(
            PreferenceCache(
                apiServiceInitializer = service,
                sdk = sdk,
                callback = callback,
                showUi = showUi
            )
        )
    }
}
