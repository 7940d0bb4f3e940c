/*
 * Sets the analytics field of a PreLoginFragment for Dagger: the provider passed in at
 * construction is asked for an AnalyticsHub on each injectMembers call.
 */
package com.renvevik.fragments;

import com.renvevik.analytics.AnalyticsHub;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreLoginFragment_MembersInjector implements MembersInjector<PreLoginFragment> {
  private final Provider<AnalyticsHub> analyticsProvider;

  public PreLoginFragment_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PreLoginFragment> create(Provider<AnalyticsHub> analyticsProvider) {
    return new PreLoginFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PreLoginFragment instance) {
    // A new get() runs on every call, so whether fragments share one hub depends on the provider's
    // scope.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(PreLoginFragment instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
