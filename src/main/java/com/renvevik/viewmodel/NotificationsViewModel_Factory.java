/*
 * Builds NotificationsViewModel instances. create wraps an Application provider, and each get call
 * reads the Application and passes it to newInstance, which runs the constructor.
 */
package com.renvevik.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<Application> applicationProvider;

  private NotificationsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationsViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static NotificationsViewModel_Factory create(Provider<Application> applicationProvider) {
    return new NotificationsViewModel_Factory(applicationProvider);
  }

  /**
   * Needs only the Application, so callers holding one can build the view model without any
   * provider.
   */
  public static NotificationsViewModel newInstance(Application application) {
    return new NotificationsViewModel(application);
  }
}
