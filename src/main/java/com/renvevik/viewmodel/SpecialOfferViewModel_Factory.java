/*
 * Builds SpecialOfferViewModel for Dagger. create() stores providers for the Firebase manager and
 * the preferences. Each get() resolves both, Firebase manager first, and passes them to the
 * constructor in that order, so every call returns a new ViewModel.
 */
package com.renvevik.viewmodel;

import com.renvevik.controller.FirebaseManager;
import com.renvevik.data.datastore.NewPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpecialOfferViewModel_Factory implements Factory<SpecialOfferViewModel> {
  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<NewPreferencesManager> preferencesProvider;

  private SpecialOfferViewModel_Factory(Provider<FirebaseManager> firebaseManagerProvider,
      Provider<NewPreferencesManager> preferencesProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SpecialOfferViewModel get() {
    return newInstance(firebaseManagerProvider.get(), preferencesProvider.get());
  }

  /**
   * Returns a new factory per call. The providers are only stored, so a failing provider surfaces
   * on get(), not here.
   */
  public static SpecialOfferViewModel_Factory create(
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<NewPreferencesManager> preferencesProvider) {
    return new SpecialOfferViewModel_Factory(firebaseManagerProvider, preferencesProvider);
  }

  /**
   * Lets callers build the ViewModel directly when both dependencies are already at hand.
   */
  public static SpecialOfferViewModel newInstance(FirebaseManager firebaseManager,
      NewPreferencesManager preferences) {
    return new SpecialOfferViewModel(firebaseManager, preferences);
  }
}
