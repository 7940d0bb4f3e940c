/*
 * Supplies AnalyticsHub instances to Dagger from providers of a context, an analytics repository
 * and a preferences manager. create wraps the three providers in a factory. get resolves each
 * provider on every call and hands the results to newInstance, which calls the constructor, so
 * this factory returns a new AnalyticsHub on each get.
 */
package com.renvevik.analytics;

import android.content.Context;

import com.renvevik.data.datastore.NewPreferencesManager;
import com.renvevik.data.repository.AnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class AnalyticsHub_Factory implements Factory<AnalyticsHub> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  public AnalyticsHub_Factory(
      Provider<Context> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<NewPreferencesManager> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AnalyticsHub get() {
    // The providers are read in the constructor's argument order: context, repository,
    // preferences.
    return newInstance(
        contextProvider.get(), analyticsRepositoryProvider.get(), preferencesProvider.get());
  }

  public static AnalyticsHub_Factory create(
      Provider<Context> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<NewPreferencesManager> preferencesProvider) {
    return new AnalyticsHub_Factory(
        contextProvider, analyticsRepositoryProvider, preferencesProvider);
  }

  /**
   * Builds an AnalyticsHub from values already at hand, without going through any provider.
   */
  public static AnalyticsHub newInstance(
      Context context,
      AnalyticsRepository analyticsRepository,
      NewPreferencesManager preferences) {
    return new AnalyticsHub(context, analyticsRepository, preferences);
  }
}
