/*
 * Builds the Retrofit clients the app injects, each exposed to Dagger under a @Named qualifier and
 * kept as a singleton. Every provider passes its base address through ServerSetting.rewrite, gives
 * it a fresh OkHttpClient, and picks a converter: kotlinx JSON for the homepage clients, scalars
 * plus Gson for the plain service clients, or the injected Converter.Factory for the rest.
 * Logging, Kibana or SSO interceptors are added only to the clients that take them. Injection
 * sites pick a client by qualifier name, so those names must match the ones declared here.
 */
package di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renvevik.controller.Preferences
import com.renvevik.data.remote.ServerSetting
import com.renvevik.data.remote.dto.Login
import com.renvevik.data.remote.interceptor.KibanaInterceptor
import com.renvevik.data.remote.interceptor.SsoInterceptor
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Module which provides all required dependencies about network
 */
@Module
object NetworkModule {

    /**
     * Shared Gson with default settings for the service converters; being public, other code can
     * read it as well.
     */
    val gson: Gson = GsonBuilder().create()

    /**
     * Lenient parsing accepts loosely formatted JSON, and ignoring unknown keys lets a response
     * carry fields the target class lacks without failing the decode.
     */
    private val json = Json { isLenient = true; ignoreUnknownKeys = true }
    /**
     * Media type the kotlinx converter attaches to request bodies it serializes.
     */
    private val contentType = "application/json".toMediaType()

    @Singleton
    @Provides
    @Named("homepage")
    fun provideRetrofitForHomepage(converterFactory: Converter.Factory): Retrofit = Retrofit.Builder()
            .baseUrl(ServerSetting.rewrite("https://www.news-site.example/"))
            .addConverterFactory(json.asConverterFactory(contentType))
            .client(OkHttpClient.Builder().build())
            .build()

    @Singleton
    @Provides
    @Named("homepageBsTest")
    fun provideRetrofitForHomepageBsTest(converterFactory: Converter.Factory): Retrofit = Retrofit.Builder()
            .baseUrl(ServerSetting.rewrite("https://www.news-site.example"))
            .addConverterFactory(json.asConverterFactory(contentType))
            .client(OkHttpClient.Builder().build())
            .build()

    /**
     * The base address comes from the "stageModeUrl" preference, or the fixed stage address when
     * the preference is unset. The client is a singleton, so the preference is read only once, and
     * a later change reaches it only after the component is rebuilt.
     */
    @Singleton
    @Provides
    @Named("homepageStage")
    fun provideRetrofitForHomepageStage(converterFactory: Converter.Factory): Retrofit = Retrofit.Builder()
        .baseUrl(ServerSetting.rewrite(Preferences.getInstance().getStringPreference("stageModeUrl", "https://cms-stg.news-site.example")))
        .addConverterFactory(json.asConverterFactory(contentType))
        .client(OkHttpClient.Builder().build())
        .build()

