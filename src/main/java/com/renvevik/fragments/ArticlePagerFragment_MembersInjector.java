/*
 * Populates the firebaseManager, preferences and analytics fields of an ArticlePagerFragment. The
 * constructor only stores the three providers. injectMembers resolves each one at injection time
 * and passes the value to a matching static setter that assigns the field directly. Those setters
 * can be called on their own to set a field without a provider.
 */
package com.renvevik.fragments;

import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.controller.FirebaseManager;
import com.renvevik.data.datastore.NewPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArticlePagerFragment_MembersInjector implements MembersInjector<ArticlePagerFragment> {
  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  private final Provider<AnalyticsHub> analyticsProvider;

  public ArticlePagerFragment_MembersInjector(
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ArticlePagerFragment> create(
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    return new ArticlePagerFragment_MembersInjector(firebaseManagerProvider, preferencesProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ArticlePagerFragment instance) {
    // Resolution order is firebaseManager, then preferences, then analytics. An exception from one
    // provider leaves the later fields unassigned.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Plain field assignment with no null check. Whatever value is passed, including null, replaces
  // the current one.
  public static void injectFirebaseManager(ArticlePagerFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  public static void injectPreferences(ArticlePagerFragment instance,
      NewPreferencesManager preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalytics(ArticlePagerFragment instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
