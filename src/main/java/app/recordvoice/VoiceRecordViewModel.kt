/*
 * Backs one editable row on the voice bookkeeping screen, keeping its GenericInfoViewModel in
 * LiveData and handling taps according to the item's type. A TIME item opens a date-time picker. A
 * CATEGORY item loads the categories for its cost type into an options picker that also offers add
 * and delete entries. An ACCOUNT item opens a multi-select dialog of books, and each choice is
 * written back into itemBean. A NOTE item makes this object the speech handler in bindView, starts
 * recognition from the record button and writes the recognised text into the row's input field.
 * bindView must run before any click or callback because it sets infoView and activity, and
 * unbindView undoes the NOTE registration.
 */
package app.recordvoice

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.abdeveloper.library.MultiSelectDialog
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.databinding.AccAlertdialogCommonBinding
import com.alrelio.lyracss.accountbook.view.GenericInfoItemView
import com.alrelio.lyracss.accountbook.view.GenericInfoItemView.ItemType
import com.alrelio.lyracss.accountbook.view.RecordVoiceAccountActivity
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.ISpeechHandler
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.view.RecordButton
import com.alrelio.lyracss.tts.engine.ITtshHandler
import app.network.AnalyticsTracker
import app.network.PickerViews
import app.network.TimeConfig
import app.ledger.AccountState
import app.ledger.BaseViewModel
import app.ledger.GenericInfoViewModel
import app.ledger.model.Book
import app.ledger.model.PayCategory
import app.ledger2.LedgerRepository
import app.multiselect.MultiSelectItem
import app.permission.PermissionChecker2
import app.record.RecordType
import settings.AppSettings
import toast.ToastUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 语音记账 ViewModel
 */
class VoiceRecordViewModel : ViewModel(), ISpeechHandler, ITtshHandler {

    /**
     * Set in bindView. Every dialog, keyboard call and NOTE text update reaches the UI through it,
     * so using it before bindView throws.
     */
    private lateinit var infoView: GenericInfoItemView

    /**
     * Found by scanning up from the bound view's context. It supplies the fragment manager, the
     * lifecycle owner for observers and the keyboard hiding.
     */
    private lateinit var activity: RecordVoiceAccountActivity

    /**
     * Optional outside hooks that run before this object's own close and record handling; while
     * they are null nothing extra runs.
     */
    private var closeListener: View.OnClickListener? = null
    private var recorderListener: View.OnClickListener? = null

    /**
     * Starts with an empty GENERICINFO item, so itemBean has a value before updateListeningState
     * supplies the real one.
     */
    private val itemLiveData = MutableLiveData<GenericInfoViewModel>(
        GenericInfoViewModel(
            BaseViewModel.ItemKind.GENERICINFO
        )
    )

    /**
     * Is true while recognition is expected to run. Only NOTE rows observe it, through
     * listeningObserver.
     */
    val listeningLiveData = MutableLiveData(false)

    /**
     * When listening ends, this closes the dialog of the record button found inside the bound row.
     */
    private val listeningObserver = Observer<Boolean> { listening ->
        if (!listening) {
            val recordButton = infoView.findViewById<RecordButton>(R.id.iv_recorderbutton)
            recordButton.dismissDialog()
        }
    }

    /**
     * Comes from AsrEngine.getInstance(). This object starts and stops the engine but never
     * releases it.
     */
    val asrEngine: AsrEngine = AsrEngine.getInstance()

    fun onCloseClick(v: View) {
        closeListener?.onClick(v)
        activity.hideSoftKeyboard()
    }

    fun onDeleteCategoryClick() {
        showDeleteCategoryDialog()
    }

    /**
     * Dispatches on the item type. Other types, NOTE included, only hide the keyboard here.
     */
    fun onActionClick(v: View) {
        activity.hideSoftKeyboard()
        if (itemBean.type == ItemType.TIME) {
            val tempTime = TimeConfig.getInstance().getFromCalendar()
            val selectedDate = Calendar.getInstance()

            PickerViews().createTimePicker(
                v,
                { date: Date, _: View? ->
                    itemBean.date = date
                    itemBean.amount = formatDate(date)
                },
                booleanArrayOf(true, true, true, true, true, false),
                tempTime,
                selectedDate,
                selectedDate
            ).w()
        } else if (itemBean.type == ItemType.CATEGORY) {
            // Categories are loaded by a numeric status: 1 for COST items and 0 for any other
            // record type.
            val target = if (itemBean.costType == RecordType.COST) 1 else 0
            LedgerRepository.loadRemindersByStatus(target).subscribe(
                CategoryPickCallback(v, this)
            )
        } else if (itemBean.type == ItemType.ACCOUNT) {
            // A null books list makes showAccountPicker show nothing.
            showAccountPicker(v, itemBean.books)
        }
    }

