/*
 * Builds AudioViewModel instances for the dependency graph. create stores two providers, and each
 * get call reads an Application and a NewPreferencesManager from them and passes both to
 * newInstance, which runs the constructor.
 */
package com.renvevik.viewmodel;

import android.app.Application;

import com.renvevik.data.datastore.NewPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioViewModel_Factory implements Factory<AudioViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  private AudioViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NewPreferencesManager> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AudioViewModel get() {
    // Both providers are queried on every call, so whether view models share one preferences
    // object depends on that provider's scoping, not on this factory.
    return newInstance(applicationProvider.get(), preferencesProvider.get());
  }

  public static AudioViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NewPreferencesManager> preferencesProvider) {
    return new AudioViewModel_Factory(applicationProvider, preferencesProvider);
  }

  public static AudioViewModel newInstance(Application application,
      NewPreferencesManager preferences) {
    return new AudioViewModel(application, preferences);
  }
}
