/*
 * Dagger factory for SearchRepository: one shared factory object is handed out by create(), while
 * every get() call builds a fresh repository through newInstance().
 */
package com.renvevik.data.repository;

import app.content.SearchRepository;
import dagger.internal.Factory;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  @Override
  public SearchRepository get() {
    return newInstance();
  }

  public static SearchRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchRepository newInstance() {
    return new SearchRepository();
  }

  /**
   * The JVM initializes this holder on first use, so INSTANCE is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final SearchRepository_Factory INSTANCE = new SearchRepository_Factory();
  }
}
