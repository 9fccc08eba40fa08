/*
 * Works like the fragment-based view model, but binds to a BasicCalculatorView's binding through
 * attachView. It always uses basic settings, with precision 0 and type BASIC. The confirmation
 * dialog is built on the current top activity from ActivityStack rather than on a fragment.
 */
package com.alrelio.lyracss.basiccalc

import android.app.AlertDialog
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrelio.lyracss.basiccalc.adapters.HistoryAdapter
import com.alrelio.lyracss.basiccalc.databinding.BasiccalculatorFragBinding

import app.network.TopActivityTracker as ActivityStack
import app.ledger2.LedgerRepository as AccountStore
import settings.AppSettings

import java.util.ArrayList

class ViewBasicCaculatorViewModel : BaseCommonCaculatorViewModel() {

    override fun setupClickListeners(v: View) {
        val topActivity = ActivityStack.getInstance().getCurrent()
        // If the tracked top activity is not valid, no dialog is shown and history is left
        // untouched.
        if (!ActivityStack.getInstance().isValid(topActivity)) {
            return
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(topActivity)
        builder.setTitle("是否清除历史记录").setMessage("点击确认将清空历史记录，清除后不可恢复哦")
            .setPositiveButton("确认") { di, i ->
                AccountStore.deleteHistory(precision.toInt()).subscribe({ integer ->
                    clearHistoryView(this@ViewBasicCaculatorViewModel, integer)
                }, { e -> handleError(e) })
            }.setNegativeButton("取消", null).create()
            .show()
    }

    override fun setupLongClickListeners(v: View) {
        // This assumes binding is a BasiccalculatorFragBinding, which attachView sets up.
        val mSlideView = (binding as BasiccalculatorFragBinding).slidingPanel
        mSlideView?.let {
            togglePanel(it)
        }
    }

    fun removeResultObserver() {
        AppSettings.ThemeColors.getInstance().getThemeData().removeObserver(observer)
    }

    /**
     * A view that is not a BasicCalculatorView leaves binding as it was. The casts below then
     * depend on binding already holding a BasiccalculatorFragBinding.
     */
    fun attachView(view: View?) {
        (view as? BasicCalculatorView)?.let {
            binding = it.mFragBinding
        }
        precision = 0
        editable = (binding as BasiccalculatorFragBinding).inputField.editableText
        edittext = (binding as BasiccalculatorFragBinding).inputField
        calcType = CalcType.BASIC
        // The binding's lifecycleOwner must be set, otherwise the !! throws NullPointerException.
        AppSettings.ThemeColors.getInstance().getThemeData()
            .observe(binding.lifecycleOwner!!, observer)
    }

    fun onViewDetached() {
    }


    /**
     * This clears the list through the stored binding's root, not through a fragment. It empties
     * the HistoryAdapter and shows tv_noresult.
     */
    private fun clearHistoryView(caculator: ViewBasicCaculatorViewModel, integer: Int) {
        val mResultRv: RecyclerView =
            caculator.binding.root.findViewById(R.id.rv_result)
        val mResultAdapter = mResultRv!!.adapter
        (mResultAdapter as HistoryAdapter).setItems(ArrayList())
        caculator.binding.root.findViewById<TextView>(R.id.tv_noresult).visibility = View.VISIBLE
    }

    private fun handleError(e: Throwable) {
        // 清除失败时不做处理
    }
}
