/*
 * Shows the statistics of one week and one type for the current book. Choosing a week in the strip
 * or a type in the radio group sets week or type and calls load, which asks the view model for
 * that week's statistics; the type is also written to AccountState. The view model fills its pie
 * list, and pieCallback redraws the chart, the empty image and the category list on each change to
 * that list.
 */
package com.alrelio.lyracss.accountbook.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import accountbook.reportlist.StatisticsAdapter
import app.databinding.DetailLayoutBinding
import app.ledger.AccountState
import app.ledger.CategoryPieData
import app.ledger.DateRange
import app.record.RecordType
import app.recordvoice.StatisticsViewModel
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.ui.locatecenterview.IndexZhouTextAdapter
import com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView
import settings.AppSettings

/**
 * The statistics of the current book: a strip of the weeks it has records in (the chosen week in
 * the middle), expense, income or balance, the totals of the week, a pie of its categories (or of
 * income against expense) and their list; a category opens its records.
 */
class StatisticsActivity : AppCompatActivity() {
    lateinit var mBinding: DetailLayoutBinding
    lateinit var viewModel: StatisticsViewModel
    lateinit var adapter: StatisticsAdapter
    var type = RecordType.COST
        private set
    /**
     * Null until the strip reports a selection; until then, load does nothing.
     */
    var week: DateRange? = null
        private set

    private val pieCallback = object : ObservableList.OnListChangedCallback<ObservableList<CategoryPieData>>() {
        override fun onChanged(sender: ObservableList<CategoryPieData>?) = showPie()
        override fun onItemRangeChanged(sender: ObservableList<CategoryPieData>?, start: Int, count: Int) = showPie()
        override fun onItemRangeInserted(sender: ObservableList<CategoryPieData>?, start: Int, count: Int) = showPie()
        override fun onItemRangeMoved(sender: ObservableList<CategoryPieData>?, from: Int, to: Int, count: Int) = showPie()
        override fun onItemRangeRemoved(sender: ObservableList<CategoryPieData>?, start: Int, count: Int) = showPie()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.statistics_act)
        mBinding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(StatisticsViewModel::class.java)
        mBinding.setDetailViewModel(AppSettings.instance)
        mBinding.setItemViewModel(viewModel)
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }
        // AccountState starts with the expense type before any week is chosen.
        AccountState.getInstance().setType(type)
        mBinding.locateCenterView.setOnSelectedPositionChangedListener(
            object : LocateCenterHorizontalView.OnSelectedPositionChangedListener {
                override fun onSelectedPositionChanged(position: Int) {
                    val weeks = ((mBinding.locateCenterView.adapter as LocateCenterHorizontalView.WrapperAdapter)
                        .innerAdapter as IndexZhouTextAdapter).data
                    // The position is taken modulo the week count: with 5 weeks, position 7 picks
                    // the week at index 2.
                    week = weeks[position % weeks.size] as DateRange
                    load()
                }
            })
        mBinding.gridDetailMiddle.rgType.setOnCheckedChangeListener { _, checkedId ->
            type = when (checkedId) {
                R.id.tab_incoming -> RecordType.EARNING
                R.id.ab_rb_total -> RecordType.TOTAL
                else -> RecordType.COST
            }
            AccountState.getInstance().setType(type)
            load()
        }
        // The adapter and the chart share this list; the callback is registered before attach, so
        // every change made from then on is shown.
        val pies = viewModel.getPieItems()!!
        adapter = StatisticsAdapter(this, pies)
        mBinding.detailRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.detailRecyclerView.adapter = adapter
        pies.addOnListChangedCallback(pieCallback)
        viewModel.attach(this)
    }

    /** The statistics of the chosen week and type. */
    fun load() {
        week?.let { viewModel.loadStatistics(it, type) }
    }

    private fun showPie() {
        val pies = viewModel.getPieItems()!!
        // The chart gets a copy of the list as it is now; the adapter keeps the live list and is
        // told to redraw.
        mBinding.gridDetailMiddle.chartView.setChatDataSet(ArrayList(pies))
        mBinding.emptyImage.visibility = if (pies.isEmpty()) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for StatisticsAdapter's request code loads the statistics again.
        if (requestCode == StatisticsAdapter.REQUEST_CODE) load()
    }

    override fun onDestroy() {
        // The list belongs to the view model, which may outlive this activity, so the callback is
        // removed.
        viewModel.getPieItems()?.removeOnListChangedCallback(pieCallback)
        super.onDestroy()
    }
}
