/*
 * Fills a PasswordLoginFragment's analytics field from an AnalyticsHub provider: create wraps the
 * provider in an injector, and injectMembers takes one value from it and hands it to the static
 * injectAnalytics, which also works alone with a value in hand.
 */
package com.renvevik.fragments;

import com.renvevik.analytics.AnalyticsHub;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PasswordLoginFragment.analytics by direct assignment; the field is null before injection.
 */
public final class PasswordLoginFragment_MembersInjector implements MembersInjector<PasswordLoginFragment> {
  private final Provider<AnalyticsHub> analyticsProvider;

  public PasswordLoginFragment_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PasswordLoginFragment> create(
      Provider<AnalyticsHub> analyticsProvider) {
    return new PasswordLoginFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PasswordLoginFragment instance) {
    // A fresh get() happens on each call, so a repeated injection overwrites the field.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(PasswordLoginFragment instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
