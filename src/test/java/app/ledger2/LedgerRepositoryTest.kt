package app.ledger2

import android.os.Looper
import app.ledger.model.Account
import app.ledger.model.Book
import app.ledger.model.History
import app.ledger.model.Note
import app.ledger.model.Notepad
import app.ledger.model.PayBranch
import app.ledger.model.PayCategory
import com.alrelio.lyracss.sqlite.database.AppDatabase
import com.alrelio.lyracss.sqlite.database.TestDatabase
import com.alrelio.lyracss.sqlite.database.TestDatabase.await
import com.alrelio.lyracss.sqlite.database.TestDatabase.failure
import com.alrelio.lyracss.sqlite.database.TestDatabase.io
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date

/** The DAOs' SQL through LedgerRepository, on a fresh seeded in-memory database per test. */
@RunWith(RobolectricTestRunner::class)
class LedgerRepositoryTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = TestDatabase.fresh()
    }

    private fun day(y: Int, m: Int, d: Int, h: Int = 12): Date =
        Calendar.getInstance().apply { clear(); set(y, m - 1, d, h, 0) }.time

    private fun bill(id: Long, date: Date, price: Float, book: Long, category: Long, eid: Long, payment: Int) =
        Account(id, date, price, "", "", book, category, eid, payment)

    /** A second book beside the seeded one. */
    private fun addBook2() = await(LedgerRepository.insertAccounts(Book(2, true, "家庭账本", null)))

    @Test
    fun newDatabaseHoldsTheSeedRows() {
        assertEquals(listOf("默认账本"), await(LedgerRepository.loadAccounts()).map { it.name })
        val expense = await(LedgerRepository.loadRemindersByStatus(1))
        assertEquals(12, expense.size)
        assertEquals("餐饮", expense[0].name)
        assertEquals("an_canyin", expense[0].icon)
        assertEquals("工资", await(LedgerRepository.loadRemindersByStatus(0))[0].name)
        assertTrue(await(LedgerRepository.loadCategories()).all { it.id < 300 && it.pid == 0L })
        assertEquals(listOf(0L), await(LedgerRepository.loadEntryTypes()).map { it.id })
        assertEquals(listOf(400L), await(LedgerRepository.loadTags()).map { it.id })
    }

    @Test
    fun billsAreSavedEditedAndDeletedAsOneRecordAcrossBooks() {
        addBook2()
        val a = LedgerRepository.nextUniqueId()
        val b = LedgerRepository.nextUniqueId()
        assertTrue(b > a)
        val on = day(2024, 3, 5)
        var looper: Looper? = null
        LedgerRepository.insertBills(bill(a, on, 12f, 1, 12, 77, 1), bill(b, on, 12f, 2, 12, 77, 1))
            .q { looper = Looper.myLooper() }
        TestDatabase.drain()
        assertSame(Looper.getMainLooper(), looper)
        assertEquals(setOf(1L, 2L), await(LedgerRepository.loadBills(77)).map { it.bid }.toSet())

        val row = await(LedgerRepository.loadTransactionsInRange(1, day(2024, 3, 1), day(2024, 3, 31), 10, 0)).single()
        assertEquals("餐饮", row.name)
        assertEquals("an_canyin", row.icon)
        assertEquals(1, row.type)
        assertEquals(77L, row.entryId)
        assertEquals(on, row.date)

        // Editing keeps the eid and the current book's id; the book left out loses its row.
        await(LedgerRepository.insertBills(bill(a, on, 15f, 1, 11, 77, 1)))
        val edited = await(LedgerRepository.loadBills(77)).single()
        assertEquals(15f, edited.price)
        assertEquals(11L, edited.tid)
        assertEquals(20240305L, edited.dateDay)

        assertEquals(1, await(LedgerRepository.deleteBill(a)))
        assertEquals(0, await(LedgerRepository.deleteBill(a)))
        assertTrue(await(LedgerRepository.loadAllBills()).isEmpty())
    }

    @Test
    fun summaryDetailsAndDateRangeAddUpTheBillsInRange() {
        addBook2()
        await(LedgerRepository.insertBills(
            bill(1, day(2024, 3, 3), 30.5f, 1, 12, 1, 1),
            bill(2, day(2024, 3, 10), 20f, 1, 11, 2, 1),
            bill(3, day(2024, 3, 20), 4f, 1, 11, 3, 1),
            bill(4, day(2024, 3, 15), 100f, 1, 106, 4, 0),
            bill(5, day(2024, 4, 1), 7f, 1, 12, 5, 1),
            bill(6, day(2024, 3, 12), 999f, 2, 12, 6, 1)))
        val from = day(2024, 3, 1, 0)
        val to = day(2024, 3, 31, 23)

        // Book 1 in March: income 100; expense 30.5 + 20 + 4 = 54.5; balance 45.5.
        val summary = await(LedgerRepository.loadSummary(1, from, to))
        assertEquals(100f, summary.income)
        assertEquals(54.5f, summary.expense)
        assertEquals(45.5f, summary.balance)

        val details = await(LedgerRepository.loadDetails(1, 1, from, to)).associate { it.name to it.money }
        assertEquals(mapOf("餐饮" to 30.5f, "交通" to 24f), details)

        val range = await(LedgerRepository.getDateRange(1))
        assertEquals(day(2024, 3, 3), range.begin)
        assertEquals(day(2024, 4, 1), range.end)
        val empty = await(LedgerRepository.getDateRange(3))
        assertEquals(empty.begin, empty.end)
    }

    @Test
    fun deletesCascadeRestrictOrResetAsTheForeignKeysSay() {
        addBook2()
        await(LedgerRepository.insertBills(bill(1, day(2024, 3, 3), 5f, 2, 12, 1, 1), bill(2, day(2024, 3, 3), 5f, 1, 10, 2, 1)))
        // A book takes its bills with it.
        val book2 = await(LedgerRepository.loadAccounts()).first { it.id == 2L }
        io { db.bookDao().deleteAll(book2) }
        assertEquals(listOf(2L), await(LedgerRepository.loadAllBills()).map { it.id })

        // A category that a bill uses stays; a free one goes.
        val shopping = await(LedgerRepository.getReminder(10))
        assertNotNull(failure(LedgerRepository.deleteReminder(shopping)))
        assertEquals(1, await(LedgerRepository.deleteReminder(await(LedgerRepository.getReminder(12)))))
        assertNotNull(failure(LedgerRepository.getReminder(12)))

        // A branch's categories fall back to branch 0.
        await(LedgerRepository.insertEntryTypes(PayBranch(5, 1, "出行", null)))
        await(LedgerRepository.updateReminders(PayCategory(shopping.id, 5, 1, shopping.name, shopping.icon)))
        io { db.openHelper.writableDatabase.execSQL("DELETE FROM Pay_branch WHERE id = 5") }
        assertEquals(0L, await(LedgerRepository.getReminder(10)).pid)

        // A notepad takes its notes with it; resetPid moves notes to notepad 400.
        await(LedgerRepository.insertTags(Notepad(7, true, "工作", null), Notepad(8, true, "生活", null)))
        await(LedgerRepository.insertEntries(note(1, 7, "a"), note(2, 8, "b")))
        assertEquals(1, io { db.noteDao().resetPid(8) })
        io { db.notepadDao().delete(Notepad(7, true, "工作", null)) }
        assertEquals(listOf(400L), await(LedgerRepository.loadEntries()).map { it.pid })
    }

    @Test
    fun categoriesAreAddedRenamedAndRemoved() {
        val id = LedgerRepository.nextUniqueId()
        assertEquals(id, await(LedgerRepository.insertReminder(PayCategory(id, 0, 1, "宠物", "an_qita"))))
        assertEquals("宠物", await(LedgerRepository.loadRemindersByStatus(1))[0].name)
        // Names are unique.
        assertNotNull(failure(LedgerRepository.insertReminder(PayCategory(id + 1, 0, 1, "宠物", ""))))

        assertEquals(listOf(id, 500L), await(LedgerRepository.updateReminders(
            PayCategory(id, 0, 1, "猫粮", "an_qita"), PayCategory(500, 0, 0, "利息", "an_licai"))))
        assertEquals("猫粮", await(LedgerRepository.getReminder(id)).name)
        assertEquals(listOf(-1L), await(LedgerRepository.insertReminders(PayCategory(500, 0, 0, "利息", ""))))
        assertEquals(2, await(LedgerRepository.deleteReminders(
            await(LedgerRepository.getReminder(id)), await(LedgerRepository.getReminder(500)))))
    }

    private fun note(id: Long, pid: Long, content: String) =
        Note(id, day(2024, 1, id.toInt()), null, pid, "0", null, content, null, null, "t$id", 0, 0, 0, 0, 0)

    @Test
    fun notesAreWrittenReadUpdatedAndDeleted() {
        await(LedgerRepository.insertEntries(note(1, 400, "买牛奶"), note(2, 400, "交电费")))
        assertEquals(listOf(2L, 1L), await(LedgerRepository.loadEntries()).map { it.id })

        val first = await(LedgerRepository.getEntry(1))
        assertEquals("买牛奶", first.content)
        assertEquals(0, first.getStatus())
        first.title = "购物"
        first.repeatFlag = 1
        assertEquals(1, await(LedgerRepository.updateEntry(first)))
        assertEquals("购物", await(LedgerRepository.getEntry(1)).title)

        // Search reads the content column.
        assertEquals(listOf(2L), io { db.noteDao().getByCategorySearch(0, "%电%", 0, 10, 0) }.map { it.id })
        assertEquals(listOf(1L, 2L), io { db.noteDao().getByPidCategory(0, 400, 2, 10, 0) }.map { it.id }.sorted())

        assertEquals(1, await(LedgerRepository.deleteEntry(2)))
        assertNotNull(failure(LedgerRepository.getEntry(2)))
    }

    @Test
    fun historyIsKeptPerCalculatorAndClearedPerCalculator() {
        await(LedgerRepository.insertBudget(History(1, "3", "1+2=", "3", 0)))
        await(LedgerRepository.insertBudgets(History(2, "0.5", "sin30=", "0.5", 1), History(3, "4", "2*2=", "4", 0)))
        assertNotNull(failure(LedgerRepository.insertBudget(History(1, "x", "x", "x", 0))))
        val basic = io { db.historyDao().findByWhich(0) }
        assertEquals(listOf(3L, 1L), basic.map { it.id })
        assertEquals("1+2=", basic[1].content)

        assertEquals(2, await(LedgerRepository.deleteHistory(0)))
        assertEquals(listOf(2L), await(LedgerRepository.loadAllBudgets()).map { it.id })
    }
}
