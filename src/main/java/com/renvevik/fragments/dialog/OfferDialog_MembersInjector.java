/*
 * Supplies an OfferDialog with its billing observer, Firebase manager and analytics hub under
 * Dagger's MembersInjector contract. The three providers are fixed at construction. injectMembers
 * queries each one in turn and writes the result to the matching field, while the static setters
 * allow a single field to be assigned from an existing object.
 */
package com.renvevik.fragments.dialog;

import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.controller.BillingClientObserver;
import com.renvevik.controller.FirebaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OfferDialog_MembersInjector implements MembersInjector<OfferDialog> {
  private final Provider<BillingClientObserver> billingClientProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<AnalyticsHub> analyticsProvider;

  // Providers are stored unchecked, so a null one surfaces as a NullPointerException only during
  // injectMembers.
  public OfferDialog_MembersInjector(Provider<BillingClientObserver> billingClientProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    this.billingClientProvider = billingClientProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OfferDialog> create(
      Provider<BillingClientObserver> billingClientProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    return new OfferDialog_MembersInjector(billingClientProvider, firebaseManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(OfferDialog instance) {
    // The order is billing, then Firebase, then analytics. If a later provider throws, fields
    // already written keep their new values and the rest stay as they were.
    injectBillingClient(instance, billingClientProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectBillingClient(OfferDialog instance,
      BillingClientObserver billingClient) {
    instance.billingClient = billingClient;
  }

  public static void injectFirebaseManager(OfferDialog instance, FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  public static void injectAnalytics(OfferDialog instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
