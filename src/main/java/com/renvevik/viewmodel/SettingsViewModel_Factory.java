/*
 * Builds SettingsViewModel for Dagger. create() stores providers for the user repository and the
 * preferences. Each get() resolves both, user repository first, and hands them to the constructor
 * in that order, returning a new ViewModel per call.
 */
package com.renvevik.viewmodel;

import com.renvevik.data.datastore.NewPreferencesManager;
import com.renvevik.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  private SettingsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NewPreferencesManager> preferencesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(userRepositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * Provider calls are deferred to get(), so creating the factory resolves nothing.
   */
  public static SettingsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<NewPreferencesManager> preferencesProvider) {
    return new SettingsViewModel_Factory(userRepositoryProvider, preferencesProvider);
  }

  /**
   * The argument order here must match the constructor's parameter order.
   */
  public static SettingsViewModel newInstance(UserRepository userRepository,
      NewPreferencesManager preferences) {
    return new SettingsViewModel(userRepository, preferences);
  }
}
