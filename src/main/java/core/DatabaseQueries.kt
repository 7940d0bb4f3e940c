package core

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/** Room's query helper (androidx.room.util.query), callable as a static. */
object DatabaseQueries {
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(database, query, maybeCopy, null)
}
