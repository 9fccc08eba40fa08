/*
 * Adapts the shared CalculatorViewModel to either a basic or a scientific calculator fragment.
 * attachFragment stores the fragment and uses its type to pick the binding, the input field, the
 * precision (0 for basic, 1 for science) and the calc type. It then observes the theme LiveData.
 * Every other method reads calculatorFragment, so attachFragment must run first. bindBasicLayout
 * confirms and then clears stored history for the current precision, emptying the fragment's
 * result list, while bindScienceLayout toggles that fragment's sliding panel.
 */
package calculator.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ledger2.LedgerRepository
import com.alrelio.lyracss.basiccalc.BasicCalculatorFragment
import com.alrelio.lyracss.basiccalc.R
import com.alrelio.lyracss.caculator.view.ScienceCalculatorFragment
import com.alrelio.lyracss.basiccalc.adapters.HistoryAdapter
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import settings.AppSettings

open class CalculatorFragmentHandler : CalculatorViewModel() {
    /**
     * Reading this before attachFragment throws UninitializedPropertyAccessException.
     */
    lateinit var calculatorFragment: Fragment

    private fun refreshExpression() {
        editable = edittext.editableText
    }

    private fun onClearConfirmed(di: DialogInterface, i: Int) {
        // Failed deletions hit the empty error handler, so the list stays as it was. A fragment of
        // any other type gets no UI update even on success.
        LedgerRepository.deleteHistory(precision)
            .subscribe(
                { o1 ->
                    if (calculatorFragment is ScienceCalculatorFragment) {
                        val frag = calculatorFragment as ScienceCalculatorFragment
                        val adapter = frag.mFragBinding.root.findViewById<RecyclerView>(R.id.rv_result).adapter as HistoryAdapter
                        adapter.setItems(ArrayList())
                        (calculatorFragment as ScienceCalculatorFragment).mFragBinding.root
                            .findViewById<TextView>(R.id.tv_noresult).visibility = View.VISIBLE
                    } else if (calculatorFragment is BasicCalculatorFragment) {
                        val frag = calculatorFragment as BasicCalculatorFragment
                        val adapter = frag.mFragBinding.root.findViewById<RecyclerView>(R.id.rv_result).adapter as HistoryAdapter
                        adapter.setItems(ArrayList())
                        (calculatorFragment as BasicCalculatorFragment).mFragBinding.root
                            .findViewById<TextView>(R.id.tv_noresult).visibility = View.VISIBLE
                    }
                },
                { _: Throwable -> }
            )
    }

    override fun bindBasicLayout(v: View) {
        // The fragment's activity is the dialog context, and it is null while the fragment is
        // detached.
        AlertDialog.Builder(calculatorFragment.activity)
            .setTitle("是否清除历史记录")
            .setMessage("点击确认将清空历史记录，清除后不可恢复哦")
            .setPositiveButton("确认") { di, i -> onClearConfirmed(di, i) }
            .setNegativeButton("取消", null)
            .create().show()
    }

    override fun bindScienceLayout(v: View) {
        val panelLayout: SlidingUpPanelLayout?
        panelLayout = if (calculatorFragment is ScienceCalculatorFragment) {
            val frag = calculatorFragment as ScienceCalculatorFragment
            frag.mFragBinding.slidingPanel
        } else if (calculatorFragment is BasicCalculatorFragment) {
            val frag = calculatorFragment as BasicCalculatorFragment
            frag.mFragBinding.slidingPanel
        } else {
            null
        }
        if (panelLayout != null) {
            togglePanel(panelLayout)
        }
    }

    open fun stopObserving() {
        AppSettings.instance.getThemeData().removeObserver(observer)
    }

    open fun attachFragment(fragment: Fragment) {
        calculatorFragment = fragment
        // Any fragment that is not a BasicCalculatorFragment is cast to ScienceCalculatorFragment,
        // so other fragment types throw ClassCastException here.
        mBinding = if (calculatorFragment is BasicCalculatorFragment) {
            val frag = calculatorFragment as BasicCalculatorFragment
            frag.mFragBinding
        } else {
            val frag2 = calculatorFragment as ScienceCalculatorFragment
            frag2.mFragBinding
        }
        // For example, a ScienceCalculatorFragment gives precision 1, so clearing history later
        // calls deleteHistory(1).
        precision = if (calculatorFragment !is BasicCalculatorFragment) 1 else 0
        edittext = if (calculatorFragment is BasicCalculatorFragment) {
            val frag = calculatorFragment as BasicCalculatorFragment
            frag.mFragBinding.inputField
        } else {
            val frag2 = calculatorFragment as ScienceCalculatorFragment
            frag2.mFragBinding.expressionInput
        }
        // Posting the call defers it to a later pass of the main thread, so editable is read from
        // the input field after attach returns.
        edittext.post { refreshExpression() }
        calctype = if (calculatorFragment is BasicCalculatorFragment) {
            CalcType.BASIC
        } else {
            CalcType.SCIENCE
        }
        // viewLifecycleOwner requires the fragment's view to exist. The observer is dropped when
        // that view is destroyed, and stopObserving removes it earlier.
        AppSettings.instance.getThemeData().observe(calculatorFragment.viewLifecycleOwner, observer)
    }

    /**
     * Both hooks are empty here and only take effect when a subclass overrides them.
     */
    open fun onShow() {}
    open fun onHide() {}
}
