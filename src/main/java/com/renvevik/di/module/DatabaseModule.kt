package com.renvevik.di.module

import android.content.Context
import com.renvevik.data.room.AppDatabase
import com.renvevik.data.room.dao.SectionDao
import com.renvevik.data.room.dao.TopSectionsDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Supplies the Room database and its DAOs. The database is the same single instance that
 * AppDatabase.getInstance hands to code outside the component.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        AppDatabase.getInstance(context)

    @Singleton
    @Provides
    fun provideSectionDao(database: AppDatabase): SectionDao = database.sectionDao()

    @Singleton
    @Provides
    fun provideTopSectionDao(database: AppDatabase): TopSectionsDao = database.topSectionsDao()
}
