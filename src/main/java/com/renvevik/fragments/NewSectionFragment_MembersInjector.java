/*
 * Fills a NewSectionFragment's analytics field from an AnalyticsHub provider: injectMembers takes
 * one value from the provider per call and passes it to the static injectAnalytics, which can also
 * be called alone with a value already in hand.
 */
package com.renvevik.fragments;

import com.renvevik.analytics.AnalyticsHub;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NewSectionFragment.analytics by direct assignment; the field is null before injection.
 */
public final class NewSectionFragment_MembersInjector implements MembersInjector<NewSectionFragment> {
  private final Provider<AnalyticsHub> analyticsProvider;

  public NewSectionFragment_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NewSectionFragment> create(
      Provider<AnalyticsHub> analyticsProvider) {
    return new NewSectionFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(NewSectionFragment instance) {
    // Calling this twice on one fragment makes a second get() and overwrites the field.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(NewSectionFragment instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
