package app.workdb

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * Opens WorkManager's database without backup (no-backup directory) and lets a corrupt file be
 * recreated rather than failing, keeping the name and callback Room asks for.
 */
class WorkOpenHelperFactory(private val context: Context) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val configBuilder = SupportSQLiteOpenHelper.Configuration.builder(context)
        configBuilder.name(configuration.name)
            .callback(configuration.callback)
            .noBackupDirectory(true)
            .allowDataLossOnRecovery(true)
        return FrameworkSQLiteOpenHelperFactory().create(configBuilder.build())
    }
}
