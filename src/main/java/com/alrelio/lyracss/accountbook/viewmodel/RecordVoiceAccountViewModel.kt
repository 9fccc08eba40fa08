/*
 * Backs the voice-entry record screen by holding the record being edited in two beans: a numeric
 * one for balance type and amount, and a generic one for category label, date, note and account
 * books. It fills them for a new or modified record and finally turns them into records inserted
 * through AccountStore. bindActivity must run first, because it sets act and creates both beans,
 * and almost every other method reads them through lateinit fields. Speech input arrives either as
 * an expression in onExprHandler, stored in ExprHolder where initRecordState reads it, or as raw
 * text through speechResultHandler. Two LiveData flags close the matching recorder dialog whenever
 * they turn false, and AccountStore loads fill the beans later from their subscribe callbacks.
 */
package com.alrelio.lyracss.accountbook.viewmodel

import a8.e_2
import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.abdeveloper.library.MultiSelectDialog
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.adapters.ReportAdapter
import com.alrelio.lyracss.accountbook.model.AccountInfoBean
import com.alrelio.lyracss.accountbook.model.GenericItemBean
import com.alrelio.lyracss.accountbook.model.NumericItemBean
import com.alrelio.lyracss.accountbook.model.RecorderBaseBean
import com.alrelio.lyracss.accountbook.view.GenericInfoItemView
import com.alrelio.lyracss.accountbook.view.RecordVoiceAccountActivity
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.ISpeechHandler
import com.alrelio.lyracss.basecomponent.BaseApplication
import entity.AccountRecord
import entity.CategoryDetail
import entity.EntityBook
import enums.BalanceType
import expr.ExprParser
import helper.CategoryItem
import helper.ExprHolder
import helper.RecordBuilder
import java.util.Calendar
import java.util.Date
import multiselect.MultiSelectItem
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.model.TResult
import permission.RecordPermissionHelper
import picker.DateSelectListener
import store.AccountStore
import theme.ThemeViewModel
import util.DatePickerBuilder
import util.DateUtils
import util.FeedbackUtil
import util.LogUtils
import util.ToastUtils

class RecordVoiceAccountViewModel : ViewModel(), TakePhoto.TakeResultListener, ISpeechHandler {

    /**
     * Optional hook run by both recorder buttons before listening starts; when null that step is
     * just skipped.
     */
    private var recorderListener: View.OnClickListener? = null

    /**
     * Set only in bindActivity; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var act: RecordVoiceAccountActivity

    /**
     * The in-progress record; bindActivity replaces both beans with fresh defaults each time it
     * runs.
     */
    lateinit var numericItemBean: NumericItemBean
    lateinit var genericItemBean: GenericItemBean

    /**
     * Wraps the arguments in a GenericItemBean tagged RecordKind.GENERICINFO.
     */
    fun createGenericItem(
        type: GenericInfoItemView.GenericItemType,
        balanceType: BalanceType,
        category: String,
        note: String,
        categorycontent: String,
        date: Date,
        data: Any?,
        accountbooks: List<EntityBook>?
    ): GenericItemBean {
        return GenericItemBean(
            RecorderBaseBean.RecordKind.GENERICINFO,
            type, balanceType, category, note, categorycontent, date, data, accountbooks
        )
    }

    fun createNumericItem(
        type: BalanceType,
        amount: Float,
        data: Uri?
    ): NumericItemBean = NumericItemBean(RecorderBaseBean.RecordKind.NUMERIC, type, amount, data)

    /**
     * Receives every photo result forwarded below; setPhotoListener must be called before any take
     * callback arrives.
     */
    private lateinit var photolistener: TakePhoto.TakeResultListener

    /**
     * Starts at the theme text colour and switches to the warning colour when a picked date is
     * later than now; postValue lets the pickers set it from any thread.
     */
    val dateColorId: MutableLiveData<Int> = MutableLiveData<Int>(ThemeViewModel.getInstance().textColor())
    val recordingState = MutableLiveData(false)
    /**
     * Reacts only to false, closing the text recorder dialog.
     */
    private val recordingObserver = Observer<Boolean> { dismissRecordingDialog(it) }

    /**
     * Handed to the permission check in onRecordButtonClick so recognised text goes straight into
     * the input box instead of being parsed as an expression.
     */
    private val speechResultHandler = ISpeechHandler { text ->
        applySpeechText(text)
    }

