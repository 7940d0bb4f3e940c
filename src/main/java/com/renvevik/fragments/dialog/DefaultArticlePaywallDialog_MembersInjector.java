/*
 * Assigns a DefaultArticlePaywallDialog its billing observer and analytics hub under Dagger's
 * MembersInjector contract. Both providers are stored at construction and queried on each
 * injectMembers call, so whether repeated calls share one object depends on what each provider
 * returns.
 */
package com.renvevik.fragments.dialog;

import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.controller.BillingClientObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultArticlePaywallDialog_MembersInjector implements MembersInjector<DefaultArticlePaywallDialog> {
  private final Provider<BillingClientObserver> billingClientProvider;

  private final Provider<AnalyticsHub> analyticsProvider;

  public DefaultArticlePaywallDialog_MembersInjector(
      Provider<BillingClientObserver> billingClientProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    this.billingClientProvider = billingClientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DefaultArticlePaywallDialog> create(
      Provider<BillingClientObserver> billingClientProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    return new DefaultArticlePaywallDialog_MembersInjector(billingClientProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DefaultArticlePaywallDialog instance) {
    // Billing is assigned first, so a failure in the analytics provider leaves billing set and
    // analytics untouched.
    injectBillingClient(instance, billingClientProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Lets a caller set just this field with an object it already holds, skipping the provider.
  public static void injectBillingClient(DefaultArticlePaywallDialog instance,
      BillingClientObserver billingClient) {
    instance.billingClient = billingClient;
  }

  public static void injectAnalytics(DefaultArticlePaywallDialog instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
