/*
 * Drives one generic info row of the voice bookkeeping screen by holding its GenericItemBean in
 * itemLiveData and editing that bean according to the row's type. TIME rows use a date picker,
 * CATEGORY rows a category list with add and delete actions, ACCOUNT rows a multi-select dialog of
 * accounts, and NOTE rows speech recognition that fills the text field. bind must run before any
 * click handler, because it fills the lateinit itemView and activity that most methods use.
 * Category and account lists arrive asynchronously from AccountStore, and each choice is written
 * into the current bean's fields instead of posting a new LiveData value.
 */
package com.alrelio.lyracss.accountbook.viewmodel

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.abdeveloper.library.MultiSelectDialog
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.databinding.AccAlertdialogCommonBinding
import com.alrelio.lyracss.accountbook.model.AccountInfoBean
import com.alrelio.lyracss.accountbook.model.GenericItemBean
import com.alrelio.lyracss.accountbook.model.RecorderBaseBean
import com.alrelio.lyracss.accountbook.view.GenericInfoItemView
import com.alrelio.lyracss.accountbook.view.RecordVoiceAccountActivity
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.ISpeechHandler
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.view.RecordButton
import com.alrelio.lyracss.tts.engine.ITtshHandler
import theme.ThemeViewModel
import util.DateUtil
import util.PickerDialogBuilder
import util.SpeechPlayer
import util.ToastHelper
import store.AccountStore
import entity.Account
import entity.CategoryDetail
import multiselect.Item
import t4.a_2
import permission.PermissionHelper
import balance.BalanceType
import z8.u_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Implements ISpeechHandler so that bind can register it with AsrEngine for NOTE rows; recognition
 * results come back through onExprHandler and engine events through onEvent.
 */
class GenericInfoItemViewModel : ViewModel(), ISpeechHandler, ITtshHandler {
    /**
     * Starts with a GENERICINFO bean, so getBean has a value before updateItem replaces it.
     */
    val itemLiveData = MutableLiveData(GenericItemBean(RecorderBaseBean.RecordKind.GENERICINFO))
    lateinit var itemView: GenericInfoItemView
    lateinit var activity: RecordVoiceAccountActivity
    val recordingState = MutableLiveData(false)
    /**
     * Only the false value has an effect: it closes the dialog of the row's RecordButton. True
     * values are ignored here.
     */
    private val recordingObserver = Observer<Boolean> {
        if (!it) {
            itemView.findViewById<RecordButton>(R.id.iv_recorderbutton).dismissDialog()
        }
    }
    /**
     * The non-null assertion holds while itemLiveData is only given non-null beans, which is all
     * that updateItem assigns.
     */
    fun getBean() = itemLiveData.value!!
    val asrEngine: AsrEngine = AsrEngine.getInstance()
    private var closeListener: View.OnClickListener? = null
    private var recorderListener: View.OnClickListener? = null

    fun setCloseListener(closeListener: View.OnClickListener) {
        this.closeListener = closeListener
    }

    fun setRecorderListener(recorderListener: View.OnClickListener) {
        this.recorderListener = recorderListener
    }

    /**
     * Replaces the bean and then derives its detail from the type. getBean already returns the new
     * bean, so the derived text lands on the bean just passed in. For example, an ACCOUNT bean
     * whose books are named A and B gets the detail "A; B; ", trailing separator included. NOTE
     * rows only stop recognition.
     */
    fun updateItem(bean: GenericItemBean) {
        itemLiveData.value = bean
        if (bean.type == GenericInfoItemView.GenericItemType.NOTE) {
            stopRecording()
        } else if (bean.type == GenericInfoItemView.GenericItemType.TIME) {
            getBean().detail = formatDate(bean.timestamp)
        } else if (bean.type == GenericInfoItemView.GenericItemType.ACCOUNT) {
            val sb = StringBuilder()
            getBean().accountbooks.forEach {
                sb.append("${it.name}; ")
            }
            getBean().detail = sb.toString()
        } else {
            getBean().detail = bean.detail
        }
    }

