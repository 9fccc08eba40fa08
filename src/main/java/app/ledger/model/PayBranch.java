/*
 * Room entity for a top-level payment group with a unique name and an int type. Deleting one
 * resets the pid of its PayCategory rows to the default 0.
 */
package app.ledger.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "Pay_branch", indices = {@Index(value = "name", unique = true)})
public class PayBranch {
    @PrimaryKey
    public long id;
    public int type;
    public String name;
    public String remark;

    public PayBranch(long id, int type, String name, String remark) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.remark = remark;
    }
    public int getType() {
        return type;
    }
}
