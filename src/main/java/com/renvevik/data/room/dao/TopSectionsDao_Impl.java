/*
 * Tracks visited sections in the TopSectionEntity table: insert writes a path, title and visit
 * count, and four queries read the rows back. getSection runs once as a suspending call, while
 * getMostVisited, getSecondMostVisited and getMostRecent return Flows that Room runs again
 * whenever TopSectionEntity changes. Every read looks up its column indexes by name, turns the row
 * into a TopSectionEntity and turns the stored timeSaved number into a Date through a
 * TypeConverter. That converter is fetched from the database on first use and cached in a field
 * shared by all methods.
 */
package com.renvevik.data.room.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.renvevik.data.room.entity.TopSectionEntity;
import com.renvevik.data.room.entity.TypeConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopSectionsDao_Impl implements TopSectionsDao {
  private final RoomDatabase __db;

  // Filled in lazily by the synchronized getter at the end of the class and reused by every row
  // mapping.
  private TypeConverter __typeConverter;

  public TopSectionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getSection(final String sectionPath,
      final Continuation<? super TopSectionEntity> $completion) {
    // SELECT * is read by column name below, not by position, so the order of the table's columns
    // does not matter.
    final String _sql = "SELECT * FROM TopSectionEntity WHERE sectionPath = ?";
    // Read-only and outside a transaction, because this only queries.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sectionPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sectionPath);
        }
        // getColumnIndexOrThrow fails at once if the result lacks a column that TopSectionEntity
        // needs, instead of reading the wrong column.
        final int _columnIndexOfSectionPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sectionPath");
        final int _columnIndexOfSectionTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sectionTitle");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfTimeSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeSaved");
        final TopSectionEntity _result;
        // Only the first row is read; a path with no row gives null.
        if (_stmt.step()) {
          final String _tmpSectionPath;
          if (_stmt.isNull(_columnIndexOfSectionPath)) {
            _tmpSectionPath = null;
          } else {
            _tmpSectionPath = _stmt.getText(_columnIndexOfSectionPath);
          }
          final String _tmpSectionTitle;
          if (_stmt.isNull(_columnIndexOfSectionTitle)) {
            _tmpSectionTitle = null;
          } else {
            _tmpSectionTitle = _stmt.getText(_columnIndexOfSectionTitle);
          }
          final int _tmpCount;
          // count is read with no NULL check and narrowed to int, which keeps only the low 32 bits
          // of larger stored values.
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfTimeSaved)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimeSaved);
          }
          // timeSaved stays a nullable Long, so a NULL column reaches fromTimestamp as null, and
          // the Date it returns may reflect that.
          final Date _tmpTimeSaved = __getTypeConverter_ComHtzDataRoomEntityTypeConverter().fromTimestamp(_tmp);
          _result = new TopSectionEntity(_tmpSectionPath,_tmpSectionTitle,_tmpCount,_tmpTimeSaved);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<TopSectionEntity> getMostVisited() {
    // MAX(count) is NULL on an empty table, so nothing matches and the Flow emits null; with
    // counts 5, 5 and 3, both rows with 5 match.
    final String _sql = "SELECT * FROM TopSectionEntity WHERE count = (SELECT MAX(count) FROM TopSectionEntity)";
    // The Flow runs the query again each time TopSectionEntity is written, and the false asks for
    // no transaction around the read.
    return FlowUtil.createFlow(__db, false, new String[] {"TopSectionEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfSectionPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sectionPath");
        final int _columnIndexOfSectionTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sectionTitle");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfTimeSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeSaved");
        final TopSectionEntity _result;
        // A single step reads only the first matching row, so when counts tie for the maximum, one
        // of them is returned; without ORDER BY, SQLite does not define which.
        if (_stmt.step()) {
          final String _tmpSectionPath;
          if (_stmt.isNull(_columnIndexOfSectionPath)) {
            _tmpSectionPath = null;
          } else {
            _tmpSectionPath = _stmt.getText(_columnIndexOfSectionPath);
          }
          final String _tmpSectionTitle;
          if (_stmt.isNull(_columnIndexOfSectionTitle)) {
            _tmpSectionTitle = null;
          } else {
            _tmpSectionTitle = _stmt.getText(_columnIndexOfSectionTitle);
          }
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfTimeSaved)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimeSaved);
          }
          final Date _tmpTimeSaved = __getTypeConverter_ComHtzDataRoomEntityTypeConverter().fromTimestamp(_tmp);
          _result = new TopSectionEntity(_tmpSectionPath,_tmpSectionTitle,_tmpCount,_tmpTimeSaved);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<TopSectionEntity> getSecondMostVisited() {
    // The inner MAX finds the highest count below the top one, so counts 5, 5 and 3 give the row
    // with 3; when every row has the same count, the inner MAX is NULL and the Flow emits null.
    final String _sql = "SELECT * FROM TopSectionEntity WHERE count = (SELECT MAX(count) FROM TopSectionEntity WHERE count < (SELECT MAX(count) FROM TopSectionEntity))";
    return FlowUtil.createFlow(__db, false, new String[] {"TopSectionEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfSectionPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sectionPath");
        final int _columnIndexOfSectionTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sectionTitle");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfTimeSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeSaved");
        final TopSectionEntity _result;
        // As in getMostVisited, ties at the second count still give just the first row SQLite
        // returns.
        if (_stmt.step()) {
          final String _tmpSectionPath;
          if (_stmt.isNull(_columnIndexOfSectionPath)) {
            _tmpSectionPath = null;
          } else {
            _tmpSectionPath = _stmt.getText(_columnIndexOfSectionPath);
          }
          final String _tmpSectionTitle;
          if (_stmt.isNull(_columnIndexOfSectionTitle)) {
            _tmpSectionTitle = null;
          } else {
            _tmpSectionTitle = _stmt.getText(_columnIndexOfSectionTitle);
          }
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfTimeSaved)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimeSaved);
          }
          final Date _tmpTimeSaved = __getTypeConverter_ComHtzDataRoomEntityTypeConverter().fromTimestamp(_tmp);
          _result = new TopSectionEntity(_tmpSectionPath,_tmpSectionTitle,_tmpCount,_tmpTimeSaved);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TopSectionEntity>> getMostRecent() {
    // SQLite sorts NULL below every number, so in DESC order rows with no timeSaved come last.
    final String _sql = "SELECT * FROM TopSectionEntity ORDER BY timeSaved DESC";
    return FlowUtil.createFlow(__db, false, new String[] {"TopSectionEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfSectionPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sectionPath");
        final int _columnIndexOfSectionTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sectionTitle");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfTimeSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeSaved");
        // The list starts empty and is emitted empty when the table has no rows, never null.
        final List<TopSectionEntity> _result = new ArrayList<TopSectionEntity>();
        // Each step maps one row, so the list keeps the newest-first order set by the query.
        while (_stmt.step()) {
          final TopSectionEntity _item;
          final String _tmpSectionPath;
          if (_stmt.isNull(_columnIndexOfSectionPath)) {
            _tmpSectionPath = null;
          } else {
            _tmpSectionPath = _stmt.getText(_columnIndexOfSectionPath);
          }
          final String _tmpSectionTitle;
          if (_stmt.isNull(_columnIndexOfSectionTitle)) {
            _tmpSectionTitle = null;
          } else {
            _tmpSectionTitle = _stmt.getText(_columnIndexOfSectionTitle);
          }
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfTimeSaved)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimeSaved);
          }
          // The converter is called once per row, including for rows whose timeSaved is null.
          final Date _tmpTimeSaved = __getTypeConverter_ComHtzDataRoomEntityTypeConverter().fromTimestamp(_tmp);
          _item = new TopSectionEntity(_tmpSectionPath,_tmpSectionTitle,_tmpCount,_tmpTimeSaved);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object insert(final String sectionPath, final String sectionTitle, final int count,
      final Continuation<? super Unit> $completion) {
    // timeSaved is not listed, so a new or replaced row gets the column's default; REPLACE deletes
    // any conflicting old row first, so an earlier timeSaved is not kept.
    final String _sql = "INSERT OR REPLACE INTO TopSectionEntity (sectionPath, sectionTitle, count) VALUES (?, ?, ?)";
    // A writable connection inside a transaction is requested, because the statement changes data.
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
        if (sectionTitle == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sectionTitle);
        }
        _argIndex = 3;
        // The int count widens to a long with no loss, so the stored value always fits back into
        // the int read by the queries.
        _stmt.bindLong(_argIndex, count);
        // A single step runs the insert; the result is not read, and Unit signals completion to
        // the suspending caller.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Tells the database which converter classes this DAO needs it to hold.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(TypeConverter.class);
  }

  private TypeConverter __getTypeConverter_ComHtzDataRoomEntityTypeConverter() {
    // Synchronizing on this lets Flow queries and suspending calls on different threads share one
    // converter fetched from the database.
    synchronized(this) {
      if(__typeConverter == null) {
        __typeConverter = __db.getTypeConverter(TypeConverter.class);
      }
      return __typeConverter;
    }
  }
}
