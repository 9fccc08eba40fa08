/*
 * ViewModel behind DailyRecordFragment that holds the month-or-year mode and the selected date as
 * LiveData, opens the period and date pickers, starts the statistics screen and turns speech
 * results into a ledger item to edit. attach must run before any other member that touches
 * fragment, because that property is lateinit. Every mode change re-normalizes the selected date
 * through DateUtil, and each picker callback ends with fragment.refresh() so the view re-reads the
 * new state.
 */
package app.recordvoice

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.ads.AdConfig
import app.ledger.AccountState
import app.ledger.EditItemHolder
import app.ledger.model.DateUtil
import app.network.PickerViews
import app.network.TimeConfig
import app.network.OptionItem
import app.network.AnalyticsTracker
import app.parser.LedgerDao
import c3.d_2
import c3.f_2
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.DailyRecordFragment
import com.alrelio.lyracss.accountbook.view.StatisticsActivity
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.ISpeechHandler
import java.util.ArrayList
import java.util.Calendar

class DailyRecordViewModel : ViewModel(), ISpeechHandler {
    /**
     * Reading this before attach throws UninitializedPropertyAccessException.
     */
    lateinit var fragment: DailyRecordFragment
    val inputText = MutableLiveData("")
    val remark = MutableLiveData("")
    val isMonthMode = MutableLiveData(true)
    val selectedDate = MutableLiveData(Calendar.getInstance())
    val isListening = MutableLiveData(false)
    val asrEngine = AsrEngine.getInstance()
    // Only keeps the listening state observed; changes need no handling here.
    private val listeningObserver = Observer<Boolean> { }

    /**
     * The cast throws ClassCastException for any Fragment that is not a DailyRecordFragment.
     */
    fun attach(fragment: Fragment) {
        this.fragment = fragment as DailyRecordFragment
    }

    fun startListening() {
        // The observer is bound to the fragment's lifecycle, and postValue delivers false later on
        // the main thread, not at once.
        isListening.observe(fragment, listeningObserver)
        isListening.postValue(false)
    }

    fun stopListening() {
        isListening.removeObserver(listeningObserver)
    }

    fun showPeriodMenu(v: View) {
        val list = ArrayList<OptionItem>()
        list.add(OptionItem("按月"))
        list.add(OptionItem("按年"))
        // options1 is the index of the chosen entry, so the first entry selects month mode and any
        // other selects year mode.
        PickerViews().createOptionsPicker(v, d_2 { options1, option2, options3, v ->
            setMonthMode(options1 == 0)
            fragment.refresh()
        }, v.context.getString(R.string.year_month_manner), v.context.getString(R.string.category_confirm), v.context.getString(R.string.category_cancel), list, null, null).w()
    }

    fun onStatisticsClick(v: View) {
        if (AccountState.getInstance().getCurrentBook() != null) {
            val intent = Intent(fragment.findActivity(fragment.context!!), StatisticsActivity::class.java)
            fragment.startActivityForResult(intent, AdConfig.instance.statisticsRequestCode)
        } else {
            app.network.Dialogs().showSimpleDialog(fragment.findActivity(fragment.context!!), "默认账本为空")
        }
    }

    fun showDatePicker(v: View) {
        val now = Calendar.getInstance()
        // The picker's current date is this normalized value, and its range runs from the
        // TimeConfig 1970 calendar to the present.
        now.time = DateUtil.forPickerStart(now.time)
        val pickerViews = PickerViews()
        // The second flag in the boolean array follows isMonthMode, so that picker field depends
        // on the current mode.
        val datePicker = pickerViews.createTimePicker(v, f_2 { date, view ->
            val selectedDate = Calendar.getInstance()
            // The picked date is normalized for the current mode before it is stored, the same as
            // in setMonthMode.
            if (isMonthMode.value!!) {
                selectedDate.time = DateUtil.forMonthMode(date)
            } else {
                selectedDate.time = DateUtil.forYearMode(date)
            }
            setSelectedDate(selectedDate)
            fragment.refresh()
        }, booleanArrayOf(true, isMonthMode.value!!, false, false, false, false), TimeConfig.getInstance().get1970Calendar(), Calendar.getInstance(), now)
        datePicker.w()
    }

    override fun onExprHandler(expr: String?) {
        // The handler is cleared first, so no more results reach this model until it is registered
        // again.
        AsrEngine.getInstance().setSpeechHandler(null)
        // Null or empty text and text that LedgerDao cannot parse both show the not_clear warning,
        // and only non-empty text is tracked.
        if (expr != null && expr.isNotEmpty()) {
            val dao = LedgerDao.parse(expr)
            if (dao != null) {
                EditItemHolder.getInstance().setDao(dao)
                fragment.openEditItem()
            } else {
                fragment.getBinding().rippleButton.showWarnToast(R.string.not_clear)
            }
            AnalyticsTracker.getInstance().track()
        } else {
            fragment.getBinding().rippleButton.showWarnToast(R.string.not_clear)
        }
        // This runs on every path, along with the final reset of isListening.
        fragment.getBinding().rippleButton.clickButton()
        isListening.postValue(false)
    }

    fun setMonthMode(mode: Boolean) {
        val now = Calendar.getInstance()
        // The mode is stored first because the branch below reads it back from isMonthMode.
        isMonthMode.value = mode
        if (isMonthMode.value!!) {
            now.time = DateUtil.forMonthMode(selectedDate.value!!.time)
        } else {
            now.time = DateUtil.forYearMode(selectedDate.value!!.time)
        }
        setSelectedDate(now)
    }

    fun setSelectedDate(toCalendar: Calendar) {
        // LiveData.setValue requires the main thread, so this setter and setMonthMode must be
        // called from it.
        selectedDate.value = toCalendar
    }

}
