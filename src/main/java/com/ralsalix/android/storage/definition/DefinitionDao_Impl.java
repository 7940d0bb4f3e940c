/*
 * Implementation of DefinitionDao that reads, inserts and deletes Definition rows through the
 * given RoomDatabase. Inserts go through an adapter whose bind step turns each Definition into ten
 * positional parameters: enum names as text, the boolean as 0 or 1, and the lists as JSON from
 * DatabaseConverter. getAll reverses that mapping column by column. Each write runs in its own
 * transaction, which a finally block ends. Every DAO method first asserts it is not inside a
 * suspending transaction.
 */
package com.ralsalix.android.storage.definition;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.ralsalix.android.storage.database.DatabaseConverter;
import com.ralsalix.android.storage.definition.behaviour.Behaviour;
import com.ralsalix.android.storage.definition.behaviour.EBehaviourOperator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class DefinitionDao_Impl implements DefinitionDao {
  /**
   * The database that every query, statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call.
   */
  private final EntityInsertionAdapter<Definition> __insertionAdapterOfDefinition;

  /**
   * Shared DELETE statement that removeAll acquires and must hand back with release after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public DefinitionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDefinition = new EntityInsertionAdapter<Definition>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing unique key replace the old row
        // instead of failing the batch.
        return "INSERT OR REPLACE INTO `Definition` (`def_id`,`uuid`,`code`,`revision`,`type`,`debug_enabled`,`status`,`behaviours`,`behaviour_operators`,`last_modified_date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Definition value) {
        if (value.getDefId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDefId());
        }
        if (value.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUuid());
        }
        if (value.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCode());
        }
        // revision is a primitive int, so it needs no null check.
        statement.bindLong(4, value.getRevision());
        final String _tmp;
        _tmp = __EDefinitionType_enumToString(value.getType());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        _tmp_1 = value.isDebugEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __EDefinitionStatus_enumToString(value.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        // The list is stored as JSON text; DatabaseConverter writes a null list as the text null.
        _tmp_3 = DatabaseConverter.BehaviourListToJson(value.getBehaviours());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = DatabaseConverter.BehaviourOperatorListToJson(value.getBehaviourOperators());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        if (value.getLastModifiedDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getLastModifiedDate());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is deleted.
        final String _query = "DELETE FROM definition";
        return _query;
      }
    };
  }

  /**
   * Maps a status to its constant name. A null passes through as null so the column becomes SQL
   * NULL, and any constant not listed throws IllegalArgumentException.
   */
  private String __EDefinitionStatus_enumToString(EDefinitionStatus _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case INDEXING: return "INDEXING";
        case ACTIVATED: return "ACTIVATED";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * The stored text must be exactly INDEXING or ACTIVATED, matched case-sensitively; anything else
   * throws and aborts the whole getAll read.
   */
  private EDefinitionStatus __EDefinitionStatus_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "INDEXING": return EDefinitionStatus.INDEXING;
        case "ACTIVATED": return EDefinitionStatus.ACTIVATED;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * STANDARD and CURRENT_PAGE map to their names, null stays null, and any other constant throws.
   */
  private String __EDefinitionType_enumToString(EDefinitionType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case STANDARD: return "STANDARD";
        case CURRENT_PAGE: return "CURRENT_PAGE";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * The inverse of the type writer, using the same case-sensitive, throw-on-unknown rule as the
   * status reader.
   */
  private EDefinitionType __EDefinitionType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "STANDARD": return EDefinitionType.STANDARD;
        case "CURRENT_PAGE": return EDefinitionType.CURRENT_PAGE;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Returns an empty list, so no converter classes are declared as needed; DatabaseConverter is
   * called directly through its static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Definition> getAll() {
    final String _sql = "SELECT * FROM definition";
    // Takes a pooled query with zero bind arguments; the finally block must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so the order of columns in
      // the select-star result does not matter.
      final int _cursorIndexOfDefId = CursorUtil.getColumnIndex(_cursor, "def_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfRevision = CursorUtil.getColumnIndex(_cursor, "revision");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfDebugEnabled = CursorUtil.getColumnIndex(_cursor, "debug_enabled");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfBehaviours = CursorUtil.getColumnIndex(_cursor, "behaviours");
      final int _cursorIndexOfBehaviourOperators = CursorUtil.getColumnIndex(_cursor, "behaviour_operators");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndex(_cursor, "last_modified_date");
      // Sized to the row count so the list does not grow while it fills.
      final List<Definition> _result = new ArrayList<Definition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Definition _item;
        _item = new Definition();
        final String _tmpDefId;
        // Nullable text columns are checked with isNull first, so SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfDefId)) {
          _tmpDefId = null;
        } else {
          _tmpDefId = _cursor.getString(_cursorIndexOfDefId);
        }
        _item.setDefId(_tmpDefId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final int _tmpRevision;
        // Read without an isNull check, matching the primitive int field.
        _tmpRevision = _cursor.getInt(_cursorIndexOfRevision);
        _item.setRevision(_tmpRevision);
        final EDefinitionType _tmpType;
        final String _tmp;
        // Unlike the plain text columns, type is read without an isNull check before conversion.
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = __EDefinitionType_stringToEnum(_tmp);
        _item.setType(_tmpType);
        final boolean _tmpDebugEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDebugEnabled);
        // Any nonzero integer counts as true: 1 and 2 both give true, and only 0 gives false.
        _tmpDebugEnabled = _tmp_1 != 0;
        _item.setDebugEnabled(_tmpDebugEnabled);
        final EDefinitionStatus _tmpStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = __EDefinitionStatus_stringToEnum(_tmp_2);
        _item.setStatus(_tmpStatus);
        final List<Behaviour> _tmpBehaviours;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBehaviours)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBehaviours);
        }
        // The stored JSON is parsed back into a list; a NULL column or the text null gives a null
        // list.
        _tmpBehaviours = DatabaseConverter.JsonToBehaviourList(_tmp_3);
        _item.setBehaviours(_tmpBehaviours);
        final List<EBehaviourOperator> _tmpBehaviourOperators;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBehaviourOperators)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBehaviourOperators);
        }
        _tmpBehaviourOperators = DatabaseConverter.JsonToBehaviourOperatorList(_tmp_4);
        _item.setBehaviourOperators(_tmpBehaviourOperators);
        final String _tmpLastModifiedDate;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmpLastModifiedDate = null;
        } else {
          _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        }
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a converter throws part-way
      // through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(Iterable<Definition> definitions) {
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction, so a failure part-way leaves none of this batch written.
    // Without setTransactionSuccessful, endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDefinition.insert(definitions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(List<String> defIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built fresh on each call because the id count varies: three ids give IN (?,?,?),
    // and an empty list gives IN (), which SQLite accepts and which matches no rows.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM definition WHERE definition.def_id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, defIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Bind indexes start at 1 and advance once per id, so each id fills the placeholder in the
    // same position.
    int _argIndex = 1;
    for (String _item : defIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction begins; only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement instead of compiling a new one on each call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the statement goes back for reuse even
      // when the delete throws.
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }
}
