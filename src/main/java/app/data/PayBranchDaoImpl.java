/*
 * Stores and reads rows of the Pay_branch table through Room for the PayBranchDao interface. The
 * constructor builds one statement adapter per SQL write shape against the shared RoomDatabase,
 * and each public method wraps one adapter call or one query in its own transaction or cursor
 * scope. A PayBranch's remark field is written to and read from the icon column, so both
 * directions must keep that pairing. Callers must not be inside a suspending Room transaction,
 * since each method first asserts that.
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

import app.ledger.model.PayBranch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PayBranchDaoImpl implements PayBranchDao {
  /**
   * Database every adapter and query below runs against; its begin and end transaction calls
   * bracket each write.
   */
  public final RoomDatabase __db;

  /**
   * INSERT OR ABORT adapter used by insert, so a duplicate id throws instead of overwriting.
   */
  public final EntityInsertionAdapter<PayBranch> __insertionAdapterOfPayBranch;

  /**
   * INSERT OR IGNORE adapter used by insertAll; a row whose id already exists is skipped rather
   * than failing the batch.
   */
  public final EntityInsertionAdapter<PayBranch> __insertionAdapterOfPayBranch_1;

  /**
   * Deletes by primary key only; no other field of the entity is bound.
   */
  public final EntityDeletionOrUpdateAdapter<PayBranch> __deletionAdapterOfPayBranch;

  /**
   * Binds id twice, as the new value and in the WHERE clause, so an update keeps the row's key
   * unchanged.
   */
  public final EntityDeletionOrUpdateAdapter<PayBranch> __updateAdapterOfPayBranch;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public PayBranchDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayBranch = new EntityInsertionAdapter<PayBranch>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `Pay_branch` (`id`,`icon`,`name`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final PayBranch entity) {
        // Parameters are 1-based and follow the column list order: id, icon (from remark), name,
        // type.
        statement.bindLong(1, entity.id);
        // Null strings go through bindNull, so a missing remark or name is stored as SQL NULL.
        if (entity.remark == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.remark);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        statement.bindLong(4, entity.type);
      }
    };
    this.__insertionAdapterOfPayBranch_1 = new EntityInsertionAdapter<PayBranch>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Pay_branch` (`id`,`icon`,`name`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final PayBranch entity) {
        statement.bindLong(1, entity.id);
        if (entity.remark == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.remark);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        statement.bindLong(4, entity.type);
      }
    };
    this.__deletionAdapterOfPayBranch = new EntityDeletionOrUpdateAdapter<PayBranch>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `Pay_branch` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final PayBranch entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfPayBranch = new EntityDeletionOrUpdateAdapter<PayBranch>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `Pay_branch` SET `id` = ?,`icon` = ?,`name` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final PayBranch entity) {
        statement.bindLong(1, entity.id);
        if (entity.remark == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.remark);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        statement.bindLong(4, entity.type);
        // Fifth parameter is the WHERE id; with both taken from entity.id, a PayBranch with id 9
        // rewrites row 9 in place.
        statement.bindLong(5, entity.id);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Pay_branch WHERE id = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final PayBranch... payBranches) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per argument in argument order; a branch skipped by the IGNORE rule yields
      // -1 in its slot, e.g. two branches where only the second already exists give [new rowid,
      // -1].
      final List<Long> _result = __insertionAdapterOfPayBranch_1.insertAndReturnIdsList(payBranches);
      // Marking success before endTransaction is what commits; an exception skips it and
      // endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PayBranch> getAll() {
    final String _sql = "SELECT * FROM Pay_branch ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Capacity is the row count, so the list does not grow during the loop; an empty table
      // returns an empty list, not null.
      final List<PayBranch> _result = new ArrayList<PayBranch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // The constructor takes id, type, name, remark, which is not the column order.
        _result.add(new PayBranch(_tmpId,_tmpType,_tmpName,_tmpRemark));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally happens even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final PayBranch payBranch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under ABORT a duplicate id raises a constraint exception and nothing is committed;
      // otherwise the new rowid is returned.
      final long _result = __insertionAdapterOfPayBranch.insertAndReturnId(payBranch);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
