/*
 * Gives a SaveArticleDialog its analytics hub under Dagger's MembersInjector contract, reading the
 * held provider each time injectMembers runs.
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
public final class SaveArticleDialog_MembersInjector implements MembersInjector<SaveArticleDialog> {
  private final Provider<AnalyticsHub> analyticsProvider;

  public SaveArticleDialog_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SaveArticleDialog> create(
      Provider<AnalyticsHub> analyticsProvider) {
    return new SaveArticleDialog_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SaveArticleDialog instance) {
    // Calling this again re-queries the provider and overwrites the field, so a second injection
    // replaces the first hub whenever the provider returns a different object.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(SaveArticleDialog instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
