/*
 * Sets the analytics field of a SectionPagerFragment for Dagger: the constructor keeps an
 * AnalyticsHub provider, and injectMembers draws from it and passes the result to the static
 * setter.
 */
package com.renvevik.fragments;

import com.renvevik.analytics.AnalyticsHub;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionPagerFragment_MembersInjector implements MembersInjector<SectionPagerFragment> {
  private final Provider<AnalyticsHub> analyticsProvider;

  public SectionPagerFragment_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SectionPagerFragment> create(
      Provider<AnalyticsHub> analyticsProvider) {
    return new SectionPagerFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SectionPagerFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns directly with no null check, so the fragment gets whatever value it is given.
   */
  public static void injectAnalytics(SectionPagerFragment instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
