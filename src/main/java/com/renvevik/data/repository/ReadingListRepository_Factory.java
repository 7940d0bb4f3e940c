/*
 * Builds ReadingListRepository from a ReadingListApi, the NewPreferencesManager and a Logger. All
 * three are held as providers and read only inside get. get forwards them in parameter order to
 * newInstance, which is the single constructor call and can be used directly with built objects.
 */
package com.renvevik.data.repository;

import com.renvevik.analytics.Logger;
import com.renvevik.data.datastore.NewPreferencesManager;
import com.renvevik.data.remote.api.ReadingListApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadingListRepository_Factory implements Factory<ReadingListRepository> {
  private final Provider<ReadingListApi> readingListApiProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  /**
   * The Logger is the last dependency fetched, so it is not requested if either earlier provider
   * throws.
   */
  private final Provider<Logger> loggerProvider;

  public ReadingListRepository_Factory(Provider<ReadingListApi> readingListApiProvider,
      Provider<NewPreferencesManager> preferencesProvider, Provider<Logger> loggerProvider) {
    this.readingListApiProvider = readingListApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ReadingListRepository get() {
    // Evaluation runs api, then preferences, then logger. For example, if preferencesProvider
    // throws, the logger is never asked for and nothing is constructed.
    return newInstance(readingListApiProvider.get(), preferencesProvider.get(), loggerProvider.get());
  }

  public static ReadingListRepository_Factory create(
      Provider<ReadingListApi> readingListApiProvider,
      Provider<NewPreferencesManager> preferencesProvider, Provider<Logger> loggerProvider) {
    return new ReadingListRepository_Factory(readingListApiProvider, preferencesProvider, loggerProvider);
  }

  /**
   * Parameter order mirrors the ReadingListRepository constructor, and the compiler enforces it
   * because all three types differ.
   */
  public static ReadingListRepository newInstance(ReadingListApi readingListApi,
      NewPreferencesManager preferences, Logger logger) {
    return new ReadingListRepository(readingListApi, preferences, logger);
  }
}
