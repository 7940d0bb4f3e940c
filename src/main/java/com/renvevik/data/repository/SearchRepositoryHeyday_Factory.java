package com.renvevik.data.repository;

import dagger.internal.Factory;

/**
 * Needs no dependencies, so one shared factory, created lazily by InstanceHolder, serves every
 * caller.
 */
public final class SearchRepositoryHeyday_Factory implements Factory<SearchRepositoryHeyday> {
  @Override
  public SearchRepositoryHeyday get() {
    return newInstance();
  }

  public static SearchRepositoryHeyday_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchRepositoryHeyday newInstance() {
    return new SearchRepositoryHeyday();
  }

  private static final class InstanceHolder {
    static final SearchRepositoryHeyday_Factory INSTANCE = new SearchRepositoryHeyday_Factory();
  }
}
