/*
 * Declares Room access to the Pay_branch table: all rows ordered by id, a single insert that
 * throws on a key conflict, and a bulk insert that skips conflicting rows.
 */
package app.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.ledger.model.PayBranch;

import java.util.List;

@Dao
public interface PayBranchDao {


    @Query("SELECT * FROM Pay_branch ORDER BY id")
    List<PayBranch> getAll();

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(PayBranch pay_branch);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    List<Long> insertAll(PayBranch... pay_branch);

}
