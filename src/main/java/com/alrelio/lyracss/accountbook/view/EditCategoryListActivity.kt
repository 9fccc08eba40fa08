/*
 * Lets the user edit the categories of one record type, cost or earning, read from the
 * "balancetype" intent extra. onCreate loads that type's categories into categoryList, which the
 * adapter shares, and loads the other type's categories into categoryList1 for name checks. Rows
 * passed to deleteItem are queued in categoryDeleteList. New or edited rows come back through
 * onActivityResult via AccountState.instance.menuItem. Saving rejects duplicate names, deletes the
 * queued rows, writes the rest, and finishes with BillBuilder.categories replaced by the saved
 * list.
 */
package com.alrelio.lyracss.accountbook.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.record.RecordType
import app.keyboard.KeyboardUtils
import app.ledger.AccountState
import app.ledger.BillBuilder
import app.ledger.CategoryCheckState
import app.ledger.model.PayCategory
import app.ledger2.LedgerRepository
import app.network.Dialogs
import settings.AppSettings
import toast.ToastUtil

import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.adapters.EditCategoryAdapter
import com.alrelio.lyracss.accountbook.databinding.ActEditCategoryBinding
import com.alrelio.lyracss.accountbook.viewmodel.EditCategoryViewModel
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity

class EditCategoryListActivity : BaseCompatActivity() {
    private lateinit var balanceType: RecordType
    /**
     * Backing list handed to EditCategoryAdapter by reference, so changes made in place show up
     * after notifyDataSetChanged.
     */
    private val categoryList: ArrayList<CategoryCheckState> = ArrayList()
    /**
     * Categories of the opposite record type; only onClickSaveEdit reads them, for the cross-type
     * name check.
     */
    private val categoryList1: ArrayList<CategoryCheckState> = ArrayList()
    /**
     * Rows queued by deleteItem; the repository deletes them only when the user saves.
     */
    private val categoryDeleteList: ArrayList<CategoryCheckState> = ArrayList()
    private lateinit var viewModel: EditCategoryViewModel
    private val TAG: String = "NewCategoryActivity"


    lateinit var mBinding : ActEditCategoryBinding

    private fun initRecyclerView(categoryList: MutableList<CategoryCheckState>){
        val view = mBinding.categoryList
        view.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        var adapter = EditCategoryAdapter(this,categoryList)
        view?.adapter = adapter
    }

    /**
     * Shows the empty-state text when categoryList has no entries and the list otherwise; it runs
     * after loading, after restoring deleted rows and after activity results.
     */
    private fun setPageVisible(){
        if (categoryList.size == 0) {
            mBinding?.nameText?.visibility = View.VISIBLE
            mBinding?.categoryList?.visibility = View.GONE
        } else {
            mBinding?.nameText?.visibility = View.GONE
            mBinding?.categoryList?.visibility = View.VISIBLE
        }
    }

    /**
     * On success it finishes with RESULT_OK and passes the same categories on, so
     * BillBuilder.categories matches what was written. On error it shows a dialog and the screen
     * stays open.
     */
    private fun upsertEntities(categoryList: List<CategoryCheckState>) {
        val entities = categoryList.map {
            it.category
        }.toTypedArray()
        LedgerRepository.updateReminders(*entities)
            .subscribe(
                {
                    finishpagee(RESULT_OK,categoryList.map { it.category })
                },
                {
                    Dialogs().showSimpleDialog(this, "更新条目失败", "确定", null)
                })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this@EditCategoryListActivity, R.layout.act_edit_category)
        viewModel =
            ViewModelProvider(this@EditCategoryListActivity)[EditCategoryViewModel::class.java]
        mBinding.setViewModel(viewModel)
        mBinding.setViewState(AppSettings.getInstance())
        mBinding.lifecycleOwner = this@EditCategoryListActivity
        viewModel.load(this@EditCategoryListActivity)


        with(intent) {
            // The record type arrives as an ordinal and defaults to COST; an ordinal outside
            // RecordType.values() throws.
            balanceType =
                RecordType.values()[getIntExtra("balancetype", RecordType.COST.ordinal)]
        }
        if (balanceType === RecordType.COST) {
            mBinding.titleText.text = "编辑支出"
        } else {
            mBinding.titleText.text = "编辑收入"
        }


        categoryList.clear()
        LedgerRepository.loadRemindersByStatus(balanceType.code)
            .subscribe({
                for (entry in it) {
                    // Only entries with an id above 300 are listed; for example, loaded ids 12 and
                    // 301 leave just 301 in categoryList.
                    if (entry.id > 300) {
                        val bean = CategoryCheckState(MutableLiveData(false),entry)
                        categoryList.add(bean)
                    }
                }

                // The adapter exists only after a successful load. Until then onClickNew and
                // onActivityResult find no requestCode and do nothing.
                initRecyclerView(categoryList)
            }, {
                ToastUtil.getInstance()
                    .show("数据库读写错误", Toast.LENGTH_SHORT)
            }) {
                // The completion callback updates the empty-state visibility once loading has
                // finished.
                setPageVisible()
            }

