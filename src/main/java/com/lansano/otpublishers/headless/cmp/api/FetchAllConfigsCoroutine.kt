/*
 * Fetches preference and vendor configuration for every entry in `types` at once, starting one
 * `async` child per type on `Dispatchers.IO`. `awaitAll` then returns the results in the same
 * order as `types`. A type equal to "PC" in any case uses the preferences URL with mapping case 1
 * and key prefix "pc". Every other type uses the vendors URL with mapping case 2 and prefix
 * "vendor". Each fetch runs through `InFlightRequestDeduplicator.executeOnce`, with a
 * `RemoteFetchTask` doing the request and a `SdkReinitAction` passed as the success action.
 */
package com.lansano.otpublishers.headless.cmp.api

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import consent.sdk.ConsentHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun CoroutineScope.fetchAllConfigsCoroutine(
    types: List<String>,
    repository: ConsentHelper,
    environment: String,
    sdk: OTPublishersHeadlessSDK
): List<JSONObject?> = types.map { type ->
    async {
        withContext(Dispatchers.IO) {
            // The consent check runs for each type before its branch and is only forwarded to
            // `RemoteFetchTask` as `hasConsent`.
            val hasConsent = repository.hasConsentData(type)

            // No type is rejected: "VL", an empty string or any unknown value all fall through to
            // the vendors branch.
            if (type.equals("PC", ignoreCase = true)) {
                val context = repository.context
                val baseUrl = "https://mobile-data.onetrust.io/cfw/cmp/v1/preferences"
                // An environment of "dev" or "qa", in any case, turns the ".io" host suffix into
                // ".dev"; an empty or any other environment keeps the base URL.
                val url = if (environment.isNotEmpty() && (environment.equals(
                        "dev",
                        ignoreCase = true
                    ) || environment.equals("qa", ignoreCase = true))
                ) {
                    baseUrl.replace(".io", ".dev", ignoreCase = true)
                } else {
                    baseUrl
                }
                // A null repository context throws here, and that failure surfaces from
                // `awaitAll`.
                val handler = NetworkRequestHandler(context!!)
                // The same mapping case, 1, goes to both the success action and the fetch task, so
                // the two stay paired for preferences.
                InFlightRequestDeduplicator.executeOnce<JSONObject?>(
                    url = handler.buildCacheKey("pc", url),
                    onSuccess = SdkReinitAction(sdk = sdk, mappingCase = 1),
                    remoteFetch = RemoteFetchTask(
                        handler = handler,
                        url = url,
                        sdk = sdk,
                        hasConsent = hasConsent,
                        mappingCase = 1
                    )
                )
            } else {
                val context = repository.context
                val baseUrl = "https://mobile-data.onetrust.io/cfw/cmp/v1/vendors"
                val url = if (environment.isNotEmpty() && (environment.equals(
                        "dev",
                        ignoreCase = true
                    ) || environment.equals("qa", ignoreCase = true))
                ) {
                    baseUrl.replace(".io", ".dev", ignoreCase = true)
                } else {
                    baseUrl
                }
                val handler = NetworkRequestHandler(context!!)
                // Mapping case 2 is used for vendors in both places, and the "vendor" prefix keeps
                // this key apart from the "pc" key above.
                InFlightRequestDeduplicator.executeOnce<JSONObject?>(
                    url = handler.buildCacheKey("vendor", url),
                    onSuccess = SdkReinitAction(sdk = sdk, mappingCase = 2),
                    remoteFetch = RemoteFetchTask(
                        handler = handler,
                        url = url,
                        sdk = sdk,
                        hasConsent = hasConsent,
                        mappingCase = 2
                    )
                )
            }
        }
    }
}.awaitAll()
