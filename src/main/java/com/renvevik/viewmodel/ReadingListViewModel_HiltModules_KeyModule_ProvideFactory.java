/*
 * Supplies the boolean that KeyModule contributes for ReadingListViewModel, through one shared
 * factory instance.
 */
package com.renvevik.viewmodel;

import dagger.internal.Factory;

public final class ReadingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result from provide() into the Boolean that Factory requires.
    return provide();
  }

  public static ReadingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadingListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on first access from create(), without explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final ReadingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadingListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
