/*
 * Fills a ParamsArticlePaywallDialog's four dependencies (billing observer, Firebase manager,
 * preferences manager and analytics hub) under Dagger's MembersInjector contract. Each provider is
 * kept from construction and queried once per injectMembers call, so the dialog receives whatever
 * the provider returns at that moment. Each static setter writes one field and can be used on its
 * own to place a chosen object without any provider.
 */
package com.renvevik.fragments.dialog;

import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.controller.BillingClientObserver;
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
public final class ParamsArticlePaywallDialog_MembersInjector implements MembersInjector<ParamsArticlePaywallDialog> {
  private final Provider<BillingClientObserver> billingClientProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  private final Provider<AnalyticsHub> analyticsProvider;

  public ParamsArticlePaywallDialog_MembersInjector(
      Provider<BillingClientObserver> billingClientProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    this.billingClientProvider = billingClientProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Has the same effect as the constructor, but the result is typed as the MembersInjector
  // interface.
  public static MembersInjector<ParamsArticlePaywallDialog> create(
      Provider<BillingClientObserver> billingClientProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    return new ParamsArticlePaywallDialog_MembersInjector(billingClientProvider, firebaseManagerProvider, preferencesProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ParamsArticlePaywallDialog instance) {
    // Runs billing, Firebase, preferences and analytics in that order. For example, a throw from
    // the third provider leaves billing and Firebase assigned while preferences and analytics stay
    // unchanged.
    injectBillingClient(instance, billingClientProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectBillingClient(ParamsArticlePaywallDialog instance,
      BillingClientObserver billingClient) {
    instance.billingClient = billingClient;
  }

  public static void injectFirebaseManager(ParamsArticlePaywallDialog instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  // Writes straight to the dialog's field, so that field must be non-private and non-final. A null
  // instance throws NullPointerException.
  public static void injectPreferences(ParamsArticlePaywallDialog instance,
      NewPreferencesManager preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalytics(ParamsArticlePaywallDialog instance,
      AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
