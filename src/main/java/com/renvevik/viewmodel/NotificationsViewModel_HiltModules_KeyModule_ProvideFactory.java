/*
 * Turns NotificationsViewModel_HiltModules.KeyModule.provide() into a Dagger Factory of Boolean;
 * the static provide() null-checks the module value, get() boxes it, and create() returns a single
 * instance built on first use.
 */
package com.renvevik.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(NotificationsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance lives in a nested class so that loading the factory class alone does not
   * construct it; construction waits until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final NotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
