/*
 * Implements BookDao on top of a RoomDatabase by building each SQL statement once in the
 * constructor and reusing it on each call. Writes go through entity adapters or a shared
 * statement, each wrapped in begin, mark-successful and end transaction calls, so an exception
 * rolls the change back. Reads acquire a pooled query, map the cursor's columns into Book objects
 * by name, and release both the cursor and the query in finally. Book's name is stored in column
 * name, its remark in icon, its enabled flag in origin as 0 or 1, and its status in score.
 */
package app.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ledger.model.Book;

public final class BookDaoImpl implements BookDao {
  /**
   * The database every method runs against; each method first asserts it is not inside a
   * suspending transaction and then opens its own transaction or query.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  public final EntityInsertionAdapter<Book> __insertionAdapterOfBook_1;

  public final EntityDeletionOrUpdateAdapter<Book> __deletionAdapterOfBook;

  public final EntityDeletionOrUpdateAdapter<Book> __updateAdapterOfBook;

  public final SharedSQLiteStatement __preparedStmtOfUpdateNameIcon;

  public final SharedSQLiteStatement __preparedStmtOfIncrementScore;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public BookDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Used by insertOrAbort. A row whose id already exists makes SQLite abort, and the insert
    // throws.
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `Book` (`id`,`name`,`icon`,`origin`,`score`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Book value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemark());
        }
        // SQLite has no boolean type, so enabled is written as 1 or 0, and findById and findAll
        // read any nonzero value back as true.
        final int _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.status);
      }
    };
    // Same column binding as the adapter above, but a key conflict skips the row instead of
    // failing; used by insertAllIgnore.
    this.__insertionAdapterOfBook_1 = new EntityInsertionAdapter<Book>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Book` (`id`,`name`,`icon`,`origin`,`score`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Book value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemark());
        }
        final int _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.status);
      }
    };
    // Deletion matches on id alone, so the other fields of a passed Book do not affect which row
    // is removed.
    this.__deletionAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `Book` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Book value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites all five columns of the row found by id; the id is bound twice, at position 1 as
    // the new value and at position 6 for the WHERE clause.
    this.__updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `Book` SET `id` = ?,`name` = ?,`icon` = ?,`origin` = ?,`score` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Book value) {
        // Positions 1 to 5 follow the column order in the SET list above, and the WHERE id is
        // bound last.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemark());
        }
        final int _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.status);
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfUpdateNameIcon = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Book SET name= ?, icon= ?  WHERE id = ?";
        return _query;
      }
    };
    // One compiled statement reused by incrementScore, which acquires it, binds the id, and
    // releases it afterwards.
    this.__preparedStmtOfIncrementScore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Book SET score= score+1  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Book WHERE id = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every Book column is read as a long, a String, or an
    // int mapped to a boolean.
    return Collections.emptyList();
  }

  @Override
  public Book findById(final long id) {
    final String _sql = "SELECT * FROM Book WHERE id = ?";
    // Takes a pooled query with one bind slot; the finally block must release it so the pool can
    // reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before reading rows, and a missing column
      // throws instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final Book _result;
      // Only the first row is read; because id is looked up by equality an empty result gives
      // null, not an exception.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        final long _tmpStatus;
        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        // The constructor takes id, enabled, name, remark, status, which is not the column order,
        // so the locals are gathered first and passed in this order.
        _result = new Book(_tmpId,_tmpEnabled,_tmpName,_tmpRemark,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Book> findAll() {
    final String _sql = "SELECT * FROM Book ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      // Presized from the cursor's row count; an empty table yields an empty list, never null.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Book _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        final long _tmpStatus;
        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        _item = new Book(_tmpId,_tmpEnabled,_tmpName,_tmpRemark,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteAll(final Book... items) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns how many rows were actually deleted, so Books with unknown ids add
      // nothing to the total.
      _total += __deletionAdapterOfBook.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnore(final Book... books) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list holds each book's row id in argument order, with -1 for any book skipped because
      // its key already existed.
      final List<Long> _result = __insertionAdapterOfBook_1.insertAndReturnIdsList(books);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrAbort(final Book book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a conflict this throws before setTransactionSuccessful, so endTransaction rolls back
      // and no id is returned.
      final long _result = __insertionAdapterOfBook.insertAndReturnId(book);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int incrementScore(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts, and the outer finally releases it even
    // when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementScore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Reports how many rows changed: 1 when the id exists, 0 otherwise.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfIncrementScore.release(_stmt);
    }
  }

  @Override
  public int update(final Book item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the Book's id, so a missing row is not an error here.
      _total += __updateAdapterOfBook.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
