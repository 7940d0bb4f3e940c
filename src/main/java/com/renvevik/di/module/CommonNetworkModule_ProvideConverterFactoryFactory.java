/*
 * Supplies a Retrofit Converter.Factory that the module builds from a Json instance and a
 * MediaType. Each value is read from its own provider when get() runs, and the result is
 * null-checked.
 */
package com.renvevik.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.MediaType;

import retrofit2.Converter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonNetworkModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final Provider<Json> jsonProvider;

  private final Provider<MediaType> mediaTypeProvider;

  public CommonNetworkModule_ProvideConverterFactoryFactory(Provider<Json> jsonProvider,
      Provider<MediaType> mediaTypeProvider) {
    this.jsonProvider = jsonProvider;
    this.mediaTypeProvider = mediaTypeProvider;
  }

  @Override
  public Converter.Factory get() {
    // Java evaluates arguments left to right, so jsonProvider.get() runs before
    // mediaTypeProvider.get(). Both are queried again on every call.
    return provideConverterFactory(jsonProvider.get(), mediaTypeProvider.get());
  }

  public static CommonNetworkModule_ProvideConverterFactoryFactory create(
      Provider<Json> jsonProvider, Provider<MediaType> mediaTypeProvider) {
    return new CommonNetworkModule_ProvideConverterFactoryFactory(jsonProvider, mediaTypeProvider);
  }

  // Forwards both values unchanged to the module INSTANCE and throws if the module returns null.
  public static Converter.Factory provideConverterFactory(Json json, MediaType mediaType) {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideConverterFactory(json, mediaType));
  }
}
