/*
 * Room entity for a ledger book that accounts belong to, with a unique name, an enabled flag, a
 * remark and a status column.
 */
package app.ledger.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Inserting a second book with the same name violates the unique index; how that surfaces depends
 * on the DAO's conflict strategy.
 */
@Entity(tableName = "Book", indices = {@Index(value = "name", unique = true)})
public class Book {
    @PrimaryKey
    public long id;
    public boolean enabled;
    // Room ignores this constructor and uses the five-argument one. Here status stays 0 in the
    // object; the column default of 1 applies only to inserts that omit the column.
    @Ignore
    public Book(long id, boolean enabled, String name, String remark) {
        this.id = id;
        this.enabled = enabled;
        this.name = name;
        this.remark = remark;
    }

    public Book(long id, boolean enabled, String name, String remark, long status) {
        this.id = id;
        this.enabled = enabled;
        this.name = name;
        this.remark = remark;
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public String remark;
    @NonNull
    @ColumnInfo(defaultValue = "1")
    public long status;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
    public boolean isEnabled() {
        return enabled;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String name;
}
