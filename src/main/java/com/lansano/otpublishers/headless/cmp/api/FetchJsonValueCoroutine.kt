/*
 * Fetches one configuration section for a single type on the caller's dispatcher, since it does
 * not switch context. "PC" uses the preferences URL with mapping case 1 and "VL" uses the vendors
 * URL with mapping case 2, both through `InFlightRequestDeduplicator.executeOnce`. Any other type
 * makes no request and returns an empty string. The fetched value is turned into a string, parsed
 * as a `JSONObject`, and the entry named by `type` is returned.
 */
package com.lansano.otpublishers.headless.cmp.api

import android.util.Log
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import ui.consent.ConsentUtils
import consent.sdk.ConsentHelper
import org.json.JSONObject

internal suspend fun fetchJsonValueCoroutine(
    sdk: OTPublishersHeadlessSDK,
    repository: ConsentHelper,
    type: String
): String {
    // A null context throws even for unsupported types, before the type is checked.
    val context = repository.context!!
    val hasConsent = repository.hasConsentData(type)

    var resolvedJson: Any?

    when {
        type.equals("PC", ignoreCase = true) -> {
            val url = ConsentUtils.resolveEnvironmentUrl(
                "",
                "https://mobile-data.onetrust.io/cfw/cmp/v1/preferences"
            )
            val handler = NetworkRequestHandler(context)
            // The result is kept as `Any?` and is only used through `toString` below.
            resolvedJson = InFlightRequestDeduplicator.executeOnce(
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
            OTLogger.log(Log.DEBUG, "PC", "PC data: $resolvedJson")
        }

        type.equals("VL", ignoreCase = true) -> {
            val url = ConsentUtils.resolveEnvironmentUrl(
                "", "https://mobile-data.onetrust.io/cfw/cmp/v1/vendors"
            )
            val handler = NetworkRequestHandler(context)
            resolvedJson = InFlightRequestDeduplicator.executeOnce(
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
            OTLogger.log(Log.DEBUG, "VL", "VL data:$resolvedJson")
        }

        else -> {
            // Unsupported types skip the fetch and end in the empty-string return.
            resolvedJson = null
        }
    }
    if (resolvedJson != null && resolvedJson
            .toString()
            .isNotEmpty()
    ) {

        // Non-empty text that is not a JSON object throws `JSONException` here.
        val json = JSONObject(resolvedJson.toString())
        OTLogger.log(Log.DEBUG, "data", "json data : ${json.opt(type)}")
        // The lookup uses `type` exactly as passed, so "pc" matches the branch but reads key "pc"
        // rather than "PC"; a missing key returns "".
        return json.opt(type)?.toString() ?: ""
    }
    return ""
}
