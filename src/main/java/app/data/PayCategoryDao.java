/*
 * Declares the Room queries and writes for the Pay_category table; Room builds PayCategoryDaoImpl
 * from these annotations, and insertAndUpdate combines two of them into an insert-or-replace.
 */
package app.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import app.ledger.model.PayCategory;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class PayCategoryDao {

    @Query("SELECT * FROM Pay_category ORDER BY id")
    public abstract List<PayCategory> getAll();


    @Query("SELECT * FROM Pay_category WHERE id = :id")
    public abstract PayCategory getById(long id);

    /**
     * Highest id first, e.g. ids 2, 5 and 9 of one type come back as 9, 5, 2.
     */
    @Query("SELECT * FROM Pay_category WHERE type = :type ORDER BY id DESC")
    public abstract List<PayCategory> getByType(int type);

    @Insert(onConflict = OnConflictStrategy.IGNORE)   //id已存在冲突，不更新
    public abstract void insert(PayCategory... payCategories);

    /**
     * Uses the default ABORT rule, so a duplicate id throws; returns the new row's id.
     */
    @Insert
    public abstract long insert2(PayCategory payCategories);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract void insertAll(PayCategory... payCategories);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract List<Long> insertAndReturnIds(PayCategory... payCategories);


    @Update(onConflict = OnConflictStrategy.IGNORE)
    public abstract void update(PayCategory... payCategories);

    @Transaction
    public List<Long> insertAndUpdate(PayCategory... payCategories) {
        // The IGNORE insert adds only new ids, then the update rewrites every passed row including
        // existing ones; the ids returned are the objects' own, not rowids from the insert.
        insert(payCategories);
        update(payCategories);

        List<Long> ret = new ArrayList<Long>();
        for (PayCategory c : payCategories) {
            ret.add(c.getId());
        }
        return ret;
    }

    @Delete
    public abstract int delete(PayCategory payCategories);

    @Delete
    public abstract int deleteAll(PayCategory... payCategories);


    /**
     * Returns 1 when a row with that id exists and 0 otherwise.
     */
    @Query("UPDATE Pay_category SET score= score+1  WHERE id = :id")
    public abstract int incrementScore(long id);

}
