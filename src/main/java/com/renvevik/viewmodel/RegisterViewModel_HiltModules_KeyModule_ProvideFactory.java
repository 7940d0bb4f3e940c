/*
 * Gives Dagger the Boolean returned by RegisterViewModel_HiltModules.KeyModule.provide(), throwing
 * if that value is null, and uses a single shared factory instance.
 */
package com.renvevik.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so every caller can share this one instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Dagger's null check runs before the result becomes a primitive boolean.
    return Preconditions.checkNotNullFromProvides(RegisterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this the first time InstanceHolder is touched, and only once.
     */
    private static final RegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
