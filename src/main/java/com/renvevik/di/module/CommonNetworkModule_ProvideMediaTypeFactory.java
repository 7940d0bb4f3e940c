/*
 * Provides the module's MediaType. It needs no inputs, so a single stateless factory is shared.
 */
package com.renvevik.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.MediaType;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonNetworkModule_ProvideMediaTypeFactory implements Factory<MediaType> {
  @Override
  public MediaType get() {
    return provideMediaType();
  }

  public static CommonNetworkModule_ProvideMediaTypeFactory create() {
    // Every call returns the same object, built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static MediaType provideMediaType() {
    // Throws if the module returns null; otherwise the MediaType is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideMediaType());
  }

  private static final class InstanceHolder {
    private static final CommonNetworkModule_ProvideMediaTypeFactory INSTANCE = new CommonNetworkModule_ProvideMediaTypeFactory();
  }
}
