/*
 * Maps Account rows to and from Java objects for one Room database. It inserts in two conflict
 * modes, deletes by id or eid, and looks rows up. It lists pages of rows joined with their
 * Pay_category row, and sums money per category, per payment and per period. Most reads build a
 * RoomSQLiteQuery, bind its arguments in placeholder order and pass it to one of the private
 * readers; getCategorySummaries walks its own cursor the same way. Each reader closes the cursor
 * and releases the query in a finally block. Each write runs inside a transaction that is marked
 * successful only after the statement returns, so a thrown error rolls the write back.
 */
package app.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.ledger.model.Account;
import app.ledger.model.AccountDetail;
import app.ledger.model.PayTypePeriodSum;
import app.ledger.model.PayTypeSum;
import app.ledger.model.TagMoneySum;
import converter.DateConverter;

/**
 * Implementation of AccountDao over the Account table, whose columns carry the entity's field
 * names. Dates go through DateConverter as epoch milliseconds. The paged queries that join
 * Pay_category read the category's icon, name, type and pid into AccountDetail.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDaoImpl implements AccountDao {
  // The database that every query and transaction runs on; the adapters and shared statements
  // below are built against it.
  public final RoomDatabase __db;

  // Backs insertIgnore: INSERT OR IGNORE skips a row whose key already exists instead of failing,
  // and that row's entry in the returned id list is -1.
  public final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  // Backs insertOrAbort: INSERT OR ABORT throws on a conflicting row, and because insert runs the
  // whole batch in one transaction, the rows already inserted in that call are rolled back too.
  public final EntityInsertionAdapter<Account> __insertionAdapterOfAccount_1;

  // Shared statements are handed out by acquire, and executeShared must release each one it
  // acquires so it can be handed out again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Matches on eid, so one execution can remove several accounts at once.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByEid;

  public AccountDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Account` (`id`,`date`,`price`,`content`,`image`,`bid`,`tid`,`sdate`,`dateMonth`,`dateDay`,`eid`,`payment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Account entity) {
        // Both adapters share bindAccount, so a column added to one INSERT must be added to the
        // other and to bindAccount at the same index.
        bindAccount(statement, entity);
      }
    };
    this.__insertionAdapterOfAccount_1 = new EntityInsertionAdapter<Account>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `Account` (`id`,`date`,`price`,`content`,`image`,`bid`,`tid`,`sdate`,`dateMonth`,`dateDay`,`eid`,`payment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Account entity) {
        bindAccount(statement, entity);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Account WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByEid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Account WHERE eid = ?";
        return _query;
      }
    };
  }

  /** Binds the twelve columns in the order of the insert statements above. */
  private static void bindAccount(@NonNull final SupportSQLiteStatement statement, final Account entity) {
    statement.bindLong(1, entity.id);
    // Whenever DateConverter yields null, the date column gets NULL, although queryAccounts later
    // rejects such a row when reading it back.
    bindDate(statement, 2, entity.date);
    statement.bindDouble(3, entity.price);
    // Android's bindString does not accept null, so each nullable string takes an explicit
    // bindNull branch.
    if (entity.content == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.content);
    }
    if (entity.image == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.image);
    }
    statement.bindLong(6, entity.bid);
    statement.bindLong(7, entity.tid);
    if (entity.sdate == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.sdate);
    }
    statement.bindLong(9, entity.dateMonth);
    statement.bindLong(10, entity.dateDay);
    statement.bindLong(11, entity.eid);
    statement.bindLong(12, entity.payment);
  }

  private static void bindDate(final SupportSQLiteProgram statement, final int index, final Date date) {
    // How a Date becomes a number is decided entirely by DateConverter; a null result is stored as
    // SQL NULL.
    final Long _tmp = DateConverter.dateToTimestamp(date);
    if (_tmp == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, _tmp);
    }
  }

  private static String getString(final Cursor cursor, final int index) {
    // Checks isNull first, so a NULL column reaches the entity as null.
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static Date getDate(final Cursor cursor, final int index) {
    // A NULL column is passed to DateConverter as a null timestamp, so what a missing date becomes
    // is decided by fromTimestamp.
    return DateConverter.fromTimestamp(cursor.isNull(index) ? null : cursor.getLong(index));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter instances have to be supplied by the database builder, because dates are
    // converted here by direct static calls.
    return Collections.emptyList();
  }

  /** Reads every row of a SELECT * FROM Account query, then closes the cursor and the query. */
  private List<Account> queryAccounts(final RoomSQLiteQuery _statement) {
    // Room's guard against blocking access while a coroutine transaction is open on this thread:
    // it throws instead of running the query.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory, and the null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once per query, so the order of the SELECT columns does not
      // matter, but a missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfSdate = CursorUtil.getColumnIndexOrThrow(_cursor, "sdate");
      final int _cursorIndexOfDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMonth");
      final int _cursorIndexOfDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDay");
      final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
      final int _cursorIndexOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "payment");
      // getCount sizes the list up front; a query that matches nothing yields an empty list, never
      // null.
      final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Room fills the no-argument instance field by field, so dateDay and dateMonth are the
        // stored ones.
        final Account _item = new Account();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final Date _tmpDate = getDate(_cursor, _cursorIndexOfDate);
        // A single row with a NULL date throws and discards the whole result, so findAll fails as
        // a whole; the finally block still closes the cursor.
        if (_tmpDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        _item.date = _tmpDate;
        _item.price = _cursor.getFloat(_cursorIndexOfPrice);
        _item.content = getString(_cursor, _cursorIndexOfContent);
        _item.image = getString(_cursor, _cursorIndexOfImage);
        _item.bid = _cursor.getLong(_cursorIndexOfBid);
        _item.tid = _cursor.getLong(_cursorIndexOfTid);
        _item.sdate = getString(_cursor, _cursorIndexOfSdate);
        _item.dateMonth = _cursor.getLong(_cursorIndexOfDateMonth);
        _item.dateDay = _cursor.getLong(_cursorIndexOfDateDay);
        _item.eid = _cursor.getLong(_cursorIndexOfEid);
        _item.payment = _cursor.getInt(_cursorIndexOfPayment);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing returns the query object to Room's pool, so callers must not use _statement
      // after this method returns.
      _cursor.close();
      _statement.release();
    }
  }

  /** Reads the rows of an Account join Pay_category query into AccountDetail. */
  private List<AccountDetail> queryDetails(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      // The entity columns bid, tid, sdate and eid land in bookId, tagId, scheduleDate and
      // entryId, and the last four indices read the joined Pay_category columns.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sdate");
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
      final int _cursorIndexOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "payment");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final List<AccountDetail> _result = new ArrayList<AccountDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountDetail _item = new AccountDetail();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        // Unlike queryAccounts, a NULL date is passed through here without throwing; the dateMonth
        // and dateDay columns that Account.* brings along are not read.
        _item.date = getDate(_cursor, _cursorIndexOfDate);
        _item.price = _cursor.getFloat(_cursorIndexOfPrice);
        _item.content = getString(_cursor, _cursorIndexOfContent);
        _item.image = getString(_cursor, _cursorIndexOfImage);
        _item.bookId = _cursor.getLong(_cursorIndexOfBookId);
        _item.tagId = _cursor.getLong(_cursorIndexOfTagId);
        _item.scheduleDate = getString(_cursor, _cursorIndexOfScheduleDate);
        _item.entryId = _cursor.getLong(_cursorIndexOfEntryId);
        _item.payment = _cursor.getInt(_cursorIndexOfPayment);
        _item.icon = getString(_cursor, _cursorIndexOfIcon);
        _item.name = getString(_cursor, _cursorIndexOfName);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.parentId = _cursor.getLong(_cursorIndexOfParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** Reads MIN(date) or MAX(date) from the first column; no rows or NULL give null. */
  private Date queryDate(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      // MIN and MAX return one row even when no account matches the bid, so that case arrives as a
      // NULL column handed to getDate.
      if (_cursor.moveToFirst()) {
        _result = getDate(_cursor, 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** Reads payType, money and, with the period, peiridID rows of the summary queries. */
  private <T> List<T> querySums(final RoomSQLiteQuery _statement, final boolean period) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "payType");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      // The -1 is a placeholder and is never read when period is false, because only the period
      // branch uses this index.
      final int _cursorIndexOfPeriodId = period ? CursorUtil.getColumnIndexOrThrow(_cursor, "peiridID") : -1;
      // Rows are collected as Object and cast once at the end. Callers must pick T to match the
      // flag: getYearlySummaries and getMonthlySummaries pass true for PayTypePeriodSum, and
      // getPaymentSummaries passes false for PayTypeSum. A mismatch would only surface as a
      // ClassCastException in the caller.
      final List<Object> _result = new ArrayList<Object>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        if (period) {
          final PayTypePeriodSum _item = new PayTypePeriodSum();
          _item.payType = _cursor.getInt(_cursorIndexOfPayType);
          // The SQL alias is spelled peiridID, so the column lookup above must use that exact
          // spelling.
          _item.periodId = _cursor.getLong(_cursorIndexOfPeriodId);
          _item.money = _cursor.getFloat(_cursorIndexOfMoney);
          _result.add(_item);
        } else {
          final PayTypeSum _item = new PayTypeSum();
          _item.payType = _cursor.getInt(_cursorIndexOfPayType);
          _item.money = _cursor.getFloat(_cursorIndexOfMoney);
          _result.add(_item);
        }
      }
      return (List<T>) _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private int executeShared(final SharedSQLiteStatement shared, final long arg) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the outer finally gives it back through
    // release.
    final SupportSQLiteStatement _stmt = shared.acquire();
    int _argIndex = 1;
    // Both delete statements have a single placeholder, so one long at index 1 fills it.
    _stmt.bindLong(_argIndex, arg);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted, which is 0 when nothing matched the id or eid.
        final int _result = _stmt.executeUpdateDelete();
        // Without setTransactionSuccessful, endTransaction would roll the delete back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      shared.release(_stmt);
    }
  }

  private List<Long> insert(final EntityInsertionAdapter<Account> adapter, final Account... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole varargs batch, and the returned list holds one id per
      // item, in the order of items.
      final List<Long> _result = adapter.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Account> findAll() {
    final String _sql = "SELECT * FROM Account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // There is no ORDER BY, so the row order is whatever SQLite returns.
    return queryAccounts(_statement);
  }

  @Override
  public Account findById(final long id) {
    final String _sql = "SELECT * FROM Account WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final List<Account> _rows = queryAccounts(_statement);
    // Takes the first row, or returns null when no row has that id.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public List<Account> findByEid(final long eid) {
    final String _sql = "SELECT * FROM Account WHERE eid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, eid);
    return queryAccounts(_statement);
  }

  @Override
  public int deleteById(final long id) {
    return executeShared(__preparedStmtOfDeleteById, id);
  }

  @Override
  public int deleteByEid(final long eid) {
    // Returns how many accounts were removed for that eid.
    return executeShared(__preparedStmtOfDeleteByEid, eid);
  }

  @Override
  public List<Long> insertIgnore(final Account... items) {
    return insert(__insertionAdapterOfAccount, items);
  }

  @Override
  public List<Long> insertOrAbort(final Account... items) {
    return insert(__insertionAdapterOfAccount_1, items);
  }

  @Override
  public Date findLatestDate(final long bid) {
    // The bid is the only filter; when the book has no rows, the aggregate is NULL and queryDate
    // returns null.
    final String _sql = "SELECT MAX(date) FROM Account WHERE  Account.bid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, bid);
    return queryDate(_statement);
  }

  @Override
  public Date findEarliestDate(final long bid) {
    final String _sql = "SELECT MIN(date) FROM Account WHERE  Account.bid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, bid);
    return queryDate(_statement);
  }

  @Override
  public List<Account> findPagedByCategory(final long tid, final long bid, final Date from, final Date to, final int limit, final int skip) {
    // Both date bounds are inclusive. With limit 20 and skip 40, the call returns the 41st to 60th
    // newest rows of that category in that book.
    final String _sql = "SELECT * FROM Account WHERE  Account.tid=? AND Account.bid = ? AND Account.date >= ? AND Account.date <= ? ORDER BY date DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    _statement.bindLong(1, tid);
    _statement.bindLong(2, bid);
    bindDate(_statement, 3, from);
    bindDate(_statement, 4, to);
    _statement.bindLong(5, limit);
    _statement.bindLong(6, skip);
    return queryAccounts(_statement);
  }

  @Override
  public List<AccountDetail> findPagedByCategories(final long bid, final long[] tids, final Date from, final Date to, final int limit, final int skip) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT Account.*, Type2.icon, Type2.name, Type2.type, Type2.pid  FROM Account INNER JOIN Pay_category as Type2  ON Account.tid=Type2.id AND Account.bid = ? And  Account.tid IN(");
    // A null tids array still gets one placeholder, which is bound to NULL below; IN(NULL) matches
    // no row, so the call returns an empty list.
    final int _inputSize = tids == null ? 1 : tids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND Account.date >= ? AND Account.date <= ? ORDER BY date DESC LIMIT ? OFFSET ?");
    final String _sql = _stringBuilder.toString();
    // Five fixed arguments surround the IN list. For example, three tids give 8 arguments: bid at
    // 1, the tids at 2 to 4, from at 5, to at 6, limit at 7 and skip at 8.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bid);
    _argIndex = 2;
    if (tids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (long _item : tids) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    // The index is recomputed after the IN list, so the null-tids branch, which bound only index
    // 2, lands at the same positions as a one-element array.
    _argIndex = 2 + _inputSize;
    bindDate(_statement, _argIndex, from);
    bindDate(_statement, _argIndex + 1, to);
    _statement.bindLong(_argIndex + 2, limit);
    _statement.bindLong(_argIndex + 3, skip);
    return queryDetails(_statement);
  }

  @Override
  public List<AccountDetail> findPagedByRange(final long bid, final Date from, final Date to, final int limit, final int skip) {
    // The filters sit in the INNER JOIN's ON clause, which for an inner join works like WHERE; an
    // account whose tid has no Pay_category row is left out of the page.
    final String _sql = "SELECT Account.*, Type2.icon, Type2.name, Type2.type, Type2.pid  FROM Account INNER JOIN Pay_category as Type2  ON Account.tid=Type2.id AND Account.bid = ? AND Account.date >= ? AND Account.date <= ? ORDER BY date DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    _statement.bindLong(1, bid);
    bindDate(_statement, 2, from);
    bindDate(_statement, 3, to);
    _statement.bindLong(4, limit);
    _statement.bindLong(5, skip);
    return queryDetails(_statement);
  }

  @Override
  public List<AccountDetail> findPagedByPayment(final long bid, final int payType, final Date from, final Date to, final int limit, final int skip) {
    // Same paging and inclusive date rules as findPagedByRange, narrowed to rows whose payment
    // equals payType.
    final String _sql = "SELECT Account.*, Type2.icon, Type2.name, Type2.type, Type2.pid  FROM Account INNER JOIN Pay_category as Type2  ON Account.tid=Type2.id AND Account.bid = ? And  payment = ? AND Account.date >= ? AND Account.date <= ? ORDER BY date DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    _statement.bindLong(1, bid);
    _statement.bindLong(2, payType);
    bindDate(_statement, 3, from);
    bindDate(_statement, 4, to);
    _statement.bindLong(5, limit);
    _statement.bindLong(6, skip);
    return queryDetails(_statement);
  }

  @Override
  public List<TagMoneySum> getCategorySummaries(final long bid, final int payType, final Date from, final Date to) {
    // Sums price per tid within the range and payType, taking name from the joined category. A
    // category with no rows in the range produces no row rather than a zero.
    final String _sql = "SELECT Account.tid, Type2.name, SUM(Account.price) as money   FROM Account INNER JOIN Pay_category as Type2  ON Account.tid=Type2.id AND Account.bid = ? AND Account.date >= ? AND Account.date <= ? And  payment = ? GROUP BY tid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, bid);
    bindDate(_statement, 2, from);
    bindDate(_statement, 3, to);
    _statement.bindLong(4, payType);
    // Reads its own cursor instead of using querySums, because its columns are tid, name and
    // money.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final List<TagMoneySum> _result = new ArrayList<TagMoneySum>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TagMoneySum _item = new TagMoneySum();
        _item.tagId = _cursor.getLong(_cursorIndexOfTagId);
        _item.name = getString(_cursor, _cursorIndexOfName);
        _item.money = _cursor.getFloat(_cursorIndexOfMoney);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PayTypePeriodSum> getYearlySummaries(final long bid, final Date from, final Date to) {
    // Integer division drops the last two digits of dateMonth. For example, 202403 and 202411 both
    // fall into period 2024, and their prices are summed together for each payment value.
    final String _sql = "SELECT  dateMonth / 100 as peiridID,  payment as payType, SUM(price) as money  FROM Account WHERE bid = ? AND Account.date >= ? AND Account.date <= ? GROUP BY dateMonth / 100,payment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, bid);
    bindDate(_statement, 2, from);
    bindDate(_statement, 3, to);
    return querySums(_statement, true);
  }

  @Override
  public List<PayTypePeriodSum> getMonthlySummaries(final long bid, final Date from, final Date to) {
    // Yields one row per distinct pair of dateMonth and payment, with dateMonth itself as the
    // period id.
    final String _sql = "SELECT  dateMonth as peiridID,  payment as payType, SUM(price) as money  FROM Account WHERE bid = ? AND Account.date >= ? AND Account.date <= ? GROUP BY dateMonth,payment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, bid);
    bindDate(_statement, 2, from);
    bindDate(_statement, 3, to);
    return querySums(_statement, true);
  }

  @Override
  public List<PayTypeSum> getPaymentSummaries(final long bid, final Date from, final Date to) {
    // Yields one total per payment value over the range; querySums gets false because no period
    // column is selected.
    final String _sql = "SELECT  payment as payType, SUM(price) as money  FROM Account WHERE bid = ? AND Account.date >= ? AND Account.date <= ? GROUP BY payment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, bid);
    bindDate(_statement, 2, from);
    bindDate(_statement, 3, to);
    return querySums(_statement, false);
  }
}
