/*
 * Declares Room access for Notepad rows, plus an upsert built from two declared operations. upsert
 * runs in one transaction: insert with IGNORE adds new rows and leaves existing ones alone, then
 * update rewrites each row by id, so each input ends up stored once with its latest values.
 */
package app.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import app.ledger.model.Notepad;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract  class  NotepadDao {

    @Query("SELECT * FROM Notepad ORDER BY id")
    public abstract List<Notepad> getAll();
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insert(Notepad... k2_memos);


    @Update(onConflict = OnConflictStrategy.IGNORE)
    public abstract void update(Notepad... k2_memo);

    @Delete()
    public abstract int delete(Notepad... k2_memo);


    /**
     * Uses ABORT, so a duplicate key throws and the whole batch is rolled back.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract List<Long> insertIgnore(Notepad... k2_memos);

    /**
     * Uses IGNORE, so a duplicate key is skipped and reports -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract List<Long> insertReplace(Notepad... k2_memos);

    @Transaction
    public List<Long> upsert(Notepad... inputs){
        insert(inputs);

        update(inputs);

        List<Long> ret = new ArrayList<>();
        // Returns the ids held by the input objects, in input order, rather than ids reported by
        // the insert.
        for(Notepad input : inputs){
            ret.add(input.getId());
        }

        return ret;
    }


}
