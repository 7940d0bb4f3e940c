/*
 * Sets a PodcastPlayer's analytics hub under Dagger's MembersInjector contract, taking a value
 * from the held provider on every injectMembers call.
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
public final class PodcastPlayer_MembersInjector implements MembersInjector<PodcastPlayer> {
  private final Provider<AnalyticsHub> analyticsProvider;

  public PodcastPlayer_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PodcastPlayer> create(Provider<AnalyticsHub> analyticsProvider) {
    return new PodcastPlayer_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PodcastPlayer instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Can be used alone to place an existing hub without the provider. The field it writes must be
  // non-private and non-final.
  public static void injectAnalytics(PodcastPlayer instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
