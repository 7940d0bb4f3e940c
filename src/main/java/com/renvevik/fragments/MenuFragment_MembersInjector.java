/*
 * Holds one provider per injected field of MenuFragment. On each injectMembers call, it pulls a
 * value from each provider and writes it into the fragment through the two static setters. Those
 * setters also work alone, with values obtained elsewhere. The create factory builds the same
 * object as the constructor.
 */
package com.renvevik.fragments;

import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.data.datastore.NewPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MenuFragment.preferences and MenuFragment.analytics by direct assignment; the fields are
 * null before injection.
 */
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  /**
   * Each provider is queried on every injectMembers call, not at construction, so no value is
   * fetched until a fragment is injected.
   */
  private final Provider<NewPreferencesManager> preferencesProvider;

  private final Provider<AnalyticsHub> analyticsProvider;

  public MenuFragment_MembersInjector(Provider<NewPreferencesManager> preferencesProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<NewPreferencesManager> preferencesProvider, Provider<AnalyticsHub> analyticsProvider) {
    return new MenuFragment_MembersInjector(preferencesProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // Fields are set in declaration order; a provider that throws leaves the later fields unset.
    injectPreferences(instance, preferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPreferences(MenuFragment instance, NewPreferencesManager preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalytics(MenuFragment instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
