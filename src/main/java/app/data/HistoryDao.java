/*
 * Room contract for History rows grouped by the which value, read newest first by id, with
 * trimming of older entries.
 */
package app.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.ledger.model.History;

@Dao
public interface HistoryDao {
    @Query("SELECT * FROM History WHERE which=:which ORDER BY id DESC")
    List<History> findByWhich(int which);

    @Query("DELETE  FROM History WHERE which=:which ")
    int deleteByWhich(int which);

    /**
     * Keeps the newest count rows of the given which by id and deletes up to 1000 older ones after
     * them, but only when the whole table holds more than count rows. For example, with count 20
     * and 25 matching rows, the 5 oldest go.
     */
    @Query("DELETE  FROM History WHERE (SELECT count(id) FROM History )> :count AND id in (SELECT id FROM History WHERE which=:which ORDER BY id DESC LIMIT 1000  OFFSET :count)")
    int deleteOldEntries(int which, int count);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insertOrAbort(History history);

    @Query("SELECT * FROM History")
    List<History> findAll();

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    List<Long> insertAllIgnore(History... items);

}
