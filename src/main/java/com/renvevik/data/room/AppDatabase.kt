/*
 * Declares the Room database that holds the section and top-section tables and exposes three DAOs.
 * Callers reach it only through getInstance, which builds one shared instance lazily. The instance
 * field is checked once outside a lock and again inside it, so concurrent first calls still create
 * a single database.
 */
package com.renvevik.data.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.renvevik.data.room.dao.ContentDao
import com.renvevik.data.room.dao.SectionDao
import com.renvevik.data.room.dao.TopSectionsDao
import com.renvevik.data.room.entity.SectionEntity
import com.renvevik.data.room.entity.TopSectionEntity
import com.renvevik.data.room.entity.TypeConverter

/**
 * Room compares version with the stored database file, and exportSchema false means no schema JSON
 * is written at build time.
 */
@Database(entities = [SectionEntity::class, TopSectionEntity::class], version = 1, exportSchema = false)
@TypeConverters(TypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getDao(): ContentDao

    abstract fun sectionDao(): SectionDao

    abstract fun topSectionsDao(): TopSectionsDao

    companion object {
        private const val DATABASE_NAME = "app_database"

        /**
         * Volatile so that a thread reading outside the lock sees an instance another thread has
         * finished writing.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The one database of the process, built on first use from the application context. The
         * DAOs fetch their TypeConverter from the database, so it is registered here.
         */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .addTypeConverter(TypeConverter())
                    .build()
                    .also { instance = it }
            }
    }
}
