/*
 * Drives a statistics screen. It loads the current account's date range into observable date
 * fields. For a chosen period it fetches income and expense totals and turns them into pie-chart
 * slices in an observable list. Each value is an ObservableField or ObservableList held inside a
 * MutableLiveData, so bindings read the inner observable and the setters change it in place.
 * attachActivity must run first, because loadData and its no-account path use the lateinit
 * activity. The date setters and loadStatistics also write the range into the shared
 * AccountInfoBean instance.
 */
package com.alrelio.lyracss.accountbook.viewmodel

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.Toast

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alrelio.lyracss.accountbook.model.AccountInfoBean

import toast.ToastHelper

import java.util.ArrayList
import java.util.Collections
import java.util.Date

import kotlin.math.roundToInt

import org.xclcharts.renderer.XEnum

import store.AccountStore

import chart.Category
import chart.PeriodModel

import formatter.MoneyFormatter

import currency.CurrencyType

import stats.StatItem

import types.BalanceType

class StatisticsActViewModel : ViewModel() {
    private val beginDate: MutableLiveData<ObservableField<Date>> = MutableLiveData(ObservableField())
    private val endDate: MutableLiveData<ObservableField<Date>> = MutableLiveData(ObservableField())
    private val expenseTotal: MutableLiveData<ObservableField<Float>> = MutableLiveData(ObservableField(0f))
    private val incomeTotal: MutableLiveData<ObservableField<Float>> = MutableLiveData(ObservableField(0f))
    private val balance: MutableLiveData<ObservableField<Float>> = MutableLiveData(ObservableField(0f))
    private val pieItems: MutableLiveData<ObservableList<Category>> = MutableLiveData(ObservableArrayList())
    /**
     * Starts at 0, which is View.VISIBLE, so the chart area is shown until a load finds nothing to
     * draw.
     */
    private val chartVisibility: MutableLiveData<ObservableField<Int>> = MutableLiveData(ObservableField(0))
    private val emptyVisibility: MutableLiveData<ObservableField<Int>> = MutableLiveData(ObservableField(View.GONE))

    /**
     * Set by attachActivity; reading it before then throws, because it is lateinit.
     */
    lateinit var statAct: Activity

    fun attachActivity(activity: Activity?) {
        // A null activity makes the !! throw a NullPointerException here, before any data is
        // loaded.
        statAct = activity!!
        loadData()
    }

    /**
     * Clears the slices and swaps visibility so that the empty view replaces the chart.
     */
    fun showEmpty() {
        pieItems.value!!.clear()
        chartVisibility.value!!.set(View.GONE)
        emptyVisibility.value!!.set(View.VISIBLE)
    }

    fun getBeginDate() = beginDate.value

    fun getEndDate() = endDate.value

    fun setBeginDate(date: Date) {
        // Updates the bound field and copies the date into the shared AccountInfoBean, so other
        // code reading that instance sees the same range.
        beginDate.value!!.set(date)
        AccountInfoBean.instance.startDate = date
    }

    fun setEndDate(date: Date) {
        endDate.value!!.set(date)
        AccountInfoBean.instance.endDate = date
    }

    fun loadData() {
        // Without an account there is no id to query, so the screen is closed and a long toast
        // tells the user.
        if (AccountInfoBean.instance.account == null) {
            statAct.finish()
            ToastHelper.show("没有可用的内置账本，请退出重试", Toast.LENGTH_LONG)
            return
        }
        // Asks for the account's stored date range; both callbacks fill the date fields through
        // the setters, so AccountInfoBean is updated too.
        AccountStore.dateRange(AccountInfoBean.instance.account.id())
                .subscribe({ it ->
                    setBeginDate(it.begin)
                    // 默认日期的话，结束日期显示当前天
                    setEndDate(if (it.begin.time == it.end.time) Date() else it.end)
                }, {
                    // If the range query fails, both ends fall back to the current time, so the
                    // date fields still hold a value.
                    setBeginDate(Date())
                    setEndDate(Date())
                })
    }

