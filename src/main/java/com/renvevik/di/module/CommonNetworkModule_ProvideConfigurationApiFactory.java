/*
 * Produces a ConfigurationApi from a Retrofit held behind retrofitProvider: get() resolves the
 * provider and delegates, through the static provideConfigurationApi, to the module's method of
 * the same name.
 */
package com.renvevik.di.module;

import com.renvevik.data.remote.api.ConfigurationApi;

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
public final class CommonNetworkModule_ProvideConfigurationApiFactory implements Factory<ConfigurationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_ProvideConfigurationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationApi get() {
    return provideConfigurationApi(retrofitProvider.get());
  }

  // Returns a fresh factory on each call, unlike the holder-based factories for Json and
  // MediaType, which share one instance.
  public static CommonNetworkModule_ProvideConfigurationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonNetworkModule_ProvideConfigurationApiFactory(retrofitProvider);
  }

  public static ConfigurationApi provideConfigurationApi(Retrofit retrofit) {
    // A null ConfigurationApi from the module throws here.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideConfigurationApi(retrofit));
  }
}
