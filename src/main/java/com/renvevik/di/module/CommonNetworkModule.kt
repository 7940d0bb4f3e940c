/*
 * Turns named Retrofit instances into app-wide singleton service proxies. Each API provider takes
 * a Retrofit by its @Named qualifier and calls create on the interface, so the qualifier alone
 * decides which Retrofit, and with it which base URL and HTTP client, a service's calls go
 * through. The serialization providers form a chain: Json and MediaType feed
 * provideConverterFactory. Each qualifier string must match the name its Retrofit binding is
 * declared under, character for character, or Dagger reports a missing binding when the graph is
 * compiled.
 */
package com.renvevik.di.module

import com.renvevik.data.remote.api.AccountApi
import com.renvevik.data.remote.api.AccountStageApi
import com.renvevik.data.remote.api.AnalyticsApi
import com.renvevik.data.remote.api.AuthorApi
import com.renvevik.data.remote.api.AuthorBsApi
import com.renvevik.data.remote.api.ConfigurationApi
import com.renvevik.data.remote.api.ConfigurationBsApi
import com.renvevik.data.remote.api.ConfigurationStageApi
import com.renvevik.data.remote.api.LoggerApi
import com.renvevik.data.remote.api.PersonalizationApi
import com.renvevik.data.remote.api.PurchaseApi
import com.renvevik.data.remote.api.PurchaseStageApi
import com.renvevik.data.remote.api.ReadingListApi
import com.renvevik.data.remote.api.SectionApi
import com.renvevik.data.remote.api.SectionBsApi
import com.renvevik.data.remote.api.SectionStageApi
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Builds the Retrofit service interfaces on the named Retrofits of di.module.NetworkModule, and the
 * shared Json converter and logging interceptor those Retrofits take.
 */
@Module
@InstallIn(SingletonComponent::class)
object CommonNetworkModule {

    /**
     * Unknown response fields are skipped and loosely formatted JSON is accepted, as for the
     * homepage clients of NetworkModule.
     */
    @Singleton
    @Provides
    fun provideJson(): Json = Json { isLenient = true; ignoreUnknownKeys = true }

    /**
     * The converter uses this as the content type of the request bodies it serializes.
     */
    @Singleton
    @Provides
    fun provideMediaType(): MediaType = "application/json".toMediaType()

    /**
     * Dagger resolves provideJson and provideMediaType before this. Because both are singletons,
     * every Retrofit that takes this factory shares one Json configuration.
     */
    @Singleton
    @Provides
    fun provideConverterFactory(json: Json, mediaType: MediaType): Converter.Factory =
        json.asConverterFactory(mediaType)

    /**
     * Logs only the request and response lines, without headers or bodies; every Retrofit that
     * takes an interceptor shares this one.
     */
    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * The stage twin below uses its own qualifier. Switching a caller between them means injecting
     * the other interface, not rebinding this one.
     */
    @Singleton
    @Provides
    fun providePurchaseApi(@Named("purchase") retrofit: Retrofit): PurchaseApi =
        retrofit.create(PurchaseApi::class.java)

    @Singleton
    @Provides
    fun providePurchaseStageApi(@Named("purchaseStage") retrofit: Retrofit): PurchaseStageApi =
        retrofit.create(PurchaseStageApi::class.java)

    /**
     * Logger calls have a Retrofit of their own, separate from the service and homepage ones.
     */
    @Singleton
    @Provides
    fun provideLoggerApi(@Named("kibana") retrofit: Retrofit): LoggerApi =
        retrofit.create(LoggerApi::class.java)

    /**
     * AnalyticsApi takes the plain "service" Retrofit, while the Account interfaces take the
     * "service-logging" ones. These are distinct bindings that can hold different clients.
     */
    @Singleton
    @Provides
    fun provideAnalyticsApi(@Named("service") retrofit: Retrofit): AnalyticsApi =
        retrofit.create(AnalyticsApi::class.java)

    /**
     * AuthorApi and its Bs variant both read the "homepage" Retrofit. This differs from the
     * Configuration and Section Bs variants, which read "homepageBsTest".
     */
    @Singleton
    @Provides
    fun provideAuthorApi(@Named("homepage") retrofit: Retrofit): AuthorApi =
        retrofit.create(AuthorApi::class.java)

    @Singleton
    @Provides
    fun provideAuthorBsApi(@Named("homepage") retrofit: Retrofit): AuthorBsApi =
        retrofit.create(AuthorBsApi::class.java)

    @Singleton
    @Provides
    fun providePersonalizationApi(@Named("gift") retrofit: Retrofit): PersonalizationApi =
        retrofit.create(PersonalizationApi::class.java)

    @Singleton
    @Provides
    fun provideConfigurationApi(@Named("homepage") retrofit: Retrofit): ConfigurationApi =
        retrofit.create(ConfigurationApi::class.java)

    /**
     * The Bs and Stage variants of Configuration and Section share the "homepageBsTest" and
     * "homepageStage" Retrofits, so changing one of those bindings moves both interfaces.
     */
    @Singleton
    @Provides
    fun provideConfigurationBsApi(@Named("homepageBsTest") retrofit: Retrofit): ConfigurationBsApi =
        retrofit.create(ConfigurationBsApi::class.java)

    @Singleton
    @Provides
    fun provideConfigurationStageApi(@Named("homepageStage") retrofit: Retrofit): ConfigurationStageApi =
        retrofit.create(ConfigurationStageApi::class.java)

    @Singleton
    @Provides
    fun provideAccountApi(@Named("service-logging") retrofit: Retrofit): AccountApi =
        retrofit.create(AccountApi::class.java)

    /**
     * This is the stage counterpart of AccountApi, on the "service-stage-logging" Retrofit.
     */
    @Singleton
    @Provides
    fun provideAccountStageApi(@Named("service-stage-logging") retrofit: Retrofit): AccountStageApi =
        retrofit.create(AccountStageApi::class.java)

    @Singleton
    @Provides
    fun provideReadingListApi(@Named("sso") retrofit: Retrofit): ReadingListApi =
        retrofit.create(ReadingListApi::class.java)

    /**
     * Bound by its factory only; the component builds sections through SectionBsApi and
     * SectionStageApi.
     */
    @Singleton
    @Provides
    fun provideSectionApi(@Named("homepage") retrofit: Retrofit): SectionApi =
        retrofit.create(SectionApi::class.java)

    @Singleton
    @Provides
    fun provideSectionBsApi(@Named("homepageBsTest") retrofit: Retrofit): SectionBsApi =
        retrofit.create(SectionBsApi::class.java)

    @Singleton
    @Provides
    fun provideSectionStageApi(@Named("homepageStage") retrofit: Retrofit): SectionStageApi =
        retrofit.create(SectionStageApi::class.java)
}
