package com.renvevik.data

import com.renvevik.NewObradexApplication
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.analytics.Logger
import com.renvevik.controller.Preferences
import com.renvevik.data.model.GetTicketRequest
import com.renvevik.data.remote.SsoServiceAdapter
import com.renvevik.data.remote.interceptor.KibanaInterceptor
import com.renvevik.data.remote.interceptor.SsoInterceptor
import com.renvevik.data.repository.AnalyticsRepository
import com.renvevik.data.repository.AuthorRepository_Factory
import com.renvevik.data.repository.ConfigurationRepository_Factory
import com.renvevik.data.repository.LoggerRepository
import com.renvevik.data.repository.OfferRepository_Factory
import com.renvevik.data.repository.ReadingListRepository_Factory
import com.renvevik.data.repository.SectionRepository_Factory
import com.renvevik.data.repository.SubscriptionRepository
import com.renvevik.data.repository.TopSectionRepository_Factory
import com.renvevik.data.repository.UserRepository
import com.renvevik.di.module.CommonNetworkModule
import com.renvevik.di.module.DatabaseModule
import di.module.NetworkModule
import java.net.HttpCookie
import java.net.ServerSocket
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

/**
 * The repositories joined as DaggerNewObradexApplication_HiltComponents_SingletonC joins them:
 * di.module.NetworkModule's named Retrofits, CommonNetworkModule's converter, interceptor and APIs,
 * DatabaseModule's AppDatabase and DAOs, and the constructors / _Factory.newInstance the component
 * calls, with the Application's injected singletons (NewPreferencesManager, BillingClientObserver).
 * Each call builds them anew, against the server that the obradex.server setting names at that
 * moment, so repositories built inside offline {} reach a port nobody listens on.
 */
object Repositories {
    private val app get() = RuntimeEnvironment.getApplication() as NewObradexApplication
    private val database get() = DatabaseModule.provideAppDatabase(app)
    private val converter get() = CommonNetworkModule.provideConverterFactory(CommonNetworkModule.provideJson(), CommonNetworkModule.provideMediaType())
    private val logging get() = CommonNetworkModule.provideHttpLoggingInterceptor()

    fun analyticsRepository() = AnalyticsRepository(CommonNetworkModule.provideAnalyticsApi(NetworkModule.provideRetrofitForServices(converter)))

    fun loggerRepository() = LoggerRepository(
        app,
        CommonNetworkModule.provideLoggerApi(NetworkModule.provideRetrofitWithKibanaHeader(converter, KibanaInterceptor(app))),
        preferences,
    )

    fun subscriptionRepository() = SubscriptionRepository(
        app,
        CommonNetworkModule.providePurchaseApi(NetworkModule.provideRetrofitForPurchases(converter, logging)),
        CommonNetworkModule.providePurchaseStageApi(NetworkModule.provideRetrofitForPurchasesStage(converter, logging)),
        preferences,
    )

    fun userRepository() = UserRepository(
        app,
        CommonNetworkModule.provideAccountApi(NetworkModule.provideRetrofitForServicesWithLogging(converter, logging)),
        CommonNetworkModule.provideAccountStageApi(NetworkModule.provideRetrofitForServicesStageWithLogging(converter, logging)),
        preferences,
        app.billingClient,
        AnalyticsHub(app, analyticsRepository(), preferences),
        Logger(loggerRepository()),
    )

    /** What the server recorded (GET /_events?kind=...): analytics, log, mail, sms, purchase. */
    fun events(kind: String): List<JSONObject> {
        val all = JSONArray(URL(TestServer.baseUrl + "/_events?kind=" + kind).readText())
        return List(all.length()) { all.getJSONObject(it) }
    }

    /** The params value of the last confirmation mail to address: taken from its query string, URL- then base64-decoded. */
    fun confirmationParams(address: String): String {
        val mail = events("mail").map { it.getJSONObject("body") }.last { it.toString().contains(address) }
        val value = mail.getJSONObject("templateParams").getString("paramsString").substringAfter("params=").substringBefore('&')
        return String(java.util.Base64.getDecoder().decode(java.net.URLDecoder.decode(value, "UTF-8")))
    }


    val preferences get() = app.preferences

    fun configurationRepository() = ConfigurationRepository_Factory.newInstance(
        app,
        CommonNetworkModule.provideConfigurationApi(NetworkModule.provideRetrofitForHomepage(converter)),
        CommonNetworkModule.provideConfigurationBsApi(NetworkModule.provideRetrofitForHomepageBsTest(converter)),
        CommonNetworkModule.provideConfigurationStageApi(NetworkModule.provideRetrofitForHomepageStage(converter)),
    )

    fun sectionRepository() = SectionRepository_Factory.newInstance(
        CommonNetworkModule.provideSectionStageApi(NetworkModule.provideRetrofitForHomepageStage(converter)),
        CommonNetworkModule.provideSectionBsApi(NetworkModule.provideRetrofitForHomepageBsTest(converter)),
        DatabaseModule.provideSectionDao(database),
        personalizationApi(),
    )

    fun topSectionRepository() = TopSectionRepository_Factory.newInstance(DatabaseModule.provideTopSectionDao(database))

    fun authorRepository() = AuthorRepository_Factory.newInstance(
        app,
        CommonNetworkModule.provideAuthorApi(NetworkModule.provideRetrofitForHomepage(converter)),
        CommonNetworkModule.provideAuthorBsApi(NetworkModule.provideRetrofitForHomepage(converter)),
    )

    fun offerRepository() = OfferRepository_Factory.newInstance(personalizationApi())

    fun readingListRepository() = ReadingListRepository_Factory.newInstance(
        CommonNetworkModule.provideReadingListApi(NetworkModule.provideRetrofitWithSsoHeader(converter, SsoInterceptor())),
        preferences,
        Logger(loggerRepository()),
    )

    private fun personalizationApi() = CommonNetworkModule.providePersonalizationApi(NetworkModule.provideRetrofitForGift(logging))

    /** Runs block (builds, or calls too) with the server setting naming a closed port: no network. */
    inline fun <T> offline(block: () -> T): T {
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("obradex.server", "http://127.0.0.1:$closedPort")
        return try {
            block()
        } finally {
            System.setProperty("obradex.server", TestServer.baseUrl)
        }
    }

    /**
     * Signs the user of the server's users.json in as the app keeps a login: the SSO ticket (from
     * ms-sso/getTicket) as the engsso cookie, and the user's id and email in both preference stores.
     */
    suspend fun signIn(userId: String = "5001", email: String = "reader@example.com") {
        val ticket = SsoServiceAdapter.ssoApi.getTicket(GetTicketRequest(userId, email)).body()!!.ticket!!
        val prefs = Preferences.getInstance()
        prefs.setStringPreference("userID", userId)
        prefs.setStringPreference("email", email)
        prefs.setSSOCookieValues(HttpCookie("engsso", ticket).apply { maxAge = 3600 })
        preferences.userId.setValue(userId)
    }
}
