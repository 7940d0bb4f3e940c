package app.content

import android.content.Context
import com.renvevik.data.room.AppDatabase
import com.renvevik.data.room.dao.ContentDao

/**
 * All stores share the DAO of the single database instance.
 */
class AppDataStore(context: Context) {
    val dao: ContentDao

    init {
        // Access the singleton instance of the database
        val db = AppDatabase.getInstance(context)
        // Get the DAO from the database
        dao = db.dao
    }
}

/** The database's ContentDao (AppDatabase.getDao()) read as a property. */
private val AppDatabase.dao: ContentDao get() = getDao()
