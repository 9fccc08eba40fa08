package app.ledger2

import app.ledger.model.Account
import app.ledger.model.AccountDetail
import app.ledger.model.Book
import app.ledger.model.History
import app.ledger.model.Note
import app.ledger.model.Notepad
import app.ledger.model.PayBranch
import app.ledger.model.PayCategory
import app.ledger.model.TagMoneySum
import com.alrelio.lyracss.sqlite.database.AppDatabase
import java.util.Date
import java.util.concurrent.Callable

/**
 * Between the screens and the app database. Each call returns a LedgerCall: the DAO work runs off
 * the main thread when it is subscribed, and the result comes back on the main thread. The names
 * are the callers': accounts are books (Book), bills are account rows (Account), reminders and
 * categories are PayCategory, entry types are PayBranch, entries are notes (Note), tags are
 * notepads (Notepad), and budgets are calculator history (History). Payment 1 is an expense and
 * 0 an income, as BillBuilder stores them.
 */
object LedgerRepository {

    private val db: AppDatabase get() = AppDatabase.getInstance()

    private var lastId = 0L

    /** A fresh id: the current epoch millisecond, or one past the last id given if that is later. */
    @JvmStatic
    @Synchronized
    fun nextUniqueId(): Long {
        lastId = maxOf(System.currentTimeMillis(), lastId + 1)
        return lastId
    }

    // Books

    @JvmStatic
    fun loadAccounts(): LedgerCall<List<Book>> = LedgerCall.of { db.bookDao().findAll() }

    @JvmStatic
    fun insertAccounts(vararg books: Book): LedgerCall<List<Long>> = LedgerCall.of { db.bookDao().insertAllIgnore(*books) }

    /** Counts one more use of the book (its score): AccountState calls it when a book is chosen. */
    @JvmStatic
    fun selectAccount(bookId: Long): LedgerCall<Int> = LedgerCall.of { db.bookDao().incrementScore(bookId) }

    // Bills

    /**
     * Saves the bills of one record, one per book, which share an eid: in one transaction the rows
     * stored under their eids go, then these are inserted. A new record's eid has no rows yet; an
     * edited one (BillBuilder keeps the eid and the current book's id) replaces its old rows.
     */
    @JvmStatic
    fun insertBills(vararg bills: Account): LedgerCall<MutableList<Long>> = LedgerCall.of {
        val dao = db.accountDao()
        db.runInTransaction(Callable {
            bills.map { it.eid }.distinct().forEach { dao.deleteByEid(it) }
            dao.insertOrAbort(*bills)
        })
    }

    /** The bills of one record (all books), by eid. */
    @JvmStatic
    fun loadBills(eid: Long): LedgerCall<List<Account>> = LedgerCall.of { db.accountDao().findByEid(eid) }

    @JvmStatic
    fun loadAllBills(): LedgerCall<List<Account>> = LedgerCall.of { db.accountDao().findAll() }

    /** Deletes one bill by its id and gives the number of rows deleted. */
    @JvmStatic
    fun deleteBill(id: Long): LedgerCall<Int> = LedgerCall.of { db.accountDao().deleteById(id) }

    /** The first and last bill dates of a book; a book without bills gives now for both. */
    @JvmStatic
    fun getDateRange(bookId: Long): LedgerCall<BillDateRange> = LedgerCall.of {
        val dao = db.accountDao()
        val now = Date()
        BillDateRange(dao.findEarliestDate(bookId) ?: now, dao.findLatestDate(bookId) ?: now)
    }

    /** Income, expense and balance of a book's bills dated from..to, both ends included. */
    @JvmStatic
    fun loadSummary(bookId: Long, from: Date, to: Date): LedgerCall<BillSummary> = LedgerCall.of {
        val sums = db.accountDao().getPaymentSummaries(bookId, from, to)
        val income = sums.filter { it.payType == 0 }.sumOf { it.money.toDouble() }.toFloat()
        val expense = sums.filter { it.payType == 1 }.sumOf { it.money.toDouble() }.toFloat()
        BillSummary(income, expense, income - expense)
    }

    /** Per-category sums of a book's bills of one payment (0 income, 1 expense) dated from..to. */
    @JvmStatic
    fun loadDetails(bookId: Long, payment: Int, from: Date, to: Date): LedgerCall<MutableList<TagMoneySum>> =
        LedgerCall.of { db.accountDao().getCategorySummaries(bookId, payment, from, to) }

    /** A book's bills dated from..to with their categories, newest first, limit rows after skip. */
    @JvmStatic
    fun loadTransactionsInRange(bookId: Long, from: Date, to: Date, limit: Int, skip: Int): LedgerCall<List<AccountDetail>> =
        LedgerCall.of { db.accountDao().findPagedByRange(bookId, from, to, limit, skip) }

    // Categories

    @JvmStatic
    fun loadCategories(): LedgerCall<List<PayCategory>> = LedgerCall.of { db.payCategoryDao().getAll() }

    @JvmStatic
    fun loadReminders(): LedgerCall<List<PayCategory>> = LedgerCall.of { db.payCategoryDao().getAll() }

    /** The categories of one type (1 expense, 0 income), highest id first. */
    @JvmStatic
    fun loadRemindersByStatus(type: Int): LedgerCall<List<PayCategory>> = LedgerCall.of { db.payCategoryDao().getByType(type) }

