/*
 * Sets the analytics field of an AuthorDetailFragment. injectMembers resolves the stored
 * AnalyticsHub provider at call time and passes the result to the static injectAnalytics, which
 * assigns it.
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
public final class AuthorDetailFragment_MembersInjector implements MembersInjector<AuthorDetailFragment> {
  private final Provider<AnalyticsHub> analyticsProvider;

  public AuthorDetailFragment_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AuthorDetailFragment> create(
      Provider<AnalyticsHub> analyticsProvider) {
    return new AuthorDetailFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(AuthorDetailFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Direct assignment without a null check. It can be used on its own to place a chosen
  // AnalyticsHub.
  public static void injectAnalytics(AuthorDetailFragment instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