        // Categories of the other balance type, used for the cross-type name check when saving
        LedgerRepository.loadRemindersByStatus(if (balanceType==RecordType.COST) RecordType.EARNING.code else RecordType.COST.code)
            .subscribe({
                for (entry in it) {
                    if (entry.id > 300) {
                        val bean = CategoryCheckState(MutableLiveData(false),entry)
                        categoryList1.add(bean)
                    }
                }
            }, {
                ToastUtil.getInstance()
                    .show("数据库读写错误", Toast.LENGTH_SHORT)
            }) {
            }
    }
    /**
     * Finishes the screen. A non-null list replaces the contents of BillBuilder.categories, and a
     * null code leaves the activity result unset.
     */
    fun finishpagee(code:Int?, categoryListp: List<PayCategory>?=null){
        categoryListp?.let {
            BillBuilder.categories.clear()
            BillBuilder.categories.addAll(it)
        }
        KeyboardUtils.hideKeyboard(mBinding.root)
        code?.let {
            setResult(it)
        }
        finish()
    }

    fun onClickQuite(view: View) {
        // Asks before discarding; confirming finishes with RESULT_CANCELED and writes nothing.
        Dialogs().showVerticalDialog(this, "是否退出不保存呢？", "取消", {}, "确定") {
            finishpagee(RESULT_CANCELED)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


    fun onClickNew(view: View){
        with(AccountState.instance){
            // Cleared first so that onActivityResult sees only a category set by the editor.
            menuItem = null
            val intent = Intent(this@EditCategoryListActivity, NewCategoryActivity::class.java)
            intent.putExtra("modtype", NewCategoryActivity.MODTYPE.NEW)
            intent.putExtra("balancetype",balanceType.ordinal)
            startActivityForResult(
                intent, (this@EditCategoryListActivity.mBinding?.categoryList?.adapter as? EditCategoryAdapter)?.requestCode ?: return
            )
        }
    }


    /**
     * Validation runs in two passes, and either pass blocks saving. Deletion then runs before the
     * upsert, so a failed delete writes nothing.
     */
    fun onClickSaveEdit(view: View){
        var flag = false
        for (entry in categoryList) {
            // Collects every entry sharing this name; with names A, B, A, each A finds two
            // matches, so flag is set and the save stops.
            val numcategoryList = categoryList.filter {
                it.category.name == entry.category.name
            }
            if (numcategoryList.size>1) {
                Dialogs().showSimpleDialog(
                    this@EditCategoryListActivity,
                    String.format("\"%s\"重名啦，请修改名字重复的类型后尝试保存",numcategoryList[0].category.name),
                    "确定",
                    null
                )
                flag = true
            }
        }
        if (flag) return

        // The second pass blocks any name that also appears among the other record type's
        // categories, whichever type is being edited.
        for (entry in categoryList) {
            val findNameInlist1 = categoryList1.firstOrNull {
                it.category.name == entry.category.name
            }
            findNameInlist1?.category?.let {
                Dialogs().showSimpleDialog(
                    this@EditCategoryListActivity,
                    String.format("\"%s\"名与%s中类别名有重名，请修改名字重复的类型后尝试保存",it.name,if (balanceType==RecordType.COST)"收入" else "支出"),
                    "确定",
                    null
                )
                flag = true
            }
        }
        if (flag) return

        if (categoryDeleteList.size > 0){
            val deleteEntities = categoryDeleteList.map { it.category }.toTypedArray()
            LedgerRepository.deleteReminders(*deleteEntities)
                .subscribe(
                    {
                        upsertEntities(categoryList)
                    },{
                        // After the user acknowledges the failure, offers to move the queued rows
                        // back into categoryList and empty the queue, then refreshes the list and
                        // visibility.
                        Dialogs().showSimpleDialog(
                            this,
                            "删除类型失败, 请检查删除的类型是否被使用?",
                            "确定",
                            {
                                Dialogs().showVerticalDialog(
                                    this,
                                    "是否恢复被删除的类型？",
                                    "不恢复",
                                    null,
                                    "恢复",
                                    {
                                        categoryList.addAll(categoryDeleteList)
                                        categoryDeleteList.clear()
                                        mBinding?.categoryList?.adapter?.notifyDataSetChanged()
                                        setPageVisible()
                                    }
                                )
                            }
                        )
                    })
        }else{
            upsertEntities(categoryList)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initToolbar(toolbar: Toolbar, enableBack: Boolean) {

    }

    /**
     * Only queues the row for deletion at save time; categoryList itself is not changed here.
     */
    fun deleteItem(bean:CategoryCheckState){
        categoryDeleteList.add(bean)
        setPageVisible()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only replies carrying the adapter's request code with RESULT_OK, and only when
        // the editor left a category in menuItem.
        if (requestCode == (mBinding?.categoryList?.adapter as? EditCategoryAdapter)?.requestCode) {
            if (resultCode == RESULT_OK) {
                with(AccountState.instance) {
                    if (this.menuItem != null) {
                        // Matches by id. An existing row gets its icon and name updated in place,
                        // and an unknown id is appended as a new unchecked row.
                        val findexitems = categoryList.firstOrNull() {
                            it.category.id == menuItem!!.id
                        }
                        if (findexitems != null){
                            findexitems.category.icon = menuItem!!.icon
                            findexitems.category.name = menuItem!!.name
                        }else{
                            val pcdata = CategoryCheckState(MutableLiveData(false),menuItem!!)
                            categoryList.add(
                                pcdata
                            )
                        }
                        setPageVisible()
                        mBinding?.categoryList?.adapter?.notifyDataSetChanged()
                        // Cleared after use so that a later result does not apply the same
                        // category again.
                        this.menuItem = null
                    }
                }
            }
        }
    }
}
