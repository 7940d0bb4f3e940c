package com.renvevik.data.room

import androidx.room.RoomDatabase

import dao.ContentDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getDao(): ContentDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null
    }
}
