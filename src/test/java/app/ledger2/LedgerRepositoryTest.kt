/*
 * Checks schema rules against a fresh database in each test: how deleting a book, a category, a
 * branch or a notepad affects the rows that refer to it, and how bills are summed per year. await
 * waits for a repository call's result, assertNotNull on failure(...) expects the call to fail,
 * and io runs a block on the database directly; each test inserts its own rows before it asserts
 * anything.
 */
package app.ledger2

import app.ledger.model.Account
import app.ledger.model.Book
import app.ledger.model.Note
import app.ledger.model.Notepad
import app.ledger.model.PayBranch
import app.ledger.model.PayCategory
import com.alrelio.lyracss.sqlite.database.TestDatabase
import com.alrelio.lyracss.sqlite.database.TestDatabase.await
import com.alrelio.lyracss.sqlite.database.TestDatabase.failure
import com.alrelio.lyracss.sqlite.database.TestDatabase.io
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date

/** The schema's rules that no screen shows, in the app's database: its foreign keys, unique names and yearly sums. */
@RunWith(RobolectricTestRunner::class)
class LedgerRepositoryTest {

    @Test
    fun deletesCascadeRestrictOrResetAsTheForeignKeysSay() {
        val db = TestDatabase.fresh()
        val on = Date()
        val book2 = Book(2, true, "家庭账本", null)
        await(LedgerRepository.insertAccounts(book2))
        // Bill 1 is in book 2 and bill 2 in book 1 with category 10, so deleting book 2 leaves
        // only bill 2, and category 10 stays in use for the checks below.
        await(LedgerRepository.insertBills(Account(1, on, 5f, "", "", 2, 12, 1, 1), Account(2, on, 5f, "", "", 1, 10, 2, 1)))
        // A book takes its bills with it.
        io { db.bookDao().deleteAll(book2) }
        assertEquals(listOf(2L), await(LedgerRepository.loadAllBills()).map { it.id })

        // A category that a bill uses stays; a category's name is unique.
        val shopping = await(LedgerRepository.getReminder(10))
        // Bill 2 still refers to category 10, so deleting that category must fail.
        assertNotNull(failure(LedgerRepository.deleteReminder(shopping)))
        // A new id with the same name must be rejected by the unique name.
        assertNotNull(failure(LedgerRepository.insertReminder(PayCategory(500, 0, 0, shopping.name, ""))))

        // A branch's categories fall back to branch 0.
        await(LedgerRepository.insertEntryTypes(PayBranch(5, 1, "出行", null)))
        // Category 10 moves under branch 5, so deleting branch 5 below must set its pid back to 0
        // rather than delete the category or fail.
        await(LedgerRepository.updateReminders(PayCategory(shopping.id, 5, 1, shopping.name, shopping.icon)))
        // Raw SQL goes around the DAO, so the reset to 0 has to come from the schema itself.
        io { db.openHelper.writableDatabase.execSQL("DELETE FROM Pay_branch WHERE id = ?", arrayOf(5)) }
        assertEquals(0L, await(LedgerRepository.getReminder(10)).pid)

        // A notepad takes its notes with it.
        val notepad = Notepad(7, true, "工作", null)
        await(LedgerRepository.insertTags(notepad))
        // The fourth argument, 7, ties the note to the notepad that is deleted next.
        await(LedgerRepository.insertEntries(Note(1, on, null, 7, "0", null, "a", null, null, "t", 0, 0, 0, 0, 0)))
        io { db.notepadDao().delete(notepad) }
        assertTrue(await(LedgerRepository.loadEntries()).isEmpty())
    }

    @Test
    fun yearlySumsAddUpEachYearsBills() {
        val db = TestDatabase.fresh()
        // March 5 of the given year, at the current time of day.
        fun march(year: Int) = Calendar.getInstance().apply { set(year, Calendar.MARCH, 5) }.time
        await(LedgerRepository.insertBills(Account(1, march(2023), 10f, "", "", 1, 12, 1, 1),
            Account(2, march(2023), 5f, "", "", 1, 12, 2, 1), Account(3, march(2024), 7f, "", "", 1, 12, 3, 1)))
        // The range 2022 to 2025 covers both years that have bills.
        val sums = io { db.accountDao().getYearlySummaries(1, march(2022), march(2025)) }
        // 2023 sums 10 + 5 = 15 and 2024 has only the 7, in year order; years with no bills give
        // no row.
        assertEquals(listOf(2023L to 15f, 2024L to 7f), sums.map { it.periodId to it.money })
    }
}
