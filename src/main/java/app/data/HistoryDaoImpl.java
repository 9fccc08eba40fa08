/*
 * Implements HistoryDao on a Room database. Each write method checks it is not inside a suspending
 * transaction, opens a transaction, runs one cached insert adapter or shared statement, marks
 * success and ends the transaction, so an exception rolls the write back. Read methods borrow a
 * pooled RoomSQLiteQuery, run it through DBUtil.query and map each cursor row into a History by
 * column name, closing the cursor and releasing the query in finally. Writes and reads map fields
 * to the same columns, so a stored History reads back with the same values.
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

import app.ledger.model.History;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDaoImpl implements HistoryDao {
    // Database that every adapter and statement below is bound to, and that drives the transaction
    // in each method.
    public final RoomDatabase __db;

    // Insert adapter with OR IGNORE: a row whose id already exists is skipped instead of raising
    // an error; insertAllIgnore uses it.
    public final EntityInsertionAdapter<History> __insertAdapterOfHistory;

    // Insert adapter with OR ABORT: a conflicting id throws and aborts the enclosing transaction;
    // insertOrAbort uses it.
    public final EntityInsertionAdapter<History> __insertionAdapterOfHistory_1;

    // Deletes one row matched on the entity's id alone; no other field of the History passed in is
    // bound.
    public final EntityDeletionOrUpdateAdapter<History> __deletionAdapterOfHistory;

    // Deletes a row from a bare id value instead of from an entity.
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOldEntries;

    // Deletes every row whose which column equals the bound value; deleteByWhich uses it.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByWhich;

    // Builds every adapter and statement once against the given database, and later calls reuse
    // them.
    public HistoryDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The column order fixes the bind indexes below: 1 id, 2 content, 3 formula, 4
                // result, 5 which.
                return "INSERT OR IGNORE INTO `History` (`id`,`content`,`formula`,`result`,`which`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final History entity) {
                statement.bindLong(1, entity.id);
                // Field title is stored in column content and field content in column formula;
                // findByWhich and findAll read them back the same way, so both sides must change
                // together.
                if (entity.title == null) {
                    // A null string is bound as SQL NULL because bindString rejects null.
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.title);
                }
                if (entity.content == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.content);
                }
                if (entity.result == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.result);
                }
                // kind is stored as an integer in column which, the column that the per-kind
                // queries filter on.
                statement.bindLong(5, entity.kind);
            }
        };
        this.__insertionAdapterOfHistory_1 = new EntityInsertionAdapter<History>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Binds exactly like the IGNORE adapter; only the conflict clause differs, so a
                // duplicate id raises a constraint error instead of being skipped.
                return "INSERT OR ABORT INTO `History` (`id`,`content`,`formula`,`result`,`which`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final History entity) {
                statement.bindLong(1, entity.id);
                if (entity.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.title);
                }
                if (entity.content == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.content);
                }
                if (entity.result == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.result);
                }
                statement.bindLong(5, entity.kind);
            }
        };
        this.__deletionAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `History` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final History entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM History WHERE id = ?";
                return _query;
            }
        };
        // Once the table holds more than maxRows rows, removes the entries of the given kind beyond the newest maxRows.
        this.__preparedStmtOfDeleteOldEntries = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The count subquery spans rows of every kind, while the id subquery selects only
                // the given kind, and LIMIT 1000 caps one call at 1000 deletions. Example: maxRows
                // 50 and 80 rows in total, 60 of them with which=2. The count gives 80 > 50, and
                // the kind-2 ids sorted highest first skip 50 and yield the 10 lowest, so 10 rows
                // go. With 40 rows in total nothing is deleted.
                final String _query = "DELETE  FROM History WHERE (SELECT count(id) FROM History )> ? AND id in (SELECT id FROM History WHERE which=? ORDER BY id DESC LIMIT 1000  OFFSET ?)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByWhich = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE  FROM History WHERE which=? ";
                return _query;
            }
        };
    }

    @Override
    public int deleteOldEntries(final int which, final int maxRows) {
        // Room guard that fails when this blocking call is made from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldEntries.acquire();
        int _argIndex = 1;
        // maxRows is bound twice: index 1 is the threshold on the total row count, and index 3 is
        // the OFFSET that keeps the highest maxRows ids of the kind.
        _stmt.bindLong(_argIndex, maxRows);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, which);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, maxRows);
        // The statement is released in the outer finally, so it goes back for reuse even when
        // execution or the transaction throws.
        try {
            __db.beginTransaction();
            try {
                // Returns the number of rows deleted, which is 0 when the table holds maxRows rows
                // or fewer.
                final int _result = _stmt.executeUpdateDelete();
                // Marked successful only after the delete has run; if it throws, endTransaction
                // rolls back.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteOldEntries.release(_stmt);
        }
    }

    @Override
    public long insertOrAbort(final History entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row id. An existing id makes the OR ABORT insert throw, and the
            // transaction ends without success, so nothing is kept.
            final long _result = __insertionAdapterOfHistory_1.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteByWhich(final int which) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWhich.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, which);
        try {
            __db.beginTransaction();
            try {
                // Number of rows of that kind removed, 0 when none matched.
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteByWhich.release(_stmt);
        }
    }

    @Override
    public List<Long> insertAllIgnore(final History... list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One id per input, in input order; a row skipped by OR IGNORE reports -1 instead of
            // the id already stored.
            List<Long> _result = __insertAdapterOfHistory.insertAndReturnIdsList(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<History> findByWhich(final int which) {
        // Highest id first, limited to the one kind bound below.
        final String _sql = "SELECT * FROM History WHERE which=? ORDER BY id DESC";
        // Borrows a pooled query object sized for one bind argument; release in finally returns
        // it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, which);
        __db.assertNotSuspendingTransaction();
        // The cursor is read directly, without being copied first and with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once before the loop; a missing column throws
            // instead of reading the wrong one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "formula");
            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "which");
            // Capacity comes from the row count; an empty result gives an empty list, not null.
            final List<History> _result = new ArrayList<History>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final History _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                // A NULL column becomes a null field, mirroring how the insert adapters bind null
                // strings.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmpResult;
                if (_cursor.isNull(_cursorIndexOfResult)) {
                    _tmpResult = null;
                } else {
                    _tmpResult = _cursor.getString(_cursorIndexOfResult);
                }
                final int _tmpKind;
                _tmpKind = _cursor.getInt(_cursorIndexOfKind);
                // The constructor takes id, title, content, result, kind, in the same order in
                // which the columns are bound on insert.
                _item = new History(_tmpId,_tmpTitle,_tmpContent,_tmpResult,_tmpKind);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, and both happen
            // even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<History> findAll() {
        // No ORDER BY, so SQLite guarantees no row order here, unlike findByWhich.
        final String _sql = "SELECT * FROM History";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Same column-to-field mapping as findByWhich: content feeds title and formula feeds
            // content.
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "formula");
            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "which");
            final List<History> _result = new ArrayList<History>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final History _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmpResult;
                if (_cursor.isNull(_cursorIndexOfResult)) {
                    _tmpResult = null;
                } else {
                    _tmpResult = _cursor.getString(_cursorIndexOfResult);
                }
                final int _tmpKind;
                _tmpKind = _cursor.getInt(_cursorIndexOfKind);
                _item = new History(_tmpId,_tmpTitle,_tmpContent,_tmpResult,_tmpKind);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed: every History field maps to a long, int or string column.
        return Collections.emptyList();
    }
}
