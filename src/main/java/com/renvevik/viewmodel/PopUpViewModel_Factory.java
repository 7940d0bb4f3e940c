/*
 * Builds PopUpViewModel instances in two steps. newInstance runs the constructor with an
 * Application, a FirebaseManager and a NewPreferencesManager, then get sets the analytics field
 * through PopUpViewModel_MembersInjector before returning. create stores the four providers, and
 * every get call reads each of them once.
 */
package com.renvevik.viewmodel;

import android.app.Application;

import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.controller.FirebaseManager;
import com.renvevik.data.datastore.NewPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PopUpViewModel_Factory implements Factory<PopUpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  /**
   * Kept apart from the other three providers because its value goes into a field after
   * construction, not into the constructor.
   */
  private final Provider<AnalyticsHub> analyticsProvider;

  private PopUpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PopUpViewModel get() {
    // Analytics is assigned only after the constructor returns, so constructor code cannot rely on
    // it yet.
    PopUpViewModel instance = newInstance(applicationProvider.get(), firebaseManagerProvider.get(), preferencesProvider.get());
    PopUpViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static PopUpViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    return new PopUpViewModel_Factory(applicationProvider, firebaseManagerProvider, preferencesProvider, analyticsProvider);
  }

  /**
   * Does not set analytics, so a caller using this directly must also call
   * PopUpViewModel_MembersInjector.injectAnalytics.
   */
  public static PopUpViewModel newInstance(Application application,
      FirebaseManager firebaseManager, NewPreferencesManager preferences) {
    return new PopUpViewModel(application, firebaseManager, preferences);
  }
}
