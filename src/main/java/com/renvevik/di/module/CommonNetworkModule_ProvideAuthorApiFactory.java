/*
 * Supplies an AuthorApi by feeding the Retrofit from retrofitProvider into the module's
 * provideAuthorApi, with a null check on the result.
 */
package com.renvevik.di.module;

import com.renvevik.data.remote.api.AuthorApi;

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
public final class CommonNetworkModule_ProvideAuthorApiFactory implements Factory<AuthorApi> {
  // The only state. It is final and set once, so one factory instance can serve repeated get()
  // calls.
  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_ProvideAuthorApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorApi get() {
    return provideAuthorApi(retrofitProvider.get());
  }

  public static CommonNetworkModule_ProvideAuthorApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonNetworkModule_ProvideAuthorApiFactory(retrofitProvider);
  }

  // Usable without a factory: pass any Retrofit and get the module's AuthorApi, or an exception if
  // the module returns null.
  public static AuthorApi provideAuthorApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideAuthorApi(retrofit));
  }
}
