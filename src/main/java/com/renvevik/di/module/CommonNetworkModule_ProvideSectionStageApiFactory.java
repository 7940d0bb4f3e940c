/*
 * Supplies a SectionStageApi by passing the Retrofit from retrofitProvider to the module's
 * provideSectionStageApi and checking the result for null.
 */
package com.renvevik.di.module;

import com.renvevik.data.remote.api.SectionStageApi;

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
public final class CommonNetworkModule_ProvideSectionStageApiFactory implements Factory<SectionStageApi> {
  // The only dependency, final and set once in the constructor.
  private final Provider<Retrofit> retrofitProvider;

  public CommonNetworkModule_ProvideSectionStageApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SectionStageApi get() {
    // The Retrofit is resolved first and then passed in, and each call repeats both steps.
    return provideSectionStageApi(retrofitProvider.get());
  }

  public static CommonNetworkModule_ProvideSectionStageApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonNetworkModule_ProvideSectionStageApiFactory(retrofitProvider);
  }

  public static SectionStageApi provideSectionStageApi(Retrofit retrofit) {
    // Throws if the module yields null; otherwise returns the module's SectionStageApi unchanged.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideSectionStageApi(retrofit));
  }
}
