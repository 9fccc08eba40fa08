/*
 * Stores and reads Note rows for one Room database. It offers single and batch inserts, a full-row
 * update, delete by id and two bulk updates. It also lists notes filtered by category, pid and a
 * LIKE pattern, with a switchable sort and paging. Every read goes through queryNotes, which
 * builds each Note through its constructor, and every write runs in a transaction marked
 * successful only after the statement returns. The single-purpose UPDATE and DELETE statements are
 * acquired and bound in their public method, then handed to executeShared, which runs and releases
 * them.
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
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.ledger.model.Note;
import converter.DateConverter;

/**
 * Implementation of NoteDao over the Note table. Note's content is stored in column `cotent`, the
 * name NoteDao's queries use; every other column carries its field's name. Dates go through
 * DateConverter, and rows are read through Note's Room constructor, whose parameters follow the
 * column order below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDaoImpl implements NoteDao {
  public final RoomDatabase __db;

  /** Backs insertAll: a row whose id exists is skipped and gets -1. */
  public final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  /** Backs insert: a duplicate id throws. */
  public final EntityInsertionAdapter<Note> __insertionAdapterOfNote_1;

  // Backs update: the statement rewrites all sixteen columns of the row whose id matches, and OR
  // ABORT makes a constraint failure throw.
  public final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Backs updateScheduleDate; its one placeholder takes the new dt_schedule value.
  public final SharedSQLiteStatement __preparedStmtOfUpdateScheduleDate;

  // Backs resetPid; its one placeholder selects the pid being replaced.
  public final SharedSQLiteStatement __preparedStmtOfResetPid;

  // Shared by both insert adapters so that their column lists stay identical; the sixteen
  // placeholders match bindNote's indices 1 to 16.
  static final String COLUMNS = "(`id`,`dt_start`,`dt_schedule`,`pid`,`category`,`place`,`cotent`,`note`,`url`,`title`,`remindFlag`,`repeatFlag`,`lockFlag`,`archiveFlag`,`scheduled`,`reminderTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

  public NoteDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Note` " + COLUMNS;
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Note entity) {
        bindNote(statement, entity);
      }
    };
    this.__insertionAdapterOfNote_1 = new EntityInsertionAdapter<Note>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `Note` " + COLUMNS;
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Note entity) {
        bindNote(statement, entity);
      }
    };
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `Note` SET `id` = ?,`dt_start` = ?,`dt_schedule` = ?,`pid` = ?,`category` = ?,`place` = ?,`cotent` = ?,`note` = ?,`url` = ?,`title` = ?,`remindFlag` = ?,`repeatFlag` = ?,`lockFlag` = ?,`archiveFlag` = ?,`scheduled` = ?,`reminderTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Note entity) {
        bindNote(statement, entity);
        // Index 17 is the WHERE id. The SET clause also writes id at index 1 with the same value,
        // so the key does not change.
        statement.bindLong(17, entity.id);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Note WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScheduleDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes one date into dt_schedule of every note with scheduled 0 and category 1 at once;
        // the caller gets back the number of changed rows.
        final String _query = "UPDATE Note SET dt_schedule= ?  WHERE scheduled = 0 AND category=1";
        return _query;
      }
    };
    this.__preparedStmtOfResetPid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Reassigns every note under the given pid to pid 400 in one statement; the returned count
        // is how many rows changed.
        final String _query = "UPDATE Note SET pid= 400  WHERE pid = ?";
        return _query;
      }
    };
  }

  /** Binds the sixteen columns in the order of COLUMNS, which is the Room constructor's. */
  private static void bindNote(@NonNull final SupportSQLiteStatement statement, final Note entity) {
    statement.bindLong(1, entity.id);
    bindDate(statement, 2, entity.dt_start);
    bindDate(statement, 3, entity.dt_schedule);
    statement.bindLong(4, entity.pid);
    bindString(statement, 5, entity.category);
    bindString(statement, 6, entity.place);
    // The content field goes to column 7, named cotent in COLUMNS, so renaming either side means
    // changing the other as well.
    bindString(statement, 7, entity.content);
    bindString(statement, 8, entity.note);
    bindString(statement, 9, entity.url);
    bindString(statement, 10, entity.title);
    statement.bindLong(11, entity.remindFlag);
    statement.bindLong(12, entity.repeatFlag);
    statement.bindLong(13, entity.lockFlag);
    statement.bindLong(14, entity.archiveFlag);
    statement.bindLong(15, entity.scheduled);
    statement.bindLong(16, entity.reminderTime);
  }

  private static void bindString(final SupportSQLiteProgram statement, final int index, final String value) {
    // bindString does not accept null, so a null value is stored as SQL NULL instead.
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  private static void bindDate(final SupportSQLiteProgram statement, final int index, final Date date) {
    // How a Date becomes a number is left to DateConverter; a null result is stored as SQL NULL.
    final Long _tmp = DateConverter.dateToTimestamp(date);
    if (_tmp == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, _tmp);
    }
  }

  private static String getString(final Cursor cursor, final int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static Date getDate(final Cursor cursor, final int index) {
    // A NULL column is passed on as a null timestamp, so what it becomes is decided by
    // DateConverter.fromTimestamp.
    return DateConverter.fromTimestamp(cursor.isNull(index) ? null : cursor.getLong(index));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter instances need to be supplied by the database builder; dates are converted by
    // direct static calls.
    return Collections.emptyList();
  }

  /** Reads every row of a SELECT * FROM Note query, then closes the cursor and the query. */
  private List<Note> queryNotes(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_start");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_schedule");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      // The column is looked up under its stored spelling cotent; looking up content would throw
      // IllegalArgumentException.
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "cotent");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRemindFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "remindFlag");
      final int _cursorIndexOfRepeatFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatFlag");
      final int _cursorIndexOfLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "lockFlag");
      final int _cursorIndexOfArchiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveFlag");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Arguments follow the order of the Note constructor's parameters. Several are Strings and
        // several are ints, so swapping two of the same type still compiles but fills the wrong
        // fields.
        _result.add(new Note(_cursor.getLong(_cursorIndexOfId),
            getDate(_cursor, _cursorIndexOfStartDate),
            getDate(_cursor, _cursorIndexOfScheduleDate),
            _cursor.getLong(_cursorIndexOfParentId),
            getString(_cursor, _cursorIndexOfLabel),
            getString(_cursor, _cursorIndexOfPlace),
            getString(_cursor, _cursorIndexOfContent),
            getString(_cursor, _cursorIndexOfNote),
            getString(_cursor, _cursorIndexOfUrl),
            getString(_cursor, _cursorIndexOfTitle),
            _cursor.getInt(_cursorIndexOfRemindFlag),
            _cursor.getInt(_cursorIndexOfRepeatFlag),
            _cursor.getInt(_cursorIndexOfLockFlag),
            _cursor.getInt(_cursorIndexOfArchiveFlag),
            _cursor.getInt(_cursorIndexOfStatus),
            _cursor.getLong(_cursorIndexOfReminderTime)));
      }
      return _result;
    } finally {
      // Releasing returns the query to Room's pool, so callers must not use _statement afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /** Runs a shared UPDATE or DELETE in its own transaction and returns the rows it changed. */
  private int executeShared(final SharedSQLiteStatement shared, final SupportSQLiteStatement _stmt) {
    // The caller has already acquired and bound _stmt, and the outer finally releases it even when
    // execution throws.
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows changed, which is 0 when nothing matched.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      shared.release(_stmt);
    }
  }

  @Override
  public List<Note> getAll() {
    // Newest dt_start comes first; there is no limit, so every note is loaded.
    final String _sql = "SELECT * FROM Note ORDER BY dt_start DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryNotes(_statement);
  }

  @Override
  public Note getById(final long id) {
    final String _sql = "SELECT * FROM Note WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final List<Note> _rows = queryNotes(_statement);
    // Takes the first row, or returns null when no note has that id.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public int deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    return executeShared(__preparedStmtOfDeleteById, _stmt);
  }

  @Override
  public int update(final Note note) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, so a note whose id is absent gives 0 and
      // is not inserted.
      _total += __updateAdapterOfNote.handle(note);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Note> getByCategorySearch(final int category, final String search, final int order_schedule, final int limit, final int skip) {
    // search goes to LIKE unchanged, so the caller supplies any wildcards: "%tax%" finds tax
    // anywhere in title or cotent, while "tax" matches only the whole text. A null search binds
    // NULL, and LIKE NULL matches no row.
    final String _sql = "SELECT * FROM Note  WHERE category =? AND ( title LIKE ? OR cotent LIKE ? ) ORDER BY CASE WHEN ? = 1 THEN dt_schedule END DESC, CASE WHEN ? = 0 THEN dt_start END DESC, id  DESC  LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    _statement.bindLong(1, category);
    bindString(_statement, 2, search);
    bindString(_statement, 3, search);
    // order_schedule is bound twice, once for each CASE. A value of 1 sorts by dt_schedule
    // descending and 0 sorts by dt_start descending. Any other value leaves both keys NULL, so
    // only id DESC orders the rows, and id also breaks ties in the first two cases.
    _statement.bindLong(4, order_schedule);
    _statement.bindLong(5, order_schedule);
    // With limit 10 and skip 30, the call returns the 31st to 40th rows of that order.
    _statement.bindLong(6, limit);
    _statement.bindLong(7, skip);
    return queryNotes(_statement);
  }

  @Override
  public int updateScheduleDate(final Date date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleDate.acquire();
    // If DateConverter yields null for the given date, dt_schedule is set to NULL on every
    // matching note.
    bindDate(_stmt, 1, date);
    return executeShared(__preparedStmtOfUpdateScheduleDate, _stmt);
  }

  @Override
  public List<Note> getByPidCategorySearch(final int category, final long pid, final String search, final int order_schedule, final int limit, final int skip) {
    final String _sql = "SELECT * FROM Note  WHERE pid =? AND category =? AND ( title LIKE ? OR cotent LIKE ? ) ORDER BY CASE WHEN ? = 1 THEN dt_schedule END DESC, CASE WHEN ? = 0 THEN dt_start END DESC, id  DESC  LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // Bound in SQL order with pid first, even though the method takes category before pid; callers
    // must keep the method's own parameter order.
    _statement.bindLong(1, pid);
    _statement.bindLong(2, category);
    bindString(_statement, 3, search);
    bindString(_statement, 4, search);
    _statement.bindLong(5, order_schedule);
    _statement.bindLong(6, order_schedule);
    _statement.bindLong(7, limit);
    _statement.bindLong(8, skip);
    return queryNotes(_statement);
  }

  @Override
  public List<Note> getByPidCategory(final int category, final long pid, final int order_schedule, final int limit, final int skip) {
    // Same ordering and paging rules as getByCategorySearch, without the text filter.
    final String _sql = "SELECT * FROM Note  WHERE pid =? AND category =?  ORDER BY CASE WHEN ? = 1 THEN dt_schedule END DESC, CASE WHEN ? = 0 THEN dt_start END DESC, id  DESC  LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    _statement.bindLong(1, pid);
    _statement.bindLong(2, category);
    _statement.bindLong(3, order_schedule);
    _statement.bindLong(4, order_schedule);
    _statement.bindLong(5, limit);
    _statement.bindLong(6, skip);
    return queryNotes(_statement);
  }

  @Override
  public List<Note> getByCategory(final int category, final int order_schedule, final int limit, final int skip) {
    // Same as getByPidCategory without the pid filter.
    final String _sql = "SELECT * FROM Note  WHERE category =? ORDER BY CASE WHEN ? = 1 THEN dt_schedule END DESC, CASE WHEN ? = 0 THEN dt_start END DESC, id  DESC  LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    _statement.bindLong(1, category);
    _statement.bindLong(2, order_schedule);
    _statement.bindLong(3, order_schedule);
    _statement.bindLong(4, limit);
    _statement.bindLong(5, skip);
    return queryNotes(_statement);
  }

  @Override
  public List<Long> insertAll(final Note... note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction, and the list holds one id per note in argument
      // order.
      final List<Long> _result = __insertionAdapterOfNote.insertAndReturnIdsList(note);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Note note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate id throws before setTransactionSuccessful, so endTransaction rolls back and
      // nothing is written.
      final long _result = __insertionAdapterOfNote_1.insertAndReturnId(note);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int resetPid(final long pid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetPid.acquire();
    // The argument picks which rows move; the target value 400 is fixed in the SQL.
    _stmt.bindLong(1, pid);
    return executeShared(__preparedStmtOfResetPid, _stmt);
  }
}
