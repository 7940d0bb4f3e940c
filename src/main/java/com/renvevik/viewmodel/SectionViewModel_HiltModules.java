/*
 * Registers SectionViewModel under one lazy class key in two Dagger maps: as a ViewModel through
 * BindsModule, and as a boolean flag through KeyModule.
 */
package com.renvevik.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SectionViewModel_HiltModules {
  private SectionViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SectionViewModel.class)
    public abstract ViewModel binds(SectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always returns true, so only the presence of the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
