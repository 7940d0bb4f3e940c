/*
 * Fills three fields of a StaticArticleFragment for Dagger: a Firebase manager, a preferences
 * manager and an analytics hub. The constructor stores one provider for each. injectMembers asks
 * each provider in turn and hands the value to a static setter that assigns the matching field.
 */
package com.renvevik.fragments;

import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.controller.FirebaseManager;
import com.renvevik.data.datastore.NewPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaticArticleFragment_MembersInjector implements MembersInjector<StaticArticleFragment> {
  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  private final Provider<AnalyticsHub> analyticsProvider;

  public StaticArticleFragment_MembersInjector(Provider<FirebaseManager> firebaseManagerProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The arguments must keep this order, since each provider is bound to the field in the same
   * position.
   */
  public static MembersInjector<StaticArticleFragment> create(
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    return new StaticArticleFragment_MembersInjector(firebaseManagerProvider, preferencesProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(StaticArticleFragment instance) {
    // Order is Firebase manager, preferences, analytics. If a get() throws partway through, the
    // fields after it keep their previous values.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectFirebaseManager(StaticArticleFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  public static void injectPreferences(StaticArticleFragment instance,
      NewPreferencesManager preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalytics(StaticArticleFragment instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
