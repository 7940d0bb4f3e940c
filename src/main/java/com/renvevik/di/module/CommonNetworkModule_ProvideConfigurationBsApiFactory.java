/*
 * Supplies a ConfigurationBsApi: get() takes a Retrofit from the stored provider and passes it to
 * the module's provideConfigurationBsApi, whose result must be non-null.
 */
package com.renvevik.di.module;

import com.renvevik.data.remote.api.ConfigurationBsApi;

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
public final class CommonNetworkModule_ProvideConfigurationBsApiFactory implements Factory<ConfigurationBsApi> {
  // Set once in the constructor. Its get() runs on every call to this factory's get(), so this
  // provider decides whether the same Retrofit is reused.
  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_ProvideConfigurationBsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationBsApi get() {
    return provideConfigurationBsApi(retrofitProvider.get());
  }

  public static CommonNetworkModule_ProvideConfigurationBsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonNetworkModule_ProvideConfigurationBsApiFactory(retrofitProvider);
  }

  public static ConfigurationBsApi provideConfigurationBsApi(Retrofit retrofit) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideConfigurationBsApi(retrofit));
  }
}
