/*
 * Produces a PurchaseApi from a Retrofit supplied by retrofitProvider, delegating to the module's
 * providePurchaseApi and rejecting null.
 */
package com.renvevik.di.module;

import com.renvevik.data.remote.api.PurchaseApi;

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
public final class CommonNetworkModule_ProvidePurchaseApiFactory implements Factory<PurchaseApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_ProvidePurchaseApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PurchaseApi get() {
    // Resolves the provider on each call. Any caching comes from the provider or the module, not
    // from this class.
    return providePurchaseApi(retrofitProvider.get());
  }

  public static CommonNetworkModule_ProvidePurchaseApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Creates a new factory on each call, each one wrapping the given provider as passed.
    return new CommonNetworkModule_ProvidePurchaseApiFactory(retrofitProvider);
  }

  public static PurchaseApi providePurchaseApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.providePurchaseApi(retrofit));
  }
}
