/*
 * Sets the analytics field of a PhoneConfirmationFragment through Dagger's MembersInjector
 * contract: the constructor keeps an AnalyticsHub provider, and each injectMembers call asks that
 * provider for an instance and writes it into the fragment.
 */
package com.renvevik.fragments;

import com.renvevik.analytics.AnalyticsHub;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneConfirmationFragment_MembersInjector implements MembersInjector<PhoneConfirmationFragment> {
  private final Provider<AnalyticsHub> analyticsProvider;

  public PhoneConfirmationFragment_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PhoneConfirmationFragment> create(
      Provider<AnalyticsHub> analyticsProvider) {
    return new PhoneConfirmationFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PhoneConfirmationFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(PhoneConfirmationFragment instance, AnalyticsHub analytics) {
    // Writes the field directly, so the fragment's analytics field must stay reachable from this
    // package.
    instance.analytics = analytics;
  }
}
