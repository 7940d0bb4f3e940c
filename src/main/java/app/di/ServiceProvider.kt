/*
 * Acts as a provider that builds one dependency per value of i. The dependencies are the API
 * interfaces LoginApi, SiteUserReadingListApi and PurchaseApi, the builders that set a base URL
 * and the shared OkHttpClient, the OkHttpClient itself, and two helpers that wrap the application
 * context. Branches that create an API take an object from a component provider, cast it to Q_2
 * and ask it for the interface class. Builder branches fetch the client from the same component.
 */
package app.di

import com.renvevik.data.remote.api.LoginApi
import com.renvevik.data.remote.api.PurchaseApi
import com.renvevik.data.remote.api.SiteUserReadingListApi
import com.renvevik.util.AnalyticsLogger
import com.renvevik.util.AppContextHolder
import com.renvevik.util.Utils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import pf.P_2
import pf.Q_2

/** Builds the dependency selected by [i]. */
class ServiceProvider(
    component: AppComponent,
    i: Int,
) : oe.b<Any> {
    /**
     * Holds the providers and the context module that the branches read. get calls into it on
     * every invocation, not at construction.
     */
    val component = component
    /**
     * Fixed per instance. Values 0 to 14 select a branch, and anything else, such as 15, throws
     * AssertionError(i).
     */
    val i = i


    /**
     * Builds its result at call time in every branch. Nothing is stored on this instance between
     * calls.
     */
    override  fun get(): Any? {
        // Used only by branches 6 and 8, and only when Utils.isStageMode() is true.
        val stagingBaseUrl = "https://cms-stg.newsportal.example"

        when (i) {
            0 -> {
                // Throws ClassCastException if the provider returns anything other than a Q_2. The
                // same cast pattern repeats in 3, 5, 7, 11 and 13 with different providers and
                // interface classes.
                val retrofit = component.loginRetrofitProvider.get() as Q_2
                var ab = retrofit.b(LoginApi::class.java) as LoginApi
                q8.b.g(ab)
                return ab
            }
            1 -> {
                val client = component.okHttpClientProvider.get() as OkHttpClient
                val builder = P_2()
                // Branches 1, 4, 6, 8, 12 and 14 repeat these steps: add to c, set the base URL,
                // attach the client and build. They differ only in the URL passed to a.
                builder.c.add(qf.a_2.c())
                builder.a("https://www.newsportal.example")
                builder.c(client)
                var ab = builder.b()
                return ab
            }
            2 -> {
                // The log level is chosen once, when the client is built: BODY in stage mode, NONE
                // otherwise. A later change of mode does not affect this client.
                var ab = OkHttpClient.Builder()
                    .addInterceptor(
                        HttpLoggingInterceptor().setLevel(
                            if (Utils.isStageMode()) HttpLoggingInterceptor.Level.BODY
                            else HttpLoggingInterceptor.Level.NONE
                        )
                    )
                    .build()
                q8.b.g(ab)
                return ab
            }
            3 -> {
                val retrofit = component.loginSecondaryRetrofitProvider.get() as Q_2
                var ab = retrofit.b(LoginApi::class.java) as LoginApi
                q8.b.g(ab)
                return ab
            }
            4 -> {
                val client = component.okHttpClientProvider.get() as OkHttpClient
                val builder = P_2()
                builder.c.add(qf.a_2.c())
                // This stage host is fixed and used whether or not stage mode is on, unlike
                // branches 6 and 8.
                builder.a("https://react-stage.newsportal.example")
                builder.c(client)
                var ab = builder.b()
                return ab
            }
            5 -> {
                val retrofit = component.readingListRetrofitProvider.get() as Q_2
                var ab = retrofit.b(SiteUserReadingListApi::class.java) as SiteUserReadingListApi
                q8.b.g(ab)
                return ab
            }
            6 -> {
                val client = component.okHttpClientProvider.get() as OkHttpClient
                val builder = P_2()
                builder.c.add(qf.a_2.c())
                // Chosen on each call. If isStageMode() is false the base URL is the www host, and
                // if it is true it is stagingBaseUrl.
                builder.a(if (!Utils.isStageMode()) "https://www.newsportal.example" else stagingBaseUrl)
                builder.c(client)
                var ab = builder.b()
                return ab
            }
            7 -> {
                val retrofit = component.readingListSecondaryRetrofitProvider.get() as Q_2
                var ab = retrofit.b(SiteUserReadingListApi::class.java) as SiteUserReadingListApi
                q8.b.g(ab)
                return ab
            }
            8 -> {
                val client = component.okHttpClientProvider.get() as OkHttpClient
                val builder = P_2()
                builder.c.add(qf.a_2.c())
                builder.a(if (!Utils.isStageMode()) "https://www.newsportal.example" else stagingBaseUrl)
                builder.c(client)
                var ab = builder.b()
                return ab
            }
            9 -> {
                // Branches 9 and 10 read the same context field and pass it to q8.b.g before
                // wrapping it. AppContextHolder and AnalyticsLogger each receive that context.
                val appContext = component.applicationContextModule.b_2
                q8.b.g(appContext)
                var ab = AppContextHolder(appContext)
                return ab
            }
            10 -> {
                val appContext = component.applicationContextModule.b_2
                q8.b.g(appContext)
                var ab = AnalyticsLogger(appContext)
                return ab
            }
            11 -> {
                val retrofit = component.purchaseRetrofitProvider.get() as Q_2
                // Uses the primary purchase provider. Branch 13 does the same with
                // purchaseSecondaryRetrofitProvider.
                var ab = retrofit.b(PurchaseApi::class.java) as PurchaseApi
                q8.b.g(ab)
                return ab
            }
            12 -> {
                val client = component.okHttpClientProvider.get() as OkHttpClient
                val builder = P_2()
                builder.c.add(qf.a_2.c())
                builder.a("https://www.newsportal.example")
                builder.c(client)
                var ab = builder.b()
                return ab
            }
            13 -> {
                val retrofit = component.purchaseSecondaryRetrofitProvider.get() as Q_2
                var ab = retrofit.b(PurchaseApi::class.java) as PurchaseApi
                q8.b.g(ab)
                return ab
            }
            14 -> {
                val client = component.okHttpClientProvider.get() as OkHttpClient
                val builder = P_2()
                builder.c.add(qf.a_2.c())
                builder.a("https://react-stage.newsportal.example")
                builder.c(client)
                var ab = builder.b()
                return ab
            }
            else -> throw AssertionError(i)
        }
    }

}