    fun getPieItems(): ObservableList<Category>? {
        return pieItems.value
    }

    fun getChartVisibility(): MutableLiveData<ObservableField<Int>> {
        return chartVisibility
    }

    fun getEmptyVisibility(): MutableLiveData<ObservableField<Int>> {
        return emptyVisibility
    }

    fun getIncomeTotal(): ObservableField<Float>? {
        return incomeTotal.value
    }

    fun setIncomeTotal(value: Float) {
        incomeTotal.value!!.set(value)
    }

    fun getBalance(): ObservableField<Float>? {
        return balance.value
    }

    fun setBalance(value: Float) {
        balance.value!!.set(value)
    }

    fun getExpenseTotal(): ObservableField<Float>? {
        return expenseTotal.value
    }

    fun setExpenseTotal(value: Float) {
        expenseTotal.value!!.set(value)
    }

    /**
     *
     * 计算百分比
     *
     */
    fun calcPercent(partValue: Float, totalValue: Float): Double {
        // Returns part/total as a percentage rounded to two decimals. For example, part 1 and
        // total 3 give 0.3333…; times 10000 that rounds to 3333, and divided by 100 it gives
        // 33.33. A NaN input, or 0/0, which yields NaN, returns 0.0.
        var result = 0.0
        if (!java.lang.Float.isNaN(partValue) && !java.lang.Float.isNaN(totalValue)) {
            val p: Double = ((partValue * 1.0) / ((totalValue * 1.0)))
            if (java.lang.Double.isNaN(p)) {
                result = 0.0
            } else {
                result = ((p * 10000).roundToInt()) * 1.0 / 100 * 1.0
            }
        }
        return result
    }

