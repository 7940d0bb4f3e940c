/*
 * Builds a ConfigurationStageApi for injection by handing the Retrofit from retrofitProvider to
 * the module's provideConfigurationStageApi and rejecting a null return.
 */
package com.renvevik.di.module;

import com.renvevik.data.remote.api.ConfigurationStageApi;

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
public final class CommonNetworkModule_ProvideConfigurationStageApiFactory implements Factory<ConfigurationStageApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_ProvideConfigurationStageApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationStageApi get() {
    // The order is fixed: the Retrofit is resolved first, then the module method runs with it. A
    // failure in the provider stops the call before the module is reached.
    return provideConfigurationStageApi(retrofitProvider.get());
  }

  public static CommonNetworkModule_ProvideConfigurationStageApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonNetworkModule_ProvideConfigurationStageApiFactory(retrofitProvider);
  }

  // Usable directly with an existing Retrofit, with no provider involved.
  public static ConfigurationStageApi provideConfigurationStageApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideConfigurationStageApi(retrofit));
  }
}
