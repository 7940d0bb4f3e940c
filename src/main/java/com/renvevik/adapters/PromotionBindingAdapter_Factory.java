/*
 * Builds PromotionBindingAdapter instances for Dagger injection. The provider is kept, and each
 * get() asks it for an AnalyticsHub and passes that to newInstance, so whether instances share one
 * hub depends on the provider's scope.
 */
package com.renvevik.adapters;

import com.renvevik.analytics.AnalyticsHub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionBindingAdapter_Factory implements Factory<PromotionBindingAdapter> {
  private final Provider<AnalyticsHub> analyticsProvider;

  public PromotionBindingAdapter_Factory(Provider<AnalyticsHub> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PromotionBindingAdapter get() {
    return newInstance(analyticsProvider.get());
  }

  public static PromotionBindingAdapter_Factory create(Provider<AnalyticsHub> analyticsProvider) {
    return new PromotionBindingAdapter_Factory(analyticsProvider);
  }

  public static PromotionBindingAdapter newInstance(AnalyticsHub analytics) {
    return new PromotionBindingAdapter(analytics);
  }
}
