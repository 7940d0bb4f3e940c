/*
 * Exposes GiftViewModel's KeyModule.provide as a Boolean factory. create returns a single shared
 * instance, built when InstanceHolder is first loaded, and get boxes the constant true that
 * provide returns.
 */
package com.renvevik.viewmodel;

import dagger.internal.Factory;

public final class GiftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final GiftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
