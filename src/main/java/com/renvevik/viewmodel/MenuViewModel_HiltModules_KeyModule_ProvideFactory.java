/*
 * Provides the MenuViewModel_HiltModules.KeyModule boolean to Dagger: get() forwards to the static
 * provide(), which null-checks the module's value, while create() returns one lazily built shared
 * factory.
 */
package com.renvevik.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The checked value is unboxed to a primitive boolean here, then boxed again to Boolean when
    // get() returns it.
    return Preconditions.checkNotNullFromProvides(MenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
