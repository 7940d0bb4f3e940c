/*
 * Builds SectionRepository from two section api objects (SectionStageApi and SectionBsApi), a
 * SectionDao and a PersonalizationApi. Each is held as a provider. get resolves all four in
 * constructor order and delegates to newInstance, which contains the only constructor call.
 * PersonalizationApi is the same type OfferRepository_Factory consumes.
 */
package com.renvevik.data.repository;

import com.renvevik.data.remote.api.PersonalizationApi;
import com.renvevik.data.remote.api.SectionBsApi;
import com.renvevik.data.remote.api.SectionStageApi;
import com.renvevik.data.room.dao.SectionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionRepository_Factory implements Factory<SectionRepository> {
  private final Provider<SectionStageApi> sectionStageApiProvider;

  private final Provider<SectionBsApi> sectionBsApiProvider;

  /**
   * The dao is resolved through its provider like the network dependencies, so it is obtained only
   * when get runs, not at factory construction.
   */
  private final Provider<SectionDao> sectionDaoProvider;

  private final Provider<PersonalizationApi> personalizationApiProvider;

  public SectionRepository_Factory(Provider<SectionStageApi> sectionStageApiProvider,
      Provider<SectionBsApi> sectionBsApiProvider, Provider<SectionDao> sectionDaoProvider,
      Provider<PersonalizationApi> personalizationApiProvider) {
    this.sectionStageApiProvider = sectionStageApiProvider;
    this.sectionBsApiProvider = sectionBsApiProvider;
    this.sectionDaoProvider = sectionDaoProvider;
    this.personalizationApiProvider = personalizationApiProvider;
  }

  @Override
  public SectionRepository get() {
    // The four lookups run left to right: stage api, Bs api, dao, then personalization api. An
    // exception at the dao step means the personalization provider is never queried and no
    // repository is built.
    return newInstance(sectionStageApiProvider.get(), sectionBsApiProvider.get(), sectionDaoProvider.get(), personalizationApiProvider.get());
  }

  public static SectionRepository_Factory create(
      Provider<SectionStageApi> sectionStageApiProvider,
      Provider<SectionBsApi> sectionBsApiProvider, Provider<SectionDao> sectionDaoProvider,
      Provider<PersonalizationApi> personalizationApiProvider) {
    return new SectionRepository_Factory(sectionStageApiProvider, sectionBsApiProvider, sectionDaoProvider, personalizationApiProvider);
  }

  /**
   * Argument order must stay aligned with the SectionRepository constructor. All four types
   * differ, so a reordering fails to compile.
   */
  public static SectionRepository newInstance(SectionStageApi sectionStageApi,
      SectionBsApi sectionBsApi, SectionDao sectionDao,
      PersonalizationApi personalizationApi) {
    return new SectionRepository(sectionStageApi, sectionBsApi, sectionDao, personalizationApi);
  }
}
