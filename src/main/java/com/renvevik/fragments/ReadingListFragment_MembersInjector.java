/*
 * Sets the analytics field of a ReadingListFragment for Dagger: the constructor keeps an
 * AnalyticsHub provider, and injectMembers draws from it and passes the result to the static
 * setter.
 */
package com.renvevik.fragments;

import com.renvevik.analytics.AnalyticsHub;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadingListFragment_MembersInjector implements MembersInjector<ReadingListFragment> {
  private final Provider<AnalyticsHub> analyticsProvider;

  public ReadingListFragment_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ReadingListFragment> create(
      Provider<AnalyticsHub> analyticsProvider) {
    return new ReadingListFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ReadingListFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static so that a single instance can be set without going through the provider.
   */
  public static void injectAnalytics(ReadingListFragment instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
