package com.renvevik.viewmodel;

import com.renvevik.util.AnalyticsLogger;
import com.renvevik.util.AppContextHolder;
import com.renvevik.util.PurchaseSubmitter;

import app.content.AccountRepository;
import app.content.ReadingListClient;

import oe.b;

import pe.a_2;

import r8.d_2;

/**
 * Builds LoginViewModel from five injected sources. Argument position, not field name, decides
 * which constructor parameter each value fills.
 */
public final class LoginViewModel_Factory implements b<LoginViewModel> {
  private final b<AccountRepository> loginRepositoryProvider;

  private final b<ReadingListClient> readingListRepositoryProvider;

  private final b<AppContextHolder> kibanaUtilProvider;

  private final b<AnalyticsLogger> firebaseAnalyticsUtilProvider;

  private final b<PurchaseSubmitter> purchaseUtilNewProvider;

  public LoginViewModel_Factory(b<AccountRepository> loginRepositoryProvider,
      b<ReadingListClient> readingListRepositoryProvider,
      b<AppContextHolder> kibanaUtilProvider,
      b<AnalyticsLogger> firebaseAnalyticsUtilProvider,
      b<PurchaseSubmitter> purchaseUtilNewProvider) {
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
      a_2<AccountRepository> loginRepositoryProvider,
      a_2<ReadingListClient> readingListRepositoryProvider,
      a_2<AppContextHolder> kibanaUtilProvider,
      a_2<AnalyticsLogger> firebaseAnalyticsUtilProvider,
      a_2<PurchaseSubmitter> purchaseUtilNewProvider) {
    // Each a_2 argument is passed through d_2.j before being stored. The overload below stores its
    // arguments unchanged.
    return new LoginViewModel_Factory(d_2.j(loginRepositoryProvider), d_2.j(readingListRepositoryProvider), d_2.j(kibanaUtilProvider), d_2.j(firebaseAnalyticsUtilProvider), d_2.j(purchaseUtilNewProvider));
  }

  public static LoginViewModel_Factory create(b<AccountRepository> loginRepositoryProvider,
      b<ReadingListClient> readingListRepositoryProvider,
      b<AppContextHolder> kibanaUtilProvider,
      b<AnalyticsLogger> firebaseAnalyticsUtilProvider,
      b<PurchaseSubmitter> purchaseUtilNewProvider) {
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
