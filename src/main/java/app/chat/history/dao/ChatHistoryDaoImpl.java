/*
 * Stores and reads ChatMessages rows of the `history` table through Room, using an insertion
 * adapter, a deletion adapter and a shared delete-all statement that are all built once in the
 * constructor. Each write method runs in its own transaction that commits only if
 * setTransactionSuccessful is reached, so an exception undoes that call's changes. Each read
 * method borrows a pooled RoomSQLiteQuery, copies each cursor row into a new ChatMessages column
 * by column, and closes and releases both in a finally block. The id travels apart from the other
 * seven columns: it is bound last on insert, it is the only value bound on delete, and it is
 * applied through setId after construction on read.
 */
package app.chat.history.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of ChatHistoryDao; it expects the given database to have a history table with the
 * eight column names used in the SQL below.
 */
public final class ChatHistoryDaoImpl implements ChatHistoryDao {
  /**
   * Database that every adapter and statement is created against, and that runs each transaction
   * and query below.
   */
  public final RoomDatabase __db;

  /**
   * Reused by insertAll for each element; its bind order must stay in step with the placeholder
   * order in its SQL.
   */
  public final EntityInsertionAdapter<ChatMessages> __insertionAdapterOfChatMessages;

  public final EntityDeletionOrUpdateAdapter<ChatMessages> __deletionAdapterOfChatMessages;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChatHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessages = new EntityInsertionAdapter<ChatMessages>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 take the seven non-key columns in the listed order, and placeholder
        // 8 takes the id. nullif turns an id of 0 into NULL, so an object whose id is still 0
        // leaves the key to the database (for an integer primary key, SQLite picks one), while any
        // other id is written as given. OR ABORT makes a clash on an existing key throw instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `history` (`message`,`inputMessage`,`inputCode`,`outputCode`,`inputFlag`,`outputFlag`,`viewType`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessages value) {
        // Each string column gets an explicit bindNull when its getter returns null, because
        // bindString refuses a null value; numbers 1 to 6 here must match the column order above.
        if (value.getMessage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessage());
        }
        if (value.getInputMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInputMessage());
        }
        if (value.getInputCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInputCode());
        }
        if (value.getOutputCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOutputCode());
        }
        if (value.getInputFlag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInputFlag());
        }
        if (value.getOutputFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOutputFlag());
        }
        // viewType and id are bound as longs with no null branch; an id of 0 bound at position 8
        // becomes NULL through the nullif in the SQL.
        stmt.bindLong(7, value.getViewType());
        stmt.bindLong(8, value.getId());
      }
    };
    this.__deletionAdapterOfChatMessages = new EntityDeletionOrUpdateAdapter<ChatMessages>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the object's other fields play no part; an id that matches no
        // row deletes nothing and raises no error.
        return "DELETE FROM `history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessages value) {
        stmt.bindLong(1, value.getId());
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history WHERE id=?";
        return _query;
      }
    };
    // Compiled once and lent out through acquire and release in deleteAll, so repeated calls can
    // reuse the compiled statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ChatMessages... chatMessages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the elements in array order. If one throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the rows already inserted by this call. An empty array
      // commits an empty transaction.
      __insertionAdapterOfChatMessages.insert(chatMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChatMessages chatMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE once; the wrapping transaction gives it the same
      // commit-or-roll-back rule as insertAll.
      __deletionAdapterOfChatMessages.handle(chatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Paired with release in the finally block, which gives the statement back whether or not the
    // delete succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of history; on an empty table it affects zero rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ChatMessages> getAllMessages() {
    // There is no ORDER BY, so the list follows whatever order SQLite returns rather than a stated
    // sort.
    final String _sql = "SELECT * FROM history";
    // The query takes zero bind arguments; the pooled object is returned by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks a name, so a schema missing any of these eight columns fails here and
      // not partway through the rows.
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfInputMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "inputMessage");
      final int _cursorIndexOfInputCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inputCode");
      final int _cursorIndexOfOutputCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outputCode");
      final int _cursorIndexOfInputFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "inputFlag");
      final int _cursorIndexOfOutputFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "outputFlag");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized from the row count; an empty table yields an empty list, never null.
      final List<ChatMessages> _result = new ArrayList<ChatMessages>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMessages _item;
        final String _tmpMessage;
        // A NULL column comes back as a null string, which mirrors the bindNull branches in the
        // insertion adapter.
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpInputMessage;
        if (_cursor.isNull(_cursorIndexOfInputMessage)) {
          _tmpInputMessage = null;
        } else {
          _tmpInputMessage = _cursor.getString(_cursorIndexOfInputMessage);
        }
        final String _tmpInputCode;
        if (_cursor.isNull(_cursorIndexOfInputCode)) {
          _tmpInputCode = null;
        } else {
          _tmpInputCode = _cursor.getString(_cursorIndexOfInputCode);
        }
        final String _tmpOutputCode;
        if (_cursor.isNull(_cursorIndexOfOutputCode)) {
          _tmpOutputCode = null;
        } else {
          _tmpOutputCode = _cursor.getString(_cursorIndexOfOutputCode);
        }
        final String _tmpInputFlag;
        if (_cursor.isNull(_cursorIndexOfInputFlag)) {
          _tmpInputFlag = null;
        } else {
          _tmpInputFlag = _cursor.getString(_cursorIndexOfInputFlag);
        }
        final String _tmpOutputFlag;
        if (_cursor.isNull(_cursorIndexOfOutputFlag)) {
          _tmpOutputFlag = null;
        } else {
          _tmpOutputFlag = _cursor.getString(_cursorIndexOfOutputFlag);
        }
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        // The constructor takes the seven non-key values in the same order they are bound on
        // insert; the id is not among them and is applied by setId on the next lines.
        _item = new ChatMessages(_tmpMessage,_tmpInputMessage,_tmpInputCode,_tmpOutputCode,_tmpInputFlag,_tmpOutputFlag,_tmpViewType);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the query is released, and both happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatMessages getLastMessage() {
    // Sorting by id in descending order and keeping one row returns the row with the highest id.
    final String _sql = "SELECT * FROM history order by id Desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfInputMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "inputMessage");
      final int _cursorIndexOfInputCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inputCode");
      final int _cursorIndexOfOutputCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outputCode");
      final int _cursorIndexOfInputFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "inputFlag");
      final int _cursorIndexOfOutputFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "outputFlag");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ChatMessages _result;
      // moveToFirst is false on an empty table, so the method returns null instead of throwing,
      // and callers must allow for null.
      if(_cursor.moveToFirst()) {
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpInputMessage;
        if (_cursor.isNull(_cursorIndexOfInputMessage)) {
          _tmpInputMessage = null;
        } else {
          _tmpInputMessage = _cursor.getString(_cursorIndexOfInputMessage);
        }
        final String _tmpInputCode;
        if (_cursor.isNull(_cursorIndexOfInputCode)) {
          _tmpInputCode = null;
        } else {
          _tmpInputCode = _cursor.getString(_cursorIndexOfInputCode);
        }
        final String _tmpOutputCode;
        if (_cursor.isNull(_cursorIndexOfOutputCode)) {
          _tmpOutputCode = null;
        } else {
          _tmpOutputCode = _cursor.getString(_cursorIndexOfOutputCode);
        }
        final String _tmpInputFlag;
        if (_cursor.isNull(_cursorIndexOfInputFlag)) {
          _tmpInputFlag = null;
        } else {
          _tmpInputFlag = _cursor.getString(_cursorIndexOfInputFlag);
        }
        final String _tmpOutputFlag;
        if (_cursor.isNull(_cursorIndexOfOutputFlag)) {
          _tmpOutputFlag = null;
        } else {
          _tmpOutputFlag = _cursor.getString(_cursorIndexOfOutputFlag);
        }
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        // The row is built as in getAllMessages: seven values go through the constructor and the
        // id is set afterwards.
        _result = new ChatMessages(_tmpMessage,_tmpInputMessage,_tmpInputCode,_tmpOutputCode,_tmpInputFlag,_tmpOutputFlag,_tmpViewType);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
