/*
 * Room data access object for the Event table: it writes events with insert-or-replace, reads
 * every row back into Event objects, and deletes either all rows or the rows whose def_id is in a
 * given list. Timestamps cross the table boundary as a JSON string through DatabaseConverter in
 * both directions. Each method first asserts the caller is not inside a suspending transaction,
 * and each write runs in its own transaction that commits only if the statement finishes without
 * throwing.
 */
package com.ralsalix.android.storage.event;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.ralsalix.android.storage.database.DatabaseConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  // Built once per DAO; reuses its compiled INSERT for every row passed to insertAll.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  // Shared DELETE statement that removeAll borrows with acquire and must hand back with release.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict with an existing row, the old row is replaced rather than the
        // insert failing.
        return "INSERT OR REPLACE INTO `Event` (`def_id`,`behaviour_code`,`timestamps`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        if (value.getDefId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDefId());
        }
        if (value.getBehaviourCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBehaviourCode());
        }
        // The list is turned into one JSON string column; a null result is bound as SQL NULL.
        final String _tmp = DatabaseConverter.ListLongToJson(value.getTimestamps());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event";
        return _query;
      }
    };
  }

  // Empty because DatabaseConverter is called directly as static methods, not supplied as a
  // converter instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Event> getAll() {
    final String _sql = "SELECT * FROM event";
    // Takes a pooled query object with zero bind arguments; it is returned to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDefinitionId = CursorUtil.getColumnIndex(_cursor, "def_id");
      final int _cursorIndexOfBehaviourCode = CursorUtil.getColumnIndex(_cursor, "behaviour_code");
      final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndex(_cursor, "timestamps");
      // Sized from the row count so the list does not grow while rows are copied.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final String _tmpDefinitionId;
        if (_cursor.isNull(_cursorIndexOfDefinitionId)) {
          _tmpDefinitionId = null;
        } else {
          _tmpDefinitionId = _cursor.getString(_cursorIndexOfDefinitionId);
        }
        _item.setDefId(_tmpDefinitionId);
        final String _tmpBehaviourCode;
        if (_cursor.isNull(_cursorIndexOfBehaviourCode)) {
          _tmpBehaviourCode = null;
        } else {
          _tmpBehaviourCode = _cursor.getString(_cursorIndexOfBehaviourCode);
        }
        _item.setBehaviourCode(_tmpBehaviourCode);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamps)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTimestamps);
        }
        final List<Long> _tmpTimestamps;
        // The null or JSON text from the column is decoded back into the list the insert adapter
        // encoded.
        _tmpTimestamps = DatabaseConverter.JsonToListLong(_tmp);
        _item.setTimestamps(_tmpTimestamps);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(Iterable<Event> items) {
    __db.assertNotSuspendingTransaction();
    // All items go in one transaction, so if any insert throws, setTransactionSuccessful is
    // skipped and every row from this call is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the shared statement can be reused by the next
      // call.
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public void removeByDefinitions(List<String> definitionIDs) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // The SQL is built per call because the placeholder count depends on the list; for example,
    // three ids give IN (?,?,?), and an empty list gives IN (), which SQLite accepts and which
    // matches no row.
    _stringBuilder.append("DELETE FROM event WHERE event.def_id IN (");
    final int _inputSize = definitionIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite bind positions start at 1, matching the placeholders left to right.
    int _argIndex = 1;
    for (String _item : definitionIDs) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
