package app.core

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import androidx.sqlite.db.SupportSQLiteQuery
import androidx.work.impl.WorkDatabase

/** Room query helpers for the work database. */
object Geometry {
    /** The database a work-spec query runs against. */
    class WorkDao(@JvmField val database: RoomDatabase)

    @JvmStatic
    fun workDao(db: WorkDatabase): WorkDao = WorkDao(db)

    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)

    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor = androidx.room.util.query(db, query, maybeCopy, null)
}
