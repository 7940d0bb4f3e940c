/*
 * Builds OfferRepository from a single PersonalizationApi provider. create and the constructor
 * only store the provider, get resolves it on each call, and newInstance performs the
 * construction.
 */
package com.renvevik.data.repository;

import com.renvevik.data.remote.api.PersonalizationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferRepository_Factory implements Factory<OfferRepository> {
  private final Provider<PersonalizationApi> personalizationApiProvider;

  public OfferRepository_Factory(Provider<PersonalizationApi> personalizationApiProvider) {
    this.personalizationApiProvider = personalizationApiProvider;
  }

  @Override
  public OfferRepository get() {
    // The api is looked up at call time, so a provider that yields different objects gives each
    // repository its own api.
    return newInstance(personalizationApiProvider.get());
  }

  public static OfferRepository_Factory create(
      Provider<PersonalizationApi> personalizationApiProvider) {
    return new OfferRepository_Factory(personalizationApiProvider);
  }

  /**
   * Bypasses providers entirely when the caller already has a PersonalizationApi.
   */
  public static OfferRepository newInstance(PersonalizationApi personalizationApi) {
    return new OfferRepository(personalizationApi);
  }
}
