/*
 * Builds ResubscribeViewModel instances for Dagger. create() wraps three providers without calling
 * them. Each get() call asks every provider for a value, in the order analytics, preferences,
 * Firebase manager, then calls newInstance, which returns a new ViewModel each time.
 */
package com.renvevik.viewmodel;

import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.controller.FirebaseManager;
import com.renvevik.data.datastore.NewPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResubscribeViewModel_Factory implements Factory<ResubscribeViewModel> {
  private final Provider<AnalyticsHub> analyticsProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  /**
   * Private, so instances come only from create().
   */
  private ResubscribeViewModel_Factory(Provider<AnalyticsHub> analyticsProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  @Override
  public ResubscribeViewModel get() {
    return newInstance(analyticsProvider.get(), preferencesProvider.get(), firebaseManagerProvider.get());
  }

  /**
   * Returns a new factory on each call. The providers are only stored, so nothing is fetched until
   * get() runs, and a provider that fails surfaces there rather than here.
   */
  public static ResubscribeViewModel_Factory create(Provider<AnalyticsHub> analyticsProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new ResubscribeViewModel_Factory(analyticsProvider, preferencesProvider, firebaseManagerProvider);
  }

  /**
   * Static entry point that builds the ViewModel without going through the providers.
   */
  public static ResubscribeViewModel newInstance(AnalyticsHub analytics,
      NewPreferencesManager preferences, FirebaseManager firebaseManager) {
    return new ResubscribeViewModel();
  }
}
