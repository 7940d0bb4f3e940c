/*
 * Builds a SectionBsApi from a Retrofit: get() reads retrofitProvider, and the static
 * provideSectionBsApi passes it to the module and throws on a null return.
 */
package com.renvevik.di.module;

import com.renvevik.data.remote.api.SectionBsApi;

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
public final class CommonNetworkModule_ProvideSectionBsApiFactory implements Factory<SectionBsApi> {
  // Queried each time get() runs, so this factory keeps no SectionBsApi of its own.
  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_ProvideSectionBsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SectionBsApi get() {
    return provideSectionBsApi(retrofitProvider.get());
  }

  public static CommonNetworkModule_ProvideSectionBsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Wraps the given provider in a new factory on every call, so separate calls yield separate
    // factory objects.
    return new CommonNetworkModule_ProvideSectionBsApiFactory(retrofitProvider);
  }

  public static SectionBsApi provideSectionBsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideSectionBsApi(retrofit));
  }
}
