/*
 * Room data access for Account rows. Lookups and deletes by id or eid work on raw rows, and every
 * date-range and summary query is limited to one book through bid, with Date bounds converted by
 * DateConverter. The paged reads return newest-first slices. Three of them join Pay_category to
 * attach each row's category icon, name, type and pid as AccountDetail. The summary queries add up
 * price per category, per payment type, or per payment type within each year or month.
 */
package app.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.TypeConverters;

import java.util.Date;
import java.util.List;

import app.ledger.model.Account;
import app.ledger.model.AccountDetail;
import app.ledger.model.PayTypePeriodSum;
import app.ledger.model.PayTypeSum;
import app.ledger.model.TagMoneySum;
import converter.DateConverter;

@Dao
public interface AccountDao {
    @Query("SELECT * FROM Account")
    List<Account> findAll();

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * FROM Account WHERE id = :id")
    Account findById(long id);

    @Query("SELECT * FROM Account WHERE eid = :eid")
    List<Account> findByEid(long eid);

    @Query("DELETE FROM Account WHERE id = :id")
    int deleteById(long id);

    /**
     * Removes every row with this eid and returns how many were removed, 0 when none matched.
     */
    @Query("DELETE FROM Account WHERE eid = :eid")
    int deleteByEid(long eid);

    /**
     * Each item gets its new row id in the returned list, or -1 when a key conflict made SQLite
     * skip it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    List<Long> insertIgnore(Account... items);

    /**
     * A key conflict aborts the statement and throws, so the caller must handle the exception
     * rather than check the returned ids.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    List<Long> insertOrAbort(Account... items);

    /**
     * MAX over a book with no accounts is SQL NULL, so the result carries no date in that case;
     * MIN below behaves the same.
     */
    @Query("SELECT MAX(date) FROM Account WHERE  Account.bid = :bid ")
    @TypeConverters(DateConverter.class)
    Date findLatestDate(long bid);

    @Query("SELECT MIN(date) FROM Account WHERE  Account.bid = :bid ")
    @TypeConverters(DateConverter.class)
    Date findEarliestDate(long bid);

    /**
     * Both date bounds are inclusive and rows come newest first, so limit 20 with skip 40 returns
     * the third page of 20.
     */
    @Query("SELECT * FROM Account WHERE  Account.tid=:tid AND Account.bid = :bid AND Account.date >= :from AND Account.date <= :to ORDER BY date DESC LIMIT :limit OFFSET :skip")
    @TypeConverters(DateConverter.class)
    List<Account> findPagedByCategory(long tid, long bid, Date from, Date to, int limit, int skip);

    /**
     * Accounts whose tid has no matching Pay_category id are left out entirely, and an empty tids
     * array matches nothing.
     */
    @Query("SELECT Account.*, Type2.icon, Type2.name, Type2.type, Type2.pid  FROM Account INNER JOIN Pay_category as Type2  ON Account.tid=Type2.id AND Account.bid = :bid And  Account.tid IN(:tids) AND Account.date >= :from AND Account.date <= :to ORDER BY date DESC LIMIT :limit OFFSET :skip")
    @TypeConverters(DateConverter.class)
    List<AccountDetail> findPagedByCategories(long bid, long[] tids, Date from, Date to, int limit, int skip);

    @Query("SELECT Account.*, Type2.icon, Type2.name, Type2.type, Type2.pid  FROM Account INNER JOIN Pay_category as Type2  ON Account.tid=Type2.id AND Account.bid = :bid AND Account.date >= :from AND Account.date <= :to ORDER BY date DESC LIMIT :limit OFFSET :skip")
    @TypeConverters(DateConverter.class)
    List<AccountDetail> findPagedByRange(long bid, Date from, Date to, int limit, int skip);

    /**
     * payment is compared with payType as a plain integer; the category columns come from the same
     * join as findPagedByRange.
     */
    @Query("SELECT Account.*, Type2.icon, Type2.name, Type2.type, Type2.pid  FROM Account INNER JOIN Pay_category as Type2  ON Account.tid=Type2.id AND Account.bid = :bid And  payment = :payType AND Account.date >= :from AND Account.date <= :to ORDER BY date DESC LIMIT :limit OFFSET :skip")
    @TypeConverters(DateConverter.class)
    List<AccountDetail> findPagedByPayment(long bid, int payType, Date from, Date to, int limit, int skip);

    /**
     * Gives one row per tid with that category's name and the summed price of the matching rows; a
     * category with no rows in the range gets no row at all.
     */
    @Query("SELECT Account.tid, Type2.name, SUM(Account.price) as money   FROM Account INNER JOIN Pay_category as Type2  ON Account.tid=Type2.id AND Account.bid = :bid AND Account.date >= :from AND Account.date <= :to And  payment = :payType GROUP BY tid")
    @TypeConverters(DateConverter.class)
    List<TagMoneySum> getCategorySummaries(long bid, int payType, Date from, Date to);


    /**
     * Groups by the year of the stored dateMonth column, not by date. Two payType 1 rows in one
     * year priced 10 and 5 give one row with money 15.
     */
    @Query("SELECT  dateMonth / 100 as peiridID,  payment as payType, SUM(price) as money  FROM Account WHERE bid = :bid AND Account.date >= :from AND Account.date <= :to GROUP BY dateMonth / 100,payment")
    @TypeConverters(DateConverter.class)
    List<PayTypePeriodSum> getYearlySummaries(long bid, Date from, Date to);


    /**
     * Groups by the stored dateMonth column (year * 100 + month), so each month of each year is
     * its own row.
     */
    @Query("SELECT  dateMonth as peiridID,  payment as payType, SUM(price) as money  FROM Account WHERE bid = :bid AND Account.date >= :from AND Account.date <= :to GROUP BY dateMonth,payment")
    @TypeConverters(DateConverter.class)
    List<PayTypePeriodSum> getMonthlySummaries(long bid, Date from, Date to);

    /**
     * Totals per payment value over the range with no category join, so rows whose tid has no
     * Pay_category entry still count here.
     */
    @Query("SELECT  payment as payType, SUM(price) as money  FROM Account WHERE bid = :bid AND Account.date >= :from AND Account.date <= :to GROUP BY payment")
    @TypeConverters(DateConverter.class)
    List<PayTypeSum> getPaymentSummaries(long bid, Date from, Date to);

}
