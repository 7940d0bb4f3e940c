/*
 * Builds an AccountStageApi from a Retrofit on demand: get() pulls the Retrofit from
 * retrofitProvider and hands it, through the static helper, to the module's
 * provideAccountStageApi, which fails on null.
 */
package com.renvevik.di.module;

import com.renvevik.data.remote.api.AccountStageApi;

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
public final class CommonNetworkModule_ProvideAccountStageApiFactory implements Factory<AccountStageApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_ProvideAccountStageApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountStageApi get() {
    // Each call fetches the Retrofit again and calls the module again, so this factory caches
    // nothing.
    return provideAccountStageApi(retrofitProvider.get());
  }

  public static CommonNetworkModule_ProvideAccountStageApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonNetworkModule_ProvideAccountStageApiFactory(retrofitProvider);
  }

  // Static, so callers that already hold a Retrofit can skip the factory object and still get the
  // null check.
  public static AccountStageApi provideAccountStageApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideAccountStageApi(retrofit));
  }
}
