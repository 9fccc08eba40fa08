/*
 * Room entity for a notepad that groups notes, with a unique name, an enabled flag, a remark and a
 * sortOrder. Deleting a notepad removes its notes through Note's cascading foreign key.
 */
package app.ledger.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "Notepad",indices = {@Index(value = "name", unique = true)})
public class Notepad {
    @PrimaryKey
    public long id;
    public boolean enabled;
    // Room uses the five-argument constructor. This one leaves sortOrder at 0 in the object; the
    // column default of 1 applies only when an insert omits it.
    @Ignore
    public Notepad(long id, boolean enabled, String name, String remark) {
        this.id = id;
        this.enabled = enabled;
        this.name = name;
        this.remark = remark;
    }

    public Notepad(long id, boolean enabled, String name, String remark, long sortOrder) {
        this.id = id;
        this.enabled = enabled;
        this.name = name;
        this.remark = remark;
        this.sortOrder = sortOrder;
    }

    public String getName() {
        return name;
    }
    public String name;
    public String remark;
    @NonNull
    @ColumnInfo(defaultValue = "1")
    public long sortOrder;
    public long getId() {
        return id;
    }
    
}
