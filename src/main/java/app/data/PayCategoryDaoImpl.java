/*
 * Carries out the PayCategoryDao operations on the Pay_category table with Room statement adapters
 * and cursors. The constructor prepares two insert adapters (ABORT and IGNORE), one delete
 * adapter, two update adapters (IGNORE and ABORT) and two shared SQL statements against the same
 * RoomDatabase. Each write method runs in its own transaction that commits only if
 * setTransactionSuccessful is reached, and each read acquires a pooled query, maps rows to
 * PayCategory, then closes and releases in finally. insertAndUpdate wraps the abstract class's
 * insert-then-update in one outer transaction so the nested writes commit together.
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

import app.ledger.model.PayCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PayCategoryDaoImpl extends PayCategoryDao {
  /**
   * Shared database; its transaction calls bracket every write below, including the nested ones
   * under insertAndUpdate.
   */
  public final RoomDatabase __db;

  /**
   * ABORT inserts, behind insert2 and insertAll.
   */
  public final EntityInsertionAdapter<PayCategory> __insertionAdapterOfPayCategory;

  /**
   * IGNORE inserts, behind insert and insertAndReturnIds; rows with existing ids are left
   * untouched.
   */
  public final EntityInsertionAdapter<PayCategory> __insertionAdapterOfPayCategory_1;

  /**
   * Binds only the id, for delete and deleteAll.
   */
  public final EntityDeletionOrUpdateAdapter<PayCategory> __deletionAdapterOfPayCategory;

  /**
   * UPDATE OR IGNORE adapter behind update; a row whose write would break a constraint is skipped
   * rather than raising.
   */
  public final EntityDeletionOrUpdateAdapter<PayCategory> __updateAdapterOfPayCategory;

  /**
   * UPDATE OR ABORT variant with the same bindings as the IGNORE one; a constraint violation
   * throws instead of skipping.
   */
  public final EntityDeletionOrUpdateAdapter<PayCategory> __updateAdapterOfPayCategory_1;

  /**
   * Compiled once and reused by incrementScore; acquire and release must pair so the next call can
   * reuse the statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfIncrementScore;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public PayCategoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayCategory = new EntityInsertionAdapter<PayCategory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `Pay_category` (`id`,`icon`,`name`,`type`,`pid`,`score`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final PayCategory entity) {
        // Parameter order follows the column list: id, icon, name, type, pid (from getParentId),
        // score (from sortOrder).
        statement.bindLong(1, entity.getId());
        // A null icon or name is bound as SQL NULL, so bindString never receives null.
        if (entity.getIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIcon());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getParentId());
        statement.bindLong(6, entity.sortOrder);
      }
    };
    this.__insertionAdapterOfPayCategory_1 = new EntityInsertionAdapter<PayCategory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Pay_category` (`id`,`icon`,`name`,`type`,`pid`,`score`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final PayCategory entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIcon());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getParentId());
        statement.bindLong(6, entity.sortOrder);
      }
    };
    this.__deletionAdapterOfPayCategory = new EntityDeletionOrUpdateAdapter<PayCategory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `Pay_category` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final PayCategory entity) {
        // Delete matches on id alone, so the other field values of the passed object play no part.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPayCategory = new EntityDeletionOrUpdateAdapter<PayCategory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR IGNORE `Pay_category` SET `id` = ?,`icon` = ?,`name` = ?,`type` = ?,`pid` = ?,`score` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final PayCategory entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIcon());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getParentId());
        statement.bindLong(6, entity.sortOrder);
        // The WHERE id is the entity's own id as well, so the update rewrites the matching row's
        // columns without moving it to another key; an object with no matching row changes
        // nothing.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__updateAdapterOfPayCategory_1 = new EntityDeletionOrUpdateAdapter<PayCategory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `Pay_category` SET `id` = ?,`icon` = ?,`name` = ?,`type` = ?,`pid` = ?,`score` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final PayCategory entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIcon());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getParentId());
        statement.bindLong(6, entity.sortOrder);
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfIncrementScore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // score is incremented inside SQL, so the read and the write happen in one statement.
        final String _query = "UPDATE Pay_category SET score= score+1  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Pay_category WHERE id = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int delete(final PayCategory payCategories) {
    __db.assertNotSuspendingTransaction();
    // handle returns rows removed, 1 when a row with that id existed and 0 otherwise.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfPayCategory.handle(payCategories);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final PayCategory... payCategories) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums per-entity counts, e.g. deleting three objects of which two still
      // exist returns 2.
      _total +=__deletionAdapterOfPayCategory.handleMultiple(payCategories);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert2(final PayCategory payCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // ABORT: a duplicate id throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back.
      final long _result = __insertionAdapterOfPayCategory.insertAndReturnId(payCategories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final PayCategory... payCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One conflict aborts the whole call: with three objects of which one has a duplicate id,
      // the exception leaves none of the three committed.
      __insertionAdapterOfPayCategory.insert(payCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAndReturnIds(final PayCategory... payCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One entry per argument in argument order, -1 where the IGNORE rule skipped an existing id.
      final List<Long> _result = __insertionAdapterOfPayCategory_1.insertAndReturnIdsList(payCategories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAndUpdate(final PayCategory... payCategories) {
    // No not-suspending assertion here; the insert and update inside the super call each make it
    // themselves.
    __db.beginTransaction();
    try {
      // The super call's insert and update open their own transactions, which nest inside this
      // one, so a failure in either rolls back both.
      List<Long> _result = PayCategoryDaoImpl.super.insertAndUpdate(payCategories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PayCategory> getAll() {
    final String _sql = "SELECT * FROM Pay_category ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false returns the cursor directly instead of copying it; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws IllegalArgumentException instead
      // of reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      // Presized to the row count; an empty table gives an empty list.
      final List<PayCategory> _result = new ArrayList<PayCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final long _tmpSortOrder;
        _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
        // The constructor order is id, pid, type, name, icon, score, unlike the column order the
        // adapters bind.
        _result.add(new PayCategory(_tmpId,_tmpParentId,_tmpType,_tmpName,_tmpIcon,_tmpSortOrder));
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the query object goes back to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PayCategory getById(final long id) {
    final String _sql = "SELECT * FROM Pay_category WHERE id = ?";
    // The second argument is the number of bind parameters, one for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final PayCategory _result;
      // Only the first row is read; an id with no row yields null, which callers must check.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final long _tmpSortOrder;
        _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
        _result = new PayCategory(_tmpId,_tmpParentId,_tmpType,_tmpName,_tmpIcon,_tmpSortOrder);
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
  public List<PayCategory> getByType(final int type) {
    // Descending id order puts the largest ids of the type first.
    final String _sql = "SELECT * FROM Pay_category WHERE type = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // type is widened to long for binding and compared as an integer.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final List<PayCategory> _result = new ArrayList<PayCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final long _tmpSortOrder;
        _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
        _result.add(new PayCategory(_tmpId,_tmpParentId,_tmpType,_tmpName,_tmpIcon,_tmpSortOrder));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final PayCategory... payCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // IGNORE: objects whose id already exists are dropped without error and the rest are
      // inserted.
      __insertionAdapterOfPayCategory_1.insert(payCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int incrementScore(final long id) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts; the outer finally releases the statement even
    // if begin or execute throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementScore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Returns rows changed: for id 5 with score 3 the row becomes 4 and 1 is returned; an
        // unknown id returns 0.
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
  public void update(final PayCategory... payCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Update counts are discarded; an object with no matching id is skipped without error.
      __updateAdapterOfPayCategory.handleMultiple(payCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
