package com.renvevik.data.room.dao

import androidx.room.Dao

/**
 * The DAO that AppDatabase.getDao hands out. It declares no queries: the section caches go through
 * SectionDao and TopSectionsDao.
 */
@Dao
interface ContentDao
