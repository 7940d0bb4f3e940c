package app.support2

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.impl.RescheduleMigration
import androidx.work.impl.utils.PreferenceUtils

/**
 * A WorkManager database migration that needs the context. With a version range it is the
 * reschedule migration (flags all work for rescheduling); with the context alone it is the 9 to 10
 * step, which creates the Preference table and moves the old shared-preference values into it.
 */
class ContextMigration : Migration {
    private val context: Context
    private val reschedule: RescheduleMigration?

    constructor(context: Context, startVersion: Int, endVersion: Int) : super(startVersion, endVersion) {
        this.context = context
        this.reschedule = RescheduleMigration(context, startVersion, endVersion)
    }

    constructor(context: Context) : super(9, 10) {
        this.context = context
        this.reschedule = null
    }

    override fun migrate(db: SupportSQLiteDatabase) {
        if (reschedule != null) {
            reschedule.migrate(db)
            return
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
        PreferenceUtils.migrateLegacyPreferences(context, db)
        migrateLegacyIdGenerator(db)
    }

    /** Moves the next job and alarm ids from the old id preferences file into Preference. */
    private fun migrateLegacyIdGenerator(db: SupportSQLiteDatabase) {
        val preferences = context.getSharedPreferences("androidx.work.util.id", Context.MODE_PRIVATE)
        if (!preferences.contains(NEXT_JOB_SCHEDULER_ID_KEY) && !preferences.contains(NEXT_ALARM_MANAGER_ID_KEY)) {
            return
        }
        val nextJobId = preferences.getInt(NEXT_JOB_SCHEDULER_ID_KEY, 0)
        val nextAlarmId = preferences.getInt(NEXT_ALARM_MANAGER_ID_KEY, 0)
        db.beginTransaction()
        try {
            db.execSQL(INSERT_PREFERENCE, arrayOf<Any>(NEXT_JOB_SCHEDULER_ID_KEY, nextJobId))
            db.execSQL(INSERT_PREFERENCE, arrayOf<Any>(NEXT_ALARM_MANAGER_ID_KEY, nextAlarmId))
            preferences.edit().clear().apply()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private companion object {
        const val NEXT_JOB_SCHEDULER_ID_KEY = "next_job_scheduler_id"
        const val NEXT_ALARM_MANAGER_ID_KEY = "next_alarm_manager_id"
        const val INSERT_PREFERENCE = "INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (?, ?)"
    }
}
