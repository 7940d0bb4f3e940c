/*
 * Fills the firebaseManager and analytics fields of a GiftBottomSheet. injectMembers resolves both
 * stored providers at injection time, firebaseManager first. It passes each value to a static
 * setter that writes the field directly.
 */
package com.renvevik.fragments;

import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.controller.FirebaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GiftBottomSheet_MembersInjector implements MembersInjector<GiftBottomSheet> {
  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<AnalyticsHub> analyticsProvider;

  public GiftBottomSheet_MembersInjector(Provider<FirebaseManager> firebaseManagerProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<GiftBottomSheet> create(
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    return new GiftBottomSheet_MembersInjector(firebaseManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(GiftBottomSheet instance) {
    // If the FirebaseManager provider throws, analytics is never resolved or assigned.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectFirebaseManager(GiftBottomSheet instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  // Direct assignment with no null check. It can be used alone to set a chosen AnalyticsHub
  // without any provider.
  public static void injectAnalytics(GiftBottomSheet instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