    private val logTag = "RecordVoiceVM"

    /**
     * Replaces the input's content rather than adding to it: clears, appends, puts the caret at
     * the end (text "abc" gives caret 3), then plays feedback. Null text changes nothing and plays
     * nothing.
     */
    private fun appendTextToRecordTextInput(text: String?) {
        text?.let {
            val editor = act.mBinding.recordTextInput
            val editable = editor.text
            editable?.clear()
            editable?.append(it)
            editor.setSelection(it.length)//设置当前光标所在的位置
            FeedbackUtil.getInstance().play()
        }
    }

    fun showAccountBookSelector(anchor: View, selected: List<EntityBook>?) {
        val fragmentManager = (anchor.context as AppCompatActivity).supportFragmentManager
        // The same tag is used when the dialog is shown, so a second tap while it is open does
        // nothing.
        if (fragmentManager.findFragmentByTag("multiSelectDialog") != null) return
        val selectedList = selected
        // With no current selection no dialog is offered; the anchor's context must be an
        // AppCompatActivity or the cast above throws.
        if (selectedList != null) {
            AccountStore.loadAccountBooks().subscribe {
                showAccountBookDialog(selectedList, anchor, this, it)
            }
        }
    }

    val speechState = MutableLiveData(false)

    val asrEngine: AsrEngine = AsrEngine.getInstance()

    private val speechObserver = Observer<Boolean> {
        dismissSpeechDialog(it)
    }

    fun applyCheckedItem(list: List<CategoryItem>): Boolean {
        // Each item's selected value must be non-null. Only the first checked item counts; with
        // none checked the bean is left as it was and false is returned.
        val checked = list.firstOrNull { i -> i.selected.value!! }
        return if (checked == null) {
            false
        } else {
            genericItemBean.label = checked.category.name
            genericItemBean.extra = checked.category
            true
        }
    }

    fun loadRecords(status: ReportAdapter.OperationType, addbookid: Long, categoryid: Long): e_2<List<Long>>? {
        val tempRecords = RecordBuilder()
            .build(
                status,
                addbookid,
                categoryid,
                numericItemBean,
                genericItemBean
            )
        // A null or empty build shows an error toast and returns null; otherwise the result of
        // AccountStore.insertRecords is returned unchanged.
        return if (tempRecords == null || tempRecords.size == 0) {
            ToastUtils.show("保存出错", 0)
            null
        } else {
            // Copied into an array so it can be spread into the vararg insert.
            val params = Array(tempRecords.size) { index -> tempRecords[index] }
            AccountStore.insertRecords(*params)
        }
    }

    fun loadAccountBookById(fill: GenericItemBean, accountBookId: Long) {
        // The current account is shown at once; the async load below later replaces it with the
        // books linked to this group's records.
        fill.accountbooks = if (AccountInfoBean.getInstance().account != null) {
            mutableListOf(AccountInfoBean.getInstance().account)
        } else {
            ArrayList()
        }
        AccountStore.loadRecordsByGroup(accountBookId).subscribe { subselected ->
            onAccountBooksLoaded(fill, subselected)
        }
    }

    fun loadCategoryById(fill: GenericItemBean, categoryId: Long) {
        // Label, detail and extra are set only when the category arrives.
        AccountStore.loadCategory(categoryId).subscribe { item ->
            applyCategoryItem(fill, item)
        }
    }

    fun applyTypeDefaults(type: GenericInfoItemView.GenericItemType, balanceType: BalanceType, bean: GenericItemBean) {
        if (type == GenericInfoItemView.GenericItemType.CATEGORY) {
            // COST loads category set 1 and every other balance type loads set 0; the first
            // category returned becomes the default.
            AccountStore.loadCategories(if (balanceType != BalanceType.COST) 0 else 1).subscribe { list ->
                applyFirstCategory(bean, list)
            }
        } else if (type == GenericInfoItemView.GenericItemType.ACCOUNT) {
            bean.accountbooks = if (AccountInfoBean.getInstance().account != null) {
                mutableListOf(AccountInfoBean.getInstance().account)
            } else {
                ArrayList()
            }
            // Builds the detail text as "name; " per non-null book, so a single book "Home" gives
            // "Home; "; null entries are skipped by ?.run.
            bean.accountbooks?.run {
                val s = StringBuilder()
                forEach {
                    if (it?.run{ s.append(this.name + "; ") } != null) {
                        //do nothing
                    }
                }
                bean.detail = s.toString()
            }
        }
    }

