/*
 * Shows account statistics for one chosen week: onCreateView inflates the binding, gets the
 * StatisticsViewModel and starts loadData, then onActivityCreated wires up the listeners. Choosing
 * a week in the horizontal title list or a radio button turns the checked button into a statistics
 * type, stores it in the shared AccountInfoBean singleton and passes the week and type to
 * viewModel.selectZhou. Any change to the view model's reportData list redraws reportChart.
 * EventBus events either reload everything or select the current week again. onDestroyView
 * detaches the list callback that onActivityCreated attached.
 */
package com.alrelio.lyracss.accountbook.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import core.common.app.book.databinding.StatisticsBinding
import core.common.app.book.model.AccountInfoBean
import core.common.app.book.model.MyZhouModel
import core.common.app.book.model.ReportData
import core.common.app.book.ui.adapter.IndexZhouTextAdapter
import core.common.app.book.viewmodel.StatisticsViewModel
import core.common.app.base.event.AccountBookEvent
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView
import com.alrelio.lyracss.basecomponent.view.BaseFragment
import kotlinx.android.synthetic.main.statistics_fragment.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StatisticsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, which runs before onActivityCreated, so every listener set up
     * there can use it.
     */
    private lateinit var viewModel: StatisticsViewModel

    lateinit var mFragBinding: StatisticsBinding

    // Index of the week currently selected in the title list
    var selectedPosition = 0

    /**
     * Holds the same callback instance that was attached, so onDestroyView can remove it; null
     * until it is attached and after it is removed.
     */
    private var reportDataCallback: ObservableList.OnListChangedCallback<ObservableList<ReportData>>? = null

    companion object

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        title_recycler_view
            .setOnSelectedPositionChangedListener(object :
                LocateCenterHorizontalView.OnSelectedPositionChangedListener {

                override fun onSelectedPositionChanged(position: Int) {
                    // With no radio group present the method returns early, so no week is selected
                    // and selectedPosition keeps its old value.
                    if (rg_type == null) return
                    // expense maps to COST, incoming maps to EARNING, and anything else, including
                    // rb_redundant or no checked button, maps to TOTAL.
                    val type =
                        if (rg_type.checkedRadioButtonId == rb_expense.id) {
                            NumericInfoItemView.StatisticsType.COST
                        } else if (rg_type.checkedRadioButtonId == rb_incoming.id) {
                            NumericInfoItemView.StatisticsType.EARNING
                        } else {
                            NumericInfoItemView.StatisticsType.TOTAL
                        }
                    AccountInfoBean.getInstance().statisticsType = type
                    // The adapter set on the view is a wrapper, so the week list is read from its
                    // inner IndexZhouTextAdapter; for example, position 2 selects data[2] cast to
                    // MyZhouModel.
                    viewModel.selectZhou(
                        ((title_recycler_view.adapter as LocateCenterHorizontalView.WrapperAdapter).getInnerAdapter() as IndexZhouTextAdapter).data.get(
                            position
                        ) as MyZhouModel,
                        type
                    )
                    // The index is stored so that later radio changes and RECORDDONE events select
                    // this same week again.
                    selectedPosition = position
                }
            })
        // Every kind of change, however small the range, redraws the whole chart from a fresh
        // ArrayList copy of viewModel.reportData.
        val callback = object :
            ObservableList.OnListChangedCallback<ObservableList<ReportData>>() {

            override fun onChanged(sender: ObservableList<ReportData>?) {
                reportChart.setChatDataSet(ArrayList(viewModel.reportData))
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<ReportData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                reportChart.setChatDataSet(ArrayList(viewModel.reportData))
            }

            override fun onItemRangeMoved(
                sender: ObservableList<ReportData>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                reportChart.setChatDataSet(ArrayList(viewModel.reportData))
            }

            override fun onItemRangeInserted(
                sender: ObservableList<ReportData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                reportChart.setChatDataSet(ArrayList(viewModel.reportData))
            }

            override fun onItemRangeChanged(
                sender: ObservableList<ReportData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                reportChart.setChatDataSet(ArrayList(viewModel.reportData))
            }
        }
        reportDataCallback = callback
        // The !! throws if reportData is still null at this point.
        viewModel.reportData!!.addOnListChangedCallback(callback)
        // Uses the same type mapping as above, but reads checkedId from the callback and applies
        // it to the last stored selectedPosition.
        rg_type.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                val type =
                    if (checkedId == rb_expense.id) {
                        NumericInfoItemView.StatisticsType.COST
                    } else if (checkedId == rb_incoming.id) {
                        NumericInfoItemView.StatisticsType.EARNING
                    } else {
                        NumericInfoItemView.StatisticsType.TOTAL
                    }
                AccountInfoBean.getInstance().statisticsType = type
                viewModel.selectZhou(
                    ((title_recycler_view.adapter as LocateCenterHorizontalView.WrapperAdapter).getInnerAdapter() as IndexZhouTextAdapter).data.get(
                        selectedPosition
                    ) as MyZhouModel,
                    type
                )
                // All three buttons are first reset to gray so that only the newly checked one
                // ends up blue.
                rb_expense.setTextColor(Color.GRAY)
                rb_incoming.setTextColor(Color.GRAY)
                rb_redundant.setTextColor(Color.GRAY)
                (view!!.findViewById<RadioButton>(checkedId)).setTextColor(
                    context!!.resources.getColor(R.color.blue)
                )
            }

        })
        // Without a layout manager the detail list would show no items.
        detail_recycler_view.layoutManager = LinearLayoutManager(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's returned view is added to the container by
        // the framework.
        mFragBinding = StatisticsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProviders.of(this).get(StatisticsViewModel::class.java)
        viewModel.loadData(this)
        // Lets LiveData expressions in the layout update while this fragment is active.
        mFragBinding.lifecycleOwner = this
        return mFragBinding.root
    }

    /**
     * Runs on an EventBus background thread, so viewModel calls and view reads in this method
     * happen off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventBackgroundThread(bean: AccountBookEvent) {
        // A DATECHANGE or ACCOUNTBOOKCHANGE event reloads all data. A RECORDDONE event keeps the
        // current week and selects it again with the type from the checked button.
        if (AccountBookEvent.EventType.DATECHANGE.equals(bean.type)) {
            viewModel.loadData(this)
        } else if (AccountBookEvent.EventType.ACCOUNTBOOKCHANGE.equals(bean.type)) {
            viewModel.loadData(this)
        } else if (AccountBookEvent.EventType.RECORDDONE.equals(bean.type)) {
            val type =
                if (rg_type.checkedRadioButtonId == rb_expense.id) {
                    NumericInfoItemView.StatisticsType.COST
                } else if (rg_type.checkedRadioButtonId == rb_incoming.id) {
                    NumericInfoItemView.StatisticsType.EARNING
                } else {
                    NumericInfoItemView.StatisticsType.TOTAL
                }
            AccountInfoBean.getInstance().statisticsType = type
            viewModel.selectZhou(
                ((title_recycler_view.adapter as LocateCenterHorizontalView.WrapperAdapter).getInnerAdapter() as IndexZhouTextAdapter).data.get(
                    selectedPosition
                ) as MyZhouModel,
                type
            )
        }
    }

    override fun onDestroyView() {
        // Detaching here stops the view model, which can outlive this view, from redrawing a
        // destroyed reportChart.
        reportDataCallback?.let { viewModel.reportData?.removeOnListChangedCallback(it) }
        reportDataCallback = null
        super.onDestroyView()
    }
}
