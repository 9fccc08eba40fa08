package app.ledger.model;

import java.util.Calendar;
import java.util.Date;

/** The first and last instants of the day, month and year of a date. */
public class DateRanges {
    private DateRanges() {
    }

    public static Date dayStart(Date date) {
        return start(date, Calendar.DAY_OF_MONTH);
    }

    public static Date dayEnd(Date date) {
        return end(date, Calendar.DAY_OF_MONTH);
    }

    public static Date monthStart(Date date) {
        return start(date, Calendar.MONTH);
    }

    public static Date monthEnd(Date date) {
        return end(date, Calendar.MONTH);
    }

    public static Date yearStart(Date date) {
        return start(date, Calendar.YEAR);
    }

    public static Date yearEnd(Date date) {
        return end(date, Calendar.YEAR);
    }

    /** 00:00:00.000 of the first day of the period (day, month or year) that holds date. */
    private static Date start(Date date, int period) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        if (period == Calendar.YEAR) c.set(Calendar.MONTH, Calendar.JANUARY);
        if (period == Calendar.YEAR || period == Calendar.MONTH) c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** The last millisecond of the period that holds date. */
    private static Date end(Date date, int period) {
        Calendar c = Calendar.getInstance();
        c.setTime(start(date, period));
        c.add(period, 1);
        c.add(Calendar.MILLISECOND, -1);
        return c.getTime();
    }
}
