/*
 * Injects the analytics hub into a PushPopUp under Dagger's MembersInjector contract, asking the
 * stored provider again each time injectMembers runs.
 */
package com.renvevik.fragments.dialog;

import com.renvevik.analytics.AnalyticsHub;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PushPopUp_MembersInjector implements MembersInjector<PushPopUp> {
  private final Provider<AnalyticsHub> analyticsProvider;

  // The provider is kept as given, so a null one fails with NullPointerException only when
  // injectMembers calls get.
  public PushPopUp_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PushPopUp> create(Provider<AnalyticsHub> analyticsProvider) {
    return new PushPopUp_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PushPopUp instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(PushPopUp instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
