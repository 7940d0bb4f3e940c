package app.support2

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.Clock
import java.util.concurrent.TimeUnit

/**
 * On every open of WorkManager's database, deletes finished work (succeeded, failed, cancelled)
 * older than a day plus its retention, unless unfinished work still depends on it.
 */
class WorkDatabaseCallback(private val clock: Clock) : RoomDatabase.Callback() {
    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        val pruneDate = clock.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
        db.beginTransaction()
        try {
            db.execSQL(
                "DELETE FROM workspec WHERE state IN (2, 3, 5) AND " +
                    "(last_enqueue_time + minimum_retention_duration) < ? AND " +
                    "(SELECT COUNT(*)=0 FROM dependency WHERE prerequisite_id=id AND " +
                    "work_spec_id NOT IN (SELECT id FROM workspec WHERE state IN (2, 3, 5)))",
                arrayOf<Any>(pruneDate)
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
