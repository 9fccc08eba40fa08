/*
 * Room contract for Book rows: lookup by id, listing in id order, batch delete, whole-row update,
 * and inserts that either abort or skip on a key conflict.
 */
package app.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.ledger.model.Book;

@Dao
public interface BookDao {
    @Query("SELECT * FROM Book WHERE id = :id")
    Book findById(long id);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insertOrAbort(Book book);

    @Query("SELECT * FROM Book ORDER BY id")
    List<Book> findAll();

    @Delete
    int deleteAll(Book... items);

    @Update
    int update(Book item);

    /**
     * Adds one inside the database rather than reading the score first; returns 1 when the id
     * exists, else 0.
     */
    @Query("UPDATE Book SET score= score+1  WHERE id = :id")
    int incrementScore(long id);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    List<Long> insertAllIgnore(Book... books);

}
