/*
 * Supplies the module's Json instance. With no dependencies, create() always returns the same
 * stateless factory held in InstanceHolder.
 */
package com.renvevik.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonNetworkModule_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    // Calls the module each time, so whether the same Json comes back is up to the module.
    return provideJson();
  }

  public static CommonNetworkModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideJson());
  }

  private static final class InstanceHolder {
    private static final CommonNetworkModule_ProvideJsonFactory INSTANCE = new CommonNetworkModule_ProvideJsonFactory();
  }
}
