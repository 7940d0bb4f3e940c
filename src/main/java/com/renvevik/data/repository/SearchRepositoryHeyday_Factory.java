/*
 * Builds app.content.SearchFetcher objects without dependencies. create always hands back one
 * shared factory instance, while get and newInstance construct a new fetcher on each call.
 */
package com.renvevik.data.repository;

import dagger.internal.Factory;

public final class SearchRepositoryHeyday_Factory implements Factory<app.content.SearchFetcher> {
  @Override
  public app.content.SearchFetcher get() {
    return newInstance();
  }

  public static SearchRepositoryHeyday_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static app.content.SearchFetcher newInstance() {
    return new app.content.SearchFetcher();
  }

  /**
   * Initialized by the JVM on the first create call, so only one factory ever exists per class
   * loader.
   */
  private static final class InstanceHolder {
    static final SearchRepositoryHeyday_Factory INSTANCE = new SearchRepositoryHeyday_Factory();
  }
}
