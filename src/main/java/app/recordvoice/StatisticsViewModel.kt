/*
 * ViewModel for the statistics screen that keeps the date range, the income, expense and balance
 * totals, the pie slices and the chart and empty visibilities as ObservableFields inside LiveData.
 * Each field is created once, so setters change its content and getters always return the same
 * instance. attach keeps the activity and calls loadData, which fills the date range from
 * LedgerRepository. loadStatistics loads the summary totals and then builds either a two-slice
 * income and expense pie or a per-category pie from loadDetails. Any repository error falls back
 * to now-dates or to zero totals with the empty view.
 */
package app.recordvoice

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.currency.CurrencyUnit
import app.ledger.AccountState
import app.ledger.CategoryPieData
import app.ledger.DateRange
import app.ledger2.LedgerRepository
import app.record.RecordType
import toast.ToastUtil
import kotlin.math.roundToLong
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import money.MoneyFormat
import org.xclcharts.renderer.XEnum
import io.reactivex.functions.Consumer

class StatisticsViewModel : ViewModel() {
    /**
     * The ObservableField here is never replaced, so the value!! calls in the setters and in
     * showEmpty cannot hit null.
     */
    private val beginDate: MutableLiveData<ObservableField<Date>> = MutableLiveData(ObservableField<Date>())
    private val endDate: MutableLiveData<ObservableField<Date>> = MutableLiveData(ObservableField<Date>())
    private val expenseTotal: MutableLiveData<ObservableField<Float>> = MutableLiveData(ObservableField<Float>(0.0f))
    private val incomeTotal: MutableLiveData<ObservableField<Float>> = MutableLiveData(ObservableField<Float>(0.0f))
    private val balance: MutableLiveData<ObservableField<Float>> = MutableLiveData(ObservableField<Float>(0.0f))
    private val pieItems: MutableLiveData<ObservableList<CategoryPieData>> = MutableLiveData(ObservableArrayList<CategoryPieData>())
    /**
     * The chart starts visible with the empty view hidden, and showEmpty and each successful load
     * swap the two.
     */
    private val chartVisibility: MutableLiveData<ObservableField<Int>> = MutableLiveData(ObservableField<Int>(View.VISIBLE))
    private val emptyVisibility: MutableLiveData<ObservableField<Int>> = MutableLiveData(ObservableField<Int>(View.GONE))

    /**
     * The date is also written to AccountState, so the range is shared beyond this model.
     */
    fun setBeginDate(beginDate: Date) {
        this.beginDate.getValue()!!.set(beginDate)
        AccountState.getInstance().setStartDate(beginDate)
    }

    fun setEndDate(endDate: Date) {
        this.endDate.getValue()!!.set(endDate)
        AccountState.getInstance().setEndDate(endDate)
    }

    fun setIncomeTotal(incomeTotal: Float) {
        this.incomeTotal.getValue()!!.set(incomeTotal)
    }

    fun setBalance(balance: Float) {
        this.balance.getValue()!!.set(balance)
    }

    fun setExpenseTotal(expenseTotal: Float) {
        this.expenseTotal.getValue()!!.set(expenseTotal)
    }

    /**
     * The weak reference lets the activity be collected, so loadData finishes it only if it still
     * exists.
     */
    private var statAct: WeakReference<Activity>? = null

    fun attach(activity: Activity?) {
        // A null activity throws NullPointerException here before any loading starts.
        this.statAct = WeakReference(activity!!)
        loadData()
    }

    fun showEmpty() {
        pieItems.value!!.clear()
        chartVisibility.value!!.set(View.GONE)
        emptyVisibility.value!!.set(View.VISIBLE)
    }

    fun getBeginDate(): ObservableField<Date>? {
        return beginDate.value
    }

    fun getEndDate(): ObservableField<Date>? {
        return endDate.value
    }

