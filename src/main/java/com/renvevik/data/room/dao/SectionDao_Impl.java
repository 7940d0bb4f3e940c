/*
 * Reads and writes cached section wrappers in the SectionEntity table through Room. Each call
 * prepares one SQL statement, binds sectionPath to the first placeholder, runs it on a database
 * connection through DBUtil.performSuspending and closes the statement in a finally block. get and
 * insert convert between SectionWrapper and stored text with a TypeConverter that is fetched
 * lazily from the database and shared by both. hasSection counts only the rows for a path whose
 * save time is within the last ten minutes.
 */
package com.renvevik.data.room.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.renvevik.data.remote.dto.SectionWrapper;
import com.renvevik.data.room.entity.TypeConverter;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SectionDao_Impl implements SectionDao {
  private final RoomDatabase __db;

  // Null until the first get or insert needs it; after that it holds the database's instance, read
  // and written only under this object's monitor.
  private TypeConverter __typeConverter;

  public SectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object hasSection(final String sectionPath, final Continuation<? super Integer> $completion) {
    // strftime('%s', 'now', '-10 minutes') gives the Unix time in seconds ten minutes ago, so
    // time_saved must hold seconds for this to work; at now = 1000, a row saved at 800 counts and
    // one saved at 300 does not.
    final String _sql = "SELECT COUNT(*) FROM SectionEntity WHERE sectionPath = ? AND time_saved > strftime('%s', 'now', '-10 minutes')";
    // The flags ask for a read-only connection and no transaction, because the query only reads.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sectionPath == null) {
          // A null path binds SQL NULL, and "= NULL" never matches, so the count comes out as 0.
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sectionPath);
        }
        final Integer _result;
        // COUNT(*) always yields one row even when nothing matches, so a missing path gives 0 here
        // rather than null.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding, stepping or reading throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object get(final String sectionPath, final Continuation<? super SectionWrapper> $completion) {
    final String _sql = "SELECT section_wrapper FROM SectionEntity WHERE sectionPath = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sectionPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sectionPath);
        }
        final SectionWrapper _result;
        if (_stmt.step()) {
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          // The converter also receives null when the stored column is NULL, so what get returns
          // for such a row depends on toSection.
          _result = __getTypeConverter_ComHtzDataRoomEntityTypeConverter().toSection(_tmp);
        } else {
          // No row for the path gives null without calling the converter.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object insert(final String sectionPath, final SectionWrapper sectionWrapper,
      final Continuation<? super Unit> $completion) {
    // On a key conflict SQLite deletes the old row and inserts a new one, so any column not listed
    // here, such as time_saved, takes its default again instead of keeping the old value.
    final String _sql = "INSERT OR REPLACE INTO SectionEntity (sectionPath, section_wrapper) VALUES (?, ?)";
    // A writable connection inside a transaction is requested, because this statement changes the
    // table.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sectionPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sectionPath);
        }
        _argIndex = 2;
        final String _tmp = __getTypeConverter_ComHtzDataRoomEntityTypeConverter().fromSection(sectionWrapper);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Names the converter classes the database has to provide before getTypeConverter can return one
  // for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(TypeConverter.class);
  }

  private TypeConverter __getTypeConverter_ComHtzDataRoomEntityTypeConverter() {
    // Locking makes threads that run queries at the same time share one converter instance.
    synchronized(this) {
      if(__typeConverter == null) {
        __typeConverter = __db.getTypeConverter(TypeConverter.class);
      }
      return __typeConverter;
    }
  }
}
