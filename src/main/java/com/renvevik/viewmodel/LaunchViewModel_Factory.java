/*
 * Builds LaunchViewModel instances from four providers held in fields. create stores them, and
 * each get call reads an Application, a ConfigurationRepository, a UserRepository and a
 * NewPreferencesManager and passes them to newInstance, which runs the constructor. Every get call
 * yields a new view model, so any reuse is left to whatever caches the result.
 */
package com.renvevik.viewmodel;

import android.app.Application;

import com.renvevik.data.datastore.NewPreferencesManager;
import com.renvevik.data.repository.ConfigurationRepository;
import com.renvevik.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ConfigurationRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  private LaunchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewPreferencesManager> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LaunchViewModel get() {
    // The providers are read left to right in the constructor's parameter order, and each read may
    // create or fetch its dependency. If one read throws, the later reads do not happen and no
    // view model is built.
    return newInstance(applicationProvider.get(), configRepositoryProvider.get(), userRepositoryProvider.get(), preferencesProvider.get());
  }

  public static LaunchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewPreferencesManager> preferencesProvider) {
    return new LaunchViewModel_Factory(applicationProvider, configRepositoryProvider, userRepositoryProvider, preferencesProvider);
  }

  /**
   * Takes the dependencies directly, so it can build a view model outside the provider graph.
   */
  public static LaunchViewModel newInstance(Application application,
      ConfigurationRepository configRepository, UserRepository userRepository,
      NewPreferencesManager preferences) {
    return new LaunchViewModel(application, configRepository, userRepository, preferences);
  }
}
