package com.renvevik.data

import com.renvevik.NewObradexApplication
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.analytics.Logger
import com.renvevik.data.remote.interceptor.KibanaInterceptor
import com.renvevik.data.repository.AnalyticsRepository
import com.renvevik.data.repository.LoggerRepository
import com.renvevik.data.repository.SubscriptionRepository
import com.renvevik.data.repository.UserRepository
import com.renvevik.di.module.CommonNetworkModule
import di.module.NetworkModule
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import java.net.URL

/**
 * The account-side repositories joined as DaggerNewObradexApplication_HiltComponents_SingletonC
 * joins them: NetworkModule's named Retrofits, CommonNetworkModule's converter, interceptor and
 * APIs, and the constructors the component calls, with the Application's injected singletons
 * (NewPreferencesManager, BillingClientObserver). Each call builds them anew, against the server
 * that the obradex.server setting names at that moment.
 */
object AccountComponent {
    private val app get() = RuntimeEnvironment.getApplication() as NewObradexApplication
    private val converter get() = CommonNetworkModule.provideConverterFactory(CommonNetworkModule.provideJson(), CommonNetworkModule.provideMediaType())
    private val logging get() = CommonNetworkModule.provideHttpLoggingInterceptor()

    fun analyticsRepository() = AnalyticsRepository(CommonNetworkModule.provideAnalyticsApi(NetworkModule.provideRetrofitForServices(converter)))

    fun loggerRepository() = LoggerRepository(
        app,
        CommonNetworkModule.provideLoggerApi(NetworkModule.provideRetrofitWithKibanaHeader(converter, KibanaInterceptor(app))),
        app.preferences,
    )

    fun subscriptionRepository() = SubscriptionRepository(
        app,
        CommonNetworkModule.providePurchaseApi(NetworkModule.provideRetrofitForPurchases(converter, logging)),
        CommonNetworkModule.providePurchaseStageApi(NetworkModule.provideRetrofitForPurchasesStage(converter, logging)),
        app.preferences,
    )

    fun userRepository() = UserRepository(
        app,
        CommonNetworkModule.provideAccountApi(NetworkModule.provideRetrofitForServicesWithLogging(converter, logging)),
        CommonNetworkModule.provideAccountStageApi(NetworkModule.provideRetrofitForServicesStageWithLogging(converter, logging)),
        app.preferences,
        app.billingClient,
        AnalyticsHub(app, analyticsRepository(), app.preferences),
        Logger(loggerRepository()),
    )

    /** What the server recorded (GET /_events?kind=...): analytics, log, mail, sms, purchase. */
    fun events(kind: String): List<JSONObject> {
        val all = JSONArray(URL(TestServer.baseUrl + "/_events?kind=" + kind).readText())
        return List(all.length()) { all.getJSONObject(it) }
    }

    /** Builds with the setting pointed at a local port nobody listens on, then restores it. */
    fun <T> withoutServer(build: () -> T): T {
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty("obradex.server", "http://127.0.0.1:$closedPort")
        return try {
            build()
        } finally {
            System.setProperty("obradex.server", TestServer.baseUrl)
        }
    }
}
