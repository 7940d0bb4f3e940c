/*
 * Exposes LoginViewModel_HiltModules.KeyModule.provide() through Dagger's Factory interface; the
 * factory holds no state, so create() always returns the same holder-built instance and get()
 * simply forwards to provide().
 */
package com.renvevik.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the lazily created singleton; since the factory keeps no fields, sharing one object
   * among all callers is harmless.
   */
  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
