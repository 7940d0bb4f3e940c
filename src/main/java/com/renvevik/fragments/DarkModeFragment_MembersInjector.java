/*
 * Fills the analytics and preferencesManager fields of a DarkModeFragment. Providers are stored at
 * construction and resolved only when injectMembers runs. Each value then goes to its own static
 * setter, which assigns the field directly.
 */
package com.renvevik.fragments;

import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.data.datastore.NewPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DarkModeFragment_MembersInjector implements MembersInjector<DarkModeFragment> {
  private final Provider<AnalyticsHub> analyticsProvider;

  private final Provider<NewPreferencesManager> preferencesManagerProvider;

  public DarkModeFragment_MembersInjector(Provider<AnalyticsHub> analyticsProvider,
      Provider<NewPreferencesManager> preferencesManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<DarkModeFragment> create(Provider<AnalyticsHub> analyticsProvider,
      Provider<NewPreferencesManager> preferencesManagerProvider) {
    return new DarkModeFragment_MembersInjector(analyticsProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(DarkModeFragment instance) {
    // Analytics is resolved and set before preferences. If the first provider throws,
    // preferencesManager stays unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectAnalytics(DarkModeFragment instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }

  // Assigns without a null check. It can be called alone to put in a chosen NewPreferencesManager.
  public static void injectPreferencesManager(DarkModeFragment instance,
      NewPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
