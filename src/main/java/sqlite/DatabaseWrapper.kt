package sqlite

import android.database.sqlite.SQLiteDatabase

/**
 * Wrapper of a framework SQLiteDatabase handed out by AppSupportUtils.getDatabaseCached; a
 * DatabaseRefHolder keeps the one made last so the same database gets the same wrapper.
 */
class DatabaseWrapper(@JvmField val database: SQLiteDatabase)