    /**
     * NEW without a parsed expression gets plain defaults, NEW with one is filled from it, and
     * MODIFY copies from bean. Any other operation type leaves the beans untouched.
     */
    fun initRecordState(createType: ReportAdapter.OperationType, type: BalanceType, bean: AccountRecord?) {
        if (createType == ReportAdapter.OperationType.NEW) {
            if (ExprHolder.getInstance().getExpr() == null) {
                numericItemBean.type = type
                applyTypeDefaults(GenericInfoItemView.GenericItemType.CATEGORY, type, genericItemBean)
                genericItemBean.date = Date()
                genericItemBean.note = ""
                applyTypeDefaults(GenericInfoItemView.GenericItemType.ACCOUNT, type, genericItemBean)
            } else {
                // Expression balance type 0 means EARNING and anything else COST. btype drives the
                // category and account defaults, while numericItemBean.type still takes the
                // caller's type.
                val btype = if ((ExprHolder.getInstance().getExpr().balanceType == 0)) {
                    BalanceType.EARNING
                } else {
                    BalanceType.COST
                }
                numericItemBean.type = type
                // Negative amounts are clamped, so -5.0 becomes 0.0 while 12.5 is kept.
                numericItemBean.amount = if (ExprHolder.getInstance().getExpr().amount < 0.0f) {
                    0.0f
                } else {
                    ExprHolder.getInstance().getExpr().amount
                }
                val fill = genericItemBean
                // Load errors are swallowed, and the category label stays as it was until the load
                // completes.
                AccountStore.loadCategories(if (btype == BalanceType.EARNING) 0 else 1).subscribe(
                    {
                        applyDefaultCategory(fill, it)
                    },
                    {
                        ignoreError(it)
                    })
                // A missing date or note falls back to now or an empty note.
                genericItemBean.date = ExprHolder.getInstance().getExpr().date ?: Date()
                genericItemBean.note = ExprHolder.getInstance().getExpr().note ?: ""
                applyTypeDefaults(GenericInfoItemView.GenericItemType.ACCOUNT, btype, genericItemBean)
            }
        } else if (createType == ReportAdapter.OperationType.MODIFY) {
            numericItemBean.type = type
            // MODIFY requires a non-null bean; a null one throws NullPointerException here.
            numericItemBean.amount = bean!!.amount
            loadCategoryById(genericItemBean, bean.categoryId)
            genericItemBean.date = bean.date
            genericItemBean.note = bean.note
            loadAccountBookById(genericItemBean, bean.groupId)
        }
    }

    /**
     * True is ignored; only false closes the voice recorder dialog.
     */
    private fun dismissSpeechDialog(shown: Boolean) {
        if (!shown) {
            act.mBinding.voiceRecorderButton.dismissDialog()
        }
    }

    private fun dismissRecordingDialog(shown: Boolean) {
        if (!shown) {
            act.mBinding.textRecorderButton.dismissDialog()
        }
    }

    fun bindActivity(activity: Activity?) {
        // Throws ClassCastException for any other activity type. Both observers are tied to this
        // activity's lifecycle, and each flag starts false so no recorder dialog is left open.
        act = activity as RecordVoiceAccountActivity
        genericItemBean = createDefaultGenericItem()
        numericItemBean = createDefaultNumericItem()
        speechState.observe(act, speechObserver)
        speechState.value = false
        recordingState.observe(act, recordingObserver)
        recordingState.value = false
    }

    fun unbindObservers() {
        // Detaches both observers before the lifecycle would remove them itself.
        speechState.removeObserver(speechObserver)
        recordingState.removeObserver(recordingObserver)
    }

    /**
     * A parsed expression is stored in ExprHolder, the page is refreshed with setCategory run
     * afterwards, and a banner is shown. A failed parse or empty input shows a warning instead,
     * and feedback plays only for non-empty input. Every path ends by clearing speechState, which
     * closes the dialog, and stopping the engine.
     */
    override fun onExprHandler(expr: String?) {
        if (expr?.isNotEmpty() == true) {
            var b = ExprParser.parse(expr)
            if (b != null) {
                ExprHolder.getInstance().setExpr(b)
                act.refreshPage {
                    act.setCategory()
                }
                act.popBanner()
            } else {
                act.mBinding.voiceRecorderButton.showWarnToast(R.string.not_clear)
            }
            FeedbackUtil.getInstance().play()
        } else {
            act.mBinding.voiceRecorderButton.showWarnToast(R.string.not_clear)
        }
        speechState.value = false
        asrEngine.stopListening()
    }

