/*
 * Injects the analytics hub into a RatingPopUp under Dagger's MembersInjector contract. The
 * provider held since construction is queried on every injectMembers call.
 */
package com.renvevik.fragments.dialog;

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
public final class RatingPopUp_MembersInjector implements MembersInjector<RatingPopUp> {
  private final Provider<AnalyticsHub> analyticsProvider;

  public RatingPopUp_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RatingPopUp> create(Provider<AnalyticsHub> analyticsProvider) {
    return new RatingPopUp_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(RatingPopUp instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Assigns a given hub directly, bypassing the provider. A null instance throws
  // NullPointerException.
  public static void injectAnalytics(RatingPopUp instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
