/*
 * Starts three third-party SDKs, OneTrust, then Taboola, then Adjust, each from its own private
 * method, and initialize calls them in that order.
 */
package app.di

import android.content.Context
import callback.NetworkStatus
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.renvevik.NewObradexApplication
import com.jalrevel.obradex.R
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.Taboola

class SdkInitializer(
    val application: NewObradexApplication,
) {

    /**
     * The OneTrust call has no try block, so an exception there propagates and skips Taboola and
     * Adjust. Exceptions from the other two are caught and discarded.
     */
    suspend fun initialize() {
        initializeOneTrustSDK(application)
        initializeTaboolaSDK(application)
        initializeAdjustSDK(application)
    }

    private fun initializeOneTrustSDK(context: Context) {
        OTPublishersHeadlessSDK(context).startSDK("cdn.cookielaw.org", "YOUR_ONETRUST_DOMAIN_ID", "he", null, false, NetworkStatus(7))
    }

    private fun initializeTaboolaSDK(context: Context) {
        try {
            Taboola.init(TBLPublisherInfo("YOUR_TABOOLA_PUBLISHER_NAME"))
        } catch (e: Exception) { }
    }

    private fun initializeAdjustSDK(context: Context) {
        try {
            // A missing resource throws here and is caught below, which leaves Adjust
            // uninitialized.
            val appToken = context.getString(R.string.key_adjust_app_token)
            val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
            val config = AdjustConfig(context, appToken, environment)
            config.setLogLevel(LogLevel.VERBOSE)
            Adjust.initSdk(config)
        } catch (e: java.lang.Exception) {
        }
    }
}
