/*
 * Builds UserRepository, the widest repository in the package, from seven providers: Context,
 * AccountApi, AccountStageApi, NewPreferencesManager, BillingClientObserver, AnalyticsHub and
 * Logger. create or the constructor only stores them. get resolves each one on every call and
 * passes all seven to newInstance, which holds the single constructor call. The same
 * NewPreferencesManager and Logger types also feed the logger and reading-list factories.
 */
package com.renvevik.data.repository;

import android.content.Context;

import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.analytics.Logger;
import com.renvevik.controller.BillingClientObserver;
import com.renvevik.data.datastore.NewPreferencesManager;
import com.renvevik.data.remote.api.AccountApi;
import com.renvevik.data.remote.api.AccountStageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<AccountStageApi> accountStageApiProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  /**
   * The field is named billingClientProvider but yields a BillingClientObserver, which reaches
   * newInstance as the billingClient parameter.
   */
  private final Provider<BillingClientObserver> billingClientProvider;

  private final Provider<AnalyticsHub> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  public UserRepository_Factory(Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider, Provider<AccountStageApi> accountStageApiProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<BillingClientObserver> billingClientProvider,
      Provider<AnalyticsHub> analyticsProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.accountApiProvider = accountApiProvider;
    this.accountStageApiProvider = accountStageApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.billingClientProvider = billingClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserRepository get() {
    // Java evaluates these seven calls left to right, so the order is context, account api, stage
    // api, preferences, billing observer, analytics, then logger. For example, if
    // preferencesProvider throws, the billing, analytics and logger providers are never invoked
    // and no UserRepository is created. Each successful call returns a new repository.
    return newInstance(contextProvider.get(), accountApiProvider.get(), accountStageApiProvider.get(), preferencesProvider.get(), billingClientProvider.get(), analyticsProvider.get(), loggerProvider.get());
  }

  public static UserRepository_Factory create(Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider, Provider<AccountStageApi> accountStageApiProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<BillingClientObserver> billingClientProvider,
      Provider<AnalyticsHub> analyticsProvider, Provider<Logger> loggerProvider) {
    return new UserRepository_Factory(contextProvider, accountApiProvider, accountStageApiProvider, preferencesProvider, billingClientProvider, analyticsProvider, loggerProvider);
  }

  /**
   * Parameter order follows the UserRepository constructor exactly. Every parameter has a distinct
   * type, so a misordered call fails to compile, and the method can build a repository without any
   * providers.
   */
  public static UserRepository newInstance(Context context, AccountApi accountApi,
      AccountStageApi accountStageApi, NewPreferencesManager preferences,
      BillingClientObserver billingClient, AnalyticsHub analytics, Logger logger) {
    return new UserRepository(context, accountApi, accountStageApi, preferences, billingClient, analytics, logger);
  }
}
