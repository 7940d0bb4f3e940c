/*
 * Turns a Retrofit into an AnalyticsApi for injection: get() reads retrofitProvider and delegates
 * to the static provideAnalyticsApi, which calls the module's shared INSTANCE.
 */
package com.renvevik.di.module;

import com.renvevik.data.remote.api.AnalyticsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonNetworkModule_ProvideAnalyticsApiFactory implements Factory<AnalyticsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_ProvideAnalyticsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsApi get() {
    return provideAnalyticsApi(retrofitProvider.get());
  }

  // Returns a new factory on every call, each wrapping the given provider as it is.
  public static CommonNetworkModule_ProvideAnalyticsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonNetworkModule_ProvideAnalyticsApiFactory(retrofitProvider);
  }

  public static AnalyticsApi provideAnalyticsApi(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here rather than a null dependency.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideAnalyticsApi(retrofit));
  }
}