    /**
     * Both casts throw if the view is not a GenericInfoItemView or if its context does not resolve
     * to a RecordVoiceAccountActivity.
     */
    fun bind(view: View) {
        itemView = view as GenericInfoItemView
        activity = (view as GenericInfoItemView).scanForActivity(view.context) as RecordVoiceAccountActivity
        if (getBean().type == GenericInfoItemView.GenericItemType.NOTE) {
            //绑定当前remark，并在状态变化时更新UI
            asrEngine.setSpeechHandler(this)
            // The observer is tied to the activity's lifecycle. Posting false afterwards runs
            // recordingObserver once, so any record dialog left over from an earlier binding is
            // dismissed.
            recordingState.observe(activity, recordingObserver)
            recordingState.postValue(false)
        }
    }

    /**
     * Only NOTE rows attached the observer in bind, so only they remove it.
     */
    fun unbind() {
        if (getBean().type == GenericInfoItemView.GenericItemType.NOTE) {
            recordingState.removeObserver(recordingObserver)
        }
    }

    fun onCloseClick(view: View) {
        closeListener?.onClick(view)
        activity.hideSoftKeyboard()
    }

    /**
     * 选择日期 or 账户 or 分类
     */
    fun onItemClick(view: View) {
        activity.hideSoftKeyboard()
        if (getBean().type == GenericInfoItemView.GenericItemType.TIME) {
            // The picker opens at DateUtil's calendar. minDate holds the current time and is
            // passed for both of the last two range arguments.
            val initDate = DateUtil.getInstance().calendar
            val minDate = Calendar.getInstance()
            val selectSyst = booleanArrayOf(true, true, true, true, true, false)
            PickerDialogBuilder()
                .setupDate(view, { dateTimeSelect, pV ->
                    onDateSelected(dateTimeSelect, pV)
                }, selectSyst, initDate, minDate, minDate)
                .show()
        }else if (getBean().type == GenericInfoItemView.GenericItemType.CATEGORY) {//分类
            // Cost records map to payType 1 and all other records to 0. loadCategories and
            // showAddCategoryDialog repeat the same mapping.
            var payType = 0
            if (getBean().recordType == BalanceType.COST) {
                payType = 1
            }
            // Only a success callback is given, so the picker opens only after the category list
            // has loaded.
            AccountStore.loadCategories(payType).subscribe({list->
                showCategoryPicker(view, list)
            })
        }else if (getBean().type == GenericInfoItemView.GenericItemType.ACCOUNT) {//账户
            showAccountDialog(view,getBean().accountbooks)
        }
    }

    private fun onDateSelected(dateTimeSelect: Date, pV: View) {
        getBean().timestamp = dateTimeSelect
        val det = formatDate(dateTimeSelect)
        getBean().detail = det
    }

  /**
   * The loaded categories come first and two action rows follow, so the last two indices mean add
   * and delete. Example: with 3 categories there are 5 options, where index 3 opens the add
   * dialog, index 4 the delete dialog, and 0 to 2 select a category.
   */
  fun showCategoryPicker(v: View, list: List<CategoryDetail>) {
        val options = ArrayList<NamedItem>()
        list.forEach { options.add(NamedItem(it)) }
        // These CategoryDetail objects only supply display text for the two action rows.
        val addNewAction = CategoryDetail(0, 0, 0, "+添加分类", "")
        options.add(NamedItem(addNewAction))
        val deleteAction = CategoryDetail(0, 0, 0, "-删除分类", "")
        options.add(NamedItem(deleteAction))
        PickerDialogBuilder()
            .setupList(v, { op1, _, _, _ ->
                if (op1 == options.size - 2) {
                    //加分类
                    showAddCategoryDialog()
                } else if (op1 == options.size - 1) {
                    //删分类
                    reloadCategories()
                } else {
                    // NamedItem.a returns the category name, which becomes both label and detail.
                    // The CategoryDetail itself is stored in extra.
                    val s = options[op1].a()
                    if (itemLiveData != null) {
                        getBean().label = s
                        getBean().detail = s
                        getBean().extra = options[op1].getItem()
                    }
                }
            }, v.context.getString(R.string.category_title),
                v.context.getString(R.string.category_confirm),
                v.context.getString(R.string.category_cancel),
                options, null, null
            ).show()
    }

