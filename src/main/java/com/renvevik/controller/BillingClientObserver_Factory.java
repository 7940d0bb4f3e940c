/*
 * Builds BillingClientObserver instances for Dagger's generated object graph. create wraps five
 * providers in a factory. Each get call pulls one value from every provider and hands them to
 * newInstance, which calls the constructor directly with the same argument order. The factory
 * keeps no instance, so every get call constructs a new observer.
 */
package com.renvevik.controller;

import android.app.Application;

import com.renvevik.analytics.Logger;
import com.renvevik.data.datastore.NewPreferencesManager;
import com.renvevik.data.repository.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingClientObserver_Factory implements Factory<BillingClientObserver> {
  private final Provider<Application> appProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so instances come only through create. The providers are stored unresolved and are
   * not queried until get runs.
   */
  private BillingClientObserver_Factory(Provider<Application> appProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.appProvider = appProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BillingClientObserver get() {
    // The provider order here must match the constructor's parameter order, and each provider is
    // asked for a value again on every call.
    return newInstance(appProvider.get(), preferencesProvider.get(), firebaseManagerProvider.get(), subscriptionRepositoryProvider.get(), loggerProvider.get());
  }

  public static BillingClientObserver_Factory create(Provider<Application> appProvider,
      Provider<NewPreferencesManager> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new BillingClientObserver_Factory(appProvider, preferencesProvider, firebaseManagerProvider, subscriptionRepositoryProvider, loggerProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build an observer without going through
   * providers.
   */
  public static BillingClientObserver newInstance(Application app,
      NewPreferencesManager preferences, FirebaseManager firebaseManager,
      SubscriptionRepository subscriptionRepository, Logger logger) {
    return new BillingClientObserver(app, preferences, firebaseManager, subscriptionRepository, logger);
  }
}
