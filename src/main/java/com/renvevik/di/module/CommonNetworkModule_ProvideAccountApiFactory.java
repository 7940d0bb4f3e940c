/*
 * Supplies an AccountApi for injection. It takes a Retrofit from the held provider, passes it to
 * the module's provideAccountApi and rejects a null result.
 */
package com.renvevik.di.module;

import com.renvevik.data.remote.api.AccountApi;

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
public final class CommonNetworkModule_ProvideAccountApiFactory implements Factory<AccountApi> {
  // Queried on every get() call. This class keeps no built AccountApi, so any reuse depends on
  // this provider and the module.
  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_ProvideAccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountApi(retrofitProvider.get());
  }

  public static CommonNetworkModule_ProvideAccountApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonNetworkModule_ProvideAccountApiFactory(retrofitProvider);
  }

  public static AccountApi provideAccountApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws instead of letting a null AccountApi reach callers.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideAccountApi(retrofit));
  }
}
