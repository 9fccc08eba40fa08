/*
 * Holds the filter state for a daily record screen (month or year grouping and the selected
 * period) and drives speech input that adds records. A fragment must be attached through
 * attachFragment before startObserving or any picker, since nearly every method reaches it through
 * the lateinit field. The mode picker and the date picker both end in setCalendar and then
 * fragment.onFilterChanged, with the calendar normalized by DateUtil.toMonth or toYear. Voice
 * input raises listening; onExprHandler stores a parsed record or warns, then lowers listening,
 * which the observer turns into dismissing the host's dialog.
 */
package com.alrelio.lyracss.accountbook.viewmodel

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.model.AccountInfoBean
import com.alrelio.lyracss.accountbook.view.DailyRecordFragment
import com.alrelio.lyracss.accountbook.view.StatisticsActivity
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.ISpeechHandler
import config.AdSettings
import helper.CalendarProvider
import helper.InputFeedback
import helper.PickerFactory
import helper.PickerOption
import helper.TipDialog
import listener.OnTimeSelectListener
import parser.ExprParser
import record.RecordStore
import time.DateUtil
import voice.InputGuard
import java.util.ArrayList
import java.util.Calendar

class DailyRecordViewModel:ViewModel(), ISpeechHandler {
    val text = MutableLiveData<String>("")
    private val noteText = MutableLiveData<String>("")
    val monthMode:MutableLiveData<Boolean> = MutableLiveData(true)//true-按月，false-按年
    /**
     * The selected period; it starts at the current moment and is replaced by setCalendar, never
     * changed in place here.
     */
    val calendar = MutableLiveData<Calendar>(Calendar.getInstance())
    val listening:MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Reacts only to false, by closing the host activity's dialog; true values pass through
     * without effect here.
     */
    private val dialogObserver = Observer<Boolean> { t ->
        if(!t){
            fragment.getHostActivity().uiHelper.dismissDialog()
        }
    }
    /**
     * Assigned by attachFragment; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragment: DailyRecordFragment
    private var recorderListener:View.OnClickListener? = null
    val asrEngine = AsrEngine.getInstance()

    fun setRecorderListener(recorderListener:View.OnClickListener){
        this.recorderListener = recorderListener
    }
    override fun attachFragment(fragment:Fragment) {
        this.fragment = fragment as DailyRecordFragment
    }
    override fun startObserving(){
        // The observer is tied to the fragment's lifecycle, so it only receives values while the
        // fragment is started.
        listening.observe(fragment,dialogObserver)
        // Posting false makes the observer close any leftover dialog as soon as observation
        // becomes active.
        listening.postValue(false)
    }
    override fun stopObserving(){
        // Pair this with startObserving; otherwise the observer stays registered until the
        // fragment is destroyed.
        listening.removeObserver(dialogObserver)
    }
    fun showMannerDialog(v:View){
        val options: ArrayList<PickerOption> = ArrayList<PickerOption>()
        options.add(PickerOption("按月"))
        options.add(PickerOption("按年"))
        // options1 is the picked index: 0 selects month mode and any other index selects year
        // mode.
        PickerFactory()
            .createOptionsPicker(v, { options1, option2, options3, v ->
                this.switchMode(options1 == 0)
                // The refresh runs after switchMode, so the fragment reads the calendar that has
                // already been normalized.
                fragment.onFilterChanged()
            },
                v.context.getString(R.string.year_month_manner),
                v.context.getString(R.string.category_confirm),
                v.context.getString(R.string.category_cancel),
                options as MutableList<Any>,
                null,
                null)
            .show()
    }
    fun showDatePicker(v:View){
        val calendar =  Calendar.getInstance()
        calendar.time = DateUtil.toDay(calendar.time)
        // The picker opens at today and is bounded by the 1970 calendar and now; the year column
        // is always on, and the month column only in month mode.
        val timeSelector = PickerFactory().createTimePicker(
            v,
            OnTimeSelectListener { date, v ->
                val c = Calendar.getInstance()

                // The picked date is reduced to month or year precision according to the current
                // mode, not the mode the picker was opened in.
                if(monthMode.value!!){
                    c.time = DateUtil.toMonth(date)
                }else{
                    c.time = DateUtil.toYear(date)
                }
                setCalendar(c)
                fragment.onFilterChanged()
            }
            ,booleanArrayOf(true,monthMode.value!!,false,false,false,false)
            ,CalendarProvider.getInstance().get1970Calendar(),
            Calendar.getInstance(),
            calendar)
        timeSelector.show()
    }
    /**
     * The mode is set first so that the check below reads the new value; the existing selection is
     * then re-derived so it stays aligned with that mode. Because setValue is used, call this on
     * the main thread.
     */
    fun switchMode(month:Boolean){
        var c = Calendar.getInstance()

        monthMode.value=month
        if(monthMode.value!!){
            c.time = DateUtil.toMonth(calendar.value!!.time)
        }else{
            c.time = DateUtil.toYear(calendar.value!!.time)
        }
        setCalendar(c)
    }
    fun setCalendar(toCalendar:Calendar){
        this.calendar.value=toCalendar
    }
    //打开统计页面
    fun openStatistics(v:View){
        // Statistics need a default account; without one, a tip dialog is shown instead of
        // navigating.
        if(AccountInfoBean.getInstance().account!=null){
            var intent = Intent(fragment.toActivity(fragment.context!!), StatisticsActivity::class.java)
            // The request code from AdSettings lets the fragment match the result when the
            // activity returns.
            fragment.startActivityForResult(intent, AdSettings.getInstance().requestCode)
        }else{
            var dialog = TipDialog()
            dialog.show(this.fragment.toActivity(this.fragment.context!!),"默认账本为空");
        }

    }
    //语音输入记账
    fun startVoiceInput(v:View){
        // Returns before the listener or the engine is touched whenever InputGuard reports input
        // as blocked.
        if(InputGuard().isBlocked(this,fragment.activity)){
            return;
        }
        recorderListener?.onClick(v)
        listening.postValue(false)
        listening.postValue(true)
        asrEngine.startListening(false)
    }

    /**
     * Null or empty text and unparsable text both show the not_clear warning; only parsed items
     * are stored and reported to the fragment. Every path ends by lowering listening and stopping
     * the engine.
     */
    override fun onExprHandler(expr: String?) {
        if(expr!=null && expr.length>0) {
            val recordItem = ExprParser.parse(expr)
            if (recordItem != null) {
                RecordStore.getInstance().add(recordItem)
                fragment.onRecordAdded()
            }else{
                fragment.getHostActivity().uiHelper.showWarnToast(R.string.not_clear)
            }
            // Feedback fires for any non-empty text, whether or not parsing succeeded.
            InputFeedback.getInstance().onExprHandled()
        }else{
            fragment.getHostActivity().uiHelper.showWarnToast(R.string.not_clear)
        }
        listening.postValue(false)
        asrEngine.stopListening()
    }
}