    fun onRecorderClick(v: View) {
        // When the permission check intercepts, nothing else runs, not even the outside hook.
        if (PermissionChecker2().shouldIntercept(this, activity)) {
            return
        }
        recorderListener?.onClick(v)
        // Both values are posted, and the later true is the one the value settles on.
        listeningLiveData.postValue(false)
        listeningLiveData.postValue(true)
        asrEngine.startListening(false)
        activity.hideSoftKeyboard()
    }

    /**
     * The assertion holds because itemLiveData starts with an item and is assigned only non-null
     * items in this class.
     */
    val itemBean: GenericInfoViewModel
        get() = itemLiveData.value!!

    private fun formatDate(date: Date): String {
        "choice date millis: ${date.time}"
        // Builds a new formatter on every call, with the default locale and time zone: four-digit
        // year, month and day, each followed by its Chinese unit character, then the 24-hour time
        // to the minute.
        val sdf = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        return sdf.format(date)
    }

    /**
     * Replaces the item with setValue, which must run on the main thread, so itemBean already
     * returns the new item on the next line. The display amount then depends on the type. For
     * ACCOUNT, books "Cash" and "Card" give "Cash; Card; ". NOTE stops listening and leaves the
     * amount as it came.
     */
    fun updateListeningState(genericItemBean: GenericInfoViewModel) {
        itemLiveData.value = genericItemBean
        if (genericItemBean.type == ItemType.NOTE) {
            stopListening()
        } else if (genericItemBean.type == ItemType.TIME) {
            itemBean.amount = formatDate(genericItemBean.date)
        } else if (genericItemBean.type == ItemType.ACCOUNT) {
            val sb = StringBuilder()
            for (book in itemBean.books) {
                sb.append(book.name + "; ")
            }
            itemBean.amount = sb.toString()
        } else {
            itemBean.amount = genericItemBean.amount
        }
    }

    fun bindView(view: View) {
        this.infoView = view as GenericInfoItemView
        this.activity = infoView.scanForActivity(infoView.context) as RecordVoiceAccountActivity
        // Only NOTE rows take speech results. Posting false dismisses any record button dialog
        // left open.
        if (itemBean.type == ItemType.NOTE) {
            asrEngine.setSpeechHandler(this)
            listeningLiveData.observe(activity, listeningObserver)
            listeningLiveData.postValue(false)
        }
    }

    fun unbindView() {
        // Mirrors bindView, so the observer and handler are released only for NOTE rows.
        if (itemBean.type == ItemType.NOTE) {
            listeningLiveData.removeObserver(listeningObserver)
            asrEngine.setSpeechHandler(null)
        }
    }

    fun setCloseListener(closeListener: View.OnClickListener) {
        this.closeListener = closeListener
    }

    fun setRecorderListener(recorderListener: View.OnClickListener) {
        this.recorderListener = recorderListener
    }

    override fun onEvent(eventType: Int) {
        // Only event type -100 is handled, and it restarts listening without otherwise touching
        // the row.
        if (eventType == -100) {
            asrEngine.startListening(false)
        }
    }

    override fun onExprHandler(expr: String?) {
        // Other types ignore results. A null expr leaves the text alone but still ends listening.
        if (itemBean.type == ItemType.NOTE) {
            if (expr != null) {
                val text: Editable? = infoView.mBinding.inputEdit.text
                text?.clear()
                text?.append(expr)
                // Puts the caret after the inserted text.
                infoView.mBinding.inputEdit.setSelection(expr.length)
            }
            listeningLiveData.postValue(false)
            asrEngine.stopListening()
            AnalyticsTracker.getInstance().onRecognitionFinished()
        }
    }

    /**
     * Recognition errors leave the listening state and the text unchanged.
     */
    override fun onError(errorCode: Int, errorMSG: String) {
    }

    fun stopListening() {
        asrEngine.stopListening()
    }

