/*
 * Exposes PopUpViewModel's KeyModule.provide as a Boolean factory. create returns a single shared
 * instance, built when InstanceHolder is first loaded, and get boxes the constant true that
 * provide returns.
 */
package com.renvevik.viewmodel;

import dagger.internal.Factory;

public final class PopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PopUpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
