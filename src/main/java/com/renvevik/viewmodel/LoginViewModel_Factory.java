package com.renvevik.viewmodel;

import android.app.Application;

import com.renvevik.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;


import dagger.internal.Providers;

/**
 * Builds LoginViewModel from two injected sources, the Application and a UserRepository, the
 * shape the Dagger component calls. Argument position decides which parameter each value fills.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Calls get() on every source on each call and returns a new LoginViewModel every time, so
    // nothing is cached between calls.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    // Each javax provider is wrapped with Providers.asDaggerProvider before being stored. The
    // overload below stores its arguments unchanged.
    return new LoginViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  /**
   * The two parameter types differ, so a reordered call fails to compile instead of silently
   * mixing values.
   */
  public static LoginViewModel newInstance(Application application,
      UserRepository userRepository) {
    return new LoginViewModel(application, userRepository);
  }
}