    fun showDeleteCategoryDialog() {
        // The tag is shared with the account picker, so only one multi-select dialog is open at a
        // time.
        if (activity.supportFragmentManager.findFragmentByTag("multiSelectDialog") != null) {
            return
        }
        val target = if (itemBean.costType == RecordType.COST) 1 else 0
        LedgerRepository.loadRemindersByStatus(target).subscribe { list: List<PayCategory>? ->
            val mDataSet = list
            // A null or empty list shows no dialog.
            if (mDataSet.isNullOrEmpty()) {
                return@subscribe
            }
            // The current title marks the category that is in use.
            val selection = itemBean.title
            val multiSelectItems = mutableListOf<MultiSelectItem>()
            for ((i, p) in mDataSet.withIndex()) {
                multiSelectItems.add(
                    MultiSelectItem(
                        i,
                        when (selection) {
                            // The suffix reads "(selected, cannot be deleted)". It is added only
                            // to the entry whose name matches the title.
                            p.name -> p.name + " (已选中，不可删除)"
                            else -> p.name
                        },
                        false,
                        selection == p.name,
                        p
                    )
                )
            }

            // The dialog allows zero selections or one selection.
            val multiSelectDialog = MultiSelectDialog()
                .title(BaseApplication.instance.getString(R.string.deletecategory))
                .titleSize(25f)
                .positiveText("选好了,删除")
                .negativeText("取消")
                .setMinSelectionLimit(0)
                .setMaxSelectionMessage("最多勾选并删除一条")
                .setMaxSelectionLimit(1)
                .multiSelectList(ArrayList(multiSelectItems))
                .onSubmit(DeleteSelectListener(multiSelectItems, this))

            multiSelectDialog.show(activity.supportFragmentManager, "multiSelectDialog")
        }
    }

    /**
     * Uses the tapped view's activity rather than the bound one. dataList holds the books already
     * chosen, and the callback preselects them.
     */
    private fun showAccountPicker(v: View, dataList: List<Book>?) {
        val activity = v.context as AppCompatActivity
        if (activity.supportFragmentManager.findFragmentByTag("multiSelectDialog") != null) {
            return
        }
        dataList?.let { list ->
            LedgerRepository.loadAccounts().subscribe(AccountPickCallback(list, v, this))
        }
    }

