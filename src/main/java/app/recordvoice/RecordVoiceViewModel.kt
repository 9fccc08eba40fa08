/*
 * Backs a voice-driven bookkeeping entry screen. It keeps the entry being edited in two beans: a
 * generic info bean for category, books, date and remark, and a numeric bean for type, amount and
 * image. It fills them from speech results, date pickers, book and category choices, and passes
 * them to BillBuilder when saving. attachActivity must run first, because it binds the activity
 * and creates both beans that the other methods read. detachActivity undoes only the observers it
 * registered. Repository loads finish in subscribers, so bean fields set there can change after
 * the calling method has returned.
 */
package app.recordvoice

import android.app.Activity
import android.net.Uri
import android.text.Editable
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.network.AnalyticsTracker
import app.network.LogUtil
import app.network.PickerViews
import app.network.TimeConfig
import app.record.RecordType
import com.abdeveloper.library.MultiSelectDialog
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.GenericInfoItemView
import com.alrelio.lyracss.accountbook.view.RecordVoiceAccountActivity
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.ISpeechHandler
import com.alrelio.lyracss.basecomponent.BaseApplication
import app.ledger.model.Account as Bill
import app.ledger.model.Book as EntityBook
import settings.AppSettings
import app.parser.LedgerDao
import accountbook.reportlist.ReportListAdapter.OperationType
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import app.ledger.AccountState
import app.ledger.BaseViewModel
import app.ledger.BillBuilder
import app.ledger.CategoryCheckState
import app.ledger.EditItemHolder
import app.ledger.GenericInfoViewModel
import app.ledger.ImageInfoViewModel
import app.multiselect.MultiSelectItem
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.model.TResult
import app.permission.PermissionChecker2
import app.ledger2.LedgerRepository
import toast.ToastUtil

/**
 * Serves as both the photo result listener and a speech handler. The photo callbacks only log and
 * delegate, so setTakeResultListener must be called before any photo result arrives, or the
 * lateinit photolistener throws.
 */
class RecordVoiceViewModel : ViewModel(), TakePhoto.TakeResultListener, ISpeechHandler {
    /**
     * Starts at the today tab value and switches to futureTab whenever a picked date lies after
     * the current time.
     */
    val dateOffsetLive=  MutableLiveData(AppSettings.instance.todayTab)
    /**
     * Both beans are lateinit and created in attachActivity; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var genericItemBean:GenericInfoViewModel
    lateinit var numericItemBean: ImageInfoViewModel
    private lateinit var photolistener: TakePhoto.TakeResultListener
    private var recorderListener: View.OnClickListener? = null
    /**
     * Observed through recordingObserver only between attachActivity and detachActivity.
     */
    val recordingState=  MutableLiveData(false)
    private val recordingObserver=   Observer<Boolean> { value ->
        onRecordingChanged(value)
    }
    /**
     * Non-empty text is parsed by LedgerDao. A non-null result is stored in EditItemHolder, where
     * the NEW branch of initBeanForCreateType picks it up, and the page is refreshed and a banner
     * shown. Empty text or a null parse shows the not-clear warning instead. Analytics are flushed
     * only for non-empty text, and the record dialog is dismissed in every case.
     */
    override fun onExprHandler(expr: String?) {
        if (expr != null && expr.isNotEmpty()) {
            val book = LedgerDao.parse(expr)
            if (book != null) {
                EditItemHolder.getInstance().dao = book
                // The refresh callback reloads the category section through act.setCategory.
                act.refreshPage { refreshCategoryPage() }
                act.popBanner()
            } else {
                act.mBinding.recordButton.showWarnToast(R.string.not_clear)
            }
            AnalyticsTracker.getInstance().flush()
        } else {
            act.mBinding.recordButton.showWarnToast(R.string.not_clear)
        }
        act.mBinding.recordButton.dismissDialog()
    }
    /**
     * Separate handler passed to the permission check in onListenButtonClick. It routes recognized
     * text into the input field instead of parsing it into an entry.
     */
    val speechHandler: ISpeechHandler = ISpeechHandler { array -> applyRecognizedText(array) }

    private fun onRecordingChanged(value: Boolean) {

    }

