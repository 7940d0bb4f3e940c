/*
 * Supplies NewPreferencesManager objects from one Application provider. create stores the
 * provider, get resolves it at call time and hands the result to newInstance, and newInstance is
 * the only place the constructor runs.
 */
package com.renvevik.data.datastore;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPreferencesManager_Factory implements Factory<NewPreferencesManager> {
  private final Provider<Application> applicationProvider;

  public NewPreferencesManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewPreferencesManager get() {
    // The Application is fetched here on each call, not when the factory is built, so a null
    // provider fails only at this point with a NullPointerException.
    return newInstance(applicationProvider.get());
  }

  public static NewPreferencesManager_Factory create(Provider<Application> applicationProvider) {
    return new NewPreferencesManager_Factory(applicationProvider);
  }

  public static NewPreferencesManager newInstance(Application application) {
    return new NewPreferencesManager(application);
  }
}
