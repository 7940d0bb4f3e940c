package com.renvevik.viewmodel;

import com.renvevik.util.AnalyticsLogger;
import com.renvevik.util.AppContextHolder;
import com.renvevik.util.PurchaseSubmitter;

import app.content.AccountRepository;
import app.content.ReadingListClient;

import dagger.internal.Factory;
import dagger.internal.Provider;


import dagger.internal.Providers;

/**
 * Builds LoginViewModel from five injected sources. Argument position, not field name, decides
 * which constructor parameter each value fills.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AccountRepository> loginRepositoryProvider;

  private final Provider<ReadingListClient> readingListRepositoryProvider;

  private final Provider<AppContextHolder> kibanaUtilProvider;

  private final Provider<AnalyticsLogger> firebaseAnalyticsUtilProvider;

  private final Provider<PurchaseSubmitter> purchaseUtilNewProvider;

  public LoginViewModel_Factory(Provider<AccountRepository> loginRepositoryProvider,
      Provider<ReadingListClient> readingListRepositoryProvider,
      Provider<AppContextHolder> kibanaUtilProvider,
      Provider<AnalyticsLogger> firebaseAnalyticsUtilProvider,
      Provider<PurchaseSubmitter> purchaseUtilNewProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.readingListRepositoryProvider = readingListRepositoryProvider;
    this.kibanaUtilProvider = kibanaUtilProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.purchaseUtilNewProvider = purchaseUtilNewProvider;
  }

  @Override
  public LoginViewModel get() {
    // Calls get() on every source on each call and returns a new LoginViewModel every time, so
    // nothing is cached between calls.
    return newInstance(loginRepositoryProvider.get(), readingListRepositoryProvider.get(), kibanaUtilProvider.get(), firebaseAnalyticsUtilProvider.get(), purchaseUtilNewProvider.get());
  }

  public static LoginViewModel_Factory create(
      javax.inject.Provider<AccountRepository> loginRepositoryProvider,
      javax.inject.Provider<ReadingListClient> readingListRepositoryProvider,
      javax.inject.Provider<AppContextHolder> kibanaUtilProvider,
      javax.inject.Provider<AnalyticsLogger> firebaseAnalyticsUtilProvider,
      javax.inject.Provider<PurchaseSubmitter> purchaseUtilNewProvider) {
    // Each a_2 argument is passed through d_2.j before being stored. The overload below stores its
    // arguments unchanged.
    return new LoginViewModel_Factory(Providers.asDaggerProvider(loginRepositoryProvider), Providers.asDaggerProvider(readingListRepositoryProvider), Providers.asDaggerProvider(kibanaUtilProvider), Providers.asDaggerProvider(firebaseAnalyticsUtilProvider), Providers.asDaggerProvider(purchaseUtilNewProvider));
  }

  public static LoginViewModel_Factory create(Provider<AccountRepository> loginRepositoryProvider,
      Provider<ReadingListClient> readingListRepositoryProvider,
      Provider<AppContextHolder> kibanaUtilProvider,
      Provider<AnalyticsLogger> firebaseAnalyticsUtilProvider,
      Provider<PurchaseSubmitter> purchaseUtilNewProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider, readingListRepositoryProvider, kibanaUtilProvider, firebaseAnalyticsUtilProvider, purchaseUtilNewProvider);
  }

  /**
   * All five parameter types differ, so a reordered call fails to compile instead of silently
   * mixing values.
   */
  public static LoginViewModel newInstance(AccountRepository loginRepository,
      ReadingListClient readingListRepository, AppContextHolder kibanaUtil,
      AnalyticsLogger firebaseAnalyticsUtil, PurchaseSubmitter purchaseUtilNew) {
    return new LoginViewModel(loginRepository, readingListRepository, kibanaUtil, firebaseAnalyticsUtil, purchaseUtilNew);
  }
}
