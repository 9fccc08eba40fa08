package app.ledger.model;

import java.util.Date;

/** The dates the daily list's pickers start from and cut picks to. */
public class DateUtil {
    private DateUtil() {
    }

    /** The day of date (00:00), where a date picker starts. */
    public static Date forPickerStart(Date date) {
        return DateRanges.dayStart(date);
    }

    /** The first day of date's month, the period the list shows in month mode. */
    public static Date forMonthMode(Date date) {
        return DateRanges.monthStart(date);
    }

    /** The first day of date's year, the period the list shows in year mode. */
    public static Date forYearMode(Date date) {
        return DateRanges.yearStart(date);
    }
}
