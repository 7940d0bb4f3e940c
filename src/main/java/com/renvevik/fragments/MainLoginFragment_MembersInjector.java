/*
 * Fills a MainLoginFragment's analytics field from an AnalyticsHub provider: injectMembers takes
 * one value from the provider and passes it to the static injectAnalytics, which can also be
 * called alone with a value already in hand.
 */
package com.renvevik.fragments;

import com.renvevik.analytics.AnalyticsHub;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainLoginFragment.analytics by direct assignment; the field is null before injection.
 */
public final class MainLoginFragment_MembersInjector implements MembersInjector<MainLoginFragment> {
  private final Provider<AnalyticsHub> analyticsProvider;

  public MainLoginFragment_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainLoginFragment> create(
      Provider<AnalyticsHub> analyticsProvider) {
    return new MainLoginFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(MainLoginFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice overwrites the
    // field.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(MainLoginFragment instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
