package com.renvevik.data.repository;

import com.renvevik.data.room.dao.TopSectionsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TopSectionRepository around the TopSectionsDao fetched from daoProvider on every get();
 * the factory keeps no repository itself.
 */
public final class TopSectionRepository_Factory implements Factory<TopSectionRepository> {
  private final Provider<TopSectionsDao> daoProvider;

  public TopSectionRepository_Factory(Provider<TopSectionsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TopSectionRepository get() {
    return newInstance(daoProvider.get());
  }

  public static TopSectionRepository_Factory create(Provider<TopSectionsDao> daoProvider) {
    return new TopSectionRepository_Factory(daoProvider);
  }

  public static TopSectionRepository newInstance(TopSectionsDao dao) {
    return new TopSectionRepository(dao);
  }
}
