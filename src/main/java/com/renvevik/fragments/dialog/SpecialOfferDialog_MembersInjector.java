/*
 * Supplies a SpecialOfferDialog with a billing observer, Firebase manager and analytics hub under
 * Dagger's MembersInjector contract. Providers are held from construction and queried on each
 * injectMembers call, so each injection reflects what the providers return at that time. The
 * static setters place one field from an object the caller already has.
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
public final class SpecialOfferDialog_MembersInjector implements MembersInjector<SpecialOfferDialog> {
  private final Provider<BillingClientObserver> billingClientProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<AnalyticsHub> analyticsProvider;

  // None of the three providers is checked for null here, so a missing one fails inside
  // injectMembers.
  public SpecialOfferDialog_MembersInjector(
      Provider<BillingClientObserver> billingClientProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    this.billingClientProvider = billingClientProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SpecialOfferDialog> create(
      Provider<BillingClientObserver> billingClientProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    return new SpecialOfferDialog_MembersInjector(billingClientProvider, firebaseManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SpecialOfferDialog instance) {
    // Fields are assigned as billing, then Firebase, then analytics. If the Firebase provider
    // throws, billing is already set and analytics keeps its earlier value.
    injectBillingClient(instance, billingClientProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectBillingClient(SpecialOfferDialog instance,
      BillingClientObserver billingClient) {
    instance.billingClient = billingClient;
  }

  public static void injectFirebaseManager(SpecialOfferDialog instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  public static void injectAnalytics(SpecialOfferDialog instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
