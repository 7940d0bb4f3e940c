/*
 * Abstract RoomDatabase subclass whose two abstract methods hand out the definition and event DAOs
 * to callers.
 */
package com.ralsalix.android.storage.database;

import androidx.room.RoomDatabase;

import com.ralsalix.android.storage.definition.DefinitionDao;
import com.ralsalix.android.storage.event.EventDao;

abstract public class Database extends RoomDatabase {

    //region DAOs
    abstract public DefinitionDao DefinitionDao();
    abstract public EventDao EventDao();
    //endregion
}
