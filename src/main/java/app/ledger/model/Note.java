/*
 * Room entity for a note or scheduled item inside a Notepad, holding a start date, a schedule
 * date, text fields and several int flags. Room reads rows through the first constructor, which
 * keeps scheduled exactly as stored. The @Ignore constructor instead sets scheduled from whether a
 * schedule date was supplied. Both constructors replace a null schedule date with the current
 * time, so dt_schedule is never null after construction.
 */
package app.ledger.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.Date;

import converter.DateConverter;

/**
 * Deleting a Notepad deletes its notes. The indices cover listing by notepad, by category or by
 * both, ordered by start or schedule date, and filtering on scheduled.
 */
@Entity(tableName = "Note",
        indices = {@Index(value = "scheduled"),
                @Index(value = {"pid", "dt_start"}),
                @Index(value = {"dt_start"}),
                @Index(value = {"pid", "category", "dt_start"}),
                @Index(value = {"pid", "category", "dt_schedule"}),
                @Index(value = {"category", "dt_start"}),
                @Index(value = {"category", "dt_schedule"})},
        foreignKeys = {@ForeignKey(entity = Notepad.class,
                parentColumns = "id",
                childColumns = "pid",
                onDelete = ForeignKey.CASCADE)})
public class Note {
    @PrimaryKey
    public long id;
    @TypeConverters({DateConverter.class})
    public Date dt_start;
    // @NonNull makes the column NOT NULL; the constructors substitute the current time for null so
    // that inserts stay valid.
    @NonNull
    @TypeConverters({DateConverter.class})
    public Date dt_schedule;

    @NonNull
    public long pid;
    public String category;
    public String place;
    public String content;
    public String note;
    public String url;
    public String title;

    // These SQL defaults of 0 apply only to rows inserted without the column; objects built in
    // Java carry whatever the constructor was given.
    @ColumnInfo(defaultValue = "0")
    public int repeatFlag;

    @ColumnInfo(defaultValue = "0")
    public int remindFlag;

    @ColumnInfo(defaultValue = "0")
    public int lockFlag;

    @ColumnInfo(defaultValue = "0")
    public int archiveFlag;

    @ColumnInfo(defaultValue = "0")
    public long reminderTime;

    // 1 when a schedule date was given, 0 otherwise
    @ColumnInfo(defaultValue = "0")
    public int scheduled;

    // Room's constructor. scheduled is taken as given and is not tied to dt_schedule. A
    // null dt_schedule still becomes the current time, but scheduled stays whatever the caller
    // passed.
    public Note(long id, Date dt_start, Date dt_schedule, long pid, String category, String place, String content, String note, String url, String title, int remindFlag, int repeatFlag, int lockFlag, int archiveFlag, int scheduled, long reminderTime) {
        this.id = id;
        this.dt_start = dt_start;
        this.dt_schedule = dt_schedule;
        this.pid = pid;
        this.category = category;
        this.place = place;
        this.content = content;
        this.note = note;
        this.url = url;
        this.title = title;
        this.repeatFlag = repeatFlag;
        this.remindFlag = remindFlag;
        this.lockFlag = lockFlag;
        this.archiveFlag = archiveFlag;
        this.reminderTime = reminderTime;
        this.scheduled = scheduled;
        if(dt_schedule == null){
            this.dt_schedule = new Date();
        }
    }
    public Date getScheduleDate() {
        return dt_schedule;
    }
    public Date getStartDate() {
        return dt_start;
    }
    public int getStatus() {
        return scheduled;
    }
    // Prints only the title and content; ids, dates and flags are left out.
    @Override
    public String toString() {
        return "EntityNote{" +
                ", title='" + title + '\'' +
                ", cotent='" + content + '\'' +
                '}';
    }
    // Example: a null scheduleDate gives scheduled 0 and dt_schedule set to now, while a non-null
    // date gives scheduled 1 and keeps that date. Since dt_schedule is never null afterwards,
    // getStatus is the way to tell whether a date was chosen.
    @Ignore
    public Note(long id, Date startDate, Date scheduleDate, long parentId, String label, String place, String content, String note, String url, String title, int remindFlag, int repeatFlag, int lockFlag, int archiveFlag, long reminderTime) {
        this.id = id;
        this.dt_start = startDate;
        this.dt_schedule = scheduleDate;
        this.pid = parentId;
        this.category = label;
        this.place = place;
        this.content = content;
        this.note = note;
        this.url = url;
        this.title = title;
        this.repeatFlag = repeatFlag;
        this.remindFlag = remindFlag;
        this.lockFlag = lockFlag;
        this.archiveFlag = archiveFlag;
        this.reminderTime = reminderTime;
        this.scheduled = scheduled;
        if(scheduleDate == null){
            this.scheduled = 0;
            this.dt_schedule = new Date();
        }
        else{
            this.scheduled = 1;
        }
        
    }
}
