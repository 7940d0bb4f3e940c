/*
 * Supplies a PurchaseStageApi by passing the Retrofit from retrofitProvider into the module's
 * providePurchaseStageApi. The static helper also lets callers with a Retrofit in hand skip the
 * factory.
 */
package com.renvevik.di.module;

import com.renvevik.data.remote.api.PurchaseStageApi;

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
public final class CommonNetworkModule_ProvidePurchaseStageApiFactory implements Factory<PurchaseStageApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_ProvidePurchaseStageApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PurchaseStageApi get() {
    // Each call asks the provider for a Retrofit and then builds through the module; nothing is
    // reused here.
    return providePurchaseStageApi(retrofitProvider.get());
  }

  public static CommonNetworkModule_ProvidePurchaseStageApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonNetworkModule_ProvidePurchaseStageApiFactory(retrofitProvider);
  }

  public static PurchaseStageApi providePurchaseStageApi(Retrofit retrofit) {
    // A null from the module throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.providePurchaseStageApi(retrofit));
  }
}