    /**
     * Retrofit tries converter factories in the order they were added. A String or primitive body
     * goes to scalars, and anything else falls through to Gson. Gson accepts any type, so it has
     * to be added last.
     */
    @Singleton
    @Provides
    @Named("service")
    fun provideRetrofitForServices(converterFactory: Converter.Factory): Retrofit = Retrofit.Builder()
            .baseUrl(ServerSetting.rewrite("https://www.news-site.example/api-gateway/v1/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(OkHttpClient.Builder().build())
            .build()

    /**
     * The injected factory comes before scalars and Gson, so it gets the first chance at every
     * type. The other two only handle the types it declines.
     */
    @Singleton
    @Provides
    @Named("serviceStage")
    fun provideRetrofitForServicesStage(converterFactory: Converter.Factory): Retrofit = Retrofit.Builder()
            .baseUrl(ServerSetting.rewrite("https://react-stage.news-site.example/api-gateway/v1/"))
            .addConverterFactory(converterFactory)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(OkHttpClient.Builder().build())
            .build()

    @Singleton
    @Provides
    @Named("service-logging")
    fun provideRetrofitForServicesWithLogging(converterFactory: Converter.Factory, httpLoggingInterceptor: HttpLoggingInterceptor): Retrofit {
        // addInterceptor registers an application interceptor, which sees each call once, before
        // OkHttp follows redirects or retries.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)

        return Retrofit.Builder()
            .baseUrl(ServerSetting.rewrite("https://www.news-site.example/api-gateway/v1/"))
            .addConverterFactory(converterFactory)
            .client(builder.build())
            .build()
    }

    @Singleton
    @Provides
    @Named("service-stage-logging")
    fun provideRetrofitForServicesStageWithLogging(converterFactory: Converter.Factory, httpLoggingInterceptor: HttpLoggingInterceptor): Retrofit {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)

        return Retrofit.Builder()
                .baseUrl(ServerSetting.rewrite("https://react-stage.news-site.example/api-gateway/v1/"))
                .addConverterFactory(converterFactory)
                .client(builder.build())
                .build()
    }

    /**
     * Uses the same gateway address as the "service" client, but every request passes through
     * KibanaInterceptor.
     */
    @Singleton
    @Provides
    @Named("kibana")
    fun provideRetrofitWithKibanaHeader(converterFactory: Converter.Factory, kibanaInterceptor: KibanaInterceptor): Retrofit {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .addInterceptor(kibanaInterceptor)

        return Retrofit.Builder()
                .baseUrl(ServerSetting.rewrite("https://www.news-site.example/api-gateway/v1/"))
                .addConverterFactory(converterFactory)
                .client(builder.build())
                .build()
    }

    /**
     * Targets the site root instead of the gateway path, and routes every request through
     * SsoInterceptor.
     */
    @Singleton
    @Provides
    @Named("sso")
    fun provideRetrofitWithSsoHeader(converterFactory: Converter.Factory, ssoInterceptor: SsoInterceptor): Retrofit {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .addInterceptor(ssoInterceptor)

        return Retrofit.Builder()
            .baseUrl(ServerSetting.rewrite("https://www.news-site.example/"))
            .addConverterFactory(converterFactory)
            .client(builder.build())
            .build()
    }

    /**
     * The base address ends in the purchase segment, so endpoint paths without a leading slash
     * resolve beneath it.
     */
    @Singleton
    @Provides
    @Named("purchase")
    fun provideRetrofitForPurchases(converterFactory: Converter.Factory, httpLoggingInterceptor: HttpLoggingInterceptor): Retrofit {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)

        return Retrofit.Builder()
                .baseUrl(ServerSetting.rewrite("https://www.news-site.example/api-gateway/v1/ms-purchase/"))
                .addConverterFactory(converterFactory)
                .client(builder.build())
                .build()
    }

    @Singleton
    @Provides
    @Named("purchaseStage")
    fun provideRetrofitForPurchasesStage(converterFactory: Converter.Factory, httpLoggingInterceptor: HttpLoggingInterceptor): Retrofit {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)

        return Retrofit.Builder()
            .baseUrl(ServerSetting.rewrite("https://react-stage.news-site.example/api-gateway/v1/ms-purchase/"))
            .addConverterFactory(converterFactory)
            .client(builder.build())
            .build()
    }

    /**
     * Takes no converter factory and builds its own Gson instead.
     */
    @Singleton
    @Provides
    @Named("gift")
    fun provideRetrofitForGift(httpLoggingInterceptor: HttpLoggingInterceptor): Retrofit {
            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)

        // This local Gson hides the shared one. It decodes Login values through
        // Login.LoginDeserializer and every other type with Gson's defaults.
        val gson = GsonBuilder()
            .registerTypeAdapter(Login::class.java, Login.LoginDeserializer)
            .create()

        // Gson is the only converter here, so every body goes through it, plain strings included.
        return Retrofit.Builder()
            .baseUrl(ServerSetting.rewrite("https://www.news-site.example/api-gateway/v1/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(builder.build())
            .build()
    }
}
