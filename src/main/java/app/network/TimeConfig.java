package app.network;

import java.text.SimpleDateFormat;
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
}