    /** One category; an id without a row ends in the error callback. */
    @JvmStatic
    fun getReminder(id: Long): LedgerCall<PayCategory> = LedgerCall.of { db.payCategoryDao().getById(id) }

    /** Adds a category; a taken id or name ends in the error callback. */
    @JvmStatic
    fun insertReminder(category: PayCategory): LedgerCall<Long> = LedgerCall.of { db.payCategoryDao().insert2(category) }

    /** Adds the categories whose ids are free (-1 for the others). */
    @JvmStatic
    fun insertReminders(vararg categories: PayCategory): LedgerCall<List<Long>> =
        LedgerCall.of { db.payCategoryDao().insertAndReturnIds(*categories) }

    /** Writes the categories, adding the new ones, and gives their ids. */
    @JvmStatic
    fun updateReminders(vararg categories: PayCategory): LedgerCall<List<Long>> =
        LedgerCall.of { db.payCategoryDao().insertAndUpdate(*categories) }

    /** Deletes a category; one that bills still use ends in the error callback. */
    @JvmStatic
    fun deleteReminder(category: PayCategory): LedgerCall<Int> = LedgerCall.of { db.payCategoryDao().delete(category) }

    @JvmStatic
    fun deleteReminders(vararg categories: PayCategory): LedgerCall<Int> = LedgerCall.of { db.payCategoryDao().deleteAll(*categories) }

    // Category branches

    @JvmStatic
    fun loadEntryTypes(): LedgerCall<List<PayBranch>> = LedgerCall.of { db.payBranchDao().getAll() }

    @JvmStatic
    fun insertEntryTypes(vararg branches: PayBranch): LedgerCall<List<Long>> = LedgerCall.of { db.payBranchDao().insertAll(*branches) }

    // Notes and reminders

    @JvmStatic
    fun loadEntries(): LedgerCall<List<Note>> = LedgerCall.of { db.noteDao().getAll() }

    @JvmStatic
    fun insertEntries(vararg notes: Note): LedgerCall<List<Long>> = LedgerCall.of { db.noteDao().insertAll(*notes) }

    @JvmStatic
    fun getEntry(id: Long): LedgerCall<Note> = LedgerCall.of { db.noteDao().getById(id) }

    @JvmStatic
    fun updateEntry(note: Note): LedgerCall<Int> = LedgerCall.of { db.noteDao().update(note) }

    @JvmStatic
    fun deleteEntry(id: Long): LedgerCall<Int> = LedgerCall.of { db.noteDao().deleteById(id) }

    /**
     * The notes (category 0) or reminders (1) of one notepad, latest first by dt_start
     * (orderSchedule 0) or by dt_schedule (1).
     */
    @JvmStatic
    fun loadEntries(pid: Long, category: Int, orderSchedule: Int): LedgerCall<List<Note>> =
        LedgerCall.of { db.noteDao().getByPidCategory(category, pid, orderSchedule, Int.MAX_VALUE, 0) }

    @JvmStatic
    fun insertEntry(note: Note): LedgerCall<Long> = LedgerCall.of { db.noteDao().insert(note) }

    // Notepads

    @JvmStatic
    fun loadTags(): LedgerCall<List<Notepad>> = LedgerCall.of { db.notepadDao().getAll() }

    @JvmStatic
    fun insertTags(vararg notepads: Notepad): LedgerCall<List<Long>> = LedgerCall.of { db.notepadDao().insertReplace(*notepads) }

    /** Writes the notepads (adding the new ones) and gives their ids. */
    @JvmStatic
    fun updateTags(vararg notepads: Notepad): LedgerCall<List<Long>> = LedgerCall.of { db.notepadDao().upsert(*notepads) }

    /** Deletes a notepad; its notes move to the default notepad 400 first, in one transaction. */
    @JvmStatic
    fun deleteTag(notepad: Notepad): LedgerCall<Int> = LedgerCall.of {
        db.runInTransaction(Callable {
            db.noteDao().resetPid(notepad.id)
            db.notepadDao().delete(notepad)
        })
    }

    // Calculator history

    @JvmStatic
    fun loadAllBudgets(): LedgerCall<List<History>> = LedgerCall.of { db.historyDao().findAll() }

    /** One calculator's history (which: its kind), newest first, at most limit rows. */
    @JvmStatic
    fun queryHistory(which: Int, limit: Int): LedgerCall<List<History>> =
        LedgerCall.of { db.historyDao().findByWhich(which).take(limit) }

    @JvmStatic
    fun insertBudget(history: History): LedgerCall<Long> = LedgerCall.of { db.historyDao().insertOrAbort(history) }

    @JvmStatic
    fun insertBudgets(vararg histories: History): LedgerCall<List<Long>> = LedgerCall.of { db.historyDao().insertAllIgnore(*histories) }

    /** Clears one calculator's history (which: its kind) and gives the number of rows deleted. */
    @JvmStatic
    fun deleteHistory(which: Int): LedgerCall<Int> = LedgerCall.of { db.historyDao().deleteByWhich(which) }

    // Export

    /** Writes bills to a file that spreadsheets open (LedgerExport): its uri, or null when that fails. */
    @JvmStatic
    fun exportToExcel(bills: List<AccountDetail>): android.net.Uri? = LedgerExport.exportToExcel(bills)
}
