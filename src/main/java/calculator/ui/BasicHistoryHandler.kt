/*
 * Drives a basic calculator view through the inherited CalculatorViewModel state. It shows a
 * confirmation dialog that deletes stored history, and it toggles the sliding panel. attachView
 * must run before the other methods, because they read the binding and precision it sets.
 * stopObserving removes the key observer that attachView registers.
 */
package calculator.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ledger2.LedgerRepository
import app.network.TopActivityTracker
import com.alrelio.lyracss.basiccalc.BasicCalculatorView
import com.alrelio.lyracss.basiccalc.R
import com.alrelio.lyracss.basiccalc.adapters.HistoryAdapter
import com.alrelio.lyracss.basiccalc.databinding.BasiccalculatorFragBinding
import settings.AppSettings

class BasicHistoryHandler : CalculatorViewModel() {

    private fun clearHistory(di: DialogInterface, i: Int) {
        // Deletes history for the current precision, which is 0 here. On success it empties the
        // result list's adapter and shows the no-result text; errors are ignored.
        LedgerRepository.deleteHistory(precision)
            .subscribe(
                { o1 ->
                    val adapter = binding.root.findViewById<RecyclerView>(R.id.rv_result).adapter as HistoryAdapter
                    adapter.setItems(ArrayList())
                    binding.root.findViewById<TextView>(R.id.tv_noresult).visibility = View.VISIBLE
                },
                { _: Throwable -> }
            )
    }

    override fun bindBasicLayout(v: View) {
        val topAct = TopActivityTracker.getInstance().getTopActivity()
        // The dialog needs a live Activity, so if the tracked top activity is gone nothing is
        // shown.
        if (!TopActivityTracker.getInstance().isActivityAlive(topAct)) return
        AlertDialog.Builder(topAct)
            .setTitle("是否清除历史记录")
            .setMessage("点击确认将清空历史记录，清除后不可恢复哦")
            .setPositiveButton("确认") { di, i -> clearHistory(di, i) }
            .setNegativeButton("取消", null)
            .create().show()
    }

    override fun bindScienceLayout(v: View) {
        val mBinding = binding as BasiccalculatorFragBinding
        val panelLayout = mBinding.slidingLayout
        togglePanel(panelLayout)
    }

    fun stopObserving() {
        AppSettings.instance.keyLiveData.removeObserver(keyObserver)
    }

    fun attachView(view: View) {
        // If view is not a BasicCalculatorView, binding keeps its earlier value, and the casts
        // below throw if that value is not a BasiccalculatorFragBinding.
        if (view is BasicCalculatorView) {
            binding = view.mFragBinding
        }
        precision = 0
        editable = (binding as BasiccalculatorFragBinding).etExpresult.editableText
        editText = (binding as BasiccalculatorFragBinding).etExpresult
        calcType = CalcType.BASIC
        // lifecycleOwner must be set on the binding or !! throws. LiveData drops the observer when
        // that owner is destroyed, and stopObserving removes it sooner.
        AppSettings.instance.keyLiveData.observe(binding.lifecycleOwner!!, keyObserver)
    }

    fun onViewDetached() {
    }
}
