/*
 * Checks how TimeConfig.parseDate reads spoken Chinese times against a fixed now. Results are
 * compared as text, and when parseDate returns null, read returns null too.
 */
package app.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

/** Spoken times read as dates, seen on Wednesday 2025-03-12 at 10:00. */
class TimeConfigTest {
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT)
    private val now = format.parse("2025-03-12 10:00")!!

    private fun read(text: String) = TimeConfig.getInstance().parseDate(text, now)?.let { format.format(it) }

    @Test
    fun daysFromTodayWithAPartOfTheDayAndATime() {
        assertEquals("2025-03-13 15:00", read("明天下午三点"))
        assertEquals("2025-03-14 08:30", read("后天早上8点半"))
        // A day with no time gets 09:00: three days after the 12th is the 15th.
        assertEquals("2025-03-15 09:00", read("大后天"))
        assertEquals("2025-03-12 20:00", read("今晚"))
        assertEquals("2025-03-13 13:10", read("明天中午1点10分"))
        assertEquals("2025-03-15 09:00", read("3天后"))
    }

    @Test
    fun aTimeWithoutADayThatHasPassedIsTomorrow() {
        // A time still ahead today stays on the 12th; 08:15 has already passed at 10:00, so it
        // moves to the 13th.
        assertEquals("2025-03-12 15:30", read("15:30"))
        assertEquals("2025-03-13 08:15", read("八点一刻"))
    }

    @Test
    fun minutesAndHoursFromNow() {
        assertEquals("2025-03-12 10:30", read("半小时后"))
        assertEquals("2025-03-12 10:20", read("20分钟以后"))
    }

    @Test
    fun weekdaysThisWeekOrNext() {
        // From Wednesday, Monday falls in the next week, and Sunday in this week, on the 16th.
        assertEquals("2025-03-17 09:00", read("下周一"))
        assertEquals("2025-03-17 09:00", read("周一"))
        assertEquals("2025-03-16 09:00", read("星期天"))
    }

    @Test
    fun datesOfThisMonthOrYearOrTheNext() {
        // March 5 has passed, so it is next year; the 5th of this month has passed, so it is
        // April; the 12th is today, and 18:00 is still ahead.
        assertEquals("2026-03-05 09:00", read("3月5日"))
        assertEquals("2025-04-05 09:00", read("5号"))
        assertEquals("2025-03-12 18:00", read("十二号傍晚"))
    }

    @Test
    fun whatNamesNoTimeGivesNull() {
        // A date or hour that does not exist gives null; it does not roll over into the next month
        // or day.
        assertNull(read("2月30日"))
        assertNull(read("25点"))
        assertNull(read("明天开会"))
        assertNull(read(""))
        assertNull(read("十十点"))
    }
}
