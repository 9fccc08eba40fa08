/*
 * Binds a calculator view model to either a BasicCalculatorFragment or a
 * ScienceCalculatorFragment. attachFragment must run first: it sets the lateinit fragment, then
 * fills in the base class's binding, precision, edittext, calcType and the theme observer from
 * that fragment. After that, a click asks for confirmation, deletes history through AccountStore
 * and empties the on-screen history list, and a long click toggles the fragment's sliding panel.
 */
package com.alrelio.lyracss.basiccalc

import android.app.AlertDialog
import android.text.Editable
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alrelio.lyracss.basiccalc.adapters.HistoryAdapter
import com.alrelio.lyracss.caculator.view.ScienceCalculatorFragment

import app.ledger2.LedgerRepository as AccountStore
import settings.AppSettings

import java.util.ArrayList

open class CommonCaculatorViewModel : BaseCommonCaculatorViewModel() {

    /**
     * Reading this before attachFragment throws UninitializedPropertyAccessException, so every
     * listener here depends on attachFragment having run.
     */
    lateinit var mCalculatorFragment: Fragment

    override fun setupClickListeners(v: View){

        val builder: AlertDialog.Builder = AlertDialog.Builder(mCalculatorFragment.activity)
        // The precision value set in attachFragment (0 for basic, 1 for science) is passed to
        // deleteHistory. On success the visible list is cleared, and failures go to handleError.
        builder.setTitle("是否清除历史记录").setMessage("点击确认将清空历史记录，清除后不可恢复哦")
                .setPositiveButton("确认") { di, i ->
                    AccountStore.deleteHistory(precision.toInt()).subscribe({ integer ->
                        clearHistoryView(
                            this@CommonCaculatorViewModel,
                            integer
                        )
                    }, { e ->
                        handleError(
                            e
                        )
                    })
                }.setNegativeButton("取消",null).create().show()
    }

    override fun setupLongClickListeners(v: View) {
        // The sliding panel is picked by fragment type; any other fragment type gives null, and
        // the long click then does nothing.
        val mSlideView = when(mCalculatorFragment){
            is ScienceCalculatorFragment -> {
                (mCalculatorFragment as ScienceCalculatorFragment).mFragBinding.slidingPanel
            }
            is BasicCalculatorFragment -> {
                (mCalculatorFragment as BasicCalculatorFragment).mFragBinding.slidingPanel
            }
            else -> null
        }
        mSlideView?.let {
            togglePanel(it)
        }
    }

    open fun removeResultObserver(){
        AppSettings.ThemeColors.getInstance().getThemeData().removeObserver(observer)
    }

    /**
     * The fragment must already have its view, because viewLifecycleOwner is read at the end to
     * observe the theme data.
     */
    open fun attachFragment(fragment: Fragment) {
        mCalculatorFragment = fragment
        // Any fragment that is not a BasicCalculatorFragment is cast to ScienceCalculatorFragment,
        // so only these two types are accepted here.
        binding = if (mCalculatorFragment is BasicCalculatorFragment) {
            (mCalculatorFragment as BasicCalculatorFragment).mFragBinding
        } else {
            (mCalculatorFragment as ScienceCalculatorFragment).mFragBinding
        }
        precision = if (mCalculatorFragment is BasicCalculatorFragment) {
            0
        } else {
            1
        }
        edittext =  if(mCalculatorFragment is BasicCalculatorFragment){
            (mCalculatorFragment as BasicCalculatorFragment).mFragBinding.inputField
        }else{
            (mCalculatorFragment as ScienceCalculatorFragment).mFragBinding.expressionInput
        }
        // editable is assigned inside a posted runnable. It stays unset when attachFragment
        // returns and is filled only once the view's message queue runs that runnable.
        edittext.post {
            val editable: Editable = edittext.editableText
            this.editable = editable
        }

        calcType =  if(mCalculatorFragment is BasicCalculatorFragment){
            CalcType.BASIC
        }else{
            CalcType.SCIENCE
        }

        // 使用LiveData直接观察，无需复杂逻辑
        AppSettings.ThemeColors.getInstance().getThemeData()
            .observe(mCalculatorFragment.viewLifecycleOwner, observer)
    }

    open fun onFragmentShown() {
    }

    open fun onFragmentHidden() {
    }


    /**
     * Finds rv_result in the fragment's root view and replaces the HistoryAdapter items with an
     * empty list. It then shows tv_noresult so the empty state is visible.
     */
    private fun clearHistoryView(caculator: CommonCaculatorViewModel, integer: Int) {
        if (caculator.mCalculatorFragment is ScienceCalculatorFragment) {
            val mResultRv: RecyclerView = (caculator.mCalculatorFragment as ScienceCalculatorFragment).mFragBinding.root.findViewById(R.id.rv_result)
            val mResultAdapter = mResultRv.adapter
            (mResultAdapter as HistoryAdapter).setItems(ArrayList())
            (caculator.mCalculatorFragment as ScienceCalculatorFragment).mFragBinding.root.findViewById<TextView>(R.id.tv_noresult).visibility = View.VISIBLE
        } else if (caculator.mCalculatorFragment is BasicCalculatorFragment) {
            val mResultRv: RecyclerView =
                (caculator.mCalculatorFragment as BasicCalculatorFragment).mFragBinding.root.findViewById(R.id.rv_result)
            val mResultAdapter = mResultRv!!.adapter
            (mResultAdapter as HistoryAdapter).setItems(ArrayList())
            (caculator.mCalculatorFragment as BasicCalculatorFragment).mFragBinding.root.findViewById<TextView>(R.id.tv_noresult).visibility = View.VISIBLE
        }
    }

    private fun handleError(e: Throwable) {
        // 清除失败时不做处理
    }

}
