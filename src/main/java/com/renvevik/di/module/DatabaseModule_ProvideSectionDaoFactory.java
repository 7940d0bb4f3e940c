/*
 * Supplies a SectionDao by fetching an AppDatabase from the held provider on every get() and
 * passing it to DatabaseModule.INSTANCE.provideSectionDao. Nothing is cached here.
 */
package com.renvevik.di.module;

import com.renvevik.data.room.AppDatabase;
import com.renvevik.data.room.dao.SectionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSectionDaoFactory implements Factory<SectionDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideSectionDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideSectionDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSectionDaoFactory(databaseProvider);
  }

  public static SectionDao provideSectionDao(AppDatabase database) {
    // checkNotNullFromProvides throws on a null result, so a module method returning null fails at
    // this point instead of at the injection site.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSectionDao(database));
  }

  @Override
  public SectionDao get() {
    return provideSectionDao(databaseProvider.get());
  }
}
