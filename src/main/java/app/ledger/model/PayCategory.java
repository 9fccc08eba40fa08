/*
 * Room entity for a payment category under a PayBranch, with a type, a unique name, an icon string
 * and a sortOrder. Account.tid refers to it, so accounts that still use a category block its
 * deletion through Account's RESTRICT key.
 */
package app.ledger.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * When the parent branch is deleted, SET_DEFAULT writes the column default 0 into pid. With
 * foreign keys enforced, that 0 must itself match a PayBranch id for the delete to succeed.
 */
@Entity(tableName = "Pay_category", indices = {@Index(value="pid"), @Index(value = "name", unique = true)},
        foreignKeys = {@ForeignKey(childColumns = "pid",
        entity = PayBranch.class,
        onDelete = ForeignKey.SET_DEFAULT, parentColumns = "id")}
)
public class PayCategory {

    @PrimaryKey
    public long id;

    @ColumnInfo(defaultValue = "0")
    public long pid;
    public int type;
    // Room uses the six-argument constructor. This one leaves sortOrder at 0, while the column
    // default of 1 applies only when an insert omits the column.
    @Ignore
    public PayCategory(long id, long parentId, int type, String name, String icon) {
        this.id = id;
        this.pid = parentId;
        this.type = type;
        this.name = name;
        this.icon = icon;
    }

    public PayCategory(long id, long pid, int type, String name, String icon, long sortOrder) {
        this.id = id;
        this.pid = pid;
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.sortOrder = sortOrder;
    }

    public String getIcon() {
        return icon;
    }

    public String icon;
    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
    public long getParentId() {
        return pid;
    }
    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String name;
    @NonNull
    @ColumnInfo(defaultValue = "1")
    public long sortOrder;
    public int getType() {
        return type;
    }
}
