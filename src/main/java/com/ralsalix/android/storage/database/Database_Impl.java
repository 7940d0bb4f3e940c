/*
 * Creates and checks the SQLite schema for the Definition and Event tables and supplies their
 * DAOs. createOpenHelper builds the SQLite helper whose callback creates the tables, validates the
 * stored schema against the expected columns and runs any registered Room callbacks. Room calls
 * the protected overrides while it builds the database, so their results decide which tables are
 * tracked for changes, cleared and checked. Each DAO getter creates its DAO on first use and then
 * returns that same instance.
 */
package com.ralsalix.android.storage.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralsalix.android.storage.definition.DefinitionDao;
import com.ralsalix.android.storage.definition.DefinitionDao_Impl;
import com.ralsalix.android.storage.event.EventDao;
import com.ralsalix.android.storage.event.EventDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of Database, version 1, found by Room.databaseBuilder under this name. The
 * tables hold the columns that DefinitionDao_Impl and EventDao_Impl read and write: a definition
 * row is keyed by def_id, an event row by def_id and behaviour_code, so INSERT OR REPLACE updates
 * them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Cached DAO. It is volatile so that a thread reading it as non-null outside the lock sees a
  // fully constructed instance.
  private volatile DefinitionDao _definitionDao;

  private volatile EventDao _eventDao;

  // Room calls this when it builds the database. The returned helper opens the file named by
  // config.name only when the database is first accessed.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is compared with the version stored in the file. A different stored version makes
    // RoomOpenHelper look for migrations before opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only def_id, revision and debug_enabled are NOT NULL; every other Definition column
        // accepts null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Definition` (`def_id` TEXT NOT NULL, `uuid` TEXT, `code` TEXT, `revision` INTEGER NOT NULL, `type` TEXT, `debug_enabled` INTEGER NOT NULL, `status` TEXT, `behaviours` TEXT, `behaviour_operators` TEXT, `last_modified_date` TEXT, PRIMARY KEY(`def_id`))");
        // The composite key lets one definition own several event rows, one per behaviour_code.
        // Example: rows (d1, b1) and (d1, b2) can coexist, while a second (d1, b1) conflicts with
        // the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`def_id` TEXT NOT NULL, `behaviour_code` TEXT NOT NULL, `timestamps` TEXT, PRIMARY KEY(`def_id`, `behaviour_code`))");
        // Room's own table for the identity hash. On open, RoomOpenHelper compares the stored hash
        // with the one passed below to detect a schema that changed without a version change.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This value and the two hashes passed to RoomOpenHelper below must stay equal, or opening
        // the database fails the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '42c7572cf95187cf467fb0f56cd35bce')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the two entity tables and leaves room_master_table in place, then notifies
        // callbacks of the destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `Definition`");
        db.execSQL("DROP TABLE IF EXISTS `Event`");
        // Reads the callback list once into a local, so the loop works on a single list even if
        // the field is reassigned meanwhile.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open database and starts invalidation tracking before the user callbacks run,
        // so a callback that queries sees both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before migrating. No full-text tables are
        // declared here, so normally none are found.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column gives the name, the SQL type, whether the column is NOT NULL, its
        // primary-key position (0 when it is not part of the key) and its default value. The map
        // is sized for the 10 columns.
        final HashMap<String, TableInfo.Column> _columnsDefinition = new HashMap<String, TableInfo.Column>(10);
        _columnsDefinition.put("def_id", new TableInfo.Column("def_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefinition.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefinition.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefinition.put("revision", new TableInfo.Column("revision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefinition.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefinition.put("debug_enabled", new TableInfo.Column("debug_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefinition.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefinition.put("behaviours", new TableInfo.Column("behaviours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefinition.put("behaviour_operators", new TableInfo.Column("behaviour_operators", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefinition.put("last_modified_date", new TableInfo.Column("last_modified_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefinition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefinition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefinition = new TableInfo("Definition", _columnsDefinition, _foreignKeysDefinition, _indicesDefinition);
        // Reads the live table's columns, keys and indices. TableInfo equality compares these with
        // the expected set, so a column added outside Room also fails validation.
        final TableInfo _existingDefinition = TableInfo.read(db, "Definition");
        if (!_infoDefinition.equals(_existingDefinition)) {
          // The message lists the expected and found layouts, and RoomOpenHelper puts it into the
          // exception it throws when validation fails.
          return new RoomOpenHelper.ValidationResult(false, "Definition(com.ralsalix.android.storage.definition.Definition).\n"
                  + " Expected:\n" + _infoDefinition + "\n"
                  + " Found:\n" + _existingDefinition);
        }
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(3);
        _columnsEvent.put("def_id", new TableInfo.Column("def_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 places behaviour_code second in the composite key, matching PRIMARY
        // KEY(def_id, behaviour_code) in the table's creation statement.
        _columnsEvent.put("behaviour_code", new TableInfo.Column("behaviour_code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("timestamps", new TableInfo.Column("timestamps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(db, "Event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "Event(com.ralsalix.android.storage.event.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // Both tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "42c7572cf95187cf467fb0f56cd35bce", "42c7572cf95187cf467fb0f56cd35bce");
    // Builds the helper configuration from the caller's context, the database name and the
    // callback above, then lets the factory from the configuration create the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so invalidation watches only the two named tables
    // and notifies observers when either one is written.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Definition", "Event");
  }

  @Override
  public void clearAllTables() {
    // Passes false because the tables have no foreign keys, so no constraint checks need deferring
    // while rows are deleted.
    super.performClear(false, "Definition", "Event");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room checks while building the database that every converter class listed for a DAO was
    // supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DefinitionDao.class, DefinitionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so this method and
    // getAutoMigrations both return new empty collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. The unsynchronized read serves the common case, and the second check
  // inside the lock stops two threads from each creating a DAO.
  @Override
  public DefinitionDao DefinitionDao() {
    if (_definitionDao != null) {
      return _definitionDao;
    } else {
      synchronized(this) {
        if(_definitionDao == null) {
          _definitionDao = new DefinitionDao_Impl(this);
        }
        return _definitionDao;
      }
    }
  }

  // Uses the same lazy pattern as DefinitionDao and locks on the same database object.
  @Override
  public EventDao EventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }
}
