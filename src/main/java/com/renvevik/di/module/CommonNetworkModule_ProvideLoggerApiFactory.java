/*
 * Supplies a LoggerApi by passing the Retrofit from retrofitProvider to the module's
 * provideLoggerApi and refusing a null result.
 */
package com.renvevik.di.module;

import com.renvevik.data.remote.api.LoggerApi;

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
public final class CommonNetworkModule_ProvideLoggerApiFactory implements Factory<LoggerApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_ProvideLoggerApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoggerApi get() {
    // Resolves the Retrofit and calls the module on every invocation; no LoggerApi is kept here.
    return provideLoggerApi(retrofitProvider.get());
  }

  public static CommonNetworkModule_ProvideLoggerApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonNetworkModule_ProvideLoggerApiFactory(retrofitProvider);
  }

  // Static, so the same construction can run with a Retrofit the caller already has. It throws on
  // null.
  public static LoggerApi provideLoggerApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideLoggerApi(retrofit));
  }
}