    fun loadStatistics(myZhouModel: PeriodModel, type: BalanceType) {
        // The period's bounds are stored in AccountInfoBean and passed to the queries; the
        // on-screen date fields are not updated here.
        val begin = myZhouModel.begin().time
        val end = myZhouModel.end().time
        AccountInfoBean.instance.startDate = begin
        AccountInfoBean.instance.endDate = end
        // Fetches the totals for the range. Its error callback is empty, so a failure leaves the
        // previous totals and slices in place.
        AccountStore.statsByRange(
                AccountInfoBean.instance.account.id(),
                begin,
                end
        ).subscribe({ summary ->
            setExpenseTotal(summary.expenseTotal)
            setIncomeTotal(summary.incomeTotal)
            setBalance(summary.balance)
            // Eight colours; in the category breakdown this count also caps the number of slices.
            val colors = arrayOf(
                    Color.rgb(68, 114, 196),
                    Color.rgb(237, 125, 49),
                    Color.rgb(165, 165, 165),
                    Color.rgb(255, 192, 0),
                    Color.rgb(91, 155, 213),
                    Color.rgb(112, 173, 71),
                    Color.rgb(38, 68, 120),
                    Color.rgb(158, 72, 14)
            )
            // TOTAL compares income with expense; any other type breaks one side down by category.
            if (type == BalanceType.TOTAL) {
                // Both totals at zero leaves nothing to chart.
                if (summary.incomeTotal == summary.expenseTotal && summary.incomeTotal == 0f) {
                    showEmpty()
                } else {
                    val bufferDates: MutableList<Category> = ArrayList()
                    if (summary.incomeTotal != 0f) {
                        // Shares are taken of income plus expense: income 300 and expense 100 give
                        // 75.0 and 25.0. A side that is zero gets no slice.
                        val percent = calcPercent(summary.incomeTotal, summary.incomeTotal + summary.expenseTotal)
                        val slice = Category(
                                "收入",
                                "收入 ${percent}%",
                                percent,
                                colors[0],
                                MoneyFormatter.format(summary.incomeTotal, CurrencyType.RMB),
                                mutableListOf(-100L)
                        )
                        slice.setCustLabelStyle(XEnum.SliceLabelStyle.BROKENLINE, colors[0])
                        bufferDates.add(slice)
                    }
                    if (summary.expenseTotal != 0f) {
                        val percent = calcPercent(summary.expenseTotal, summary.incomeTotal + summary.expenseTotal)
                        val slice = Category(
                                "支出",
                                "支出 ${percent}%",
                                percent,
                                colors[3],
                                MoneyFormatter.format(summary.expenseTotal, CurrencyType.RMB),
                                mutableListOf(-200L)
                        )
                        slice.setCustLabelStyle(XEnum.SliceLabelStyle.BROKENLINE, colors[3])
                        bufferDates.add(slice)
                    }
                    // Clearing and then refilling means list observers see a removal followed by
                    // an insertion.
                    pieItems.value!!.clear()
                    pieItems.value!!.addAll(bufferDates)
                    chartVisibility.value!!.set(View.VISIBLE)
                    emptyVisibility.value!!.set(View.GONE)
                }
            } else {
                // EARNING queries with 0; every other non-TOTAL type queries with 1.
                val isEarning = (type == BalanceType.EARNING)
                AccountStore.queryStats(
                        AccountInfoBean.instance.account.id(),
                        if (isEarning) 0 else 1,
                        begin,
                        end
                ).subscribe({
                    if (it.size > 0) {
                        val bufferedItems: MutableList<Category> = mutableListOf()
                        // Sorts in place by amount, largest first, so the biggest categories get
                        // their own slices.
                        Collections.sort(it) { o1, o2 ->
                            if (o1.amount > o2.amount) -1 else if (o1.amount == o2.amount) 0 else 1
                        }
                        // No more slices than there are colours.
                        val min = it.size.coerceAtMost(colors.size)
                        for (index in 0 until min) {
                            // On the last colour, when there are at least eight items, this index
                            // and everything after it merge into one slice. Ten items give seven
                            // single slices plus one slice for items eight to ten. Exactly eight
                            // items give a merged slice that holds only the eighth.
                            if (index == it.size.coerceAtMost(colors.size) - 1 && it.size >= colors.size) {
                                val other: List<StatItem> = it.subList(index, it.size)
                                // Sums as Double, then narrows to Float for calcPercent and the
                                // money formatter.
                                val otherSum = other.fold(0.0) { acc, seg -> acc + seg.amount }.toFloat()
                                // Percent is taken against the summary total for the chosen side,
                                // not against the sum of the listed items.
                                val percent = calcPercent(otherSum, if (isEarning) summary.incomeTotal else summary.expenseTotal)
                                // The merged slice carries the ids of every item it covers.
                                val sliceOther = Category(
                                        "其它总计",
                                        "其它总计 ${percent}%",
                                        percent,
                                        colors[index],
                                        MoneyFormatter.format(otherSum, CurrencyType.RMB),
                                        it.subList(index, it.size).map { seg -> seg.id }
                                )
                                sliceOther.setCustLabelStyle(XEnum.SliceLabelStyle.BROKENLINE, colors[index])
                                bufferedItems.add(sliceOther)
                                // Stops the loop, since every remaining item is already in the
                                // merged slice.
                                break
                            } else {
                                // Each item before the last colour, or every item when there are
                                // fewer than eight, gets its own slice carrying its single id.
                                val percent = calcPercent(it[index].amount, if (isEarning) summary.incomeTotal else summary.expenseTotal)
                                val slice = Category(
                                        it[index].name,
                                        "${it[index].name} ${percent}%",
                                        percent,
                                        colors[index],
                                        MoneyFormatter.format(it[index].amount, CurrencyType.RMB),
                                        mutableListOf(it[index].id)
                                )
                                slice.setCustLabelStyle(XEnum.SliceLabelStyle.BROKENLINE, colors[index])
                                bufferedItems.add(slice)
                            }
                        }
                        pieItems.value!!.clear()
                        pieItems.value!!.addAll(bufferedItems)
                        chartVisibility.value!!.set(View.VISIBLE)
                        emptyVisibility.value!!.set(View.GONE)
                    } else {
                        // A period with no categories shows the empty view.
                        showEmpty()
                    }
                }, {})
            }
        }, {})
    }
}
