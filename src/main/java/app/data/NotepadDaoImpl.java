/*
 * Implements NotepadDao on a Room database, with insert, update and delete adapters and shared
 * statements built once in the constructor. Each write method guards against a suspending
 * transaction, opens a transaction, runs one adapter, marks success and ends it, so an exception
 * rolls the batch back. upsert wraps the inherited insert-then-update sequence in an outer
 * transaction, and getAll maps cursor rows back into Notepad objects. On both write and read, name
 * maps to column name, remark to icon, enabled to origin stored as 1 or 0, and sortOrder to score.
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

import app.ledger.model.Notepad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotepadDaoImpl extends NotepadDao {
    // Database shared by every adapter and statement, and used for each transaction.
    public final RoomDatabase __db;

    // Insert with ABORT: a duplicate id throws; insertIgnore uses it.
    public final EntityInsertionAdapter<Notepad> __insertionAdapterOfNotepad;

    // Insert with IGNORE: a duplicate id is skipped; both insert and insertReplace use it.
    public final EntityInsertionAdapter<Notepad> __insertionAdapterOfNotepad_1;

    // Deletes by the entity's id only; delete uses it.
    public final EntityDeletionOrUpdateAdapter<Notepad> __deletionAdapterOfNotepad;

    // Update with ABORT: a constraint conflict throws instead of skipping the row.
    public final EntityDeletionOrUpdateAdapter<Notepad> __updateAdapterOfNotepad;

    // Update with IGNORE: a row whose change would break a constraint keeps its old values; update
    // uses it.
    public final EntityDeletionOrUpdateAdapter<Notepad> __updateAdapterOfNotepad_1;

    // Sets name and icon of one row chosen by id.
    public final SharedSQLiteStatement __preparedStmtOfUpdateNameIcon;

    // Adds one to score within the SQL statement, without reading the row first.
    public final SharedSQLiteStatement __preparedStmtOfIncrementScore;

    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public NotepadDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotepad = new EntityInsertionAdapter<Notepad>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The column order fixes the bind indexes: 1 id, 2 name, 3 icon, 4 origin, 5
                // score.
                return "INSERT OR ABORT INTO `Notepad` (`id`,`name`,`icon`,`origin`,`score`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final Notepad entity) {
                statement.bindLong(1, entity.id);
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                // remark is stored in column icon, and getAll reads icon back into remark.
                if (entity.remark == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.remark);
                }
                final int _tmp;
                // The boolean is stored as 1 or 0 in column origin; getAll reads any nonzero value
                // as true.
                _tmp = entity.enabled ? 1 : 0;
                statement.bindLong(4, _tmp);
                statement.bindLong(5, entity.sortOrder);
            }
        };
        this.__insertionAdapterOfNotepad_1 = new EntityInsertionAdapter<Notepad>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR IGNORE INTO `Notepad` (`id`,`name`,`icon`,`origin`,`score`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final Notepad entity) {
                statement.bindLong(1, entity.id);
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                if (entity.remark == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.remark);
                }
                final int _tmp;
                _tmp = entity.enabled ? 1 : 0;
                statement.bindLong(4, _tmp);
                statement.bindLong(5, entity.sortOrder);
            }
        };
        this.__deletionAdapterOfNotepad = new EntityDeletionOrUpdateAdapter<Notepad>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `Notepad` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final Notepad entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.__updateAdapterOfNotepad = new EntityDeletionOrUpdateAdapter<Notepad>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // id appears in both SET and WHERE. Bind indexes 1 and 6 take the same value, so
                // the row keeps its id and only the other columns change.
                return "UPDATE OR ABORT `Notepad` SET `id` = ?,`name` = ?,`icon` = ?,`origin` = ?,`score` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final Notepad entity) {
                statement.bindLong(1, entity.id);
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                if (entity.remark == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.remark);
                }
                final int _tmp;
                _tmp = entity.enabled ? 1 : 0;
                statement.bindLong(4, _tmp);
                statement.bindLong(5, entity.sortOrder);
                // Index 6 is the WHERE id; a Notepad with no stored row matches nothing and
                // changes nothing.
                statement.bindLong(6, entity.id);
            }
        };
        this.__updateAdapterOfNotepad_1 = new EntityDeletionOrUpdateAdapter<Notepad>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE OR IGNORE `Notepad` SET `id` = ?,`name` = ?,`icon` = ?,`origin` = ?,`score` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final Notepad entity) {
                statement.bindLong(1, entity.id);
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                if (entity.remark == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.remark);
                }
                final int _tmp;
                _tmp = entity.enabled ? 1 : 0;
                statement.bindLong(4, _tmp);
                statement.bindLong(5, entity.sortOrder);
                statement.bindLong(6, entity.id);
            }
        };
        this.__preparedStmtOfUpdateNameIcon = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE Notepad SET name= ?, icon= ?  WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfIncrementScore = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE Notepad SET score= score+1  WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM Notepad WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Notepad... k2_memos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the IGNORE adapter, so an existing id stays unchanged; no ids are returned.
            __insertionAdapterOfNotepad_1.insert(k2_memos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final Notepad... k2_memo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple adds up the rows affected for each entity: deleting three notepads of
            // which one is absent returns 2.
            _total += __deletionAdapterOfNotepad.handleMultiple(k2_memo);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertIgnore(final Notepad... k2_memos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the ABORT adapter: one duplicate id throws and ends the transaction without
            // success, so no row in the batch is kept.
            List<Long> _result = __insertionAdapterOfNotepad.insertAndReturnIdsList(k2_memos);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertReplace(final Notepad... k2_memos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the IGNORE adapter; an ignored row reports -1 in the returned list instead of
            // its existing id.
            List<Long> _result = __insertionAdapterOfNotepad_1.insertAndReturnIdsList(k2_memos);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> upsert(final Notepad... inputs) {
        // No suspending-transaction guard here. The inherited insert and update each run their own
        // guard and open a transaction nested inside this one, so both steps commit together when
        // this one ends, or roll back together if either throws.
        __db.beginTransaction();
        try {
            List<Long> _result = super.upsert(inputs);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Notepad... k2_memo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of changed rows is discarded; rows that are missing or blocked by a
            // constraint are skipped without notice.
            __updateAdapterOfNotepad_1.handleMultiple(k2_memo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Notepad> getAll() {
        // Rows in ascending id order.
        final String _sql = "SELECT * FROM Notepad ORDER BY id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            // Column origin holds the enabled flag as an integer.
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final List<Notepad> _result = new ArrayList<Notepad>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Notepad _item;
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
                final boolean _tmpIsEnabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                // Any nonzero value reads as true: 1 gives true and 0 gives false.
                _tmpIsEnabled = _tmp != 0;
                final long _tmpSortOrder;
                _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
                // The constructor order is id, enabled, name, remark, sortOrder, which differs
                // from the column order, so arguments must follow the constructor and not the
                // table.
                _item = new Notepad(_tmpId,_tmpIsEnabled,_tmpName,_tmpRemark,_tmpSortOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, since the boolean is converted to an integer inline.
        return Collections.emptyList();
    }
}
