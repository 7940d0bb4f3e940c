/*
 * Supplies a SectionApi by feeding the Retrofit from retrofitProvider into the module's
 * provideSectionApi and then null-checking the result.
 */
package com.renvevik.di.module;

import com.renvevik.data.remote.api.SectionApi;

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
public final class CommonNetworkModule_ProvideSectionApiFactory implements Factory<SectionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_ProvideSectionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SectionApi get() {
    // Resolves a Retrofit and calls the module on each invocation, so no SectionApi is held
    // between calls.
    return provideSectionApi(retrofitProvider.get());
  }

  public static CommonNetworkModule_ProvideSectionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonNetworkModule_ProvideSectionApiFactory(retrofitProvider);
  }

  // Callable without a factory instance. The Retrofit argument goes unchanged to the module
  // INSTANCE, and a null result throws.
  public static SectionApi provideSectionApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideSectionApi(retrofit));
  }
}
