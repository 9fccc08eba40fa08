/*
 * Builds the record page from its extras and keeps the view model's two beans, the category grid
 * and the tabs in step. onCreate reads the extras, then fills the view model either from the
 * stored record (MODIFY) or empty (NEW). showBeans then puts the amount bean and the record bean
 * into the two rows and watches the record bean, so the date, time, books and marked category
 * follow its changes. balanceType is shared state that the tabs, switchType, refreshPage and
 * loadCategories all read or set. save hands the marked category to the view model and closes with
 * RESULT_OK once its call succeeds.
 */
package com.alrelio.lyracss.accountbook.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import accountbook.reportlist.CategoryPagedAdapter
import accountbook.reportlist.RecyclerPagerAdapter
import accountbook.reportlist.ReportListAdapter.OperationType
import app.databinding.HomeFragmentBinding
import app.ledger.CategoryCheckState
import app.ledger.EditItemHolder
import app.ledger.model.PayCategory
import app.ledger2.LedgerRepository
import app.record.RecordType
import app.recordvoice.RecordVoiceViewModel
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.basecomponent.view.RecordButton
import com.alrelio.lyracss.basecomponent.view.RecordRippleImageButton
import com.google.android.material.tabs.TabLayout
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import settings.AppSettings
import toast.ToastUtil
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Adds a record or changes one (extras operationstatus, balancetype, mid: the record, eid: its
 * group). The page holds the amount (with an optional photo), the category grid (its last cell
 * opens the category editor), the date, the time, the account books and a note; a spoken or
 * written sentence fills it in. Saving stores one record for each account book chosen.
 */
