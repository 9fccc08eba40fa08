/*
 * Query result giving one category's id, name and money total, read from columns tid, name and
 * money.
 */
package app.ledger.model;

import androidx.room.ColumnInfo;

public class TagMoneySum {
    @ColumnInfo(name = "tid")
    public long tagId;
    @ColumnInfo(name = "money")
    public float money;
    @ColumnInfo(name = "name")
    public String name;
}
