/*
 * Fills four fields of a PurchaseFragment for Dagger: a Firebase manager, an analytics hub, a
 * billing client observer and a preferences manager. The constructor stores one provider for each
 * field. injectMembers then draws a value from each provider and passes it to a matching static
 * setter, which assigns the field. The static setters can also be called on their own, to set a
 * single field from an instance the caller already has.
 */
package com.renvevik.fragments;

import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.controller.BillingClientObserver;
import com.renvevik.controller.FirebaseManager;
import com.renvevik.data.datastore.NewPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<AnalyticsHub> analyticsProvider;

  private final Provider<BillingClientObserver> billingClientProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  public PurchaseFragment_MembersInjector(Provider<FirebaseManager> firebaseManagerProvider,
      Provider<AnalyticsHub> analyticsProvider,
      Provider<BillingClientObserver> billingClientProvider,
      Provider<NewPreferencesManager> preferencesProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingClientProvider = billingClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Factory that gives the same result as the constructor; the arguments must keep this order
   * because each provider is bound to the field with the same position.
   */
  public static MembersInjector<PurchaseFragment> create(
      Provider<FirebaseManager> firebaseManagerProvider, Provider<AnalyticsHub> analyticsProvider,
      Provider<BillingClientObserver> billingClientProvider,
      Provider<NewPreferencesManager> preferencesProvider) {
    return new PurchaseFragment_MembersInjector(firebaseManagerProvider, analyticsProvider, billingClientProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PurchaseFragment instance) {
    // Providers are queried in a fixed order: Firebase manager, analytics, billing client,
    // preferences. If one get() throws, the fields after it keep their previous values.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBillingClient(instance, billingClientProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Plain field assignments with no null check, so passing null clears the dependency.
   */
  public static void injectFirebaseManager(PurchaseFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  public static void injectAnalytics(PurchaseFragment instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }

  public static void injectBillingClient(PurchaseFragment instance,
      BillingClientObserver billingClient) {
    instance.billingClient = billingClient;
  }

  public static void injectPreferences(PurchaseFragment instance,
      NewPreferencesManager preferences) {
    instance.preferences = preferences;
  }
}
