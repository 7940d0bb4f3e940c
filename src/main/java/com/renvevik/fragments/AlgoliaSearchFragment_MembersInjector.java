/*
 * Fills the analytics field of an AlgoliaSearchFragment. injectMembers pulls an AnalyticsHub from
 * the stored provider at call time and hands it to the static injectAnalytics, which writes it
 * straight into the field.
 */
package com.renvevik.fragments;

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
public final class AlgoliaSearchFragment_MembersInjector implements MembersInjector<AlgoliaSearchFragment> {
  private final Provider<AnalyticsHub> analyticsProvider;

  public AlgoliaSearchFragment_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AlgoliaSearchFragment> create(
      Provider<AnalyticsHub> analyticsProvider) {
    return new AlgoliaSearchFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(AlgoliaSearchFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Writes the field directly, so analytics cannot be private to the fragment. It can also be
  // called on its own to set a value without a provider.
  public static void injectAnalytics(AlgoliaSearchFragment instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
