/*
 * Creates a ReadingListApi for injection: get() reads retrofitProvider and hands the Retrofit to
 * the module's provideReadingListApi, which must not return null.
 */
package com.renvevik.di.module;

import com.renvevik.data.remote.api.ReadingListApi;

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
public final class CommonNetworkModule_ProvideReadingListApiFactory implements Factory<ReadingListApi> {
  // The single dependency, stored once; the factory has no other state.
  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_ProvideReadingListApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReadingListApi get() {
    return provideReadingListApi(retrofitProvider.get());
  }

  public static CommonNetworkModule_ProvideReadingListApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonNetworkModule_ProvideReadingListApiFactory(retrofitProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
  // never receive a null ReadingListApi.
  public static ReadingListApi provideReadingListApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideReadingListApi(retrofit));
  }
}
