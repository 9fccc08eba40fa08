package com.alrelio.lyracss.accountbook.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import accountbook.reportlist.ReportListAdapter
import accountbook.reportlist.ReportListAdapter.OperationType
import app.currency.CurrencyUnit
import app.databinding.DailyRecordFragBinding
import app.ledger.AccountState
import app.ledger.EditItemHolder
import app.ledger.model.AccountDetail
import app.ledger.model.DateRanges
import app.ledger2.LedgerRepository
import app.model.AccountRecord
import app.model.RecordRefreshEvent
import app.model.BackgroundStyle
import app.model.ReportModel
import app.model.ReportSummary
import app.permission.PermissionChecker2
import app.record.RecordType
import app.recordvoice.DailyRecordViewModel
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.basecomponent.view.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PreferenceStore
import settings.AppSettings
import java.util.Calendar
import java.util.Date

/**
 * The account book's tool on the main screen: the records of the chosen month (or year) of the
 * current book, grouped by day (or month) under summaries of their income and expense, with the
 * month's totals on top. From here a record is added (by hand or by a spoken sentence), opened to
 * be changed, or deleted; the list is read again whenever records change.
 */
class DailyRecordFragment : BaseFragment() {
    private lateinit var binding: DailyRecordFragBinding
    lateinit var viewModel: DailyRecordViewModel
    lateinit var adapter: ReportListAdapter

    fun getBinding(): DailyRecordFragBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DailyRecordFragBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(DailyRecordViewModel::class.java)
        viewModel.attach(this)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setStats(AppSettings.instance)
        binding.setRecordHandler(viewModel)
        adapter = ReportListAdapter(this, ArrayList())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.addButton.setOnClickListener { openNewRecord(RecordType.COST) }
        binding.deleteButton.setOnClickListener { openNewRecord(RecordType.EARNING) }
        binding.clearButton.setOnClickListener {
            viewModel.setSelectedDate(Calendar.getInstance())
            viewModel.setMonthMode(viewModel.isMonthMode.value!!)
            refresh()
        }
        binding.rippleButton.setOnClickListener { startVoiceEntry() }
        viewModel.startListening()
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
    }

    override fun onVisibilityChanged(show: Boolean) {
        if (show && view != null) refresh()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        viewModel.stopListening()
        super.onDestroyView()
    }

    /** The records changed elsewhere (a restore from the settings). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordRefresh(event: RecordRefreshEvent) = refresh()

    /** Reads the records of the period shown again; chooses the current book first if there is none. */
    fun refresh() {
        val book = AccountState.getInstance().currentBook
        if (book == null) {
            selectBook()
            return
        }
        val date = viewModel.selectedDate.value!!.time
        val byMonth = viewModel.isMonthMode.value!!
        val from = if (byMonth) DateRanges.monthStart(date) else DateRanges.yearStart(date)
        val to = if (byMonth) DateRanges.monthEnd(date) else DateRanges.yearEnd(date)
        LedgerRepository.loadTransactionsInRange(book.id, from, to, Int.MAX_VALUE, 0).subscribe({ list ->
            if (view != null) adapter.applyNewData(buildItems(list, byMonth, from))
        }, { it.printStackTrace() })
    }

    /** The book used last (LASTESTBID), else the first one, becomes the current book. */
    private fun selectBook() {
        LedgerRepository.loadAccounts().subscribe { books ->
            if (books.isEmpty()) return@subscribe
            val last = PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").getLong("LASTESTBID", -1)
            AccountState.getInstance().setCurrentBook(books.firstOrNull { it.id == last } ?: books[0])
            if (view != null) refresh()
        }
    }

    /** Opens the record screen on the record that a spoken sentence gave (EditItemHolder's dao). */
    fun openEditItem() {
        val dao = EditItemHolder.getInstance().dao
        startRecordScreen(if (dao != null && dao.type == 0) RecordType.EARNING else RecordType.COST)
    }

    private fun openNewRecord(type: RecordType) {
        EditItemHolder.getInstance().dao = null
        startRecordScreen(type)
    }

    private fun startRecordScreen(type: RecordType) {
        val intent = Intent(findActivity(requireContext()), RecordVoiceAccountActivity::class.java)
            .putExtra("mid", 0L)
            .putExtra("eid", 0L)
            .putExtra("operationstatus", OperationType.NEW.ordinal)
            .putExtra("balancetype", type.ordinal)
        startActivityForResult(intent, 1000 + OperationType.NEW.ordinal)
    }

    /** Voice entry: the sentence heard goes to the view model, which opens the record screen. */
    private fun startVoiceEntry() {
        val button = binding.rippleButton
        if (button.getmRecordDialog().isShowing) {
            AsrEngine.getInstance().stopListening()
            button.clickButton()
            return
        }
        if (PermissionChecker2().shouldIntercept(viewModel, requireActivity())) return
        button.clickButton()
        AsrEngine.getInstance().startListening(false)
    }

    fun onRecordDeleted(id: Long) {
        refresh()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refresh()
    }

    companion object {
        /**
         * The rows of the list for the records of a period (newest first): by month, a summary of
         * the month and then each day's summary (expanded: it stands for one day) followed by its
         * records; by year, each month's summary followed by its records. A record of an income
         * category (type 0) counts as income, any other as expense.
         */
        @JvmStatic
        fun buildItems(details: List<AccountDetail>, byMonth: Boolean, periodStart: Date): List<ReportModel> {
            val items = ArrayList<ReportModel>()
            val sorted = details.sortedByDescending { it.date }
            if (byMonth) {
                val (income, expense) = totals(sorted)
                items.add(ReportSummary(ReportModel.ReportType.MONTHREPORT, periodStart,
                    DateRanges.monthEnd(periodStart).time, income, expense, false))
            }
            val groups = sorted.groupBy { if (byMonth) DateRanges.dayStart(it.date) else DateRanges.monthStart(it.date) }
            for ((start, bills) in groups) {
                val (income, expense) = totals(bills)
                items.add(ReportSummary(ReportModel.ReportType.MONTHREPORT, start, start.time, income, expense, byMonth))
                for (bill in bills) items.add(toRecord(bill))
            }
            return items
        }

        private fun totals(bills: List<AccountDetail>): Pair<Float, Float> {
            var income = 0f
            var expense = 0f
            for (bill in bills) {
                if (bill.type == 0) income += bill.price else expense += bill.price
            }
            return Pair(income, expense)
        }

        /** A record row, filled as the list's adapter fills the records it reads aloud. */
        @JvmStatic
        fun toRecord(bill: AccountDetail): AccountRecord {
            val type = if (bill.type == 0) RecordType.EARNING else RecordType.COST
            return AccountRecord(ReportModel.ReportType.ITEMREPORT, bill.id, bill.entryId, bill.tagId,
                BackgroundStyle.DEFAULT, type, bill.icon, bill.name, bill.content,
                if (type == RecordType.COST) -bill.price else bill.price, CurrencyUnit.RMB, bill.date, null)
        }
    }
}
