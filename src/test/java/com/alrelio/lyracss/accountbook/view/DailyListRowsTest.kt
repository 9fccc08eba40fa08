/*
 * Checks DailyRecordFragment.buildItems directly on hand-made AccountDetail rows, with no screen.
 * The boolean picks month (true) or year (false) grouping, and the date gives the period. As the
 * totals show, type 1 counts as expense and type 0 as income.
 */
package com.alrelio.lyracss.accountbook.view

import app.ledger.model.AccountDetail
import app.model.AccountRecord
import app.model.ReportSummary
import app.record.RecordType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date

/** The rows of the daily list: summaries with their totals, then the records under each. */
@RunWith(RobolectricTestRunner::class)
class DailyListRowsTest {
    private fun date(month: Int, day: Int, hour: Int): Date =
        Calendar.getInstance().apply { clear(); set(2024, month, day, hour, 0) }.time

    private fun bill(id: Long, date: Date, price: Float, type: Int) = AccountDetail().apply {
        this.id = id; this.date = date; this.price = price; this.type = type; name = "分类$id"
    }

    /**
     * Three May bills over two days, including one income of 100, and one April bill used only by
     * the year test.
     */
    private val bills = listOf(
        bill(1, date(Calendar.MAY, 3, 9), 12.5f, 1),
        bill(2, date(Calendar.MAY, 3, 20), 100f, 0),
        bill(3, date(Calendar.MAY, 5, 8), 30f, 1),
        bill(4, date(Calendar.APRIL, 28, 8), 7f, 1))

    @Test
    fun byMonthTheMonthsTotalsThenEachDayNewestFirstWithItsRecords() {
        val may = bills.filter { it.id != 4L }
        // Month rows: the month summary, then May 5 and its record, then May 3 and its two
        // records, newest day first. The month's expense is 12.5 + 30 = 42.5.
        val rows = DailyRecordFragment.buildItems(may, true, date(Calendar.MAY, 1, 0))
        assertEquals(listOf("S", "S", "R", "S", "R", "R"), rows.map { if (it is ReportSummary) "S" else "R" })
        val month = rows[0] as ReportSummary
        assertEquals(100f, month.income, 0f)
        assertEquals(42.5f, month.expense, 0f)
        assertFalse(month.isExpanded)
        val may5 = rows[1] as ReportSummary
        // Day summaries are expanded and the month's is not.
        assertTrue(may5.isExpanded)
        assertEquals(30f, may5.expense, 0f)
        assertEquals(0f, may5.income, 0f)
        val may3 = rows[3] as ReportSummary
        assertEquals(100f, may3.income, 0f)
        assertEquals(12.5f, may3.expense, 0f)
        // On May 3 the 20:00 income comes before the 09:00 expense. Income gets a positive balance
        // and expense a negative one.
        val salary = rows[4] as AccountRecord
        assertEquals(RecordType.EARNING, salary.category)
        assertEquals(100f, salary.balance, 0f)
        assertEquals(-12.5f, (rows[5] as AccountRecord).balance, 0f)
        // Summaries are told apart by their time (the month's is its last moment, a day's its first).
        assertEquals(rows.filterIsInstance<ReportSummary>().size, rows.filterIsInstance<ReportSummary>().map { it.timeMillis }.toSet().size)
    }

    @Test
    fun byYearEachMonthsTotalsWithItsRecords() {
        // Year rows: May's summary with its three records, then April's with one, each month
        // summary collapsed.
        val rows = DailyRecordFragment.buildItems(bills, false, date(Calendar.JANUARY, 1, 0))
        assertEquals(listOf("S", "R", "R", "R", "S", "R"), rows.map { if (it is ReportSummary) "S" else "R" })
        val may = rows[0] as ReportSummary
        assertFalse(may.isExpanded)
        assertEquals(42.5f, may.expense, 0f)
        assertEquals(7f, (rows[4] as ReportSummary).expense, 0f)
    }
}
