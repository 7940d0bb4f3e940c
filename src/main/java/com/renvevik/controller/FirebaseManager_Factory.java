/*
 * Dagger factory for FirebaseManager: create stores the Application provider, and each get call
 * resolves it and passes the result to newInstance, which constructs a new manager every time.
 */
package com.renvevik.controller;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseManager_Factory implements Factory<FirebaseManager> {
  private final Provider<Application> appProvider;

  private FirebaseManager_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseManager get() {
    return newInstance(appProvider.get());
  }

  public static FirebaseManager_Factory create(Provider<Application> appProvider) {
    return new FirebaseManager_Factory(appProvider);
  }

  public static FirebaseManager newInstance(Application app) {
    return new FirebaseManager(app);
  }
}
