/*
 * Creates an AuthorBsApi for injection: get() asks retrofitProvider for a Retrofit, then the
 * static provideAuthorBsApi forwards it to the module INSTANCE and checks that the result is not
 * null.
 */
package com.renvevik.di.module;

import com.renvevik.data.remote.api.AuthorBsApi;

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
public final class CommonNetworkModule_ProvideAuthorBsApiFactory implements Factory<AuthorBsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_ProvideAuthorBsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorBsApi get() {
    // No result is stored, so two get() calls may hand out different AuthorBsApi objects if the
    // module builds a new one each time.
    return provideAuthorBsApi(retrofitProvider.get());
  }

  public static CommonNetworkModule_ProvideAuthorBsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonNetworkModule_ProvideAuthorBsApiFactory(retrofitProvider);
  }

  public static AuthorBsApi provideAuthorBsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideAuthorBsApi(retrofit));
  }
}
