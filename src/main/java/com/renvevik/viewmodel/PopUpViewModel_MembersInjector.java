/*
 * Sets the analytics field on an existing PopUpViewModel. injectMembers reads the stored
 * AnalyticsHub provider and delegates to the static injectAnalytics, which the view model factory
 * also calls directly.
 */
package com.renvevik.viewmodel;

import com.renvevik.analytics.AnalyticsHub;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PopUpViewModel_MembersInjector implements MembersInjector<PopUpViewModel> {
  private final Provider<AnalyticsHub> analyticsProvider;

  private PopUpViewModel_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(PopUpViewModel instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<PopUpViewModel> create(Provider<AnalyticsHub> analyticsProvider) {
    return new PopUpViewModel_MembersInjector(analyticsProvider);
  }

  public static void injectAnalytics(PopUpViewModel instance, AnalyticsHub analytics) {
    // This is a plain field write, so PopUpViewModel must keep analytics visible within this
    // package.
    instance.analytics = analytics;
  }
}
