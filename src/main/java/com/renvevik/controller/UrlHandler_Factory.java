/*
 * A Dagger Factory that builds a UrlHandler from a Context and an AnalyticsHub, each obtained from
 * its own Provider. get() creates a new UrlHandler on every call. create wraps two providers into
 * a factory, and newInstance constructs directly from values already in hand.
 */
package com.renvevik.controller;

import android.content.Context;

import com.renvevik.analytics.AnalyticsHub;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UrlHandler_Factory implements Factory<UrlHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsHub> analyticsProvider;

  public UrlHandler_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UrlHandler get() {
    // Both providers are queried on each call, and nothing is cached here.
    return newInstance(contextProvider.get(), analyticsProvider.get());
  }

  public static UrlHandler_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    return new UrlHandler_Factory(contextProvider, analyticsProvider);
  }

  public static UrlHandler newInstance(Context context, AnalyticsHub analytics) {
    return new UrlHandler(context, analytics);
  }
}