    /**
     * The early return keeps repeated taps from stacking dialogs. The account selector uses the
     * same multiSelectDialog tag, so an open account dialog also blocks this one.
     */
    fun loadCategories() {
        if (activity.supportFragmentManager.findFragmentByTag("multiSelectDialog") != null) return
        var payType = 0
        if (getBean().recordType == BalanceType.COST) {
            payType = 1
        }
        AccountStore.loadCategories(payType).subscribe({ list ->
            showDeleteCategoryDialog(list)
        })

    }

    /**
     * Each category is listed with its position as id. The category whose name equals the bean's
     * label is marked as selected and labelled as not deletable. The limits allow zero or one
     * checked entry.
     */
    fun showDeleteCategoryDialog(list: List<CategoryDetail>?) {
        if (list.isNullOrEmpty()) return
        val selectedName=getBean().label
        val lst = ArrayList<Item>()
        list.forEachIndexed { index, categoryDetail ->
            if (selectedName==categoryDetail.name){
                lst.add(Item(
                    index,
                    "${categoryDetail.name} (已选中，不可删除)" ,
                    false,
                    true,
                    categoryDetail
                ))
            }else {
                lst.add(Item(index, categoryDetail.name, false, selectedName == categoryDetail.name, categoryDetail))
            }
        }
        MultiSelectDialog()
            .title(BaseApplication.appContext.getString(R.string.deletecategory))
            .titleSize(25f)
            .positiveText("选好了,删除")
            .negativeText("取消")
            .setMinSelectionLimit(0)
            .setMaxSelectionMessage("最多勾选并删除一条")
            .setMaxSelectionLimit(1)
            .multiSelectList(u_2.Z(lst))
            .onSubmit(object : MultiSelectDialog.a_2 {
                // The checked category is read from each Item's selected flag rather than from
                // selectedIds, and only the first checked one is deleted. On failure an alert
                // reports that the category is bound to records.
                override fun a(selectedIds: List<Int>, selectedNames: ArrayList<String>, dataString: String) {
                    val ids = ArrayList<CategoryDetail>()
                    lst.forEach {
                        if (it.selected) {
                            ids.add(it.value as CategoryDetail)
                        }
                    }
                    if (ids.size > 0) {
                        AccountStore.deleteCategory(ids[0]).subscribe({
                            ToastHelper.show("删除成功", 0)
                        },{
                            AlertDialog.Builder(itemView.scanForActivity(itemView.context)).apply {
                                setTitle("提示")
                                setMessage("分类已绑定账目，删除失败")
                                setPositiveButton("确定", null)
                            }.create().show()
                        })
                    }
                }
                override fun onCancel() {
                }
            })
            .show(activity.supportFragmentManager, "multiSelectDialog")
    }

    /**
     * This is reached from the delete action of the category picker and opens the deletion dialog
     * through loadCategories.
     */
    fun reloadCategories() {
        loadCategories()
    }

