/*
 * Supplies a PersonalizationApi: get() obtains a Retrofit from retrofitProvider, and the static
 * providePersonalizationApi passes it to the module INSTANCE and null-checks the result.
 */
package com.renvevik.di.module;

import com.renvevik.data.remote.api.PersonalizationApi;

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
public final class CommonNetworkModule_ProvidePersonalizationApiFactory implements Factory<PersonalizationApi> {
  // Held for the factory's lifetime and queried lazily, so no Retrofit is needed until get() is
  // first called.
  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_ProvidePersonalizationApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalizationApi get() {
    return providePersonalizationApi(retrofitProvider.get());
  }

  public static CommonNetworkModule_ProvidePersonalizationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonNetworkModule_ProvidePersonalizationApiFactory(retrofitProvider);
  }

  public static PersonalizationApi providePersonalizationApi(Retrofit retrofit) {
    // A null from the module surfaces as an exception here.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.providePersonalizationApi(retrofit));
  }
}
