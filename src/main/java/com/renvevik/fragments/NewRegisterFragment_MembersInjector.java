/*
 * Fills a NewRegisterFragment's analytics field from an AnalyticsHub provider: create wraps the
 * provider in an injector, and injectMembers takes one value from it and passes it to the static
 * injectAnalytics, usable alone with a value in hand.
 */
package com.renvevik.fragments;

import com.renvevik.analytics.AnalyticsHub;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NewRegisterFragment.analytics by direct assignment; the field is null before injection.
 */
public final class NewRegisterFragment_MembersInjector implements MembersInjector<NewRegisterFragment> {
  private final Provider<AnalyticsHub> analyticsProvider;

  public NewRegisterFragment_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NewRegisterFragment> create(
      Provider<AnalyticsHub> analyticsProvider) {
    return new NewRegisterFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(NewRegisterFragment instance) {
    // The provider is asked anew on every call; a repeated injection replaces the earlier value.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(NewRegisterFragment instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
