/*
 * Screen for creating or editing a pay category of one record type. onCreate reads the record
 * type, mode, name, icon name and id from the launching intent. It then loads categories to build
 * a five-column grid of selectable icons and sets the title from the type and mode. Saving needs
 * one checked icon and a non-blank name. It hands a PayCategory to AccountState, then hides the
 * keyboard and finishes with RESULT_OK.
 */
package com.alrelio.lyracss.accountbook.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ledger.IconCheckState
import app.ledger.AccountState
import app.ledger.model.PayCategory
import app.network.Dialogs
import app.ledger2.LedgerRepository
import accountbook.reportlist.NewCategoryIconAdapter
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.databinding.ActNewCategoryBinding
import com.alrelio.lyracss.accountbook.viewmodel.NewCategoryViewModel
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import settings.AppSettings
import app.keyboard.KeyboardUtils
import toast.ToastUtil
import app.record.RecordType
import java.util.Date

class NewCategoryActivity : BaseCompatActivity() {

    enum class MODTYPE {
        NEW, UPDATE
    }

    lateinit var mBinding: ActNewCategoryBinding
    private lateinit var viewModel: NewCategoryViewModel
    private lateinit var modeType: MODTYPE
    private lateinit var balanceType: RecordType
    private var iconname = ""  //choosed icon
    private val TAG: String = "NewCategoryActivity"
    private var categoryname = ""  //edited or new category name
    private var categoryid:Long = 0  //origin category id
    override fun initToolbar(toolbar: Toolbar, b: Boolean) {}
    /**
     * Icon check states built in onCreate; the same list backs the adapter and is scanned on save
     * for the checked entry.
     */
    private val categorylist = ArrayList<IconCheckState>()
    private fun initRecyclerView(list:List<IconCheckState>) {
        val mRecyclerView: RecyclerView = mBinding.rvList
        val layoutManager = GridLayoutManager(this,5)
        mRecyclerView.layoutManager = layoutManager
        val adapter = NewCategoryIconAdapter(this, list)
        mRecyclerView.adapter = adapter

        // In update mode the name field is prefilled and the first icon whose name equals the
        // passed icon name is checked; if none matches, nothing starts checked.
        if (modeType== MODTYPE.UPDATE) {
            mBinding.etName.setText(categoryname)
            list.find { it.iconName==iconname }?.ischecked?.value = true
        }
    }

    /**
     * Hides the keyboard before finishing; a null code leaves the result untouched, while
     * onClickQuite passes 0, the value of RESULT_CANCELED.
     */
    fun finishpagee(integer: Int?) {
        KeyboardUtils.hideKeyboard(mBinding.root)
        if (integer!=null) setResult(integer)
        finish()
    }

    fun onClickQuite(v: View) { finishpagee(0) }

    fun onClickSaveEdit(v: View) {
        // The first checked icon wins; the name check below runs only after an icon is found, and
        // each failure shows a dialog and returns without saving.
        val selectedCategory = categorylist.find { it.ischecked.value!! }
        if (selectedCategory==null){
            Dialogs().showSimpleDialog(this, "请选择图标", "确定", null)
            return
        }
        val ct = mBinding.etName.text.toString()
        if (ct.isNullOrBlank()) {
            Dialogs().showSimpleDialog(this, "请输入类别名", "确定", null)
            return
        }

        // Update reuses the id passed in the intent; new mode takes the current time in
        // milliseconds as the id.
        when (modeType) {
            MODTYPE.UPDATE -> {
                AccountState.instance.saveCategory(PayCategory(categoryid, 0L, balanceType.code,
                    mBinding.etName.text.toString(), selectedCategory.iconName, 0L))
            }
            else -> AccountState.instance.saveCategory(PayCategory(Date().time, 0L, balanceType.code,
                mBinding.etName.text.toString(), selectedCategory.iconName, 0L))
        }
        finishpagee(RESULT_OK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActNewCategoryBinding>(this, R.layout.act_new_category)
        viewModel = ViewModelProvider(this).get(NewCategoryViewModel::class.java)
        mBinding.setViewModel(viewModel)
        mBinding.setCategory(AppSettings.instance)
        mBinding.setLifecycleOwner(this)
        viewModel.load(this)

        val intent = this.intent
        // The record type arrives as an ordinal index into RecordType.values(), defaulting to
        // COST's ordinal when the extra is absent.
        balanceType = RecordType.values()[intent.getIntExtra("balancetype", RecordType.COST.ordinal)]
        modeType = intent.getSerializableExtra("modtype") as MODTYPE
        categoryname = intent.getStringExtra("categoryname")?:""
        iconname = intent.getStringExtra("iconname")?:""
        categoryid = intent.getLongExtra("categoryid",-1)
        // The grid is built only in the success callback, from categories whose id is below 300;
        // on error a toast is shown and no adapter is set.
        LedgerRepository.loadCategories().subscribe({
            it.forEach { it1 ->
                if (it1.id < 300L) {
                    categorylist.add(IconCheckState(MutableLiveData(false), it1.icon))
                }
            }
            initRecyclerView(categorylist)
        }, {
            ToastUtil.getInstance().show("没有获取到图标呢", Toast.LENGTH_SHORT)
        })

        // Record types other than COST and EARNING leave the label as laid out.
        if (balanceType== RecordType.COST) {
            if (modeType== MODTYPE.NEW) mBinding.tvLabel.setText("新建支出类型") else mBinding.tvLabel.setText("修改支出类型")
        } else if (balanceType== RecordType.EARNING) {
            if (modeType== MODTYPE.NEW) mBinding.tvLabel.setText("新建收入类型") else mBinding.tvLabel.setText("修改收入类型")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
