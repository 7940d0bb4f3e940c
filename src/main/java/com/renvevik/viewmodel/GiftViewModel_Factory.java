/*
 * Builds GiftViewModel instances. create wraps one OfferRepository provider, and each get call
 * reads a repository from it and passes it to newInstance, which runs the constructor.
 */
package com.renvevik.viewmodel;

import com.renvevik.data.repository.OfferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftViewModel_Factory implements Factory<GiftViewModel> {
  private final Provider<OfferRepository> offerRepositoryProvider;

  private GiftViewModel_Factory(Provider<OfferRepository> offerRepositoryProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
  }

  @Override
  public GiftViewModel get() {
    return newInstance(offerRepositoryProvider.get());
  }

  public static GiftViewModel_Factory create(Provider<OfferRepository> offerRepositoryProvider) {
    return new GiftViewModel_Factory(offerRepositoryProvider);
  }

  /**
   * Lets callers that already hold an OfferRepository skip the provider.
   */
  public static GiftViewModel newInstance(OfferRepository offerRepository) {
    return new GiftViewModel(offerRepository);
  }
}
