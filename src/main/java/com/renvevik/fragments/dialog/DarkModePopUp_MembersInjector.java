/*
 * Sets a DarkModePopUp's analytics field under Dagger's MembersInjector contract, asking the held
 * provider for a value on every injectMembers call.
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
public final class DarkModePopUp_MembersInjector implements MembersInjector<DarkModePopUp> {
  private final Provider<AnalyticsHub> analyticsProvider;

  public DarkModePopUp_MembersInjector(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DarkModePopUp> create(Provider<AnalyticsHub> analyticsProvider) {
    return new DarkModePopUp_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(DarkModePopUp instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Writes the field directly, so it must be reachable from this package. A null instance throws
  // NullPointerException, and when called from injectMembers the provider has already been asked
  // by then.
  public static void injectAnalytics(DarkModePopUp instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
