/*
 * Fills a NewMainActivity's billing client, preferences manager and analytics fields by assigning
 * them directly. injectMembers asks each Provider for a value once per call, in billing,
 * preferences, then analytics order. The static inject methods let a caller set a single field on
 * its own.
 */
package com.renvevik.activities;

import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.controller.BillingClientObserver;
import com.renvevik.data.datastore.NewPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewMainActivity_MembersInjector implements MembersInjector<NewMainActivity> {
  // Providers are held rather than instances, so each injectMembers call uses whatever its
  // provider returns at that moment.
  private final Provider<BillingClientObserver> billingClientProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  private final Provider<AnalyticsHub> analyticsProvider;

  public NewMainActivity_MembersInjector(Provider<BillingClientObserver> billingClientProvider,
      Provider<NewPreferencesManager> preferencesProvider, Provider<AnalyticsHub> analyticsProvider) {
    this.billingClientProvider = billingClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<NewMainActivity> create(
      Provider<BillingClientObserver> billingClientProvider,
      Provider<NewPreferencesManager> preferencesProvider, Provider<AnalyticsHub> analyticsProvider) {
    return new NewMainActivity_MembersInjector(billingClientProvider, preferencesProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NewMainActivity instance) {
    injectBillingClient(instance, billingClientProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Writes the field directly, so it must be reachable from this package.
  public static void injectBillingClient(NewMainActivity instance,
      BillingClientObserver billingClient) {
    instance.billingClient = billingClient;
  }

  public static void injectPreferences(NewMainActivity instance,
      NewPreferencesManager preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalytics(NewMainActivity instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
