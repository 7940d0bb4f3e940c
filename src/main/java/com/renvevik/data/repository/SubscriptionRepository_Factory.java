/*
 * Builds SubscriptionRepository from the Application, a PurchaseApi, a PurchaseStageApi and the
 * NewPreferencesManager. Each is kept as a provider and resolved only inside get, which forwards
 * the results in constructor order to newInstance. newInstance alone runs the constructor and can
 * be called directly with ready objects.
 */
package com.renvevik.data.repository;

import android.app.Application;

import com.renvevik.data.datastore.NewPreferencesManager;
import com.renvevik.data.remote.api.PurchaseApi;
import com.renvevik.data.remote.api.PurchaseStageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<PurchaseApi> purchaseApiProvider;

  /**
   * Both purchase api types are requested on every get, so each needs a working binding even if
   * the repository ends up using only one.
   */
  private final Provider<PurchaseStageApi> purchaseStageApiProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  public SubscriptionRepository_Factory(Provider<Application> applicationProvider,
      Provider<PurchaseApi> purchaseApiProvider,
      Provider<PurchaseStageApi> purchaseStageApiProvider,
      Provider<NewPreferencesManager> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.purchaseApiProvider = purchaseApiProvider;
    this.purchaseStageApiProvider = purchaseStageApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Resolution order is application, PurchaseApi, PurchaseStageApi, then preferences. If the
    // stage api provider throws, preferences is never fetched, and every call builds a new
    // repository.
    return newInstance(applicationProvider.get(), purchaseApiProvider.get(), purchaseStageApiProvider.get(), preferencesProvider.get());
  }

  public static SubscriptionRepository_Factory create(Provider<Application> applicationProvider,
      Provider<PurchaseApi> purchaseApiProvider,
      Provider<PurchaseStageApi> purchaseStageApiProvider,
      Provider<NewPreferencesManager> preferencesProvider) {
    return new SubscriptionRepository_Factory(applicationProvider, purchaseApiProvider, purchaseStageApiProvider, preferencesProvider);
  }

  /**
   * The order matches the SubscriptionRepository constructor, and nothing here checks the
   * arguments for null.
   */
  public static SubscriptionRepository newInstance(Application application,
      PurchaseApi purchaseApi, PurchaseStageApi purchaseStageApi,
      NewPreferencesManager preferences) {
    return new SubscriptionRepository(application, purchaseApi, purchaseStageApi, preferences);
  }
}
