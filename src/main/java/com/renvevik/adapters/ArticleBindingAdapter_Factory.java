/*
 * Dagger factory that builds an article binding adapter from a URL handler and an analytics hub.
 * The static create() wraps the two providers. Each get() call pulls a value from both providers
 * and passes them to newInstance(), so every call yields a new adapter.
 */
package com.renvevik.adapters;

import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.controller.UrlHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleBindingAdapter_Factory implements Factory<ArticleBindingAdapter> {
  private final Provider<UrlHandler> urlHandlerProvider;

  private final Provider<AnalyticsHub> analyticsProvider;

  public ArticleBindingAdapter_Factory(Provider<UrlHandler> urlHandlerProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    this.urlHandlerProvider = urlHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ArticleBindingAdapter get() {
    // The providers are read at call time, not when the factory is constructed.
    return newInstance(urlHandlerProvider.get(), analyticsProvider.get());
  }

  public static ArticleBindingAdapter_Factory create(Provider<UrlHandler> urlHandlerProvider,
      Provider<AnalyticsHub> analyticsProvider) {
    return new ArticleBindingAdapter_Factory(urlHandlerProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the adapter without going through
   * providers.
   */
  public static ArticleBindingAdapter newInstance(UrlHandler urlHandler, AnalyticsHub analytics) {
    return new ArticleBindingAdapter(urlHandler, analytics);
  }
}
