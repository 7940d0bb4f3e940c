/*
 * Supplies a TopSectionsDao by fetching an AppDatabase from the held provider on every get() and
 * passing it to DatabaseModule.INSTANCE.provideTopSectionDao. Nothing is cached, so each call
 * repeats the lookup.
 */
package com.renvevik.di.module;

import com.renvevik.data.room.AppDatabase;
import com.renvevik.data.room.dao.TopSectionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTopSectionDaoFactory implements Factory<TopSectionsDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideTopSectionDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideTopSectionDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideTopSectionDaoFactory(databaseProvider);
  }

  public static TopSectionsDao provideTopSectionDao(AppDatabase database) {
    // checkNotNullFromProvides throws if the module returns null, so a missing DAO shows up here
    // rather than at the consumer.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTopSectionDao(database));
  }

  @Override
  public TopSectionsDao get() {
    return provideTopSectionDao(databaseProvider.get());
  }
}
