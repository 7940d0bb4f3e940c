/*
 * Declares the push module's SQLite files as open helpers that run their create statements when a
 * file is first created, and a holder that builds each helper lazily from the SDK's application
 * context. Writes hold the helper's own lock, and addSummaryNotification closes its connection
 * before letting the lock go.
 */
package app.storage

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.sdk.AppContext

/** One of the push module's small databases; callers hold [lock] while they use a connection. */
open class PushDbHelper(context: Context, name: String, private val createSql: List<String>) :
    SQLiteOpenHelper(context, name, null, 1) {
    /**
     * The open helper hands out one cached connection, so closing it outside this lock could cut
     * off another thread still using it.
     */
    @JvmField
    val lock: Any = Any()

    override fun onCreate(db: SQLiteDatabase) {
        for (sql in createSql) db.execSQL(sql)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}

/** Ids of the summary notifications shown, by group. */
class SummaryNotificationDb(context: Context) : PushDbHelper(
    context, "summaryNotification.db",
    listOf("create table if not exists summaryNotificationIds (id integer, groupName text)")
) {
    fun addSummaryNotification(id: Int, group: String?) {
        synchronized(lock) {
            val db = writableDatabase
            try {
                val values = ContentValues()
                values.put("id", id)
                values.put("groupName", group)
                db.insert("summaryNotificationIds", null, values)
            } finally {
                // Closed even when the insert throws; the next call reopens the file.
                db.close()
            }
        }
    }
}

/** The push module's databases, opened on first use. */
object Databases {
    /**
     * Read on each lazy initialisation, so the application context must be set before any database
     * is first used.
     */
    private val context: Context get() = AppContext.getContext()

    @JvmStatic
    val groupPushBundleDb: PushDbHelper by lazy {
        PushDbHelper(context, "groupPushBundles.db", listOf("create table if not exists groupPushBundles (id integer primary key autoincrement, bundle text)"))
    }

    @JvmStatic
    val lockScreenDb: PushDbHelper by lazy {
        PushDbHelper(
            context, "lockScreen.db",
            listOf(
                "create table if not exists lockScreenRemoteUrls (url text)",
                "create table if not exists lockScreenResources (id integer primary key autoincrement, richMedia text, sound text)"
            )
        )
    }

    @JvmStatic
    val summaryNotificationDb: SummaryNotificationDb by lazy { SummaryNotificationDb(context) }

    @JvmStatic
    val inAppResourceDb: PushDbHelper by lazy {
        PushDbHelper(context, "inAppResources.db", listOf("create table if not exists resources (id integer primary key autoincrement, richMedia text, sound text)"))
    }
}
