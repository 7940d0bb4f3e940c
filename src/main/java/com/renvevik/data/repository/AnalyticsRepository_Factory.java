/*
 * Creates AnalyticsRepository objects around an AnalyticsApi. The provider is stored by create or
 * the constructor and is queried only when get runs. newInstance builds the repository from an
 * already resolved api.
 */
package com.renvevik.data.repository;

import com.renvevik.data.remote.api.AnalyticsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRepository_Factory implements Factory<AnalyticsRepository> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  public AnalyticsRepository_Factory(Provider<AnalyticsApi> analyticsApiProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // The api is resolved from the provider at this moment, and a new repository is returned each
    // time. An exception from the provider leaves no repository built.
    return newInstance(analyticsApiProvider.get());
  }

  public static AnalyticsRepository_Factory create(Provider<AnalyticsApi> analyticsApiProvider) {
    return new AnalyticsRepository_Factory(analyticsApiProvider);
  }

  public static AnalyticsRepository newInstance(AnalyticsApi analyticsApi) {
    return new AnalyticsRepository(analyticsApi);
  }
}
