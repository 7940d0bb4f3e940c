/*
 * Builds LoggerRepository from a Context, a LoggerApi and the shared NewPreferencesManager. The
 * manager comes through NewPreferencesManager_Factory or whatever binding supplies it. get
 * resolves the three providers in order and passes the results to newInstance, which holds the
 * only constructor call.
 */
package com.renvevik.data.repository;

import android.content.Context;

import com.renvevik.data.datastore.NewPreferencesManager;
import com.renvevik.data.remote.api.LoggerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggerRepository_Factory implements Factory<LoggerRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  /**
   * The same preferences type also feeds the ReadingList, Subscription and User repository
   * factories, so those repositories share it only if its binding returns one instance.
   */
  private final Provider<NewPreferencesManager> preferencesProvider;

  public LoggerRepository_Factory(Provider<Context> contextProvider,
      Provider<LoggerApi> loggerApiProvider, Provider<NewPreferencesManager> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoggerRepository get() {
    // Every call resolves all three dependencies again and constructs a new LoggerRepository,
    // since the factory caches nothing.
    return newInstance(contextProvider.get(), loggerApiProvider.get(), preferencesProvider.get());
  }

  public static LoggerRepository_Factory create(Provider<Context> contextProvider,
      Provider<LoggerApi> loggerApiProvider, Provider<NewPreferencesManager> preferencesProvider) {
    return new LoggerRepository_Factory(contextProvider, loggerApiProvider, preferencesProvider);
  }

  /**
   * Argument order matches the LoggerRepository constructor: context, api, preferences.
   */
  public static LoggerRepository newInstance(Context context, LoggerApi loggerApi,
      NewPreferencesManager preferences) {
    return new LoggerRepository(context, loggerApi, preferences);
  }
}
