package app.network;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import calculator.CategoryPicker;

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
     * Compares the days of two dates: positive when second is on a later day than first (a stored
     * date after today, which the date pickers cannot show) or is null, 0 on the same day, negative
     * on an earlier day.
     */
    public int compareDates(Date first, Date second) {
        if (second == null) return 1;
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        int years = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        return years != 0 ? years : b.get(Calendar.DAY_OF_YEAR) - a.get(Calendar.DAY_OF_YEAR);
    }

    private static final String NUM = "[0-9零〇一二两三四五六七八九十]+";

    /**
     * A spoken time: "半小时后", "20分钟以后"; or a day (今天, 明天, 后天, 大后天, 今晚, [下]周三,
     * 3月5日, 5号, 3天后), a part of the day (早上, 下午, 晚上 ...) and a time (3点, 三点半,
     * 八点一刻, 15:30), each part optional.
     */
    public static final Pattern TIME_PHRASE = Pattern.compile(
            "(?<rel>(?<rn>" + NUM + "|半)个?(?<ru>小时|钟头|分钟)(?:以后|之后|后))"
                    + "|(?<day>大后天|后天|明天|明日|今天|今日|今晚"
                    + "|(?:下个?|这个?|本)?(?:周|星期|礼拜)[一二三四五六日天1-7]"
                    + "|" + NUM + "月" + NUM + "[日号]|" + NUM + "[日号]|" + NUM + "天(?:以后|之后|后))?"
                    + "(?<per>凌晨|早上|早晨|清晨|上午|中午|下午|傍晚|晚上|夜里)?"
                    + "(?:(?<h>" + NUM + ")[点时](?:(?<m>半|一刻|三刻|" + NUM + ")分?)?"
                    + "|(?<hh>\\d{1,2})[:：](?<mm>\\d{2}))?");

    private static final Pattern WEEK = Pattern.compile("(下个?|这个?|本)?(?:周|星期|礼拜)(.)");
    private static final Pattern MONTH_DAY = Pattern.compile("(" + NUM + ")月(" + NUM + ")[日号]");
    private static final Pattern DAY_OF_MONTH = Pattern.compile("(" + NUM + ")[日号]");
    private static final Pattern DAYS_LATER = Pattern.compile("(" + NUM + ")天.*");

    /** The date a spoken time stands for, from now; null when text is not one. */
    public Date parseDate(String text) {
        return parseDate(text, new Date());
    }

    /**
     * The date the spoken time text stands for, seen at now: a day without a time is at 9:00, a part
     * of the day without a time at its usual hour, and a time without a day that has passed today
     * is tomorrow. Null when text is not a time phrase or names no real time.
     */
    public Date parseDate(String text, Date now) {
        if (text == null) return null;
        Matcher m = TIME_PHRASE.matcher(text.trim());
        if (!m.matches() || m.group().isEmpty()) return null;
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (m.group("rel") != null) {
            double amount = "半".equals(m.group("rn")) ? 0.5 : toNumber(m.group("rn"));
            if (amount < 0) return null;
            c.add(Calendar.MINUTE, (int) Math.round("分钟".equals(m.group("ru")) ? amount : amount * 60));
            return c.getTime();
        }
        String day = m.group("day");
        String period = m.group("per");
        if ("今晚".equals(day)) {
            period = period == null ? "晚上" : period;
        }
        int hour;
        int minute = 0;
        if (m.group("h") != null || m.group("hh") != null) {
            hour = toNumber(m.group("h") != null ? m.group("h") : m.group("hh"));
            if (m.group("mm") != null) minute = toNumber(m.group("mm"));
            String mg = m.group("m");
            if (mg != null) minute = "半".equals(mg) ? 30 : "一刻".equals(mg) ? 15 : "三刻".equals(mg) ? 45 : toNumber(mg);
            hour = inPeriod(hour, period);
        } else {
            hour = period != null ? periodHour(period) : 9;
        }
        if (hour < 0 || hour > 23 || minute < 0 || minute > 59) return null;
        if (day != null && !moveToDay(c, day)) return null;
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        if (day == null && c.getTime().before(now)) c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    /** Moves c to the day that day names; false when it names none. */
    private static boolean moveToDay(Calendar c, String day) {
        Matcher m;
        switch (day) {
            case "今天":
            case "今日":
            case "今晚":
                return true;
            case "明天":
            case "明日":
                c.add(Calendar.DAY_OF_MONTH, 1);
                return true;
            case "后天":
                c.add(Calendar.DAY_OF_MONTH, 2);
                return true;
            case "大后天":
                c.add(Calendar.DAY_OF_MONTH, 3);
                return true;
            default:
                break;
        }
        if ((m = WEEK.matcher(day)).matches()) {
            int target = "日天".indexOf(m.group(2)) >= 0 ? 7 : toNumber(m.group(2));
            int today = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1; // Monday 1 .. Sunday 7
            int days = target - today;
            if (m.group(1) != null && m.group(1).startsWith("下")) days += 7;
            else if (days < 0) days += 7;
            c.add(Calendar.DAY_OF_MONTH, days);
            return true;
        }
        Calendar today = (Calendar) c.clone();
        if ((m = MONTH_DAY.matcher(day)).matches()) {
            int month = toNumber(m.group(1));
            int date = toNumber(m.group(2));
            if (!setDate(c, c.get(Calendar.YEAR), month - 1, date)) return false;
            if (c.before(today) && !sameDay(c, today)) return setDate(c, c.get(Calendar.YEAR) + 1, month - 1, date);
            return true;
        }
        if ((m = DAY_OF_MONTH.matcher(day)).matches()) {
            int date = toNumber(m.group(1));
            if (date >= today.get(Calendar.DAY_OF_MONTH)) return setDate(c, c.get(Calendar.YEAR), c.get(Calendar.MONTH), date);
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MONTH, 1);
            return setDate(c, c.get(Calendar.YEAR), c.get(Calendar.MONTH), date);
        }
        if ((m = DAYS_LATER.matcher(day)).matches()) {
            c.add(Calendar.DAY_OF_MONTH, toNumber(m.group(1)));
            return true;
        }
        return false;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Sets c's date, false when month and date name no real day. */
    private static boolean setDate(Calendar c, int year, int month, int date) {
        if (month < 0 || month > 11 || date < 1) return false;
        Calendar probe = (Calendar) c.clone();
        probe.set(Calendar.DAY_OF_MONTH, 1);
        probe.set(Calendar.YEAR, year);
        probe.set(Calendar.MONTH, month);
        if (date > probe.getActualMaximum(Calendar.DAY_OF_MONTH)) return false;
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, date);
        return true;
    }

    /** The hour of the day of a clock hour said in a part of the day (下午3点 is 15). */
    private static int inPeriod(int hour, String period) {
        if (period == null || hour > 12) return hour;
        switch (period) {
            case "凌晨":
                return hour == 12 ? 0 : hour;
            case "中午":
                return hour < 11 ? hour + 12 : hour;
            case "下午":
            case "傍晚":
            case "晚上":
            case "夜里":
                return hour < 12 ? hour + 12 : hour;
            default:
                return hour;
        }
    }

    private static int periodHour(String period) {
        switch (period) {
            case "凌晨":
                return 5;
            case "早上":
            case "早晨":
            case "清晨":
                return 8;
            case "中午":
                return 12;
            case "下午":
                return 15;
            case "傍晚":
                return 18;
            case "晚上":
            case "夜里":
                return 20;
            default:
                return 9;
        }
    }

    /** A number in digits or in Chinese numerals; -1 when it is none. */
    private static int toNumber(String s) {
        double value = CategoryPicker.readNumber(s);
        return Double.isNaN(value) ? -1 : (int) value;
    }
}