    fun onAccountBookClick(v: View) = showAccountBookSelector(v, genericItemBean.accountbooks)

    fun onFromDateClick(v: View) {
        val dateSet = DateUtils.getInstance().getFromCalendar()
        // last millisecond of today
        val dateMax = Calendar.getInstance()
        // Worked example: at 14:30 on 5 March this moves to 6 March 14:30, the next four lines
        // zero it to 6 March 00:00:00.000, and minus 1 ms gives 5 March 23:59:59.999.
        dateMax.add(Calendar.DAY_OF_MONTH, 1)
        dateMax.set(Calendar.HOUR_OF_DAY, 0)
        dateMax.set(Calendar.MINUTE, 0)
        dateMax.set(Calendar.SECOND, 0)
        dateMax.set(Calendar.MILLISECOND, 0)
        dateMax.add(Calendar.MILLISECOND, -1)

        val dateTo = genericItemBean.date

        val dateMin = Calendar.getInstance()
        val dateCurrent = Calendar.getInstance()
        dateCurrent.time = genericItemBean.date
        // When dayDiff(now, bean date) is positive, the picker opens on today's year and day while
        // the stored time of day is kept.
        if (DateUtils.getInstance().dayDiff(dateMin.time, dateTo) > 0) {
            dateCurrent[Calendar.YEAR] = dateMin[Calendar.YEAR]
            dateCurrent[Calendar.DAY_OF_YEAR] = dateMin[Calendar.DAY_OF_YEAR]
        }

        // Allowed range runs from DateUtils' start calendar to the end of today; the result writes
        // back to genericItemBean.date.
        DatePickerBuilder()
            .build(
                v,
                DateSelectListener { date, view -> onFromDateSelected(this, date, view) },
                // year, month, day
                booleanArrayOf(true, true, true, false, false, false),
                dateSet,
                dateMax,
                dateCurrent
            ).show()
    }

    /**
     * Same bounds as onFromDateClick, but it shows only hour and minute and edits the same
     * genericItemBean.date, so it sets the time of the chosen day.
     */
    fun onToDateClick(v: View) {
        val dateSet = DateUtils.getInstance().getFromCalendar()
        // last millisecond of today
        val dateMax = Calendar.getInstance()
        dateMax.add(Calendar.DAY_OF_MONTH, 1)
        dateMax.set(Calendar.HOUR_OF_DAY, 0)
        dateMax.set(Calendar.MINUTE, 0)
        dateMax.set(Calendar.SECOND, 0)
        dateMax.set(Calendar.MILLISECOND, 0)
        dateMax.add(Calendar.MILLISECOND, -1)

        val dateFrom = genericItemBean.date

        val dateMin = Calendar.getInstance()
        val dateCurrent = Calendar.getInstance()
        dateCurrent.time = genericItemBean.date
        if (DateUtils.getInstance().dayDiff(dateMin.time, dateFrom) > 0) {
            dateCurrent[Calendar.YEAR] = dateMin[Calendar.YEAR]
            dateCurrent[Calendar.DAY_OF_YEAR] = dateMin[Calendar.DAY_OF_YEAR]
        }

        DatePickerBuilder()
            .build(
                v,
                DateSelectListener { date, view -> onToDateSelected(this, date, view) },
                // hour, minute
                booleanArrayOf(false, false, false, true, true, false),
                dateSet,
                dateMax,
                dateCurrent
            ).show()
    }

    fun onVoiceButtonClick(v: View) {
        // When the helper's check returns true, the handler returns without listening.
        if (RecordPermissionHelper().check(this, act)) return
        recorderListener?.onClick(v)
        speechState.value = true
        asrEngine.startListening(false)
        act.hideSoftKeyboard()
        // Clears the previous expression so initRecordState cannot reuse it before a new one is
        // parsed.
        ExprHolder.getInstance().setExpr(null)
    }

