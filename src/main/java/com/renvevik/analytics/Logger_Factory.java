/*
 * Supplies Logger instances to Dagger from a LoggerRepository provider, resolving it on each get
 * and constructing a new Logger through newInstance.
 */
package com.renvevik.analytics;

import com.renvevik.data.repository.LoggerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class Logger_Factory implements Factory<Logger> {
  private final Provider<LoggerRepository> loggerRepositoryProvider;

  public Logger_Factory(Provider<LoggerRepository> loggerRepositoryProvider) {
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public Logger get() {
    return newInstance(loggerRepositoryProvider.get());
  }

  public static Logger_Factory create(Provider<LoggerRepository> loggerRepositoryProvider) {
    return new Logger_Factory(loggerRepositoryProvider);
  }

  /**
   * Builds a Logger directly from a repository already at hand.
   */
  public static Logger newInstance(LoggerRepository loggerRepository) {
    return new Logger(loggerRepository);
  }
}
