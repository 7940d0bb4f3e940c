/*
 * Populates four fields of an ArticleFragment: firebaseManager, urlHandler, preferences and
 * analytics. The values come from providers held since construction. injectMembers asks each
 * provider for a value at the moment of injection and routes it through a matching static setter,
 * in a fixed order. The static setters can also be called directly to place a chosen instance
 * without any provider.
 */
package com.renvevik.fragments;

import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.controller.FirebaseManager;
import com.renvevik.controller.UrlHandler;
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
public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<UrlHandler> urlHandlerProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  private final Provider<AnalyticsHub> analyticsProvider;

  // Providers are stored, not resolved, so dependencies are fetched only when injectMembers runs.
  public ArticleFragment_MembersInjector(Provider<FirebaseManager> firebaseManagerProvider,
      Provider<UrlHandler> urlHandlerProvider, Provider<NewPreferencesManager> preferencesProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.urlHandlerProvider = urlHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<FirebaseManager> firebaseManagerProvider, Provider<UrlHandler> urlHandlerProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    return new ArticleFragment_MembersInjector(firebaseManagerProvider, urlHandlerProvider, preferencesProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // Each provider's get() runs in this order. If one throws, the earlier fields are already
    // assigned and the later ones stay unset.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectUrlHandler(instance, urlHandlerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Assigns the field directly with no null check, so whatever value is passed is stored as is.
  public static void injectFirebaseManager(ArticleFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  public static void injectUrlHandler(ArticleFragment instance, UrlHandler urlHandler) {
    instance.urlHandler = urlHandler;
  }

  public static void injectPreferences(ArticleFragment instance,
      NewPreferencesManager preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalytics(ArticleFragment instance, AnalyticsHub analytics) {
    instance.analytics = analytics;
  }
}
