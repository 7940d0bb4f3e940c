/*
 * Supplies the boolean returned by AudioViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory; create() hands out one shared factory, and get() boxes the result of the static
 * provide().
 */
package com.renvevik.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(AudioViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access from create(), so the JVM builds INSTANCE
   * lazily and only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final AudioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
