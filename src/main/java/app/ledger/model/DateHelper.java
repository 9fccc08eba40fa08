package app.ledger.model;

import java.util.Calendar;
import java.util.Date;

/**
 * The day and month keys that Account stores beside its date, in the default time zone:
 * 5 March 2024 gives dayOf 20240305 and monthOf 202403. AccountDao's yearly and monthly sums group
 * by dateMonth / 100 (the year) and dateMonth % 100 (the month).
 */
public class DateHelper {
    public static long dayOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return monthOf(date) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    public static long monthOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR) * 100L + c.get(Calendar.MONTH) + 1;
    }
}
