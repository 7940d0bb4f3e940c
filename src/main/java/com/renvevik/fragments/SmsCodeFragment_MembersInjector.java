/*
 * Sets the analytics field of a SmsCodeFragment for Dagger: the provider kept at construction is
 * asked for an AnalyticsHub each time injectMembers runs.
 */
package com.renvevik.fragments;

import com.renvevik.analytics.AnalyticsHub;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsCodeFragment_MembersInjector implements MembersInjector<SmsCodeFragment> {
  private final Provider<AnalyticsHub> analyticsProvider;

  public SmsCodeFragment_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SmsCodeFragment> create(Provider<AnalyticsHub> analyticsProvider) {
    return new SmsCodeFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SmsCodeFragment instance) {
    // Calls the provider once for each injected fragment.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(SmsCodeFragment instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
