/*
 * Wires AppDatabase to Room. The open delegate creates the two cache tables and records the schema
 * hash, and the invalidation tracker watches those same two tables. Each DAO getter builds its
 * instance on first use and returns that instance afterwards. ContentDao owns no table, so it
 * appears in neither the schema nor the tracker.
 */
package com.renvevik.data.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.renvevik.data.room.dao.ContentDao;
import com.renvevik.data.room.dao.SectionDao;
import com.renvevik.data.room.dao.SectionDao_Impl;
import com.renvevik.data.room.dao.TopSectionsDao;
import com.renvevik.data.room.dao.TopSectionsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Room database implementation for AppDatabase. The tables are the ones that SectionDao_Impl and
 * TopSectionsDao_Impl query (SectionEntity with section_wrapper and time_saved in Unix seconds,
 * TopSectionEntity with timeSaved in epoch milliseconds); the omitted time columns take the
 * current time as their default.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked first read in sectionDao sees an instance fully built by another
  // thread; the other two DAO fields follow the same rule.
  private volatile SectionDao _sectionDao;

  private volatile TopSectionsDao _topSectionsDao;

  private volatile ContentDao _contentDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1; Room compares the identity hash with the one stored in room_master_table
    // when it opens the file.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "5f05c1cae5e73695c572cd297eb523e4", "5f05c1cae5e73695c572cd297eb523e4") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // sectionPath is the primary key, so there is one row per section path; section_wrapper
        // may be null while time_saved may not.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SectionEntity` (`sectionPath` TEXT NOT NULL, `section_wrapper` TEXT, `time_saved` INTEGER NOT NULL DEFAULT (strftime('%s', 'now')), PRIMARY KEY(`sectionPath`))");
        // The default multiplies whole seconds by 1000, so a defaulted timeSaved always ends in
        // 000; for example, 1000 seconds becomes 1000000. Unlike time_saved, this column allows
        // null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TopSectionEntity` (`sectionPath` TEXT NOT NULL, `sectionTitle` TEXT NOT NULL, `count` INTEGER NOT NULL, `timeSaved` INTEGER DEFAULT (strftime('%s', 'now') * 1000), PRIMARY KEY(`sectionPath`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row however often the tables
        // are created.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f05c1cae5e73695c572cd297eb523e4')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // room_master_table is left in place; the next createAllTables overwrites its one row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SectionEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TopSectionEntity`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Ties the invalidation tracker to each opened connection so writes to the tracked tables
        // reach observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // The schema has one version and no migrations, so the tables are the ones created above.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because the schema has no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SectionEntity", "TopSectionEntity");
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows of both cache tables; the master table and its hash stay.
    super.performClear(false, "SectionEntity", "TopSectionEntity");
  }

  @Override
  @NonNull
  protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new HashMap<KClass<?>, List<KClass<?>>>();
    _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(SectionDao.class), toKClasses(SectionDao_Impl.getRequiredConverters()));
    _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(TopSectionsDao.class), toKClasses(TopSectionsDao_Impl.getRequiredConverters()));
    // ContentDao maps to an empty list because it declares no queries and so needs no converters.
    _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(ContentDao.class), new ArrayList<KClass<?>>());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    // No auto-migrations exist for the single schema version, so both this set and the list below
    // are empty.
    return new HashSet<KClass<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  private static List<KClass<?>> toKClasses(final List<Class<?>> classes) {
    final List<KClass<?>> _result = new ArrayList<KClass<?>>(classes.size());
    // Keeps the input order; an empty list gives an empty result.
    for (Class<?> _class : classes) {
      _result.add(JvmClassMappingKt.getKotlinClass(_class));
    }
    return _result;
  }

  @Override
  public SectionDao sectionDao() {
    if (_sectionDao != null) {
      return _sectionDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both saw null build only one
        // SectionDao_Impl.
        if(_sectionDao == null) {
          _sectionDao = new SectionDao_Impl(this);
        }
        return _sectionDao;
      }
    }
  }

  @Override
  public TopSectionsDao topSectionsDao() {
    if (_topSectionsDao != null) {
      return _topSectionsDao;
    } else {
      synchronized(this) {
        if(_topSectionsDao == null) {
          _topSectionsDao = new TopSectionsDao_Impl(this);
        }
        return _topSectionsDao;
      }
    }
  }

  @Override
  public ContentDao getDao() {
    if (_contentDao != null) {
      return _contentDao;
    } else {
      synchronized(this) {
        if(_contentDao == null) {
          // An empty anonymous implementation, since ContentDao declares no methods to implement.
          _contentDao = new ContentDao() {
          };
        }
        return _contentDao;
      }
    }
  }
}