    fun setRecorderListener(recorderListener: View.OnClickListener) {
        this.recorderListener = recorderListener
    }

    fun setPhotoListener(listener: TakePhoto.TakeResultListener) {
        photolistener = listener
    }

    fun onRecordButtonClick(v: View) {
        if (RecordPermissionHelper().check(speechResultHandler, act)) return
        recorderListener?.onClick(v)
        // False is posted before true so the observer first closes any text recorder dialog still
        // open. Unlike the voice button, ExprHolder is left alone here.
        recordingState.value = false
        recordingState.value = true
        asrEngine.startListening(false)
        act.hideSoftKeyboard()
    }

    /**
     * Defaults are a NOTE item, COST, empty strings, the current time and no data or books.
     */
    fun createDefaultGenericItem(): GenericItemBean {
        return createGenericItem(
            GenericInfoItemView.GenericItemType.NOTE, BalanceType.COST, "", "", "",
            Date(), null, null
        )
    }

    fun createDefaultNumericItem(): NumericItemBean {
        // Defaults are COST, amount 0.0 and no Uri.
        return createNumericItem(BalanceType.COST, 0.0f, null)
    }

    private fun applySpeechText(text: String?){
        if (text != null) {
            appendTextToRecordTextInput(text)
        }
        // Runs even for null text, so the dialog always closes and the engine always stops.
        recordingState.value = false
        asrEngine.stopListening()
    }

    /**
     * Each take callback logs and then forwards to photolistener, so setPhotoListener must have
     * been called.
     */
    override fun takeCancel() {
        LogUtils.log(logTag, BaseApplication.appContext.resources.getString(R.string.msg_operation_canceled))
        photolistener.takeCancel()
    }

    override fun takeFail(result: TResult, msg: String) {
        LogUtils.log(logTag, "takeFail:$msg")
        photolistener.takeFail(result,msg)
    }

    override fun takeSuccess(result: TResult) {
        LogUtils.log(logTag, "takeSuccess：" + result.image.compressPath)
        photolistener.takeSuccess(result)
    }