    /**
     * Opens an input dialog for a new category name and uses the payType derived from the record
     * type. After either outcome of the confirm button, the keyboard is hidden and the dialog
     * dismissed, so a rejected name means reopening the dialog.
     */
    fun showAddCategoryDialog() {
        var payType = 0
        if (getBean().recordType == BalanceType.COST) {
            payType = 1
        }
        // With a null parent, the attachToRoot flag has no effect, and the root is handed to the
        // AlertDialog as its view.
        val view = AccAlertdialogCommonBinding.inflate(LayoutInflater.from(activity), null, true)
        view.viewModel=ThemeViewModel.getInstance()
        // Any exception from setting the lifecycle owner is swallowed, and the dialog is still
        // built and shown.
        try {
            view.lifecycleOwner=activity
        } catch (e: Exception) {
        }
        val root = view.root
        val dialog = AlertDialog.Builder(activity).setView(root).create()
        root.findViewById<EditText>(R.id.et_input).hint = "请输入分类名称，请不要重名"
        // maxEms limits the field's width in ems, not the number of characters that can be typed.
        root.findViewById<EditText>(R.id.et_input).maxEms = 8
        root.findViewById<TextView>(R.id.tv_title).text = "添加分类"
        root.findViewById<Button>(R.id.posBtn).setOnClickListener {
            //加分类
            if(root.findViewById<EditText>(R.id.et_input).text.isEmpty()){
                AlertDialog.Builder(itemView.scanForActivity(itemView.context)).apply {
                    setTitle("提示")
                    setMessage("添加失败，分类名不能为空")
                    setPositiveButton("确定", null)
                }.create().show()
            }else {
                // The new category gets its id from nextCategoryId and is tagged with payType. The
                // result arrives asynchronously, after the input dialog has already been
                // dismissed. Its error alert attributes a failure to a duplicate name.
                AccountStore.insertCategory(
                    CategoryDetail(
                        AccountStore.nextCategoryId(),
                        0,
                        payType,
                        root.findViewById<EditText>(R.id.et_input).text.toString(),
                        ""
                    )
                ).subscribe({
                    ToastHelper.show("添加成功", 0)
                }, {
                    AlertDialog.Builder(itemView.scanForActivity(itemView.context)).apply {
                        setTitle("提示")
                        setMessage("添加失败，请检查是否重名")
                        setPositiveButton("确定", null)
                    }.create().show()
                })
            }
            hideKeyboard(root.findViewById<EditText>(R.id.et_input))
            dialog.dismiss()
        }
        root.findViewById<Button>(R.id.negBtn).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Does nothing while a multiSelectDialog is showing or when list is null. Otherwise it loads
     * all accounts and opens the selector with list as the current selection.
     */
    fun showAccountDialog(view: View, list: List<Account>?) {
        if(((view.context as AppCompatActivity).supportFragmentManager.findFragmentByTag("multiSelectDialog")!=null)) return
        list?.let {
            AccountStore.loadAccounts().subscribe({ books ->
                showSelectBookDialog(list, view, books)
            })
        }
    }

    /**
     * 选择账户选择弹框
     */
    private fun showSelectBookDialog(list: List<Account>, view: View,books:List<Account>?) {
        if (books.isNullOrEmpty()) return
        val lst = ArrayList<Int>()
        val items = ArrayList<Item>()//弹框列表
        // With exactly one account in the list, preselection follows that account. Otherwise every
        // book whose id appears in the list is preselected.
        if (list.size == 1) {
            books.forEachIndexed { index, level2 ->
                if (list[0].id == level2.id) {
                    lst.add(index)
                }
                items.add(
                    Item(
                        index,
                        level2.name,
                        false,
                        level2.id == list[0].id,
                        level2
                    )
                )
            }
        } else {
            // index follows each book's position, so every Item id equals its index in items.
            // onSubmit relies on this when it indexes items by selectedIds.
            var index = 0
            books.forEach {
                val itemF = list.firstOrNull { f -> f.id == it.id }
                if (itemF != null) {
                    lst.add(index)
                    // Matched books get true as the third Item argument. The fourth is true only
                    // for the book whose id equals that of AccountInfoBean's current account.
                    if (itemF.id == AccountInfoBean.getInstance().account.id) {
                        items.add(Item(index, it.name, true, true, it))
                    } else {
                        items.add(Item(index, it.name, true, false, it))
                    }
                } else {
                    items.add(Item(index, it.name, false, false, it))
                }

                index++
            }
        }
        // At least one book must stay chosen, and up to every book may be chosen.
        MultiSelectDialog()
            .title(BaseApplication.appContext.getString(R.string.selectbook))
            .titleSize(17f)
            .positiveText("选好了")
            .negativeText("取消")
            .setMinSelectionLimit(1)
            .setMaxSelectionLimit(items.size)
            .preSelectIDsList(u_2.Z(lst))
            .multiSelectList(u_2.Z(items))
            .onSubmit(object : MultiSelectDialog.a_2 {
                // Builds the detail from the chosen names, each followed by "; ", and refills
                // accountbooks with the chosen Account objects. Example: ids 0 and 2 add
                // items[0].value and items[2].value. An empty selection leaves the bean unchanged.
                override fun a(selectedIds: List<Int>, selectedNames: ArrayList<String>, dataString: String) {
                    if (selectedIds.isEmpty()) return
                    val sb = StringBuilder()
                    selectedNames.forEach {
                        sb.append("$it; ")
                    }
                    getBean().detail = sb.toString()
                    getBean().accountbooks?.clear()
                    selectedIds.forEach {
                        getBean().accountbooks?.add(items[it].value as Account)
                    }
                }

                override fun onCancel() {
                }
            })
            .show((view.context as AppCompatActivity).supportFragmentManager, "multiSelectDialog")
    }


    /**
     * Event -100 restarts listening with the same argument that onRecorderClick uses.
     */
    override fun onEvent(event: Int) {
        if (event == -100) {
            asrEngine.startListening(false)
        }
    }

    /**
     * For NOTE rows, replaces the edit text with the recognised text and puts the cursor at its
     * end. It then posts false, which dismisses the record dialog through recordingObserver, and
     * stops both recognition and speech playback. A null result skips the text update but still
     * ends recording.
     */
    override fun onExprHandler(expr: String?) {

        if (getBean().type == GenericInfoItemView.GenericItemType.NOTE) {
            expr?.let {
                itemView.mBinding.editText.text?.also { editable ->
                    editable.clear()
                    editable.append(it)
                }
                itemView.mBinding.editText.setSelection(it.length)
            }
            recordingState.postValue(false)
            asrEngine.stopListening()
            SpeechPlayer.getInstance().stop()
        }

    }

    override fun onError(event: Int, errorMSG: String) {
    }

    /**
     * Returns before the listener runs or recognition starts whenever PermissionHelper intercepts.
     * Otherwise it marks recording active, starts listening and hides the keyboard.
     */
    fun onRecorderClick(view: View) {
        val permissionHelper = PermissionHelper()
        if (permissionHelper.shouldIntercept(this, activity)) return
        recorderListener?.onClick(view)
        recordingState.postValue(false)
        recordingState.postValue(true)
        asrEngine.startListening(false)
        activity.hideSoftKeyboard()
    }

    /**
     * Creates a new formatter on each call, using the default locale and time zone. It writes
     * year, month and day with Chinese unit characters, then the hour in 24-hour form and the
     * minutes.
     */
    fun formatDate(date: Date): String {
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        return dateFormat.format(date)
    }

    /**
     * HIDE_NOT_ALWAYS leaves the keyboard up if it had been forced open.
     */
    fun hideKeyboard(view: EditText) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun stopRecording() {
        asrEngine.stopListening()
    }

    /**
     * Wraps one picker entry. a() gives the display text, which is a CategoryDetail's name or an
     * empty string for any other value, and getItem returns the wrapped object.
     */
    class NamedItem(private val value: Any) : a_2 {
        override fun a(): String {
            return when (value) {
                is CategoryDetail -> value.name
                else -> ""
            }
        }
        fun getItem(): Any {
            return value
        }
    }

}
