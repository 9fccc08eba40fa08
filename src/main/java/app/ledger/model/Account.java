/*
 * Room entity for one ledger entry: an amount, a date, free text, an image reference, and links to
 * a Book through bid and to a PayCategory through tid. The full constructor and setDate both
 * derive dateDay and dateMonth from the date via DateHelper. That lets queries group by day or
 * month without date arithmetic. The no-arg constructor sets none of these fields, leaving them to
 * Room or the caller.
 */
package app.ledger.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.text.DateFormat;
import java.util.Date;

import converter.DateConverter;

/**
 * Deleting a Book deletes its accounts (CASCADE), while deleting a PayCategory that accounts still
 * use is refused (RESTRICT). The composite (bid, tid) index also serves the bid foreign key,
 * because bid is its leading column.
 */
@Entity(tableName = "Account",
        indices = {@Index(value = "eid"),
                @Index(value = "tid"),
                @Index(value = {"bid", "tid"}),
                @Index(value = {"bid", "date"})},
        foreignKeys = {@ForeignKey(entity = Book.class,
                parentColumns = "id",
                childColumns = "bid",
                onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = PayCategory.class,
                        parentColumns = "id",
                        childColumns = "tid",
                        onDelete = ForeignKey.RESTRICT)})
public class Account {
    @PrimaryKey
    public long id;
    @NonNull
    @TypeConverters({DateConverter.class})
    public Date date;
    @NonNull
    public float price;
    public String content;
    public String image;
    @NonNull
    public long bid;
    @NonNull
    public long tid;
    public String sdate;
    // derived from date whenever the date is set
    public long dateMonth;
    public long dateDay;
    public long eid;
    public int payment;
    public Account() {
    }

    @Ignore
    public Account(long id, @NonNull Date date, float price, String content, String image, long bid, long tid, long eid, int payment) {
        this.id = id;
        this.date = date;
        this.price = price;
        this.content = content;
        this.image = image;
        this.bid = bid;
        this.tid = tid;
        // sdate is formatted only here, using the device's default locale and time zone. setDate
        // updates dateDay and dateMonth but leaves this text as it was.
        this.sdate = DateFormat.getDateTimeInstance().format(date);
        this.dateDay = DateHelper.dayOf(date);
        this.dateMonth = DateHelper.monthOf(date);
        this.eid = eid;
        this.payment = payment;
    }

    @NonNull
    public Date getDate() {
        return date;
    }

    public void setDate(@NonNull Date date) {
        this.date = date;
        this.dateDay = DateHelper.dayOf(date);
        this.dateMonth = DateHelper.monthOf(date);
    }
}