    companion object {
        /**
         * Passed as the error callback so a failed category load is dropped.
         */
        private val ignoreError: (Throwable) -> Unit = {}

        private fun onAccountBooksLoaded(fill: GenericItemBean, list: List<AccountRecord>) {
            val accountbookids = ArrayList<Long>()
            // Duplicates are kept; the next step only uses the ids for membership tests.
            for (item in list) {
                accountbookids.add(item.accountBookId)
            }
            AccountStore.loadAccountBooks().subscribe { listitem ->
                fillBookNames(fill, accountbookids, listitem)
            }
        }

        /**
         * Order follows the loaded book list, not the id list, and each book appears once. With
         * ids [3,3,5] and books [Home(3), Trip(5)] the detail is "Home; Trip; "; with no match it
         * is an empty list and "".
         */
        private fun fillBookNames(fill: GenericItemBean, listid: List<Long>, list: List<EntityBook>) {
            val accountbooks = ArrayList<EntityBook>()
            val s = StringBuilder()
            for (item in list) {
                if (listid.any { it == item.id }) {
                    accountbooks.add(item)
                    s.append(item.name + "; ")
                }
            }
            fill.accountbooks = accountbooks
            fill.detail = s.toString()
        }

        private fun applyCategoryItem(fill: GenericItemBean, it: CategoryDetail) {
            fill.label = it.name
            // Label and detail both take the category name.
            fill.detail = it.name
            fill.extra = it
        }

        private fun applyFirstCategory(fill: GenericItemBean, it: List<CategoryDetail>) {
            // Expects a non-empty list; an empty one throws IndexOutOfBoundsException.
            fill.label = it[0].name
            fill.extra = it[0]
        }

        private fun applyDefaultCategory(fill: GenericItemBean, it: List<CategoryDetail>){
            // Looks for the expression's category id, which requires ExprHolder still to hold an
            // expression when this callback runs; with no match the first category is used.
            val defaultCategory = it.firstOrNull { item ->
                item.id == ExprHolder.getInstance().getExpr().categoryId
            }
            if (defaultCategory == null) {
                fill.label = it[0].name
                fill.extra = it[0]
            } else {
                fill.label = defaultCategory.name
                fill.extra = defaultCategory
            }
        }

        private fun showAccountBookDialog(
            selected: List<EntityBook>,
            anchor: View,
            viewModel: RecordVoiceAccountViewModel,
            accountbook: List<EntityBook>?
        ) {
            // A null or empty book list shows nothing.
            if (accountbook.isNullOrEmpty()) {
                return
            }
            val ids = ArrayList<Int>()
            val idSelectedList = ArrayList<MultiSelectItem>()
            // The position in accountbook is both the item id and the index used to look the item
            // up again on submit.
            var i = 0
            // With exactly one selected book, the pre-selection is the current account's book;
            // otherwise each book found in selected is pre-selected and the current account is
            // flagged.
            if (selected.size == 1) {
                i = 0
                accountbook.forEach {
                    if (AccountInfoBean.getInstance().account.id == it.id) {
                        ids.add(i)
                    }
                    idSelectedList.add(MultiSelectItem(i, it.name, false, it.id == AccountInfoBean.getInstance().account.id, it))
                    i++
                }
            } else {
                i = 0
                accountbook.forEach {
                    val foundableAccountbook = selected.firstOrNull { item -> item.id == it.id }
                    //the book is already selected
                    if (foundableAccountbook != null) {
                        ids.add(i)
                        if (foundableAccountbook.id == AccountInfoBean.getInstance().account.id) {
                            idSelectedList.add(MultiSelectItem(i, it.name, true, true, it))
                        } else {
                            idSelectedList.add(MultiSelectItem(i, it.name, true, false, it))
                        }
                    } else {
                        idSelectedList.add(MultiSelectItem(i, it.name, false, false, it))
                    }
                    i++
                }
            }

            val dialog = MultiSelectDialog()
                .title(BaseApplication.appContext.getString(R.string.selectbook)) //setting title
                .titleSize(17f) //setting the titleSize in Float value
                .positiveText("选好了") //setting positive text
                .negativeText("取消") //setting negative text
                .setMinSelectionLimit(1) //minimum selectionLimit
                .setMaxSelectionLimit(idSelectedList.size) //max selectionLimit
                .preSelectIDsList(ids.toMutableList()) //List of ids that you need to be selected
                .multiSelectList(idSelectedList.toMutableList()) // the multi select model list with ids and name
                .onSubmit(object : MultiSelectDialog.a_2 {
                    override fun a(selectedIds: List<Int>, selectedNames: ArrayList<String>, dataString: String) {
                        // An empty result is ignored. Otherwise detail is rebuilt as "name; " per
                        // chosen name, and accountbooks is cleared and refilled through
                        // idSelectedList[h], which works because ids equal list positions; a null
                        // accountbooks gets the new detail but no books.
                        if (selectedIds.isEmpty()) {
                            return
                        }
                        var s = StringBuilder()
                        for (j in selectedNames) {
                            s.append(j + "; ")
                        }
                        viewModel.genericItemBean.detail = s.toString()
                        viewModel.genericItemBean.accountbooks?.clear()
                        for (h in selectedIds) {
                            viewModel.genericItemBean.accountbooks?.add(idSelectedList[h].data as EntityBook)
                        }
                        return
                    }

                    override fun onCancel() {
                        return
                    }
                })
            // Errors from show are printed and not rethrown, so a failed show leaves the screen
            // unchanged.
            try {
                dialog.show((anchor.context as AppCompatActivity).supportFragmentManager, "multiSelectDialog")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        private fun onFromDateSelected(viewModel: RecordVoiceAccountViewModel, date: Date?, v: View?) {
            // The date must be non-null. It is compared with the current instant, so a later time
            // today also gets the warning colour.
            viewModel.genericItemBean.date = date!!
            if (date.time > Date().time) {
                viewModel.dateColorId.postValue(ThemeViewModel.getInstance().warningColor())
            } else {
                viewModel.dateColorId.postValue(ThemeViewModel.getInstance().textColor())
            }
        }

        private fun onToDateSelected(viewModel: RecordVoiceAccountViewModel, date: Date?, v: View?) {
            // Same rule as onFromDateSelected; picking an hour later than now turns the date the
            // warning colour.
            viewModel.genericItemBean.date = date!!
            if (date.time > Date().time) {
                viewModel.dateColorId.postValue(ThemeViewModel.getInstance().warningColor())
            } else {
                viewModel.dateColorId.postValue(ThemeViewModel.getInstance().textColor())
            }
        }
    }
}