    /*
     * 新增分类
     */
    private fun showAddCategoryDialog() {
        // The new category's type is 1 for COST and 0 otherwise, matching the status used when
        // loading.
        val paytype = if (itemBean.costType == RecordType.COST) 1 else 0
        val mBinding: AccAlertdialogCommonBinding = AccAlertdialogCommonBinding.inflate(
            LayoutInflater.from(activity),
            null,
            true
        )
        mBinding.setViewModel(AppSettings.instance)
        try {
            mBinding.setLifecycleOwner(activity)
        } catch (e: Exception) {
        }
        val builder = AlertDialog.Builder(activity)
        builder.setView(mBinding.root)
        val alertDialog = builder.create()
        // The binding colours the texts and lines; the dialog takes the settings' background.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(AppSettings.instance.backgroundColor.value!!))
        // setMaxEms limits the field's width in ems, not the length of the name.
        mBinding.editText.setHint("请输入分类名称，请不要重名")
        mBinding.editText.setMaxEms(8)
        mBinding.titleText.setText("添加分类")
        mBinding.confirmButton.setOnClickListener {

            // Only a zero-length name is refused, so a name made of spaces is inserted.
            if (mBinding.editText.text.isEmpty()) {
                AlertDialog.Builder(infoView.scanForActivity(infoView.context)).setTitle("提示")
                    .setMessage("添加失败，分类名不能为空").setPositiveButton("确定", null).create().show()
            } else {
                // The id comes from nextUniqueId. Success shows a toast, and any failure goes to
                // AddErrorHandler.
                LedgerRepository
                    .insertReminder(PayCategory(
                        LedgerRepository.nextUniqueId(), 0, paytype, mBinding.editText.text.toString(), ""))
                    .subscribe(
                        AddSuccessHandler.instance,
                        AddErrorHandler(this@VoiceRecordViewModel)
                    )
            }
            // Both branches hide the keyboard and close the dialog at once, before the insert
            // result arrives.
            hideKeyboard(mBinding.editText)
            alertDialog.dismiss()
        }
        mBinding.cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * The parameter named mBinding is the EditText whose window token is used.
     */
    private fun hideKeyboard(mBinding: EditText) {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(mBinding.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Wraps any object as a picker option. a() returns the name of a PayCategory or an empty
     * string for anything else, and getValue returns the wrapped object.
     */
    class ItemWrapper(private val value: Any) : k4.a_2 {
        override fun a(): String {
            if (value is PayCategory) {
                return value.name
            }
            return ""
        }

        fun getValue(): Any {
            return value
        }
    }

    /**
     * Turns the loaded books into multi-select entries. items is the row's current choice, v
     * supplies the activity, and clickableView receives the result.
     */
    private inner class AccountPickCallback(
        private val items: List<Book>,
        private val v: View,
        private val clickableView: VoiceRecordViewModel
    ) : (List<Book>?) -> Unit {
        override fun invoke(dataList: List<Book>?) {
            val mDataSet = dataList
            // A null or empty load shows nothing.
            if (mDataSet.isNullOrEmpty()) {
                return
            }
            val chooseList = mutableListOf<Int>()
            val multiSelectItems = mutableListOf<MultiSelectItem>()
            // With exactly one book chosen, preselection follows AccountState's current book
            // instead of items. For example, if the current book is loaded third, index 2 is
            // preselected.
            if (items.size == 1) {
                for ((i, b) in mDataSet.withIndex()) {
                    if (AccountState.getInstance().currentBook?.id == b.id) {
                        chooseList.add(i)
                    }
                    multiSelectItems.add(
                        MultiSelectItem(
                            i,
                            b.name,
                            false,
                            b.id == AccountState.getInstance().currentBook?.id,
                            b
                        )
                    )
                }
            } else {
                // Otherwise each loaded book found by id in items is preselected with a true third
                // flag, and its fourth flag is true only for the current book.
                for ((i, b) in mDataSet.withIndex()) {
                    val book = items.firstOrNull { it.id == b.id }
                    if (book != null) {
                        chooseList.add(i)
                        if (book.id == AccountState.getInstance()
                                .currentBook?.id
                        ) {
                            multiSelectItems.add(
                                MultiSelectItem(
                                    i,
                                    b.name,
                                    true,
                                    true,
                                    b
                                )
                            )
                        } else {
                            multiSelectItems.add(
                                MultiSelectItem(
                                    i,
                                    b.name,
                                    true,
                                    false,
                                    b
                                )
                            )
                        }
                    } else {
                        multiSelectItems.add(
                            MultiSelectItem(
                                i,
                                b.name,
                                false,
                                false,
                                b
                            )
                        )
                    }
                }
            }

            // At least one book must stay selected, and all may be.
            val multiSelectDialog = MultiSelectDialog()
                .title(BaseApplication.instance.getString(R.string.selectbook))
                .titleSize(17f)
                .positiveText("选好了")
                .negativeText("取消")
                .setMinSelectionLimit(1)
                .setMaxSelectionLimit(multiSelectItems.size)
                .preSelectIDsList(ArrayList(chooseList))
                .multiSelectList(ArrayList(multiSelectItems))
                .onSubmit(AccountSelectListener(clickableView, multiSelectItems))
            // Every entry's id equals its list position, and AccountSelectListener relies on this.
            multiSelectDialog.show((v.context as AppCompatActivity).supportFragmentManager, "multiSelectDialog")
        }

    }

    private inner class AccountSelectListener(
        private val clickableView: VoiceRecordViewModel,
        private val multiSelectItems: List<MultiSelectItem>
    ) :
        MultiSelectDialog.a_2 {
        override fun a(
            selectedIds: List<Int>, selectedNames: ArrayList<String>, dataString: String
        ) {
            // An empty selection keeps the previous books and amount.
            if (selectedIds.isEmpty()) {
                return
            }
            val sb = StringBuilder()
            for (name in selectedNames) {
                sb.append(name).append("; ")
            }
            // The names are joined with "; ", so "Cash" and "Card" give "Cash; Card; ".
            clickableView.itemBean.amount = sb.toString()

            // If books is null, both clear and add are skipped and only the amount changes.
            clickableView.itemBean.books?.clear()
            for (id in selectedIds) {
                // The id indexes multiSelectItems directly because each entry was created with its
                // own position as its id.
                clickableView.itemBean.books?.add(multiSelectItems[id].data as Book)
            }
        }

        override fun onCancel() {
        }
    }

    private inner class CategoryPickCallback(
        private val v: View,
        private val clickableView: VoiceRecordViewModel
    ) : (List<PayCategory>) -> Unit {
        /**
         * Appends two fixed entries after the loaded categories. A choice is recognised by its
         * position, not its contents.
         */
        override fun invoke(dataList: List<PayCategory>) {
            val mDataSet = dataList
            val optionItems = mutableListOf<ItemWrapper>()
            for (p in mDataSet) {
                optionItems.add(ItemWrapper(p))
            }
            // Both fixed entries use id 0 and type 0. They read "+add category" and "-delete
            // category".
            val addCatgory = PayCategory(0L, 0L, 0, "+添加分类", "")
            optionItems.add(ItemWrapper(addCatgory))
            val deleteCatgory = PayCategory(0L, 0L, 0, "-删除分类", "")
            optionItems.add(ItemWrapper(deleteCatgory))

            // With 3 categories there are 5 options: index 3 adds, index 4 deletes, and 0 to 2
            // pick a category.
            PickerViews().createOptionsPicker(
                v,
                { options1: Int, _: Int, _: Int, _: View? ->
                    if (options1 == optionItems.size - 2) {
                        // 新增类型，弹出添加界面
                        showAddCategoryDialog()
                    } else if (options1 == optionItems.size - 1) {
                        clickableView.onDeleteCategoryClick()
                    } else {
                        // Title and amount both receive the category name, and value receives the
                        // PayCategory itself.
                        val tx = optionItems[options1].a()

                        if (clickableView.itemLiveData != null) {
                            clickableView.itemBean.title = tx
                            clickableView.itemBean.amount = tx
                            clickableView.itemBean.value = optionItems[options1].getValue()
                        }
                    }
                },
                v.context.getString(R.string.category_title),
                v.context.getString(R.string.category_confirm),
                v.context.getString(R.string.category_cancel),
                optionItems,
                null,
                null
            ).w()
        }

    }

    /**
     * Deletes the category marked in the dialog and reports the outcome through the nested
     * handlers.
     */
    private class DeleteSelectListener(
        private val multiSelectItems: List<MultiSelectItem>,
        private val clickableView: VoiceRecordViewModel
    ) :
        MultiSelectDialog.a_2 {
        override fun a(
            selectedIds: List<Int>, selectedNames: ArrayList<String>, dataString: String
        ) {
            // Reads the entries' selected flags rather than selectedIds.
            val selectItems: MutableList<PayCategory> = mutableListOf()
            val it = multiSelectItems.iterator()
            while (it.hasNext()) {
                val next = it.next()
                if (next.selected) {
                    selectItems.add(next.data as PayCategory)
                }
            }

            // Only the first marked category is deleted. With none marked, nothing is sent.
            if (selectItems.size > 0) {
                val observable = LedgerRepository.deleteReminder(selectItems[0])
                observable.subscribe(
                    DeleteSuccessHandler.instance,
                    DeleteErrorHandler(
                        clickableView
                    )
                )
            }
        }

        override fun onCancel() {
        }

        /**
         * 删除成功
         */
        internal class DeleteSuccessHandler private constructor() : (Int?) -> Unit {
            /**
             * Shows the toast whatever row count comes back.
             */
            override fun invoke(totalRowsAffected: Int?) {
                ToastUtil.getInstance().show("删除成功", Toast.LENGTH_SHORT)
            }

            companion object {
                /**
                 * One shared instance serves every deletion.
                 */
                val instance = DeleteSuccessHandler()
            }
        }

        /**
         * 删除异常，比如有绑定账目不能删除
         */
        internal class DeleteErrorHandler(private val clickableView: VoiceRecordViewModel) :
            (Throwable) -> Unit {
            /**
             * Any failure shows the same message: "Category is bound to records; deletion failed".
             */
            override fun invoke(throwable: Throwable) {
                AlertDialog.Builder(
                    clickableView.infoView.scanForActivity(clickableView.infoView.context))
                    .setTitle("提示")
                    .setMessage("分类已绑定账目，删除失败")
                    .setPositiveButton("确定", null).create().show()
            }

        }
    }

    internal class AddSuccessHandler : (Long?) -> Unit {
        override fun invoke(id: Long?) {
            // Shows the toast whatever id comes back.
            ToastUtil.getInstance().show("添加成功", Toast.LENGTH_SHORT)
        }

        companion object {
            val instance = AddSuccessHandler()
        }
    }

    /**
     * Every failure is reported with the message "Add failed, please check whether the name is a
     * duplicate".
     */
    internal inner class AddErrorHandler(val clickableView: VoiceRecordViewModel) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {

            AlertDialog.Builder(
                clickableView.infoView.scanForActivity(clickableView.infoView.context))
                .setTitle("提示")
                .setMessage("添加失败，请检查是否重名")
                .setPositiveButton("确定", null).create().show()
        }

    }
}
