/*
 * Shows the records of one statistics slice as a list. onCreate sets up the toolbar and an empty
 * SearchResultAdapter, then reads the slice, the current book and the period from AccountState; if
 * any of them is missing, the screen closes at once. Otherwise it loads the book's records for
 * that period, keeps those that inSlice accepts, and hands them to the adapter as the same record
 * rows that DailyRecordFragment builds.
 */
package com.alrelio.lyracss.accountbook.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import accountbook.reportlist.SearchResultAdapter
import app.databinding.RefreshListBinding
import app.ledger.AccountState
import app.ledger.model.AccountDetail
import app.ledger2.LedgerRepository
import app.model.ReportModel
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.viewmodel.PayCategoryViewModel
import settings.AppSettings

/**
 * The records behind one slice of the statistics (AccountState's pieData) in the statistics'
 * period (AccountState's start and end): the slice's categories, or all incomes (-100) or all
 * expenses (-200) when it compares the two.
 */
class PayCategoryDetailActivity : AppCompatActivity() {
    lateinit var mBinding: RefreshListBinding
    lateinit var viewModel: PayCategoryViewModel
    lateinit var adapter: SearchResultAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_category_detail)
        mBinding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(PayCategoryViewModel::class.java)
        mBinding.setPageModel(AppSettings.instance)
        mBinding.setItemsModel(viewModel)
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        adapter = SearchResultAdapter(this, ArrayList(), false)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        val state = AccountState.getInstance()
        val slice = state.pieData
        val book = state.currentBook
        // The return stops onCreate right after finish(), so nothing below runs with a null book,
        // slice or date.
        if (slice == null || book == null || state.startDate == null || state.endDate == null) {
            finish()
            return
        }
        viewModel.categoryName.value!!.set(slice.key ?: "")
        // A slice without ids gives an empty list, for which inSlice accepts no record, so the
        // list stays empty.
        val ids = slice.bookIds ?: emptyList()
        LedgerRepository.loadTransactionsInRange(book.id, state.startDate, state.endDate, Int.MAX_VALUE, 0).subscribe { bills ->
            adapter.updateList(bills.filter { inSlice(it, ids) }.map<AccountDetail, ReportModel> { DailyRecordFragment.toRecord(it) })
        }
    }

    companion object {
        /** Whether a bill belongs to a slice of these category ids (-100: incomes, -200: expenses). */
        @JvmStatic
        fun inSlice(bill: AccountDetail, ids: List<Long>): Boolean = when {
            // The order of the checks matters: a list holding -100 counts incomes only, even if
            // -200 or category ids are in it too. Example: ids [-200] accepts a bill of type 3 and
            // rejects one of type 0.
            ids.contains(-100L) -> bill.type == 0
            ids.contains(-200L) -> bill.type != 0
            else -> ids.contains(bill.tagId)
        }
    }
}
