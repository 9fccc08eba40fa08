/*
 * Query result, not a table. Its columns are Account's columns plus icon, name, type and pid,
 * which match PayCategory's columns, so it fits a query that joins an account with its category.
 * Room fills a field only when a result column carries the exact name in its @ColumnInfo, for
 * example bid into bookId and tid into tagId.
 */
package app.ledger.model;

import androidx.room.ColumnInfo;
import androidx.room.TypeConverters;

import java.util.Date;

import converter.DateConverter;

public class AccountDetail {
    @ColumnInfo(name = "id")
    public long id;
    @TypeConverters({DateConverter.class})
    @ColumnInfo(name = "date")
    public Date date;
    @ColumnInfo(name = "price")
    public float price;
    @ColumnInfo(name = "content")
    public String content;
    @ColumnInfo(name = "image")
    public String image;
    @ColumnInfo(name = "bid")
    public long bookId;
    @ColumnInfo(name = "tid")
    public long tagId;
    @ColumnInfo(name = "sdate")
    public String scheduleDate;
    @ColumnInfo(name = "eid")
    public long entryId;
    @ColumnInfo(name = "payment")
    public int payment;
    @ColumnInfo(name = "icon")
    public String icon;
    @ColumnInfo(name = "name")
    public String name;
    @ColumnInfo(name = "type")
    public int type;
    @ColumnInfo(name = "pid")
    public long parentId;
}
