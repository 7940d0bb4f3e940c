/*
 * Registers PopUpViewModel in the view-model multibinding maps under a key that holds the class
 * name. BindsModule maps that key to the view model instance, and KeyModule maps the same key to
 * true.
 */
package com.renvevik.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PopUpViewModel_HiltModules {
  private PopUpViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PopUpViewModel.class)
    public abstract ViewModel binds(PopUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PopUpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
