package app.network;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates and times of the records, as the app shows and reads them. */
public class TimeConfig {
    private static TimeConfig instance;

    public static synchronized TimeConfig getInstance() {
        if (instance == null) {
            instance = new TimeConfig();
        }
        return instance;
    }

    /** The time of day as it is read out: 14点05分. */
    public String formatTime(Date date) {
        return new SimpleDateFormat("HH点mm分", Locale.CHINA).format(date);
    }

    /** 1 January 1970, 00:00, where the account book's date pickers start. */
    public Calendar get1970Calendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(1970, Calendar.JANUARY, 1, 0, 0, 0);
        return calendar;
    }

    /** The earliest date a record may be given. */
    public Calendar getMinCalendar() {
        return get1970Calendar();
    }

    /** Where a date-and-time picker starts. */
    public Calendar getFromCalendar() {
        return get1970Calendar();
    }

    /**
     * Compares the days of two dates: negative when first is on an earlier day than second, 0 on
     * the same day, positive on a later day or when second is null.
     */
    public int compareDates(Date first, Date second) {
        if (second == null) return 1;
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        int years = a.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        return years != 0 ? years : a.get(Calendar.DAY_OF_YEAR) - b.get(Calendar.DAY_OF_YEAR);
    }
}
