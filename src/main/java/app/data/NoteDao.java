/*
 * Declares the Room queries for Note rows: listing, lookup and deletion by id, paged and filtered
 * listings, bulk updates of schedule date and pid, and inserts. The four paged listings share one
 * ordering scheme, in which order_schedule chooses dt_schedule or dt_start descending, with id
 * descending as the tie-break, and limit and skip select the page.
 */
package app.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.TypeConverters;
import androidx.room.Update;

import converter.DateConverter;
import app.ledger.model.Note;

import java.util.Date;
import java.util.List;

@Dao
public interface NoteDao {

    @Query("SELECT * FROM Note ORDER BY dt_start DESC ")
    List<Note> getAll();

    @Query("SELECT * FROM Note WHERE id = :id")
    Note getById(long id);

    @Query("DELETE FROM Note WHERE id = :id")
    int deleteById(long id);

    @Update()
    int update(Note note);


    /**
     * search is matched with LIKE, so the caller must supply any % wildcards. If order_schedule is
     * neither 1 nor 0, both CASE terms are NULL and rows fall back to id descending.
     */
    @Query("SELECT * FROM Note  WHERE category =:category AND ( title LIKE :search OR cotent LIKE :search ) ORDER BY CASE WHEN :order_schedule = 1 THEN dt_schedule END DESC, CASE WHEN :order_schedule = 0 THEN dt_start END DESC, id  DESC  LIMIT :limit OFFSET :skip")
    List<Note> getByCategorySearch(int category, String search, int order_schedule, int limit, int skip);

    /**
     * DateConverter turns the Date parameter into a column value; only notes in category 1 with
     * scheduled = 0 are changed.
     */
    @TypeConverters(DateConverter.class)
    @Query("UPDATE Note SET dt_schedule= :date  WHERE scheduled = 0 AND category=1")
    int updateScheduleDate(Date date);

    @Query("SELECT * FROM Note  WHERE pid =:pid AND category =:category AND ( title LIKE :search OR cotent LIKE :search ) ORDER BY CASE WHEN :order_schedule = 1 THEN dt_schedule END DESC, CASE WHEN :order_schedule = 0 THEN dt_start END DESC, id  DESC  LIMIT :limit OFFSET :skip")
    List<Note> getByPidCategorySearch(int category, long pid, String search, int order_schedule, int limit, int skip);

    @Query("SELECT * FROM Note  WHERE pid =:pid AND category =:category  ORDER BY CASE WHEN :order_schedule = 1 THEN dt_schedule END DESC, CASE WHEN :order_schedule = 0 THEN dt_start END DESC, id  DESC  LIMIT :limit OFFSET :skip")
    List<Note> getByPidCategory(int category, long pid, int order_schedule, int limit, int skip);

    @Query("SELECT * FROM Note  WHERE category =:category ORDER BY CASE WHEN :order_schedule = 1 THEN dt_schedule END DESC, CASE WHEN :order_schedule = 0 THEN dt_start END DESC, id  DESC  LIMIT :limit OFFSET :skip")
    List<Note> getByCategory(int category, int order_schedule, int limit, int skip);


    /**
     * IGNORE skips notes whose key already exists, and those notes report -1 in the returned list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    List<Long> insertAll(Note... note);

    @Insert()
    long insert(Note note);

    /**
     * Moves every note with the given pid to pid 400 and returns how many rows changed.
     */
    @Query("UPDATE Note SET pid= 400  WHERE pid = :pid")
    int resetPid(long pid);

}
