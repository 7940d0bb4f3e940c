/*
 * Fills an AdvertisingPermissionsDialog's preferences manager and analytics fields after the
 * dialog already exists, following Dagger's MembersInjector contract. Both providers are held from
 * construction and asked for a value on each injectMembers call. The two static setters let a
 * caller assign one field from an object it already has, without going through a provider.
 */
package com.renvevik.fragments.dialog;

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
public final class AdvertisingPermissionsDialog_MembersInjector implements MembersInjector<AdvertisingPermissionsDialog> {
  // Not read until injectMembers, so a null provider passed to the constructor fails only then.
  private final Provider<NewPreferencesManager> preferencesManagerProvider;

  private final Provider<AnalyticsHub> analyticsProvider;

  public AdvertisingPermissionsDialog_MembersInjector(
      Provider<NewPreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AdvertisingPermissionsDialog> create(
      Provider<NewPreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    return new AdvertisingPermissionsDialog_MembersInjector(preferencesManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AdvertisingPermissionsDialog instance) {
    // Preferences is set before analytics, so if the analytics provider throws, the preferences
    // field stays assigned and analytics keeps its earlier value.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPreferencesManager(AdvertisingPermissionsDialog instance,
      NewPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectAnalytics(AdvertisingPermissionsDialog instance,
      AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