    fun getPieItems(): ObservableList<CategoryPieData>? {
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

    fun getBalance(): ObservableField<Float>? {
        return balance.value
    }

    fun getExpenseTotal(): ObservableField<Float>? {
        return expenseTotal.value
    }

    fun loadData() {
        // Without a current book, the activity is closed and a long toast is shown, and no query
        // is made.
        if (AccountState.getInstance().getCurrentBook() == null) {
            statAct?.get()?.finish()
            ToastUtil.getInstance().show("没有可用的内置账本，请退出重试", Toast.LENGTH_LONG)
            return
        }
        // The error callback sets both ends of the range to the current time.
        LedgerRepository.getDateRange(AccountState.getInstance().getCurrentBook().getId()).subscribe(Consumer { dateRange ->
            setBeginDate(dateRange.begin)
            var endDate = dateRange.end
            // A range whose begin and end are the same instant gets now as its end, so the span is
            // not zero wide.
            if (dateRange.begin.time == dateRange.end.time) {
                endDate = Date()
            }
            setEndDate(endDate)
        }) {
            setBeginDate(Date())
            setEndDate(Date())
        }
    }

    fun computePercent(v: Float, total: Float): Double {
        // NaN inputs give 0, and 0 divided by 0 also gives NaN and so 0.
        if (v.isNaN() || total.isNaN()) {
            return 0.0
        }
        var sum = v * 1.0 / (total * 1.0)
        if (sum.isNaN()) {
            return 0.0
        }
        // The fraction is scaled by 10000 before roundToLong, and the result is divided by 100, giving
        // percent units. A fraction of 0.25 enters roundToLong as 2500.
        sum = (sum * 10000).roundToLong().toDouble()
        // Rounding keeps two decimals: v = 1 and total = 3 gives 0.3333, then 3333, then 33.33.
        return sum / 100
    }

    /**
     * The chosen range goes into AccountState before the summary query, so other readers see the
     * same dates.
     */
    fun loadStatistics(myZhouModel: DateRange, type: RecordType) {
        val sd: Date = myZhouModel.getStartDate().time
        val ed: Date = myZhouModel.getEndDate().time
        AccountState.getInstance().setStartDate(sd)
        AccountState.getInstance().setEndDate(ed)
        LedgerRepository.loadSummary(AccountState.getInstance().getCurrentBook().getId(), sd, ed).subscribe(Consumer { summary ->
            setExpenseTotal(summary.expense)
            setIncomeTotal(summary.income)
            setBalance(summary.balance)

            // There are eight slice colors, and this count also caps the number of category
            // slices.
            val recorded_color = arrayOf(//饼图颜色
                    Color.rgb(0x44, 0x72, 0xC4),
                    Color.rgb(0xED, 0x7D, 0x31),
                    Color.rgb(0xA5, 0xA5, 0xA5),
                    Color.rgb(0xFF, 0xC0, 0x00),
                    Color.rgb(0x5B, 0x9B, 0xD5),
                    Color.rgb(0x70, 0xAD, 0x47),
                    Color.rgb(0x26, 0x44, 0x78),
                    Color.rgb(0x9E, 0x48, 0x0E))
            // In TOTAL mode each slice is a share of income plus expense, so income 300 with
            // expense 100 gives 75.0 and 25.0. A zero side gets no slice, and the return skips the
            // detail query.
            if (type == RecordType.TOTAL) {
                if (summary.income == summary.expense && summary.income == 0.0f) {
                    showEmpty()
                } else {
                    val list = ArrayList<CategoryPieData>()
                    if (summary.income != 0.0f) {
                        val percent = computePercent(summary.income, summary.income + summary.expense)
                        // Fixed negative ids, -100 here and -200 for expense, fill the tag list of
                        // the two TOTAL slices.
                        val data = CategoryPieData("收入", "收入 " + percent + "%", percent, recorded_color[0], MoneyFormat.format2(summary.income, CurrencyUnit.RMB), listOf(-100L))
                        data.setCustLabelStyle(XEnum.SliceLabelStyle.BROKENLINE, recorded_color[0])
                        list.add(data)
                    }
                    if (summary.expense != 0.0f) {
                        val percent = computePercent(summary.expense, summary.income + summary.expense)
                        val data = CategoryPieData("支出", "支出 " + percent + "%", percent, recorded_color[3], MoneyFormat.format2(summary.expense, CurrencyUnit.RMB), listOf(-200L))
                        data.setCustLabelStyle(XEnum.SliceLabelStyle.BROKENLINE, recorded_color[3])
                        list.add(data)
                    }
                    pieItems.value!!.clear()
                    pieItems.value!!.addAll(list)
                    chartVisibility.value!!.set(View.VISIBLE)
                    emptyVisibility.value!!.set(View.GONE)
                }
                return@Consumer
            }
            // EARNING uses mode 0 and takes percentages of summary.income, and every other type
            // uses mode 1 and summary.expense.
            val mode = if (type == RecordType.EARNING) 0 else 1
            LedgerRepository.loadDetails(AccountState.getInstance().getCurrentBook().getId(), mode, sd, ed).subscribe({ list ->
                if (list.size > 0) {
                    val f_list: MutableList<CategoryPieData> = ArrayList()
                    var percent = 0.0
                    // The sort is by money from largest to smallest, so the biggest categories get
                    // the first colors.
                    Collections.sort(list) { a, b -> if (a.money > b.money) -1 else if (a.money == b.money) 0 else 1 }
                    for (i in 0 until minOf(list.size, recorded_color.size)) {
                        // With eight or more categories, the last slot sums entry 7 through the
                        // end into one slice with all their tagIds. Ten categories give seven
                        // single slices and one slice covering three, while exactly eight leaves
                        // that last slice with one entry.
                        if (i == minOf(list.size, recorded_color.size) - 1 && list.size >= recorded_color.size) {
                            var money = 0.0
                            for (data in list.subList(i, list.size)) {
                                money += data.money * 1.0
                            }
                            percent = computePercent(money.toFloat(), if (mode == 0) summary.income else summary.expense)
                            val name = "其它总计 $percent%"
                            val data = CategoryPieData("其它总计", name, percent, recorded_color[i],
                                    MoneyFormat.format2(money.toFloat(), CurrencyUnit.RMB), list.subList(i, list.size).map { it.tagId })
                            data.setCustLabelStyle(XEnum.SliceLabelStyle.BROKENLINE, recorded_color[i])
                            f_list.add(data)
                        } else {
                            percent = computePercent(list[i].money, if (mode == 0) summary.income else summary.expense)
                            val data = CategoryPieData(list[i].name, list[i].name + " " + percent + "%", percent, recorded_color[i],
                                    MoneyFormat.format2(list[i].money, CurrencyUnit.RMB), listOf(list[i].tagId))
                            data.setCustLabelStyle(XEnum.SliceLabelStyle.BROKENLINE, recorded_color[i])
                            f_list.add(data)
                        }
                    }
                    // The list is cleared and refilled in place, so bindings keep observing the
                    // same ObservableList.
                    pieItems.value!!.clear()
                    pieItems.value!!.addAll(f_list)
                    chartVisibility.value!!.set(View.VISIBLE)
                    emptyVisibility.value!!.set(View.GONE)
                } else {
                    showEmpty()
                }
            }, {})
        }) {
            // On a summary error the totals are zeroed and the empty view is shown.
            setExpenseTotal(0.0f)
            setIncomeTotal(0.0f)
            setBalance(0.0f)
            showEmpty()
        }
    }
}
