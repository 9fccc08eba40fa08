package converter;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room's Date converter for the app database: a Date is stored as its epoch milliseconds, and
 * null stays null both ways. The DAO impls call these two methods for every Date column and
 * parameter.
 */
public class DateConverter {
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