class RecordVoiceAccountActivity : AppCompatActivity() {
    lateinit var mBinding: HomeFragmentBinding
    lateinit var mViewModel: RecordVoiceViewModel
    var takePhoto: TakePhoto? = null
    private var operation = OperationType.NEW
    private var balanceType = RecordType.COST
    private var mid = 0L
    private var eid = 0L
    val categoryBeans = ArrayList<CategoryCheckState>()
    private lateinit var numericView: NumericInfoItemView
    private lateinit var genericView: GenericInfoItemView
    /**
     * showBeans registers this on genericItemBean; every property change of that bean redraws the
     * header fields.
     */
    private val beanCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Read once the writes under way are done, as a binding would: a category's title is
            // set before its value.
            mBinding.root.post { showFields() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The amount row hands its photo listener to the view model while the layout inflates.
        mViewModel = ViewModelProvider(this).get(RecordVoiceViewModel::class.java)
        mViewModel.attachActivity(this)
        // The view model is TakePhoto's result listener, so photo results reach it.
        takePhoto = TakePhotoImpl(this, mViewModel)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_record_voice_account)
        mBinding.lifecycleOwner = this
        mBinding.setListModel(AppSettings.instance)
        mBinding.setDetailModel(mViewModel)
        numericView = findViewById(R.id.numeric)
        genericView = findViewById(R.id.generic)
        // Missing extras fall back to a new expense record with no record id and no group id.
        operation = OperationType.values()[intent.getIntExtra("operationstatus", OperationType.NEW.ordinal)]
        balanceType = RecordType.values()[intent.getIntExtra("balancetype", RecordType.COST.ordinal)]
        mid = intent.getLongExtra("mid", 0L)
        eid = intent.getLongExtra("eid", 0L)
        mBinding.titleText.setText(if (operation == OperationType.MODIFY) R.string.ab_modify_record else R.string.ab_new_record)
        // The voice button and the dictation button both show their recording dialog.
        mViewModel.setRecorderListener(View.OnClickListener { v ->
            when (v) {
                is RecordButton -> v.clickButton()
                is RecordRippleImageButton -> v.clickButton()
            }
        })
        mBinding.backButton.setOnClickListener { finish() }
        mBinding.moreButton.setOnClickListener { startEidtCategory() }
        mBinding.saveButton.setOnClickListener { save() }
        mBinding.addButton.setOnClickListener { mViewModel.onExprHandler(mBinding.inputEdit.text?.toString()) }
        // The tab is selected before its listener is added, so this first selection does not call
        // switchType.
        mBinding.tabLayout.getTabAt(if (balanceType == RecordType.EARNING) 1 else 0)?.select()
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 1 is income; any other tab is expense.
                switchType(if (tab.position == 1) RecordType.EARNING else RecordType.COST)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        if (operation == OperationType.MODIFY) {
            // The record is looked up among the bills of group eid: the one with id mid, else the
            // first one; with no bills, the page stays unfilled.
            LedgerRepository.loadBills(eid).subscribe { bills ->
                val bill = bills.firstOrNull { it.id == mid } ?: bills.firstOrNull() ?: return@subscribe
                mViewModel.initBeanForCreateType(OperationType.MODIFY, balanceType, bill)
                showBeans()
            }
        } else {
            mViewModel.initBeanForCreateType(OperationType.NEW, balanceType, null)
            showBeans()
        }
        // Categories load alongside the record. Both loadCategories and showFields call
        // setCategory, so the right cell is marked whichever of the two finishes last.
        loadCategories()
    }

    /** Puts the view model's amount and record beans into the page. */
    private fun showBeans() {
        // Removing before adding keeps a single registration when showBeans runs again, as it does
        // from refreshPage.
        mViewModel.genericItemBean.removeOnPropertyChangedCallback(beanCallback)
        mViewModel.genericItemBean.addOnPropertyChangedCallback(beanCallback)
        numericView.setViewtype(mViewModel.numericItemBean)
        genericView.setViewtype(mViewModel.genericItemBean)
        showFields()
    }

    private fun showFields() {
        val bean = mViewModel.genericItemBean
        val date = bean.date
        mBinding.subtitleText.text = if (date == null) "" else SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
        mBinding.countText.text = if (date == null) "" else SimpleDateFormat("HH:mm", Locale.CHINA).format(date)
        // Each book's name ends with "; ": books A and B give "A; B; ", and no books give an empty
        // text.
        mBinding.hintText.text = bean.books.joinToString("") { it.name + "; " }
        setCategory()
    }

    private fun switchType(type: RecordType) {
        // Reselecting the current type changes nothing and does not load the categories again.
        if (type == balanceType) return
        balanceType = type
        mViewModel.numericItemBean.setType(type)
        mViewModel.genericItemBean.costType = type
        // Asks the view model to fill the record's category field for the new type before the grid
        // of that type is loaded.
        mViewModel.fillDefaultFields(GenericInfoItemView.ItemType.CATEGORY, type, mViewModel.genericItemBean)
        loadCategories()
    }

    /** The categories of the record's type, 10 to a page, and last the cell that edits them. */
    fun loadCategories() {
        LedgerRepository.loadRemindersByStatus(balanceType.code).subscribe { list ->
            categoryBeans.clear()
            for (category in list) categoryBeans.add(CategoryCheckState(MutableLiveData(false), category))
            categoryBeans.add(CategoryCheckState(MutableLiveData(false), EditItemHolder.getInstance().createEditItem()))
            val pages = ArrayList<RecyclerView>()
            // The page count is the ceiling of cells / PAGE_SIZE: 14 categories plus the edit cell
            // make 15 cells, and (15 + 9) / 10 = 2 pages. With no categories, the edit cell alone
            // makes 1 page.
            for (page in 0 until (categoryBeans.size + PAGE_SIZE - 1) / PAGE_SIZE) {
                val grid = RecyclerView(this)
                grid.layoutManager = GridLayoutManager(this, 5)
                grid.adapter = CategoryPagedAdapter(this, categoryBeans, page, PAGE_SIZE)
                pages.add(grid)
            }
            mBinding.pager.adapter = RecyclerPagerAdapter(pages)
            setCategory()
        }
    }

    /** Marks the grid cell of the record's category. */
    fun setCategory() {
        // Only a category value with an id marks a cell; otherwise the marks are left as they are.
        val id = (mViewModel.genericItemBean.value as? PayCategory)?.id ?: return
        for (bean in categoryBeans) {
            val checked = bean.category.id == id
            // Writing only when the value differs keeps unchanged cells from notifying their
            // observers.
            if (bean.ischecked.value != checked) bean.ischecked.value = checked
        }
    }

    private fun save() {
        // The marked cell goes into the view model before it builds the save call; a null call
        // saves nothing, and the page stays open.
        mViewModel.applyCheckedCategory(categoryBeans)
        val call = mViewModel.queryBillIds(operation, mid, eid) ?: return
        call.subscribe({
            // On success, the spoken record held in EditItemHolder is dropped and the page closes
            // with RESULT_OK; a failure only shows a toast and keeps the page open.
            EditItemHolder.getInstance().dao = null
            setResult(RESULT_OK)
            finish()
        }, { ToastUtil.getInstance().show("保存出错", Toast.LENGTH_SHORT) })
    }

    /** After a spoken sentence: the page is filled again from EditItemHolder's record. */
    fun refreshPage(done: () -> Unit) {
        val dao = EditItemHolder.getInstance().dao
        // A record of type 0 is income; any other type, or no record at all, is expense.
        val type = if (dao != null && dao.type == 0) RecordType.EARNING else RecordType.COST
        if (type != balanceType) {
            // balanceType is set before the tab is selected, so the tab listener's switchType sees
            // no change and returns at once.
            balanceType = type
            mBinding.tabLayout.getTabAt(if (type == RecordType.EARNING) 1 else 0)?.select()
        }
        mViewModel.genericItemBean.costType = type
        mViewModel.initBeanForCreateType(OperationType.NEW, type, null)
        showBeans()
        loadCategories()
        // done runs once the loads have been started, not after they finish.
        done()
    }

    fun popBanner() {
        ToastUtil.getInstance().show(getString(R.string.ab_recognised), Toast.LENGTH_SHORT)
    }

    fun hideSoftKeyboard() {
        // With no focused view, there is no window to hide the keyboard from.
        val focus = currentFocus ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /** Opens the category editor on this record's type. */
    fun startEidtCategory() {
        val intent = Intent(this, EditCategoryListActivity::class.java)
            .putExtra("balancetype", balanceType.ordinal)
        startActivityForResult(intent, REQUEST_CATEGORIES)
    }

    fun setPhotoListener(listener: TakePhoto.TakeResultListener) {
        mViewModel.setTakeResultListener(listener)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on, so a photo taken or chosen reaches TakePhoto whatever the
        // request code.
        takePhoto?.onActivityResult(requestCode, resultCode, data)
        // The categories are read again after the editor returns, whatever its result.
        if (requestCode == REQUEST_CATEGORIES) loadCategories()
    }

    override fun onDestroy() {
        // The view model may outlive this activity, so the callback that holds the activity is
        // removed.
        mViewModel.genericItemBean.removeOnPropertyChangedCallback(beanCallback)
        mViewModel.detachActivity()
        super.onDestroy()
    }

    companion object {
        /**
         * Ten cells fill two rows of the five-column grid.
         */
        const val PAGE_SIZE = 10
        const val REQUEST_CATEGORIES = 999
    }
}