    private val tag = "RecordVoiceVM"
    val listeningState = MutableLiveData(false)
    private val listeningObserver = Observer<Boolean> { value -> onListeningChanged(value) }
    /**
     * Shared engine instance; both record and listen buttons start it with the same false
     * argument.
     */
    val asrEngine: AsrEngine = AsrEngine.getInstance()
    lateinit var act:RecordVoiceAccountActivity
    /**
     * Default generic bean: NOTE item, COST type, empty category, note and content, the current
     * date, and no value or books.
     */
    fun createDefaultBean(): GenericInfoViewModel {
        return createGenericBean(
            GenericInfoItemView.ItemType.NOTE, RecordType.COST, "", "","",  Date(),
                null, null
        )
    }
    fun createDefaultNumeric(): ImageInfoViewModel {
        // Default numeric bean: COST type, amount 0.0 and no image.
        return createNumericBean(RecordType.COST, 0.0f, null)
    }
    fun createGenericBean(
        type: GenericInfoItemView.ItemType,
        balanceType: RecordType,
        category: String,
        note: String,
        categorycontent: String,
        date: Date,
        value: kotlin.Any?,
        books: List<EntityBook>?
    ): GenericInfoViewModel {
        return GenericInfoViewModel(
            BaseViewModel.ItemKind.GENERICINFO, type, balanceType,
            category,
            note, categorycontent,
           date,
            value, books
        )
    }
    fun createNumericBean(type: RecordType, amount: Float, uri: Uri?): ImageInfoViewModel {
        return ImageInfoViewModel(BaseViewModel.ItemKind.NUMERIC, type, amount, uri)
    }
    private fun refreshCategoryPage() {
        act.setCategory()
    }
    /**
     * Returns at once if a dialog tagged multiSelectDialog is already attached, so repeated taps
     * cannot stack dialogs. A null books list or an empty account list means no dialog is shown.
     * Otherwise the accounts are loaded and each one becomes an item whose id is its list index.
     */
    fun showBookSelectDialog(v: View, books: List<EntityBook>?) {
        val baseActivity = v.context as AppCompatActivity
        val multiSelectDialog = baseActivity.supportFragmentManager.findFragmentByTag("multiSelectDialog")
        if (multiSelectDialog != null) {
            return
        }
        if (books != null) {
            LedgerRepository.loadAccounts().subscribe { bookCapsuleList ->
                if (!bookCapsuleList.isNullOrEmpty()) {
                    val selectedIds: MutableList<Int> = ArrayList()
                    val multiSelectData: MutableList<MultiSelectItem> = ArrayList()
                    // With exactly one attached book, the preselected index is the current book's
                    // position, whatever that single entry is. For example, books [B] with current
                    // book A preselects A.
                    if (books.size == 1) {
                        for (i in bookCapsuleList.indices) {
                            if (AccountState.getInstance()
                                    .getCurrentBook()?.id == bookCapsuleList[i].id
                            ) {
                                selectedIds.add(i)
                            }
                            multiSelectData.add(
                                MultiSelectItem(i, bookCapsuleList[i].name, false,
                                    (bookCapsuleList[i].id == AccountState.getInstance().getCurrentBook()?.id),
                                    bookCapsuleList[i])
                            )
                        }
                    } else {
                        // Otherwise every loaded account whose id appears in books is preselected.
                        // The two flags record membership and whether it is the current book.
                        // Example: books [A,C], current A, list [A,B,C] gives selectedIds [0,2]
                        // and flags (true,true), (false,false), (true,false).
                        for (i in bookCapsuleList.indices) {
                            val first = books.firstOrNull { book -> book.id == bookCapsuleList[i].id }
                            if (first != null) {
                                selectedIds.add(i)
                                if (first.id == AccountState.getInstance()
                                        .getCurrentBook()?.id
                                ) {
                                    multiSelectData.add(
                                        MultiSelectItem(
                                            i, bookCapsuleList[i].name, true, true,
                                            bookCapsuleList[i]
                                        )
                                    )
                                } else {
                                    multiSelectData.add(
                                        MultiSelectItem(
                                            i, bookCapsuleList[i].name, true, false,
                                            bookCapsuleList[i]
                                        )
                                    )
                                }
                            } else {
                                multiSelectData.add(
                                    MultiSelectItem(
                                        i, bookCapsuleList[i].name, false, false,
                                        bookCapsuleList[i]
                                    )
                                )
                            }
                        }
                    }
                    // At least one book must stay selected and at most all of them; the
                    // preselection and items are copied into fresh ArrayLists.
                    val multiSelectDialog1 = MultiSelectDialog()
                        .title(BaseApplication.instance.getString(R.string.selectbook))
                        .titleSize(17f)
                        .positiveText("选好了")
                        .negativeText("取消")
                        .setMinSelectionLimit(1)
                        .setMaxSelectionLimit(multiSelectData.size)
                        .preSelectIDsList(ArrayList(selectedIds))
                        .multiSelectList(ArrayList(multiSelectData))
                        .onSubmit(object : MultiSelectDialog.a_2 {
                            // Item ids equal their list index, so each returned id indexes
                            // multiSelectData directly. An empty selection leaves the bean
                            // unchanged.
                            override fun a(
                                selectedIds: MutableList<Int>,
                                selectedNames: ArrayList<String>,
                                dataString: String
                            ) {
                                if (selectedIds.isEmpty()) {
                                    return
                                }
                                // Builds the display text, for example "Cash; Bank; " with a
                                // trailing separator, and stores it in the amount field shown for
                                // the book row.
                                val stringBuilder = StringBuilder()
                                for (s in selectedNames) {
                                    stringBuilder.append(s).append("; ")
                                }
                                genericItemBean.amount=  stringBuilder.toString()
                                // If books is null, both the clear and the adds are skipped and
                                // only the display text changes.
                                genericItemBean.books?.clear()
                                for (integer in selectedIds) {
                                    genericItemBean.books?.
                                    add(multiSelectData[integer].getBook() as EntityBook)
                                }
                            }

                            override fun onCancel() {}
                        })
                    // show can throw IllegalStateException once the activity has saved its state;
                    // any exception is only printed.
                    try {
                        val context = v.context as AppCompatActivity
                        multiSelectDialog1.show(context.supportFragmentManager, "multiSelectDialog")
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }
    /**
     * Takes the first category whose checked flag is true and copies its name into title and the
     * category object into value. Returns false and leaves the bean untouched when none is
     * checked.
     */
    fun applyCheckedCategory(categoryModels: List<CategoryCheckState>): Boolean {
        val go = categoryModels.firstOrNull { it.ischecked.value!! }
        if (go != null) {
            genericItemBean.title= go.category.name
            genericItemBean.value = go.category
            return true
        }
        return false
    }
    /**
     * BillBuilder combines the operation type, time, id and both beans into entries. A null or
     * empty result shows a save-error toast and returns null; otherwise all entries go to
     * insertBills in one call.
     */
    fun queryBillIds(
        createType: OperationType,
        createTime: Long,
        rid: Long
    ): app.ledger2.LedgerCall<MutableList<Long>>? {
        val builder = BillBuilder()
        val entries = builder.buildEntries(
            createType,
            createTime,
            rid,
            numericItemBean,
            genericItemBean
        )
        if (entries == null || entries.size == 0) {
            ToastUtil.getInstance().show("保存出错", Toast.LENGTH_SHORT)
            return null
        }
        return LedgerRepository.insertBills(*entries.toTypedArray())
    }

    /**
     * The cast throws ClassCastException for any activity other than RecordVoiceAccountActivity.
     * Both beans are recreated here, so calling this again discards earlier edits.
     */
    fun attachActivity(activity: Activity) {
        this.act = activity as RecordVoiceAccountActivity
        genericItemBean = createDefaultBean()
        numericItemBean = createDefaultNumeric()
        // Both LiveData values are observed with the activity as lifecycle owner.
        listeningState.observe(this.act, listeningObserver)
        recordingState.observe(this.act,recordingObserver)
    }

    /**
     * Removes only the observers; act and both beans stay set.
     */
    fun detachActivity() {
        listeningState.removeObserver(listeningObserver)
        recordingState.removeObserver(recordingObserver)

    }

    private fun onListeningChanged(value: Boolean) {
    }
    fun setRecorderListener(recorderListener: View.OnClickListener) {
        this.recorderListener = recorderListener
    }
    fun setTakeResultListener(listener: TakePhoto.TakeResultListener) {
        photolistener = listener
    }
    /**
     * Passes the current books list, so a null list opens no dialog.
     */
    fun onBookSelectClick(v: View){
        showBookSelectDialog(v,genericItemBean.books)
    }
    /**
     * The picker range runs from TimeConfig's minimum calendar to the last millisecond of today.
     * Only the first three picker columns are enabled.
     */
    fun onDateFromClick(v: View){
        val fromcalendar = TimeConfig.getInstance().minCalendar
        val tocalendar = Calendar.getInstance()
        tocalendar.add(Calendar.DAY_OF_MONTH, 1) // 将日期加一天
        tocalendar[Calendar.HOUR_OF_DAY] = 0
        tocalendar[Calendar.MINUTE] = 0
        tocalendar[Calendar.SECOND] = 0
        tocalendar[Calendar.MILLISECOND] = 0
        tocalendar.add(Calendar.MILLISECOND, -1) // 减去一毫秒得到今天的23:59:59.999
        val setCalendar = Calendar.getInstance()
        val createDate = genericItemBean.date
        val now = Calendar.getInstance()
        setCalendar.time = genericItemBean.date
        // When compareDates(now, createDate) returns a positive value, the initial selection keeps
        // the bean's time of day but takes today's year and day of year.
        if (TimeConfig.getInstance().compareDates(now.time, createDate) > 0) {
            setCalendar[Calendar.YEAR] = now[Calendar.YEAR]
            setCalendar[Calendar.DAY_OF_YEAR] = now[Calendar.DAY_OF_YEAR]
        }
        val pickerViews = PickerViews()
        val timePickerView = pickerViews.createTimePicker(
            v,
            { date1: Date?, v1: View? -> onFromDatePicked(date1, v1) },
            booleanArrayOf(true, true, true, false, false, false),
            fromcalendar,
            tocalendar,
            setCalendar
        )
        timePickerView.w()
    }

    /**
     * Stores the picked date and compares it with the current time in milliseconds. For example, a
     * date one minute ahead posts futureTab, and anything at or before now posts todayTab.
     * postValue delivers the change later on the main thread.
     */
    private fun onFromDatePicked(date1: Date?, v1: View?) {
        genericItemBean.date = date1
        if (date1!!.time>Date().time){
            dateOffsetLive.postValue( AppSettings.instance.futureTab)
        }else{
            dateOffsetLive.postValue( AppSettings.instance.todayTab)

        }
    }
    /**
     * Stops if the permission checker intercepts, using this instance as the handler. Otherwise it
     * notifies the optional recorder listener, starts listening and hides the keyboard. It then
     * clears any earlier parsed entry from EditItemHolder, so the NEW branch falls back to
     * defaults unless a new parse arrives.
     */
    fun onRecordButtonClick(v: View){
        if (PermissionChecker2().shouldIntercept(this,act)){
            return
        }
        if (recorderListener != null) {
            recorderListener!!.onClick(v)
        }
        asrEngine.startListening(false)
         act.hideSoftKeyboard()
        EditItemHolder.getInstance().dao = null
    }
    /**
     * Same flow as the record button, but the permission check gets speechHandler, and the parsed
     * entry in EditItemHolder is kept.
     */
    fun onListenButtonClick(v: View){
        if (PermissionChecker2().shouldIntercept(speechHandler,act)){
            return
        }
        if (recorderListener != null) {
            recorderListener!!.onClick(v)
        }
        asrEngine.startListening(false)
        act.hideSoftKeyboard()
    }

    /**
     * Same range and initial selection as onDateFromClick, but only the fourth and fifth picker
     * columns are enabled.
     */
    fun onDateToClick(v: View){
        val fromcalendar = TimeConfig.getInstance().minCalendar
        val tocalendar = Calendar.getInstance()
        tocalendar.add(Calendar.DAY_OF_MONTH, 1) // 将日期加一天
        tocalendar[Calendar.HOUR_OF_DAY] = 0
        tocalendar[Calendar.MINUTE] = 0
        tocalendar[Calendar.SECOND] = 0
        tocalendar[Calendar.MILLISECOND] = 0
        tocalendar.add(Calendar.MILLISECOND, -1) // 减去一毫秒得到今天的23:59:59.999
        val setCalendar = Calendar.getInstance()
        val createDate = genericItemBean.date
        val now = Calendar.getInstance()
        setCalendar.time = genericItemBean.date
        if (TimeConfig.getInstance().compareDates(now.time, createDate) > 0) {
            setCalendar[Calendar.YEAR] = now[Calendar.YEAR]
            setCalendar[Calendar.DAY_OF_YEAR] = now[Calendar.DAY_OF_YEAR]
        }
        val pickerViews = PickerViews()
        val timePickerView = pickerViews.createTimePicker(
            v,
            { date1: Date?, v1: View? ->  onToDatePicked(date1, v1)},
            booleanArrayOf(false, false, false, true, true, false),
            fromcalendar,
            tocalendar,
            setCalendar
        )
        timePickerView.w()

    }

    /**
     * Replaces the whole bean date with the picked value and posts the tab using the same
     * future-or-today rule as onFromDatePicked.
     */
    private fun onToDatePicked(date1: Date?, v1: View?) {
        genericItemBean.date = date1
        if (date1!!.time>Date().time){
            dateOffsetLive.postValue( AppSettings.instance.futureTab)
        }else{
            dateOffsetLive.postValue( AppSettings.instance.todayTab)

        }
    }

    /**
     * Sets the current book right away as a placeholder, then loads the bills for id and collects
     * their book ids. After that it loads all accounts and keeps those whose id is in that list.
     * Example: bills with bid 2 and 5 against accounts 1, 2 and 5 give books [2,5] and display
     * text "name2; name5; ".
     */
    fun  loadBillsForBean(bean: GenericInfoViewModel, id: Long){
        val curBook = AccountState.getInstance().getCurrentBook()
        bean.books = if(curBook==null) ArrayList() else arrayListOf(curBook)
        LedgerRepository.loadBills(id)
            .subscribe{
                val bookIds: MutableList<Long> = ArrayList()
                for (bill in it) {
                    bookIds.add(bill.bid)
                }
                LedgerRepository.loadAccounts()
                    .subscribe { tt ->
                        val result: MutableList<EntityBook> = ArrayList()

                        val stringBuilder = StringBuilder()
                        for (ttt in tt) {
                            if (bookIds.contains(ttt.id)) {
                                result.add(ttt)
                                stringBuilder.append("${ttt.name}; ")
                            }
                        }
                        bean.books = result
                        bean.amount = stringBuilder.toString()
                    }
            }

    }
    /**
     * Loads the record by id and copies its name into both title and amount, and the record itself
     * into value.
     */
    fun  loadBillForModify(bean: GenericInfoViewModel, id: Long) {
        LedgerRepository.getReminder(id)
            .subscribe { capsule ->
                bean.title=capsule.name

                bean.amount=capsule.name
                bean.value = capsule
            }
    }
    /**
     * CATEGORY queries status 1 for COST and 0 otherwise, then takes the first result as title and
     * value. ACCOUNT sets books to just the current book, or an empty list, and rebuilds the
     * display text. Other item types change nothing.
     */
    fun  fillDefaultFields(
        type: GenericInfoItemView.ItemType,
        balanceType: RecordType,
        bean: GenericInfoViewModel
    ) {
        if (type === GenericInfoItemView.ItemType.CATEGORY) {
            LedgerRepository.loadRemindersByStatus(
                if (balanceType === RecordType.COST) 1 else 0
            )
                .subscribe { categoryCapsuleList ->
                    bean.title = categoryCapsuleList[0].name
                    bean.value = categoryCapsuleList[0]
                }
        } else if (type === GenericInfoItemView.ItemType.ACCOUNT) {
            val now =
                AccountState.getInstance().getCurrentBook()
            bean.books =
                if (now != null) arrayListOf(now) else ArrayList()
            if (bean.books!= null) {
                val stringBuilder = StringBuilder()
                for (b in bean.books!!) {
                    if (b != null) {
                        stringBuilder.append(b.name).append("; ")
                    }
                }
                bean.amount = stringBuilder.toString()
            }
        }
    }

    /**
     * NEW without a parsed entry fills defaults: today's date, an empty remark, the first category
     * and the current book. NEW with a parsed entry takes its amount, category, date and remark.
     * MODIFY copies from entity, which must be non-null there.
     */
    fun  initBeanForCreateType(createType: OperationType, balanceType: RecordType, entity: Bill?) {
        if (createType == OperationType.NEW) {
            if (EditItemHolder.getInstance().dao == null) {
                numericItemBean.setType(balanceType)
                fillDefaultFields(
                    GenericInfoItemView.ItemType.CATEGORY,
                    balanceType,
                    genericItemBean
                )
                genericItemBean.date = (Date())
                genericItemBean.remark=("")
                fillDefaultFields(
                    GenericInfoItemView.ItemType.ACCOUNT,
                    balanceType,
                    genericItemBean
                )
            } else {
                // Parsed type 0 maps to EARNING and any other value to COST. This drives the
                // category query and the account fill, while the numeric bean still takes the
                // balanceType argument.
                val holderBalanceType =
                    if (EditItemHolder.getInstance().dao.type == 0) RecordType.EARNING else RecordType.COST
                numericItemBean.setType(balanceType)
                // Negative parsed amounts are clamped; -12.5 becomes 0.0, and 30.0 stays 30.0.
                if (EditItemHolder.getInstance().dao.amount < 0) {
                    numericItemBean.setAmount(0.0f)
                } else {
                    numericItemBean.setAmount(EditItemHolder.getInstance().dao.amount)
                }
                val bean = genericItemBean
                // Status 0 for EARNING and 1 for COST, the same mapping as fillDefaultFields. If
                // no category id matches the parsed categoryId, the first category is used. Load
                // errors go to an empty handler.
                LedgerRepository.loadRemindersByStatus(if (holderBalanceType === RecordType.EARNING) 0 else 1)
                    .subscribe(
                            { categoryCapsuleList ->
                                val categoryCapsule = categoryCapsuleList
                                    .firstOrNull { item -> item.id == EditItemHolder.getInstance().dao.categoryId.toLong() }
                                if (categoryCapsule == null) {
                                    bean.title=categoryCapsuleList[0].name
                                    bean.value=categoryCapsuleList[0]
                                } else {
                                    bean.title=categoryCapsule.name
                                    bean.value=categoryCapsule
                                }
                            } ) {}
                // A null parsed date falls back to now, and a null remark falls back to the empty
                // string.
                val replaceDate = EditItemHolder.getInstance().dao.date
                if (replaceDate == null) {
                    genericItemBean.date=( Date())
                } else {
                    genericItemBean.date=(replaceDate)
                }
                val rmkContent = EditItemHolder.getInstance().dao.remark
                if (rmkContent == null) {
                    genericItemBean.remark=("")
                } else {
                    genericItemBean.remark= (rmkContent)
                }
                fillDefaultFields(
                    GenericInfoItemView.ItemType.ACCOUNT,
                    holderBalanceType,
                    genericItemBean
                )
            }
        } else if (createType == OperationType.MODIFY) {

            // The entity's price becomes the amount. A null or empty image string gives a null
            // Uri; otherwise the string is parsed into a Uri.
            numericItemBean.setType(balanceType)
            numericItemBean.setAmount(entity!!.price)
            numericItemBean.setImageUri(entity.image?.takeIf { it.isNotEmpty() }?.let(Uri::parse))
            // The category arrives asynchronously, while date and remark are set at once. Books
            // then load through loadBillsForBean using the entity's eid.
            loadBillForModify(genericItemBean, entity.tid)
            genericItemBean.date=( entity.date)
            genericItemBean.remark= entity.content
            loadBillsForBean(genericItemBean, entity.eid)
        }
    }
    /**
     * Each photo callback logs and then forwards unchanged to the listener set by
     * setTakeResultListener.
     */
    override fun takeCancel() {
        LogUtil.d(tag, BaseApplication.instance.resources.getString(R.string.msg_operation_canceled))
        photolistener.takeCancel()
    }

    override fun takeFail(result: TResult, msg: String) {
        LogUtil.d(tag, "takeFail:$msg")
        photolistener.takeFail(result, msg)
    }

    override fun takeSuccess(result: TResult) {
        LogUtil.d(tag, "takeSuccess：" + result.image.compressPath)
        photolistener.takeSuccess(result)
    }
    /**
     * Replaces the input text with the recognized string and puts the cursor at its end; for
     * "lunch 20" the selection index is 8. A null string skips the edit and the analytics flush
     * but still dismisses the ripple button dialog.
     */
    private fun applyRecognizedText(s: String?) {
        if (s != null) {
            val editText: Editable? = act.mBinding.inputEdit.text
            editText?.clear()
            editText?.append(s)
            act.mBinding.inputEdit.setSelection(s.length)
            AnalyticsTracker.getInstance().flush()
        }
        act.mBinding.recordRippleButton.dismissDialog()
    }

}
