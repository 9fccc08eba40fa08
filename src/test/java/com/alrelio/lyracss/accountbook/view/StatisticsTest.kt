/*
 * Drives the account book's statistics screen against a fresh database seeded with four bills in
 * book 1 and one in book 2. setUp writes the rows, openStatistics reaches the screen through the
 * daily list's back button and settles its queries, and slices reads the labels of the rows laid
 * out under the pie. The first test checks the expense, income and balance breakdowns of those
 * rows; the second follows a category row into its record list and checks the rows' theme colours.
 */
package com.alrelio.lyracss.accountbook.view

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import app.databinding.RefreshListBinding2
import app.ledger.model.Account
import app.ledger.model.Book
import app.model.AccountRecord
import app.ui.binding.BindingRecyclerViewHolder
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.AccountBookStart.layout
import com.alrelio.lyracss.accountbook.databinding.ItemListqueryBinding
import com.alrelio.lyracss.accountbook.databinding.ItemReportsummaryBinding
import com.alrelio.lyracss.sqlite.database.AppDatabase
import com.alrelio.lyracss.sqlite.database.TestDatabase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettings
import java.util.Date

/** The statistics opened from the daily list, and the records of one category opened from them. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {
    /**
     * Set from AccountBookStart.fresh() before each test; setUp writes its rows through it.
     */
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = AccountBookStart.fresh()
        val now = Date()
        TestDatabase.io {
            // another book's bill, which the statistics of the current book leave out
            db.bookDao().insertAllIgnore(Book(2, true, "旅行", null))
            // Book 1 gets expenses 30 and 20 in category 12 and 25 in category 11, plus an income
            // of 100 in category 106; the 999 bill goes to book 2.
            db.accountDao().insertIgnore(Account(5, now, 999f, "", "", 2, 12, 50, 1),
                Account(1, now, 30f, "午饭", "", 1, 12, 10, 1),
                Account(2, now, 20f, "晚饭", "", 1, 12, 20, 1),
                Account(3, now, 25f, "打车", "", 1, 11, 30, 1),
                Account(4, now, 100f, "工资", "", 1, 106, 40, 0))
        }
    }

    private fun openStatistics(): StatisticsActivity {
        val fragment = AccountBookStart.open()
        val main = fragment.requireActivity()
        fragment.getBinding().backButton.performClick()
        // The intent is caught rather than followed, and the statistics activity is then built
        // from that same intent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(StatisticsActivity::class.java.name, intent.component!!.className)
        val statistics = Robolectric.buildActivity(StatisticsActivity::class.java, intent).setup().get()
        // Drain, lay out, drain: the first drain finishes the queries the activity queued, layout
        // binds the list rows, and the second drain settles any database work the layout queued
        // before the caller reads the views.
        TestDatabase.drain()
        layout(statistics.window.decorView)
        TestDatabase.drain()
        return statistics
    }

    /** The labels of the slices, as the list under the pie shows them. */
    private fun slices(statistics: StatisticsActivity): List<String> {
        TestDatabase.drain()
        val list = statistics.mBinding.detailRecyclerView
        layout(statistics.window.decorView)
        // Only children that layout attached are read, so this counts rows on screen rather than
        // the adapter's items.
        return (0 until list.childCount).map {
            ((list.getChildViewHolder(list.getChildAt(it)) as BindingRecyclerViewHolder).binding as ItemReportsummaryBinding).labelText.text.toString()
        }
    }

    @Test
    fun theWeeksTotalsAndItsCategoriesByExpenseIncomeAndBalance() {
        val statistics = openStatistics()
        val middle = statistics.mBinding.gridDetailMiddle
        // 75.00 is 30 + 20 + 25, the book 1 expenses; the 999 in book 2 is left out. The currency
        // sign is stripped so the check does not depend on it.
        assertEquals("支出\n75.00", middle.tvExpenseAmount.text.toString().replace("¥", ""))
        // 餐饮 is 30 + 20 = 50 of 75, which is 66.67%; 交通 is 25 of 75, which is 33.33%.
        assertEquals(listOf("餐饮 66.67%", "交通 33.33%"), slices(statistics))

        middle.rbType2.performClick()
        // Income holds only the 100 bill, so its category takes 100.0%.
        assertEquals(listOf("工资 100.0%"), slices(statistics))

        middle.rbType3.performClick()
        // The balance splits 175 = 100 income + 75 expense: 100/175 = 57.14% and 75/175 = 42.86%.
        assertEquals(listOf("收入 57.14%", "支出 42.86%"), slices(statistics))
    }

    @Test
    fun aCategoryOfTheStatisticsOpensItsRecords() {
        val statistics = openStatistics()
        val list = statistics.mBinding.detailRecyclerView
        layout(statistics.window.decorView)
        // Row 0 is 餐饮, the larger slice; clicking it starts that category's record list.
        list.getChildAt(0).performClick()
        val intent: Intent = shadowOf(statistics).nextStartedActivity
        assertEquals(PayCategoryDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(PayCategoryDetailActivity::class.java, intent).setup().get()
        TestDatabase.drain()
        assertEquals("餐饮", (detail.mBinding as RefreshListBinding2).valueText.text.toString())
        val records = (0 until detail.adapter.itemCount).map { detail.adapter.getItemData(it) as AccountRecord }
        // The set read from recordTime is exactly {1, 2}, the ids of the two category 12 bills;
        // the 25 bill of category 11 is absent.
        assertEquals(setOf(1L, 2L), records.map { it.recordTime }.toSet())
        assertEquals(setOf("餐饮"), records.map { it.note }.toSet())
        // the rows take the theme: each covers its delete button with the page's colour, its texts read on it
        layout(detail.mBinding.recyclerView)
        // findViewHolderForAdapterPosition returns null until the list has laid out, hence the
        // layout call just above.
        val row = (detail.mBinding.recyclerView.findViewHolderForAdapterPosition(0) as BindingRecyclerViewHolder).binding as ItemListqueryBinding
        assertEquals(AppSettings.instance.backgroundColor.value, (row.contentView.background as ColorDrawable).color)
        assertEquals(AppSettings.instance.textColor.value, row.noteText.currentTextColor)
    }
}
